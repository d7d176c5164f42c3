/*
 * Holds the UserInformationContract.View from its constructor and returns it from
 * provideUserInformationView. provideUserInformationModel returns the injected
 * UserInformationModel unchanged as the contract's Model.
 */
package com.teldatro.jietucar.di.module;

import com.jietucar.arms.di.scope.ActivityScope;
import com.teldatro.jietucar.mvp.contract.UserInformationContract;
import com.teldatro.jietucar.mvp.model.UserInformationModel;

import dagger.Provides;

@dagger.Module
public class UserInformationModule {
    private UserInformationContract.View view;

    /**
     * 构建UserInformationModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
     */
    public UserInformationModule(UserInformationContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    UserInformationContract.View provideUserInformationView() {
        // The field is assigned only in the constructor, so every call returns the same reference,
        // null included.
        return this.view;
    }

    @ActivityScope
    @Provides
    UserInformationContract.Model provideUserInformationModel(UserInformationModel model) {
        return model;
    }
}
