/*
 * Both providers are activity-scoped, so one component gives the presenter a single view and
 * model; the view is the constructor argument.
 */
package com.teldatro.jietucar.di.module;

import com.jietucar.arms.di.scope.ActivityScope;
import com.teldatro.jietucar.mvp.contract.OrderContract;
import com.teldatro.jietucar.mvp.model.OrderModel;

import dagger.Provides;

/**
 * Binds one view and one model to their OrderContract types for injection.
 */
@dagger.Module
public class OrderModule {
    private OrderContract.View view;

    /**
     * 构建OrderModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
     */
    public OrderModule(OrderContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    OrderContract.View provideOrderView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    OrderContract.Model provideOrderModel(OrderModel model) {
        // OrderModel has an @Inject constructor taking the repository manager, Gson and
        // Application, so Dagger creates it before it arrives here.
        return model;
    }
}
