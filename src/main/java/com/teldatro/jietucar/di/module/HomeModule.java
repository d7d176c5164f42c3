/*
 * Both providers are activity-scoped, so within one component the presenter always receives the
 * same view and the same model; the view is whatever the caller passed in.
 */
package com.teldatro.jietucar.di.module;

import com.jietucar.arms.di.scope.ActivityScope;
import com.teldatro.jietucar.mvp.contract.HomeContract;
import com.teldatro.jietucar.mvp.model.HomeModel;

import dagger.Provides;

/**
 * Binds one view and one model to their HomeContract types for injection.
 */
@dagger.Module
public class HomeModule {
    private HomeContract.View view;

    /**
     * 构建HomeModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
     */
    public HomeModule(HomeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HomeContract.View provideHomeView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    HomeContract.Model provideHomeModel(HomeModel model) {
        // HomeModel has an @Inject constructor, so Dagger builds it from the repository manager,
        // Gson and Application before it is returned here unchanged.
        return model;
    }
}
