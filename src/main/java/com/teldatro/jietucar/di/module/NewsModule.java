/*
 * Dagger module for the NewsContract screen. It returns the view passed to its constructor and the
 * injected NewsModel as the contract model. It also builds an empty list, a NewAdpater constructed
 * with that list, and a linear layout manager for a RecyclerView. All bindings are @ActivityScope,
 * so a component with that scope makes each one at most once.
 */
package com.teldatro.jietucar.di.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jietucar.arms.di.scope.ActivityScope;
import com.teldatro.jietucar.mvp.contract.NewsContract;
import com.teldatro.jietucar.mvp.model.NewsModel;
import com.teldatro.jietucar.mvp.model.entity.NewEntity;
import com.teldatro.jietucar.mvp.ui.adapter.NewAdpater;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class NewsModule {
    /**
     * Returned as the view binding and used for the Activity the layout manager needs.
     */
    private NewsContract.View view;

    /**
     * 构建NewsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public NewsModule(NewsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    NewsContract.View provideNewsView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    NewsContract.Model provideNewsModel(NewsModel model) {
        return model;
    }
    @ActivityScope
    @Provides
    List<NewEntity> provideNewsList() {
        // Starts empty; because it is scoped, the adapter below receives this same list instance.
        return new ArrayList<>();
    }
    @ActivityScope
    @Provides
    NewAdpater provideNewsAdapter(List<NewEntity> list) {
        // The list argument is resolved from provideNewsList.
        return new NewAdpater(list);
    }
    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        // Calls view.getActivity() when the binding is first requested, so a module built with a
        // null view throws a NullPointerException here.
        return new LinearLayoutManager(view.getActivity());
    }
}
