/*
 * Hands the View passed to its constructor back from provideQuickLoginView, and returns the
 * injected QuickLoginModel unchanged as the contract's Model.
 */
package com.teldatro.jietucar.di.module;

import com.jietucar.arms.di.scope.ActivityScope;
import com.teldatro.jietucar.mvp.contract.QuickLoginContract;
import com.teldatro.jietucar.mvp.model.QuickLoginModel;

import dagger.Provides;

@dagger.Module
public class QuickLoginModule {
    private QuickLoginContract.View view;

    /**
     * 构建QuickLoginModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
     */
    public QuickLoginModule(QuickLoginContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    QuickLoginContract.View provideQuickLoginView() {
        // Returns the stored reference as is, so a null given to the constructor fails in the view
        // factory's null check.
        return this.view;
    }

    @ActivityScope
    @Provides
    QuickLoginContract.Model provideQuickLoginModel(QuickLoginModel model) {
        return model;
    }
}
