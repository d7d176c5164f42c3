/*
 * Both providers are activity-scoped, so one component hands the presenter a single view and a
 * single model; the view comes from the constructor argument.
 */
package com.teldatro.jietucar.di.module;

import com.jietucar.arms.di.scope.ActivityScope;
import com.teldatro.jietucar.mvp.contract.MainContract;
import com.teldatro.jietucar.mvp.model.MainModel;

import dagger.Provides;

/**
 * Binds one view and one model to their MainContract types for injection.
 */
@dagger.Module
public class MainModule {
    private MainContract.View view;

    /**
     * 构建MainModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
     */
    public MainModule(MainContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MainContract.View provideMainView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MainContract.Model provideMainModel(MainModel model) {
        // MainModel has an @Inject constructor, so Dagger builds it from the repository manager,
        // Gson and Application before it is returned here as is.
        return model;
    }
}
