/*
 * Dagger module that returns the CarSubmitContract.View given at construction and exposes an
 * injected CarSubmitModel as the contract Model, both under activity scope.
 */
package com.teldatro.jietucar.di.module;

import com.jietucar.arms.di.scope.ActivityScope;
import com.teldatro.jietucar.mvp.contract.CarSubmitContract;
import com.teldatro.jietucar.mvp.model.CarSubmitModel;

import dagger.Provides;

@dagger.Module
public class CarSubmitModule {
    private CarSubmitContract.View view;

    /**
     * 构建CarSubmitModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     * @param view
     */
    public CarSubmitModule(CarSubmitContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CarSubmitContract.View provideCarSubmitView(){
        return this.view;
    }


    @ActivityScope
    @Provides
    CarSubmitContract.Model provideCarSubmitModel(CarSubmitModel model){
        // Returned unchanged; the graph must already know how to supply a CarSubmitModel for this
        // binding to resolve.
        return model;
    }
}
