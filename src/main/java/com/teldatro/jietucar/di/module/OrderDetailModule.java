package com.teldatro.jietucar.di.module;

import android.support.v4.app.FragmentActivity;

import com.jietucar.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.teldatro.jietucar.mvp.contract.OrderDetailContract;
import com.teldatro.jietucar.mvp.model.OrderDetailModel;

import dagger.Provides;

@dagger.Module
public class OrderDetailModule {
    private OrderDetailContract.View view;

    /**
     * 构建OrderDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public OrderDetailModule(OrderDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    OrderDetailContract.View provideOrderDetailView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    OrderDetailContract.Model provideOrderDetailModel(OrderDetailModel model) {
        return model;
    }

    /**
     * The activity's permission helper, which the presenter reads back through getRxPermissions()
     * for the storage permission. Built from view.getActivity() on first request.
     */
    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions() {
        // The views are AppCompat activities; RxPermissions needs their FragmentActivity side.
        return new RxPermissions((FragmentActivity) view.getActivity());
    }
}
