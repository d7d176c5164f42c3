/*
 * Both providers are activity-scoped, so one component hands the presenter a single view and a
 * single model; the view comes from the constructor and the model is built by Dagger.
 */
package com.teldatro.jietucar.di.module;

import com.jietucar.arms.di.scope.ActivityScope;
import com.teldatro.jietucar.mvp.contract.LoginContract;
import com.teldatro.jietucar.mvp.model.LoginModel;

import dagger.Provides;

/**
 * Binds one view and one model to their LoginContract types for injection.
 */
@dagger.Module
public class LoginModule {
    private LoginContract.View view;

    /**
     * 构建LoginModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
     */
    public LoginModule(LoginContract.View view) {
        this.view = view;
    }

    /**
     * Only the constructor sets the returned field, so this is exactly the object the caller
     * passed in.
     */
    @ActivityScope
    @Provides
    LoginContract.View provideLoginView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    LoginContract.Model provideLoginModel(LoginModel model) {
        return model;
    }
}
