/*
 * Shows a pull-to-refresh, paged list of news items and opens a tapped item's URL in
 * WebDetailActivity. Injection fills the layout manager, adapter and presenter. initData then
 * wires the swipe refresh, the RecyclerView and the Paginate helper, and asks the presenter for
 * the first page. The presenter reports back through the view callbacks. These switch the refresh
 * spinner and set isLoadingMore, which Paginate polls through isLoading.
 */
package com.teldatro.jietucar.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.jietucar.arms.base.BaseFragment;
import com.jietucar.arms.di.component.AppComponent;
import com.jietucar.arms.utils.ArmsUtils;
import com.paginate.Paginate;
import com.teldatro.jietucar.R;
import com.teldatro.jietucar.di.component.DaggerNewsComponent;
import com.teldatro.jietucar.di.module.NewsModule;
import com.teldatro.jietucar.mvp.contract.NewsContract;
import com.teldatro.jietucar.mvp.presenter.NewsPresenter;
import com.teldatro.jietucar.mvp.ui.activity.WebDetailActivity;
import com.teldatro.jietucar.mvp.ui.adapter.NewAdpater;

import javax.inject.Inject;

public class NewsFragment extends BaseFragment<NewsPresenter> implements NewsContract.View, SwipeRefreshLayout.OnRefreshListener {

    @Inject
    RecyclerView.LayoutManager mLayoutManager;

    @Inject
    NewAdpater mAdapter;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Built in initPaginate and read by hideLoading and endLoadMore, so it must exist before the
     * presenter calls either of them.
     */
    private Paginate mPaginate;
    /**
     * Set by startLoadMore and cleared by endLoadMore; Paginate reads it through isLoading and
     * starts no new load while it is true.
     */
    private boolean isLoadingMore;


    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Fills mLayoutManager, mAdapter and the presenter; initData reads all three, so injection
        // has to run first.
        DaggerNewsComponent
                .builder()
                .appComponent(appComponent)
                .newsModule(new NewsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the view is returned to the fragment machinery rather than
        // added to container here.
        return inflater.inflate(R.layout.fragment_news, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        swipeRefreshLayout.setOnRefreshListener(this);
        ArmsUtils.configRecyclerView(recyclerView, mLayoutManager);
        recyclerView.setAdapter(mAdapter);
        //init Paginate
        initPaginate();

        // Runs after initPaginate so that mPaginate is already built when the presenter's
        // callbacks reach it; true is the same argument onRefresh passes, while onLoadMore passes
        // false.
        mPresenter.requestNews(true);

        // Each tap starts WebDetailActivity with the item's url, a fixed title string and
        // isInitToolbar set to true.
        mAdapter.setOnItemClickListener((view, viewType, data, position) -> {

            Intent intent = new Intent(getActivity(), WebDetailActivity.class);
            intent.putExtra("url", data.getUrl());
            intent.putExtra("title", "资讯详情");
            intent.putExtra("isInitToolbar", true);
            launchActivity(intent);
        });

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void startLoadMore() {
        isLoadingMore = true;
    }

    @Override
    public void endLoadMore() {
        isLoadingMore = false;
        // Clearing the flag alone would leave paging on, so paging is also switched off here,
        // which removes the loading row.
        mPaginate.setHasMoreDataToLoad(false);

    }

    @Override
    public void isDefaultPage(boolean isDefaultPage) {

    }

    @Override
    public void hideLoading() {
        swipeRefreshLayout.setRefreshing(false);
        // Besides stopping the spinner, this switches paging off, so every finished request leaves
        // load-more disabled.
        mPaginate.setHasMoreDataToLoad(false);
    }


    private void initPaginate() {
        Paginate.Callbacks callbacks = new Paginate.Callbacks() {
            @Override
            public void onLoadMore() {
                // Scroll-triggered loads reach the presenter only while isPaginate() returns true;
                // otherwise the callback does nothing.
                if (mPresenter.isPaginate()) {
                    mPresenter.requestNews(false);
                }
            }

            @Override
            public boolean isLoading() {
                return isLoadingMore;
            }

            @Override
            public boolean hasLoadedAllItems() {
                // Always false, so whether more pages load depends only on setHasMoreDataToLoad.
                return false;
            }
        };
        // A threshold of 2 fires onLoadMore when the last visible item is within two items of the
        // end; addLoadingListItem(true) adds a progress row while loading.
        mPaginate = Paginate.with(recyclerView, callbacks)
                .setLoadingTriggerThreshold(2)
                .addLoadingListItem(true)
                .build();
        // Paging starts switched off, so onLoadMore cannot fire until setHasMoreDataToLoad(true)
        // is called.
        mPaginate.setHasMoreDataToLoad(false);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh requests with true, the same argument as the first load in initData.
        mPresenter.requestNews(true);
    }
}
