/*
 * Dagger module that returns the View given to its constructor and exposes an injected
 * CarRentalOrderModel as the contract Model. It also builds a LinearLayoutManager and a
 * CarOrderAdapter over an empty CarRentalOrder list.
 */
package com.teldatro.jietucar.di.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jietucar.arms.di.scope.ActivityScope;
import com.teldatro.jietucar.mvp.contract.CarRentalOrderContract;
import com.teldatro.jietucar.mvp.model.CarRentalOrderModel;
import com.teldatro.jietucar.mvp.model.entity.CarRentalOrder;
import com.teldatro.jietucar.mvp.ui.adapter.CarOrderAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class CarRentalOrderModule {
    private CarRentalOrderContract.View view;

    /**
     * 构建CarRentalOrderModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     * @param view
     */
    public CarRentalOrderModule(CarRentalOrderContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CarRentalOrderContract.View provideCarRentalOrderView(){
        return this.view;
    }


    @ActivityScope
    @Provides
    CarRentalOrderContract.Model provideCarRentalOrderModel(CarRentalOrderModel model){
        return model;
    }

    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        // Reads the activity from the stored view, so view.getActivity() must return a usable
        // context by the time this binding is first requested.
        return new LinearLayoutManager(view.getActivity());
    }

    @ActivityScope
    @Provides
    List<CarRentalOrder> provideCarRentalOrderList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    CarOrderAdapter provideCarOrderAdapter( List<CarRentalOrder> list) {
        // Within one component the scoped list is a single instance, so items added to it reach
        // this adapter.
        return new CarOrderAdapter(list);
    }
}
