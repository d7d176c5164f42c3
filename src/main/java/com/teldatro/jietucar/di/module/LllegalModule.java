/*
 * Dagger module for the LllegalContract screen. It returns the view passed to its constructor and
 * the injected LllegalModel as the contract model. It also builds an empty list, an LllegaAdapter
 * over that list, and a linear layout manager for a RecyclerView. Every binding is @ActivityScope,
 * so a component with that scope makes each one at most once and reuses it.
 */
package com.teldatro.jietucar.di.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jietucar.arms.di.scope.ActivityScope;
import com.teldatro.jietucar.mvp.contract.LllegalContract;
import com.teldatro.jietucar.mvp.model.LllegalModel;
import com.teldatro.jietucar.mvp.model.entity.LllegaEntity;
import com.teldatro.jietucar.mvp.ui.adapter.LllegaAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class LllegalModule {
    /**
     * Returned as the view binding, and also used as the source of the Activity for the layout
     * manager.
     */
    private LllegalContract.View view;

    /**
     * 构建LllegalModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public LllegalModule(LllegalContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LllegalContract.View provideLllegalView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    LllegalContract.Model provideLllegalModel(LllegalModel model) {
        return model;
    }
    @ActivityScope
    @Provides
    List<LllegaEntity> provideLllegalList() {
        // Starts empty; because it is scoped, the adapter binding below receives this same list
        // instance as its argument.
        return new ArrayList<>();
    }
    @ActivityScope
    @Provides
    LllegaAdapter provideLllegalAdapter(List<LllegaEntity> list) {
        // The list parameter is resolved from provideLllegalList.
        return new LllegaAdapter(list);
    }
    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        // Calls view.getActivity() when the binding is first requested, so a null view passed to
        // the constructor fails here with a NullPointerException.
        return new LinearLayoutManager(view.getActivity());
    }
}
