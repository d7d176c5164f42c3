/*
 * Loads a paged list of hotel rentals into an injected list and adapter, and fetches store data
 * for the view. requestHotelRental builds a request map and shows either a full loading state or a
 * load-more state. On success it either replaces the list (refresh) or appends to it, then
 * notifies the adapter with a matching change call. The fields page and paginate carry paging
 * state between calls: page is the next page number to request, and paginate tells callers whether
 * a further page exists.
 */
package com.teldatro.jietucar.mvp.presenter;

import com.jietucar.arms.di.scope.ActivityScope;
import com.jietucar.arms.mvp.BasePresenter;
import com.jietucar.arms.utils.DateUtil;
import com.jietucar.arms.utils.RxLifecycleUtils;
import com.jietucar.arms.utils.StringUtils;
import com.teldatro.jietucar.app.errorhandle.ErrorSubscriber;
import com.teldatro.jietucar.app.utils.RxUtils;
import com.teldatro.jietucar.mvp.contract.HotelRentalContract;
import com.teldatro.jietucar.mvp.model.entity.BaseResponse;
import com.teldatro.jietucar.mvp.model.entity.HotelRentalEntity;
import com.teldatro.jietucar.mvp.ui.adapter.HotelRentalAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class HotelRentalPresenter extends BasePresenter<HotelRentalContract.Model, HotelRentalContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    List<HotelRentalEntity> hotelRentalEntities;
    @Inject
    HotelRentalAdapter mAdapter;
    /**
     * Next page to request on a load-more call; it advances only on a successful response, so a
     * failed load-more retries the same page.
     */
    private int page=1;
    /**
     * List size before the latest append, used as the insert position reported to the adapter.
     */
    private int preEndIndex;
    private boolean paginate = false;
    @Inject
    public HotelRentalPresenter(HotelRentalContract.Model model, HotelRentalContract.View rootView) {
        super(model, rootView);
    }
    /**
     * Null dates are sent as empty strings rather than left out of the request.
     */
    public void requestHotelRental(boolean pullToRefresh, Date starDate, Date endDate, String orderSort, String cityId) {
        String starTime="",endTime="";

        if(starDate!=null){
            starTime = DateUtil.getDate(starDate);
        }

        if(endDate!=null){
            endTime = DateUtil.getDate(endDate);
        }



        HashMap<String,String> param=new HashMap<>();
        param.put("ctl","hotel");
        param.put("act","index");
        param.put("city_id", StringUtils.trimToEmpty(cityId));
        param.put("begin_time",starTime);
        param.put("end_time",endTime);
        param.put("order_sort", orderSort);
        // A refresh always asks for page 1 and ignores the stored counter.
        param.put("page",String.valueOf(pullToRefresh ? 1 : page));
        mModel.requestHotelRental(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if(pullToRefresh){
                        mRootView.showLoading();
                    }else {
                        mRootView.startLoadMore();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if(pullToRefresh){
                        mRootView.hideLoading();
                    }else {
                        mRootView.endLoadMore();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorSubscriber<BaseResponse<List<HotelRentalEntity>>>(mErrorHandler) {
                    @Override
                    public void toNext(BaseResponse<List<HotelRentalEntity>> listBaseResponse) {
                        // Worked example with page_total "3": a refresh leaves page at 2 and
                        // paginate true; one load-more requests 2, leaves page at 3 and stays true
                        // since 3>=3; the next requests 3, leaves page at 4 and sets paginate
                        // false.
                        if(pullToRefresh){
                            page = 1;
                        }
                        page++;
                        if(pullToRefresh){
                            hotelRentalEntities.clear();
                        }
                        if(Integer.parseInt(listBaseResponse.getPage().getPage_total())>=page){
                            setPaginate(true);
                        }else {
                            setPaginate(false);
                            // When no further page exists the load-more state is ended here too,
                            // even on a refresh; for a load-more, doFinally calls endLoadMore
                            // again.
                            mRootView.endLoadMore();
                        }
                        // position where the new page starts
                        preEndIndex = hotelRentalEntities.size();
                        hotelRentalEntities.addAll(listBaseResponse.getItem());
                        if(pullToRefresh){
                            // After a refresh the list was cleared and refilled, so a full notify
                            // is used instead of a range insert.
                            mAdapter.notifyDataSetChanged();
                        }else {
                            // For example, with 10 items already shown and 10 received, this
                            // reports notifyItemRangeInserted(10, 10), so only the new rows are
                            // bound.
                            mAdapter.notifyItemRangeInserted(preEndIndex, listBaseResponse.getItem().size());
                        }
                        // Shows the response's city name after a fixed label and passes the city
                        // id from the same response.
                        mRootView.setStoreName("门店："+ StringUtils.trimToEmpty(listBaseResponse.getCity_name()),listBaseResponse.getCity_id());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the adapter and error handler references once the base teardown has run.
        this.mAdapter = null;
        this.mErrorHandler = null;
    }

    /**
     * Stays false until a successful requestHotelRental response sets it.
     */
    public boolean isPaginate() {
        return paginate;
    }

    public void setPaginate(boolean paginate) {
        this.paginate = paginate;
    }

    /**
     * Requests store data for the given dates, with null dates sent as empty strings, and hands
     * the whole response to the view.
     */
    public void getStore(Date starDate, Date endDate) {
        String starTime="",endTime="";

        if(starDate!=null){
            starTime = DateUtil.getDate(starDate);
        }

        if(endDate!=null){
            endTime = DateUtil.getDate(endDate);
        }

        HashMap<String,String> param=new HashMap<>();
        param.put("ctl","hotel");
        param.put("act","init");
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
