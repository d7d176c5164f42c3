/*
 * Loads the user's hotel orders page by page into an injected list and adapter, and drives the
 * view's refresh and load-more indicators. The view calls requestHotelOrder with true to reload
 * from page 1 or false to append the next page. No lifecycle hook is shown here, so the caller has
 * to start the first load. Each successful response updates page, paginate and preEndIndex and
 * notifies mAdapter. onDestroy drops the adapter and list references after the base cleanup.
 */
package com.teldatro.jietucar.mvp.presenter;

import android.app.Application;

import com.jietucar.arms.di.scope.ActivityScope;
import com.jietucar.arms.integration.AppManager;
import com.jietucar.arms.mvp.BasePresenter;
import com.jietucar.arms.utils.RxLifecycleUtils;
import com.teldatro.jietucar.app.errorhandle.ErrorSubscriber;
import com.teldatro.jietucar.mvp.contract.HotelOrderContract;
import com.teldatro.jietucar.mvp.model.entity.BaseResponse;
import com.teldatro.jietucar.mvp.model.entity.HotelOrderEntity;
import com.teldatro.jietucar.mvp.ui.adapter.HotelOrderAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class HotelOrderPresenter extends BasePresenter<HotelOrderContract.Model, HotelOrderContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    List<HotelOrderEntity> hotelOrderEntityList;
    @Inject
    HotelOrderAdapter mAdapter;

    /**
     * True when the last response reported that another page exists; read through isPaginate.
     */
    private boolean paginate;
    /**
     * List size just before the latest append, used as the insert position for the adapter.
     */
    private int preEndIndex;
    /**
     * This is the next page number to request. A refresh asks for page 1, and a successful response
     * resets or advances it.
     */
    private int page = 1;
    @Inject
    public HotelOrderPresenter(HotelOrderContract.Model model, HotelOrderContract.View rootView) {
        super(model, rootView);
    }

    public boolean isPaginate() {
        return paginate;
    }

    public void setPaginate(boolean paginate) {
        this.paginate = paginate;
    }

    public void requestHotelOrder(final  boolean pullToRefresh) {
        HashMap<String,String> param = new HashMap<>();
        param.put("ctl","uc_hotel_order");
        param.put("act","index");
        // A refresh asks for page 1 without changing page; load-more sends the stored next page,
        // for example 3 after pages 1 and 2 have loaded.
        param.put("page",String.valueOf(pullToRefresh ? 1 : page));
        mModel.getHotelOrder(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (pullToRefresh) mRootView.showLoading();//显示下拉刷新的进度条
                    else mRootView.startLoadMore();//显示上拉加载更多的进度条
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (pullToRefresh) mRootView.hideLoading();//隐藏下拉刷新的进度条
                    else mRootView.endLoadMore();//隐藏上拉加载更多的进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorSubscriber<BaseResponse<List<HotelOrderEntity>>>(mErrorHandler) {
                    @Override
                    public void toNext(BaseResponse<List<HotelOrderEntity>> hotelOrderEntities) {
                        // A refresh sets page to 1 and then to 2, so the next load-more asks for
                        // page 2.
                        if (pullToRefresh) page=1;
                        page++;
                        if (pullToRefresh) hotelOrderEntityList.clear();
                        // With page_total "2", loading page 2 makes page 3, and 2 >= 3 is false,
                        // so paging stops.
                        if (Integer.parseInt(hotelOrderEntities.getPage().getPage_total()) >= page){
                            setPaginate(true);
                        }else{
                            setPaginate(false);
                            mRootView.endLoadMore();
                        }
                        // The size is read before addAll, so 20 existing plus 10 new items gives
                        // an insert at 20 with count 10.
                        preEndIndex = hotelOrderEntityList.size();
                        hotelOrderEntityList.addAll(hotelOrderEntities.getItem());
                        //如果是第一页,則需要重新设置数据
                        if (pullToRefresh) {
                            mAdapter.notifyDataSetChanged();
                        } else {
                            mAdapter.notifyItemRangeInserted(preEndIndex,hotelOrderEntities.getItem().size());
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // toNext uses both references, so requestHotelOrder must not run after onDestroy.
        this.mAdapter=null;
        this.hotelOrderEntityList = null;
    }
}
