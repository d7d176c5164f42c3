/*
 * Both providers are activity-scoped, so one component gives the presenter a single view and
 * model; the view is the constructor argument.
 */
package com.teldatro.jietucar.di.module;

import com.jietucar.arms.di.scope.ActivityScope;
import com.teldatro.jietucar.mvp.contract.RegisterContract;
import com.teldatro.jietucar.mvp.model.RegisterModel;

import dagger.Provides;

/**
 * Binds one view and one model to their RegisterContract types for injection.
 */
@dagger.Module
public class RegisterModule {
    private RegisterContract.View view;

    /**
     * 构建RegisterModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
     */
    public RegisterModule(RegisterContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RegisterContract.View provideRegisterView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RegisterContract.Model provideRegisterModel(RegisterModel model) {
        // RegisterModel's @Inject constructor needs only the repository manager, so Dagger builds
        // it from that and it is returned unchanged.
        return model;
    }
}
