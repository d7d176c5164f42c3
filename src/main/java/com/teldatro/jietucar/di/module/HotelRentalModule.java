package com.teldatro.jietucar.di.module;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jietucar.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.teldatro.jietucar.mvp.contract.HotelRentalContract;
import com.teldatro.jietucar.mvp.model.HotelRentalModel;
import com.teldatro.jietucar.mvp.model.entity.HotelRentalEntity;
import com.teldatro.jietucar.mvp.ui.adapter.HotelRentalAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class HotelRentalModule {
    private HotelRentalContract.View view;

    /**
     * 构建HotelRentalModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public HotelRentalModule(HotelRentalContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HotelRentalContract.View provideHotelRentalView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    HotelRentalContract.Model provideHotelRentalModel(HotelRentalModel model) {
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
    List<HotelRentalEntity> provideHotelRentalList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    HotelRentalAdapter provideHotelRentalAdapter(List<HotelRentalEntity> list) {
        return new HotelRentalAdapter(list);
    }
}
