/*
 * Loads a car's detail and its rental price for a chosen date range, and hands the results to the
 * view. getCarDetailPrice can first start getCarDetail, then requests the price. It marks each
 * returned price entry as inside or outside the range and refills the injected price list shown by
 * the shared date adapter. Both requests run on the IO scheduler, deliver on the main thread and
 * are bound to the view's lifecycle. Only the price request calls hideLoading here, so on the
 * first load it closes the indicator that getCarDetail opened.
 */
package com.teldatro.jietucar.mvp.presenter;

import com.jietucar.arms.di.scope.ActivityScope;
import com.jietucar.arms.mvp.BasePresenter;
import com.jietucar.arms.utils.DateUtil;
import com.jietucar.arms.utils.RxLifecycleUtils;
import com.teldatro.jietucar.app.errorhandle.ErrorSubscriber;
import com.teldatro.jietucar.mvp.contract.CarDetailContract;
import com.teldatro.jietucar.mvp.model.entity.BaseResponse;
import com.teldatro.jietucar.mvp.model.entity.CarDetailEntity;
import com.teldatro.jietucar.mvp.ui.adapter.DateAdpater;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class CarDetailPresenter extends BasePresenter<CarDetailContract.Model, CarDetailContract.View> {

    /**
     * These injected fields are assigned after the constructor returns, so they are still null
     * inside the constructor.
     */
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    DateAdpater dateAdpater;
    /**
     * Cleared and refilled in place on each price response rather than replaced, so anything
     * holding this same reference sees the new entries.
     */
    @Inject
    List<BaseResponse.PriceListBean> priceListBeans;

    @Inject
    public CarDetailPresenter(CarDetailContract.Model model, CarDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Sends ctl=car and act=view with the store and car ids; the view receives only the result
     * body of the response.
     */
    public void getCarDetail(String car_id, String store_id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("ctl", "car");
        params.put("act", "view");
        params.put("store_id", store_id);
        params.put("id", car_id);
        // doOnSubscribe sits above the second subscribeOn, so showLoading runs on the main thread
        // while the request itself runs on IO.
        mModel.getCarDetail(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorSubscriber<BaseResponse<CarDetailEntity>>(rxErrorHandler) {
                    @Override
                    public void toNext(BaseResponse<CarDetailEntity> carDetailEntityBaseResponse) {
                        mRootView.setCarDetail(carDetailEntityBaseResponse.getResult());
                    }
                });
    }

    /**
     * When isCarDetail is true (the first load), the detail request is also fired, and this
     * request reuses the loading indicator that request shows instead of showing it again.
     */
    public void getCarDetailPrice(String car_id, String store_id, Date beginDate, Date endDate, boolean isCarDetail) {
        String starTime = "";
        String endTime = "";
        if (isCarDetail) {//是否加载详情数据，初始化第一次加载数据
            getCarDetail(car_id, store_id);
        }
        // A null date leaves its default value in place, so begin_time and end_time are always
        // sent.
        if (beginDate != null) {
            starTime = DateUtil.getDate(beginDate);
        }
        if (endDate != null) {
            endTime = DateUtil.getDate(endDate);
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("ctl", "car");
        params.put("act", "count_rent");
        params.put("store_id", store_id);
        params.put("id", car_id);
        params.put("begin_time", starTime);
        params.put("end_time", endTime);

        mModel.getCarDetailPrice(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (!isCarDetail)
                        mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void toNext(BaseResponse baseResponse) {
                        // Clearing first means entries from an earlier date range never remain
                        // after a new response.
                        priceListBeans.clear();
                        List<BaseResponse.PriceListBean> arrayList = new ArrayList<>();
                        // fromIterable has no scheduler here, so every entry is visited before
                        // dispose is reached. An entry is selected when its date is in the list
                        // that DateUtil.getBetweenDates builds for the chosen range.
                        Observable.fromIterable((List<BaseResponse.PriceListBean>) baseResponse.getPrice_list())
                                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                                .subscribe(priceListBean -> {
                                    //判断日历价格列表选中
                                    if (DateUtil.getBetweenDates(beginDate, endDate).contains(priceListBean.getDate())) {
                                        priceListBean.setSelectDateList(true);
                                    } else {
                                        priceListBean.setSelectDateList(false);
                                    }
                                    arrayList.add(priceListBean);
                                }).dispose();
                        priceListBeans.addAll(arrayList);
                        // The adapter is refreshed only after the list is refilled, and before the
                        // view receives the whole response.
                        dateAdpater.notifyDataSetChanged();
                        mRootView.setCarPrice(baseResponse);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
