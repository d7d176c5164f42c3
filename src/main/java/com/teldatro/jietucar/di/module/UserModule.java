package com.teldatro.jietucar.di.module;

import com.jietucar.arms.di.scope.ActivityScope;
import com.jietucar.arms.mvp.IPresenter;

import dagger.Provides;

/**
 * Module of the template leftover UserComponent. UserActivity extends BaseActivity raw, so Dagger
 * still fills BaseActivity's mPresenter field, typed IPresenter; this module's only binding is a
 * presenter with nothing to tear down.
 */
@dagger.Module
public class UserModule {

    @ActivityScope
    @Provides
    IPresenter provideUserPresenter() {
        return () -> {
        };
    }
}
