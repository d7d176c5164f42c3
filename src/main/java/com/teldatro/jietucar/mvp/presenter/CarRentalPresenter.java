/*
 * Loads the paged list of rental cars for one screen, plus a store's time info, turning the
 * caller's filters into a string map of query parameters for the model. requestCarRental shows a
 * refresh or load-more indicator and replaces or appends items in the injected list. It then tells
 * the injected adapter which rows changed, advances the page counter and sets the paginate flag
 * read through isPaginate. getStore sends a separate request and hands the whole response to the
 * view, and both requests route failures to the injected error handler.
 */
package com.teldatro.jietucar.mvp.presenter;

import com.jietucar.arms.di.scope.ActivityScope;
import com.jietucar.arms.mvp.BasePresenter;
import com.jietucar.arms.utils.DateUtil;
import com.jietucar.arms.utils.RxLifecycleUtils;
import com.jietucar.arms.utils.StringUtils;
import com.teldatro.jietucar.app.errorhandle.ErrorSubscriber;
import com.teldatro.jietucar.app.utils.RxUtils;
import com.teldatro.jietucar.mvp.contract.CarRentalContract;
import com.teldatro.jietucar.mvp.model.entity.BaseResponse;
import com.teldatro.jietucar.mvp.model.entity.CarRentalList;
import com.teldatro.jietucar.mvp.ui.adapter.CarRentalAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class CarRentalPresenter extends BasePresenter<CarRentalContract.Model, CarRentalContract.View> {
    /**
     * The three injected fields are package-private so CarRentalPresenter_MembersInjector, in the
     * same package, can assign them directly; they are null until that injection runs.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    CarRentalAdapter mAdapter;
    @Inject
    List<CarRentalList> carRentalLists;
    /**
     * List size just before the latest append, used as the start position of the rows reported to
     * the adapter.
     */
    private int preEndIndex;
    /**
     * Next page number for load-more; starts at 1 and is bumped once per successful response.
     */
    private int page = 1;
    private boolean paginate = false;

    @Inject
    public CarRentalPresenter(CarRentalContract.Model model, CarRentalContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Null dates are sent as empty begin_time and end_time strings, specialPrice becomes
     * youhui_car "1" or "0", and storeId and orderSort go in unchanged.
     */
    public void requestCarRental(boolean pullToRefresh,boolean specialPrice,Date starDate, Date endDate,String orderSort,String storeId) {
        String starTime = "";
        String endTime = "";
        int youhui_car = 0;
        // Load-more reuses the page left by the last successful response, so a failed request asks
        // for the same page again. A refresh asks for page 1 and resets the counter once it arrives.
        if ( specialPrice) {
            youhui_car = 1;
        }else {
            youhui_car = 0;
        }
        if(starDate!=null){
            starTime = DateUtil.getDate(starDate);
        }
        if(endDate!=null){
            endTime = DateUtil.getDate(endDate);
        }
        HashMap<String, String> param = new HashMap<>();
        param.put("ctl","car");
        param.put("act","index");
        param.put("youhui_car",String.valueOf(youhui_car));
        // After a refresh the counter is 2, so the next load-more sends "2" and, on success, moves
        // the counter to 3.
        param.put("page",String.valueOf(pullToRefresh ? 1 : page));
        param.put("store_id",storeId);
        param.put("begin_time",starTime);
        param.put("end_time",endTime);
        param.put("order_sort",orderSort);

        mModel.requestCarRental(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (pullToRefresh) mRootView.showLoading();//显示下拉刷新的进度条
                    else mRootView.startLoadMore();//显示上拉加载更多的进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (pullToRefresh) mRootView.hideLoading();//隐藏下拉刷新的进度条
                    else mRootView.endLoadMore();//隐藏上拉加载更多的进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorSubscriber<BaseResponse<List<CarRentalList>>>(mErrorHandler) {
                    @Override
                    public void toNext(BaseResponse<List<CarRentalList>> listBaseResponse) {
                        // Worked example with page_total "3": refresh sets page to 2 and 3 >= 2
                        // keeps paginate on; loading page 2 makes it 3, still on; loading page 3
                        // makes it 4, 3 < 4, so paginate turns off and load-more ends.
                        if (pullToRefresh) page = 1;
                        page ++;

                        if (pullToRefresh)  carRentalLists.clear();//如果是下拉刷新则清空列表
                        if (Integer.parseInt(listBaseResponse.getPage().getPage_total()) >=page) {
                            setPaginate(true);//是上拉加载更多
                        } else {
                            setPaginate(false); //不是上拉加载更多
                            mRootView.endLoadMore();//末页
                        }

                        // Taken before addAll so it is the index of the first new row; 10 rows
                        // plus 10 new ones gives notifyItemRangeInserted(10, 10).
                        preEndIndex = carRentalLists.size();
                        if ( listBaseResponse.getItem() != null)
                            carRentalLists.addAll(listBaseResponse.getItem());

                        // A refresh cleared the list, so the whole data set is redrawn; on
                        // load-more a null item list means no notification.
                        if (pullToRefresh)
                            mAdapter.notifyDataSetChanged();
                        else if (listBaseResponse.getItem() != null)
                            mAdapter.notifyItemRangeInserted(preEndIndex, listBaseResponse.getItem().size());

                        mRootView.setStoreName("门店："+StringUtils.trimToEmpty(listBaseResponse.getStore_name()),listBaseResponse.getStore_id());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once these references are dropped, requestCarRental and getStore must not be called
        // again, since both read them.
        this.mAdapter = null;
        this.mErrorHandler = null;
    }

    /**
     * True while the last response's page_total was at or above the next page number.
     */
    public boolean isPaginate() {
        return paginate;
    }

    public void setPaginate(boolean paginate) {
        this.paginate = paginate;
    }

    /**
     * Same null-date handling as requestCarRental; act is get_store_time and the full response
     * goes to the view's setStore.
     */
    public void getStore(Date starDate, Date endDate){
        String starTime = "";
        String endTime = "";
        if(starDate!=null){
            starTime = DateUtil.getDate(starDate);
        }
        if(endDate!=null){
            endTime = DateUtil.getDate(endDate);
        }
        HashMap<String, String> param = new HashMap<>();
        param.put("ctl","car");
        param.put("act","get_store_time");
        param.put("begin_time",starTime);
        param.put("end_time",endTime);

        mModel.getStore(param)
                .compose(RxUtils.applyLoadingSchedulers(mRootView))
                .subscribe(new ErrorSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void toNext(BaseResponse baseResponse) {
                        mRootView.setStore(baseResponse);
                    }
                });
    }
}
