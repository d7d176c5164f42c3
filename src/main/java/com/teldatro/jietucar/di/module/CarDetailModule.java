/*
 * Dagger module whose bindings are all activity-scoped. It returns the View passed to its
 * constructor and exposes an injected CarDetailModel as the contract Model. It also builds a
 * DateAdpater over a new, empty PriceListBean list.
 */
package com.teldatro.jietucar.di.module;

import com.jietucar.arms.di.scope.ActivityScope;
import com.teldatro.jietucar.mvp.contract.CarDetailContract;
import com.teldatro.jietucar.mvp.model.CarDetailModel;
import com.teldatro.jietucar.mvp.model.entity.BaseResponse;
import com.teldatro.jietucar.mvp.ui.adapter.DateAdpater;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class CarDetailModule {
    private CarDetailContract.View view;

    /**
     * 构建CarDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     * @param view
     */
    public CarDetailModule(CarDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CarDetailContract.View provideCarDetailView(){
        return this.view;
    }


    @ActivityScope
    @Provides
    CarDetailContract.Model provideCarDetailModel(CarDetailModel model){
        return model;
    }

    @ActivityScope
    @Provides
    DateAdpater provideDateAdpater( List<BaseResponse.PriceListBean> list){
        // Within one component, the scoped list from providePriceListBean is created once, so this
        // adapter sees any items that other holders of the list add.
        return new DateAdpater(list);
    }

    @ActivityScope
    @Provides
    List<BaseResponse.PriceListBean> providePriceListBean(){
        return new ArrayList<BaseResponse.PriceListBean>();
    }

}
