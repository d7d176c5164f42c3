package com.teldatro.jietucar.di.module;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jietucar.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.teldatro.jietucar.mvp.contract.CarRentalContract;
import com.teldatro.jietucar.mvp.model.CarRentalModel;
import com.teldatro.jietucar.mvp.model.entity.CarRentalList;
import com.teldatro.jietucar.mvp.ui.adapter.CarRentalAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

/**
 * Bindings of the car rental list.
 */
@dagger.Module
public class CarRentalModule {
    private CarRentalContract.View view;

    /**
     * 构建CarRentalModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CarRentalModule(CarRentalContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CarRentalContract.View provideCarRentalView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CarRentalContract.Model provideCarRentalModel(CarRentalModel model) {
        return model;
    }

    /**
     * Built from view.getActivity() on first request, so the view must have its activity by then.
     */
    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions() {
        // The views are AppCompat activities; RxPermissions needs their FragmentActivity side.
        return new RxPermissions((FragmentActivity) view.getActivity());
    }

    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(view.getActivity());
    }

    /**
     * The list starts empty. Being activity-scoped, the adapter below and the presenter share this
     * one list.
     */
    @ActivityScope
    @Provides
    List<CarRentalList> provideCarRentalList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    CarRentalAdapter provideCarRentalAdapter(List<CarRentalList> list) {
        return new CarRentalAdapter(list);
    }
}
