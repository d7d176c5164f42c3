/*
 * Loads coupons page by page from the model into an injected list and adapter, and drives the
 * view's refresh, load-more and empty-page states. The ON_CREATE lifecycle callback starts a first
 * refresh. After that, the view calls requestCoupon with true to reload from page 1 or false to
 * append the next page. Each successful response updates the shared paging state (page, paginate,
 * preEndIndex), changes the list and notifies mAdapter. The request is bound to the view's
 * lifecycle through RxLifecycleUtils.
 */
package com.teldatro.jietucar.mvp.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.jietucar.arms.di.scope.ActivityScope;
import com.jietucar.arms.mvp.BasePresenter;
import com.jietucar.arms.utils.RxLifecycleUtils;
import com.teldatro.jietucar.app.errorhandle.ErrorSubscriber;
import com.teldatro.jietucar.mvp.contract.CouponContract;
import com.teldatro.jietucar.mvp.model.entity.BaseResponse;
import com.teldatro.jietucar.mvp.model.entity.CouponDetail;
import com.teldatro.jietucar.mvp.ui.adapter.CouponAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class CouponPresenter extends BasePresenter<CouponContract.Model, CouponContract.View> {

    /**
     * Passed to each ErrorSubscriber so that request failures go to the shared handler and not to
     * the view code.
     */
    @Inject
    RxErrorHandler mRxErrorHandler;
    /**
     * Cleared on refresh and appended to on every response; mAdapter is told about each change by
     * position in this list.
     */
    @Inject
    List<CouponDetail> couponDetailList;
    @Inject
    CouponAdapter mAdapter;
    /**
     * List size just before the latest append, used as the first position passed to
     * notifyItemRangeInserted.
     */
    private int preEndIndex;
    /**
     * True when the last response reported that another page exists; read through isPaginate.
     */
    private boolean paginate = false;
    /**
     * This is the next page number to request. A refresh asks for page 1, and only a successful
     * response resets or advances it.
     */
    private int page = 1;


    @Inject
    public CouponPresenter(CouponContract.Model model, CouponContract.View rootView) {
        super(model, rootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        // The first load is a refresh, so it asks for page 1 and shows the full loading indicator.
        requestCoupon(true);
    }

    public void requestCoupon(boolean pullToRefresh) {
        HashMap<String, String> param = new HashMap<>();
        param.put("ctl", "uc_coupon");
        param.put("act", "index");

        // A refresh asks for page 1 without changing page, so a failed refresh leaves the
        // load-more position as it was; after pages 1 and 2 have loaded, page is 3.
        param.put("page", String.valueOf(pullToRefresh ? 1 : page));
        // The request itself runs on the io scheduler; the later subscribeOn(mainThread) makes the
        // doOnSubscribe view calls run on the main thread.
        mModel.requestCoupon(param).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (pullToRefresh)
                        mRootView.showLoading();
                    else
                        mRootView.startLoadMore();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs on success, error and disposal, so the indicator that was
                    // started is always stopped.
                    if (pullToRefresh)
                        mRootView.hideLoading();
                    else
                        mRootView.endLoadMore();

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorSubscriber<BaseResponse<List<CouponDetail>>>(mRxErrorHandler) {
                    @Override
                    public void toNext(BaseResponse<List<CouponDetail>> listBaseResponse) {
                        // On refresh, page becomes 1 and then 2, so the next load-more asks for
                        // page 2.
                        if (pullToRefresh) page = 1;
                        page++;
                        if (pullToRefresh) couponDetailList.clear();

                        // 总页数不小于下一页页码时才继续分页
                        if (Integer.parseInt(listBaseResponse.getPage().getPage_total()) >= page)
                            setPaginate(true);
                        else{
                            // Example: page_total "3" after loading page 3 gives page 4, and 3 >=
                            // 4 is false, so paging stops.
                            setPaginate(false);
                            mRootView.endLoadMore();
                        }
                        // The size is taken before addAll, so it is the first inserted index: 10
                        // existing plus 5 new gives an insert at 10 with count 5.
                        preEndIndex = couponDetailList.size();
                        couponDetailList.addAll(listBaseResponse.getItem());
                        // After a clear, every row may have changed, so a refresh redraws the
                        // whole list instead of inserting a range.
                        if (pullToRefresh) {
                            mAdapter.notifyDataSetChanged();
                        }else {

                            mAdapter.notifyItemRangeInserted(preEndIndex, listBaseResponse.getItem().size());
                        }
                        // The empty state is chosen from the whole list after the update, so a
                        // refresh that returns no items shows it.
                        if(couponDetailList.isEmpty()){
                            mRootView.isDefaultPage(true);
                        }else{
                            mRootView.isDefaultPage(false);
                        }
                    }
                });

    }
    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    public boolean isPaginate() {
        return paginate;
    }

    public void setPaginate(boolean paginate) {
        this.paginate = paginate;
    }
}
