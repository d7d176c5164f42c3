/*
 * Dagger module for the MyContract screen. It supplies the view given to its constructor and binds
 * the injected MyModel as MyContract.Model. Both bindings are @ActivityScope.
 */
package com.teldatro.jietucar.di.module;

import com.jietucar.arms.di.scope.ActivityScope;
import com.teldatro.jietucar.mvp.contract.MyContract;
import com.teldatro.jietucar.mvp.model.MyModel;

import dagger.Provides;

@dagger.Module
public class MyModule {
    /**
     * Returned unchanged by provideMyView.
     */
    private MyContract.View view;

    /**
     * 构建MyModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MyModule(MyContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyContract.View provideMyView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MyContract.Model provideMyModel(MyModel model) {
        // MyModel is resolved by Dagger and returned as the contract type.
        return model;
    }

}
