/*
 * Keeps the WebDetailContract.View passed to its constructor and returns it from
 * provideWebDetailView. provideWebDetailModel returns the injected WebDetailModel unchanged as the
 * contract's Model.
 */
package com.teldatro.jietucar.di.module;

import com.jietucar.arms.di.scope.ActivityScope;
import com.teldatro.jietucar.mvp.contract.WebDetailContract;
import com.teldatro.jietucar.mvp.model.WebDetailModel;

import dagger.Provides;

@dagger.Module
public class WebDetailModule {
    private WebDetailContract.View view;

    /**
     * 构建WebDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
     */
    public WebDetailModule(WebDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    WebDetailContract.View provideWebDetailView() {
        // A null constructor argument is returned here and then rejected by the view factory's
        // null check.
        return this.view;
    }

    @ActivityScope
    @Provides
    WebDetailContract.Model provideWebDetailModel(WebDetailModel model) {
        return model;
    }
}
