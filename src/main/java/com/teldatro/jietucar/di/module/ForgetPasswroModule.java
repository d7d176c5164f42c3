/*
 * Dagger module for the ForgetPasswro screen. It keeps the view handed to its constructor and
 * provides it as ForgetPasswroContract.View, and it exposes an injected ForgetPasswroModel as
 * ForgetPasswroContract.Model, both under ActivityScope.
 */
package com.teldatro.jietucar.di.module;

import com.jietucar.arms.di.scope.ActivityScope;
import com.teldatro.jietucar.mvp.contract.ForgetPasswroContract;
import com.teldatro.jietucar.mvp.model.ForgetPasswroModel;

import dagger.Provides;

@dagger.Module
public class ForgetPasswroModule {
    private ForgetPasswroContract.View view;

    /**
     * 构建ForgetPasswroModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ForgetPasswroModule(ForgetPasswroContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ForgetPasswroContract.View provideForgetPasswroView() {
        // Returns the stored view. If the module was built with null, this returns null and the
        // matching factory's checkNotNull throws.
        return this.view;
    }

    @ActivityScope
    @Provides
    ForgetPasswroContract.Model provideForgetPasswroModel(ForgetPasswroModel model) {
        return model;
    }

}
