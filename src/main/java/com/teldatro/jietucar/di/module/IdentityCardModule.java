/*
 * Dagger module for the identity card screen. It stores the view from its constructor and provides
 * it as IdentityCardContract.View, and it binds an injected IdentityCardModel as
 * IdentityCardContract.Model, both ActivityScope.
 */
package com.teldatro.jietucar.di.module;

import com.jietucar.arms.di.scope.ActivityScope;
import com.teldatro.jietucar.mvp.contract.IdentityCardContract;
import com.teldatro.jietucar.mvp.model.IdentityCardModel;

import dagger.Provides;

@dagger.Module
public class IdentityCardModule {
    private IdentityCardContract.View view;

    /**
     * 构建IdentityCardModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     * @param view
     */
    public IdentityCardModule(IdentityCardContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    IdentityCardContract.View provideIdentityCardView() {
        // Returns the constructor argument unchanged, so a null view passed in is returned as
        // null.
        return this.view;
    }

    @ActivityScope
    @Provides
    IdentityCardContract.Model provideIdentityCardModel(IdentityCardModel model) {
        return model;
    }
}
