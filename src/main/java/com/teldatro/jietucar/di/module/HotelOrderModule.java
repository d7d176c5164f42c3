/*
 * Dagger module for the hotel order screen. It holds the view passed to its constructor and
 * provides it, the injected HotelOrderModel as the contract model, an empty ArrayList of
 * HotelOrderEntity, and a HotelOrderAdapter built on that list. The list and the adapter are
 * ActivityScope, so inside one scope they are single instances, while the layout manager is
 * unscoped.
 */
package com.teldatro.jietucar.di.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jietucar.arms.di.scope.ActivityScope;
import com.teldatro.jietucar.mvp.contract.HotelOrderContract;
import com.teldatro.jietucar.mvp.model.HotelOrderModel;
import com.teldatro.jietucar.mvp.model.entity.HotelOrderEntity;
import com.teldatro.jietucar.mvp.ui.adapter.HotelOrderAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class HotelOrderModule {
    private HotelOrderContract.View view;

    /**
     * 构建HotelOrderModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     * @param view
     */
    public HotelOrderModule(HotelOrderContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HotelOrderContract.View provideHotelOrderView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    HotelOrderContract.Model provideHotelOrderModel(HotelOrderModel model) {
        return model;
    }


    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        // Because this is unscoped, each injection gets a new LinearLayoutManager. It reads
        // view.getActivity() at that moment, so a null view throws NullPointerException.
        return new LinearLayoutManager(view.getActivity());
    }


    @ActivityScope
    @Provides
    List<HotelOrderEntity> provideHotelOrderList() {
        // Starts empty. Being ActivityScope, it is the one list instance given to the adapter
        // below and to any other injection point in the same scope.
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    HotelOrderAdapter provideHotelOrderAdapter(List<HotelOrderEntity> list) {
        // Receives the scoped list, so the adapter and other holders of that list refer to the
        // same object.
        return new HotelOrderAdapter(list);
    }

}
