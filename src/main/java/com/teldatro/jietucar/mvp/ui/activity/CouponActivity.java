/*
 * Coupon list screen that connects a RecyclerView to CouponPresenter. The list's adapter and
 * layout manager come from Dagger, and the swipe layout and Paginate trigger the requests; the
 * presenter answers through the View callbacks. A true argument to requestCoupon reloads from the
 * start, while false asks for the next page, and Paginate asks only when isPaginate reports more
 * pages. isLoadingMore is the flag shared between startLoadMore, endLoadMore and Paginate's
 * isLoading.
 */
package com.teldatro.jietucar.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.jietucar.arms.base.BaseActivity;
import com.jietucar.arms.base.DefaultAdapter;
import com.jietucar.arms.di.component.AppComponent;
import com.jietucar.arms.utils.ArmsUtils;
import com.paginate.Paginate;
import com.teldatro.jietucar.R;
import com.teldatro.jietucar.di.component.DaggerCouponComponent;
import com.teldatro.jietucar.di.module.CouponModule;
import com.teldatro.jietucar.mvp.contract.CouponContract;
import com.teldatro.jietucar.mvp.presenter.CouponPresenter;
import com.teldatro.jietucar.mvp.ui.adapter.CouponAdapter;

import javax.inject.Inject;

/**
 * 我的优惠券. The presenter loads the first page itself on ON_CREATE; pull-to-refresh and
 * Paginate ask for it again or for further pages. An empty list shows the default page.
 */
public class CouponActivity extends BaseActivity<CouponPresenter> implements CouponContract.View, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Injected by the component built in setupActivityComponent, so it can be used only after that
     * has run.
     */
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    CouponAdapter mAdapter;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv_coupon)
    RecyclerView rvCoupon;
    @BindView(R.id.rl_default_page)
    RelativeLayout rlDefaultPage;
    /**
     * Created once in initPaginate; hideLoading and endLoadMore call it, so they need initData to
     * have run first.
     */
    private Paginate mPaginate;
    private boolean isLoadingMore;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCouponComponent
                .builder()
                .appComponent(appComponent)
                .couponModule(new CouponModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_coupon;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        ArmsUtils.configRecyclerView(rvCoupon, mLayoutManager);
        rvCoupon.setAdapter(mAdapter);
        // Ready before ON_CREATE reaches the presenter, whose first load ends in hideLoading.
        initPaginate();
    }

    @Override
    public void onRefresh() {
        mPresenter.requestCoupon(true);
    }

    @Override
    public void showLoading() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        mSwipeRefreshLayout.setRefreshing(false);
        // Hides Paginate's loading footer after any load, whether it was a refresh or the first
        // page.
        mPaginate.setHasMoreDataToLoad(false);
    }

    @Override
    public void startLoadMore() {
        // While true, Paginate fires no further onLoadMore.
        isLoadingMore = true;
    }

    @Override
    public void endLoadMore() {
        isLoadingMore = false;
        // Clearing the flag lets Paginate trigger again the next time the list is scrolled to its
        // end.
        mPaginate.setHasMoreDataToLoad(false);
    }

    @Override
    public void isDefaultPage(boolean isDefault) {
        // GONE rather than INVISIBLE, so the hidden page takes no layout space.
        rlDefaultPage.setVisibility(isDefault ? View.VISIBLE : View.GONE);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    private void initPaginate() {
        // The guard stops a second call from building another Paginate on the same list.
        if (mPaginate == null) {
            Paginate.Callbacks callbacks = new Paginate.Callbacks() {
                @Override
                public void onLoadMore() {
                    // Only when the last response reported further pages.
                    if (mPresenter.isPaginate()) {
                        mPresenter.requestCoupon(false);
                    }
                }

                @Override
                public boolean isLoading() {
                    return isLoadingMore;
                }

                @Override
                public boolean hasLoadedAllItems() {
                    // The end of the data is handled by the presenter's isPaginate.
                    return false;
                }
            };
            // A threshold of 0 fires onLoadMore only when the very last item comes into view.
            mPaginate = Paginate.with(rvCoupon, callbacks)
                    .setLoadingTriggerThreshold(0)
                    .build();
            // The list starts with the loading footer hidden.
            mPaginate.setHasMoreDataToLoad(false);
        }
    }

    @Override
    protected void onDestroy() {
        DefaultAdapter.releaseAllHolder(rvCoupon);//super.onDestroy()之前调用该方法
        super.onDestroy();
        // The reference is cleared only after the adapter's holders and the base class have been
        // torn down.
        mPaginate = null;
    }
}
