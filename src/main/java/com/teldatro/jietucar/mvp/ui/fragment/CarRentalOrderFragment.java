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
import com.jietucar.arms.base.DefaultAdapter;
import com.jietucar.arms.di.component.AppComponent;
import com.jietucar.arms.utils.ArmsUtils;
import com.paginate.Paginate;
import com.teldatro.jietucar.R;
import com.teldatro.jietucar.di.component.DaggerCarRentalOrderComponent;
import com.teldatro.jietucar.di.module.CarRentalOrderModule;
import com.teldatro.jietucar.mvp.contract.CarRentalOrderContract;
import com.teldatro.jietucar.mvp.presenter.CarRentalOrderPresenter;
import com.teldatro.jietucar.mvp.ui.activity.OrderDetailActivity;
import com.teldatro.jietucar.mvp.ui.adapter.CarOrderAdapter;

import javax.inject.Inject;

/**
 * The user's car rental orders, first tab of OrderFragment and the car body of MyOrderActivity.
 * Pull-to-refresh reloads page 1, Paginate asks for further pages, and a row opens the order's
 * detail.
 */
public class CarRentalOrderFragment extends BaseFragment<CarRentalOrderPresenter> implements CarRentalOrderContract.View, SwipeRefreshLayout.OnRefreshListener {

    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    CarOrderAdapter mAdapter;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private Paginate mPaginate;
    private boolean isLoadingMore;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCarRentalOrderComponent
                .builder()
                .appComponent(appComponent)
                .carRentalOrderModule(new CarRentalOrderModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_order_list, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        swipeRefreshLayout.setOnRefreshListener(this);
        ArmsUtils.configRecyclerView(recyclerView, mLayoutManager);
        recyclerView.setAdapter(mAdapter);
        initPaginate();

        // The presenter does not load by itself. This runs after initPaginate because hideLoading
        // and endLoadMore use mPaginate.
        mPresenter.requestOder(true);

        mAdapter.setOnItemClickListener((view, viewType, data, position) -> {
            // OrderDetailActivity loads the order by the "id" extra.
            Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
            intent.putExtra("id", data.getId());
            launchActivity(intent);
        });
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void onRefresh() {
        mPresenter.requestOder(true);
    }

    @Override
    public void showLoading() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        swipeRefreshLayout.setRefreshing(false);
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
        mPaginate.setHasMoreDataToLoad(false);
    }

    private void initPaginate() {
        Paginate.Callbacks callbacks = new Paginate.Callbacks() {
            @Override
            public void onLoadMore() {
                // Only when the last response reported further pages. false asks for the next page.
                if (mPresenter.isPaginate()) {
                    mPresenter.requestOder(false);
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
        mPaginate = Paginate.with(recyclerView, callbacks)
                .setLoadingTriggerThreshold(0)
                .build();
        // The footer stays hidden until a load shows it.
        mPaginate.setHasMoreDataToLoad(false);
    }

    @Override
    public void onDestroyView() {
        DefaultAdapter.releaseAllHolder(recyclerView);//super.onDestroyView()之前调用,视图解绑后为null
        super.onDestroyView();
    }
}
