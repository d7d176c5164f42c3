/*
 * Shows a pull-to-refresh list fed by LllegalPresenter, with a placeholder page shown when the
 * presenter reports no data. setupActivityComponent injects the presenter, layout manager and
 * adapter. initData then sets the placeholder image and text, configures the list, attaches the
 * adapter and builds a Paginate load-more footer. Pull-to-refresh and reaching the list end both
 * call requestLllegal, with true and false respectively. startLoadMore and endLoadMore keep a flag
 * that Paginate reads to know whether a load is running.
 */
package com.teldatro.jietucar.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jietucar.arms.base.BaseActivity;
import com.jietucar.arms.base.DefaultAdapter;
import com.jietucar.arms.di.component.AppComponent;
import com.jietucar.arms.utils.ArmsUtils;
import com.paginate.Paginate;
import com.teldatro.jietucar.R;
import com.teldatro.jietucar.di.component.DaggerLllegalComponent;
import com.teldatro.jietucar.di.module.LllegalModule;
import com.teldatro.jietucar.mvp.contract.LllegalContract;
import com.teldatro.jietucar.mvp.presenter.LllegalPresenter;
import com.teldatro.jietucar.mvp.ui.adapter.LllegaAdapter;

import javax.inject.Inject;

/**
 * 违章查询
 */
public class LllegalActivity extends BaseActivity<LllegalPresenter> implements LllegalContract.View, SwipeRefreshLayout.OnRefreshListener {

    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    LllegaAdapter mAdapter;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv_lllega)
    RecyclerView rvLllega;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.rl_default_page)
    RelativeLayout rlDefaultPage;
   /**
    * Created once in initPaginate and set to null in onDestroy. hideLoading and endLoadMore call
    * it, so they may only run between initData and destruction.
    */
   private Paginate mPaginate;
    /**
     * Read by the Paginate isLoading callback so a second load-more is not triggered while one is
     * in flight.
     */
    private boolean isLoadingMore;
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerLllegalComponent
                .builder()
                .appComponent(appComponent)
                .lllegalModule(new LllegalModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_lleagel;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ivDefault.setImageDrawable(getResources().getDrawable(R.mipmap.ic_lllegal));
        tvDefault.setText(getString(R.string.lllegal_default_page));
        initRecyclerView();
        rvLllega.setAdapter(mAdapter);
        // Runs after setAdapter, so Paginate is built on a RecyclerView that already has its
        // adapter.
        initPaginate();
    }

    @Override
    public void onRefresh() {
        // Passes true, while the load-more callback passes false; the flag is how the presenter
        // tells a refresh from a next-page request.
        mPresenter.requestLllegal(true);
    }
    private void initRecyclerView() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        ArmsUtils.configRecyclerView(rvLllega, mLayoutManager);

    }
    @Override
    public void showLoading() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        mSwipeRefreshLayout.setRefreshing(false);
        // Hiding the spinner also switches the load-more footer off, so after any finished load
        // Paginate stays idle until more data is flagged.
        mPaginate.setHasMoreDataToLoad(false);
    }

    @Override
    public void startLoadMore() {
        isLoadingMore = true;
    }

    @Override
    public void endLoadMore() {
        isLoadingMore = false;
        mPaginate.setHasMoreDataToLoad(false);
    }

    @Override
    public void isDefaultPage(boolean isDefault) {
        // true lays the placeholder over the list; false uses GONE so it takes no space at all.
        rlDefaultPage.setVisibility(isDefault?View.VISIBLE:View.GONE);
    }

    @Override
    public Activity getActivity() {
        return this;
    }
    /**
     * 初始化Paginate,用于显示加载更多
     */
    private void initPaginate() {
        if (mPaginate == null) {
            Paginate.Callbacks callbacks = new Paginate.Callbacks() {
                @Override
                public void onLoadMore() {
                    // A next page is requested only when the presenter reports paging is on;
                    // otherwise reaching the end does nothing.
                    if(mPresenter.isPaginate()) {
                        mPresenter.requestLllegal(false);
                    }
                }
                @Override
                public boolean isLoading() {
                    return isLoadingMore;
                }

                @Override
                public boolean hasLoadedAllItems() {
                    // Always false, so Paginate never decides on its own that the list is
                    // complete; the footer is driven only through setHasMoreDataToLoad.
                    return false;
                }
            };
            mPaginate = Paginate.with(rvLllega, callbacks)
                    .setLoadingTriggerThreshold(0)
                    .build();
            // The footer starts hidden until more data is expected.
            mPaginate.setHasMoreDataToLoad(false);
        }
    }
    @Override
    protected void onDestroy() {

        DefaultAdapter.releaseAllHolder(rvLllega);//super.onDestroy()之前调用该方法

        super.onDestroy();
        mPaginate = null;
    }
}
