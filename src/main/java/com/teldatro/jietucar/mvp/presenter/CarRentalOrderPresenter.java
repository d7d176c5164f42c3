/*
 * Loads the user's rental orders page by page into an injected list that an injected adapter
 * displays. A pull-to-refresh request asks for page 1 and replaces the list. A load-more request
 * asks for the stored page and appends to the list. Each successful response advances page and
 * sets paginate from the server's page total, which callers read through isPaginate to decide
 * whether more can be loaded.
 */
package com.teldatro.jietucar.mvp.presenter;

import com.jietucar.arms.di.scope.ActivityScope;
import com.jietucar.arms.mvp.BasePresenter;
import com.jietucar.arms.utils.RxLifecycleUtils;
import com.teldatro.jietucar.app.errorhandle.ErrorSubscriber;
import com.teldatro.jietucar.mvp.contract.CarRentalOrderContract;
import com.teldatro.jietucar.mvp.model.entity.BaseResponse;
import com.teldatro.jietucar.mvp.model.entity.CarRentalOrder;
import com.teldatro.jietucar.mvp.ui.adapter.CarOrderAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class CarRentalOrderPresenter extends BasePresenter<CarRentalOrderContract.Model, CarRentalOrderContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    List<CarRentalOrder> carRentalOrderList;
    @Inject
    CarOrderAdapter mAdapter;

    /**
     * The next page to request on load-more; after any success it is one past the page just
     * loaded.
     */
    private int page = 1;
    /**
     * The list size before the latest append, used as the start of the inserted range.
     */
    private int preEndIndex;
    private boolean paginate; //是否有下一页

    @Inject
    public CarRentalOrderPresenter(CarRentalOrderContract.Model model, CarRentalOrderContract.View rootView) {
        super(model, rootView);
    }

    public void requestOder(final boolean pullToRefresh) {
        HashMap<String, String> param = new HashMap<>();
        param.put("ctl", "uc_order");
        param.put("act", "index");

        // A refresh asks for page 1 without touching page until a response arrives, so a failed
        // refresh keeps the previous paging position.
        param.put("page", String.valueOf(pullToRefresh ? 1 : page));
        mModel.requestOrder(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (pullToRefresh)
                        mRootView.showLoading();
                    else
                        mRootView.startLoadMore();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (pullToRefresh)
                        mRootView.hideLoading();
                    else
                        mRootView.endLoadMore();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorSubscriber<BaseResponse<List<CarRentalOrder>>>(mErrorHandler) {
                    @Override
                    public void toNext(BaseResponse<List<CarRentalOrder>> carRentalOrders) {
                        // Example: a refresh sets page to 1 and then 2; a later load-more asks for
                        // page 2 and leaves page at 3.
                        if (pullToRefresh) page = 1;
                        page++;
                        if (pullToRefresh) {
                            carRentalOrderList.clear();
                        }

                        // Compares the total with the next page to ask for. With page_total "3",
                        // after loading page 3 page is 4, 3 >= 4 is false and paginate becomes
                        // false. A non-numeric total makes parseInt throw.
                        if (Integer.parseInt(carRentalOrders.getPage().getPage_total()) >= page) {
                            setPaginate(true); //还有下一页
                        } else {
                            setPaginate(false); //没有下一页
                            // Ends the load-more state even after a refresh whenever no further
                            // page exists.
                            mRootView.endLoadMore();
                        }

                        preEndIndex = carRentalOrderList.size();
                        carRentalOrderList.addAll(carRentalOrders.getItem());

                        // After a refresh the whole list has changed, so the adapter redraws
                        // everything; after a load-more only the new tail starting at preEndIndex
                        // is announced.
                        if (pullToRefresh)
                            mAdapter.notifyDataSetChanged();
                        else
                            mAdapter.notifyItemRangeInserted(preEndIndex, carRentalOrders.getItem().size());

                    }
                });
    }

    /**
     * Drops the adapter and error handler references once the base cleanup has run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mAdapter = null;
        mErrorHandler = null;
    }

    public boolean isPaginate() {
        return paginate;
    }

    public void setPaginate(boolean paginate) {
        this.paginate = paginate;
    }
}
