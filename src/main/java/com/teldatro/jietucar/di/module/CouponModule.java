/*
 * Dagger module that returns the CouponContract.View given at construction and exposes an injected
 * CouponModel as the contract Model. It also builds a CouponAdapter over an empty CouponDetail
 * list, plus a LinearLayoutManager.
 */
package com.teldatro.jietucar.di.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jietucar.arms.di.scope.ActivityScope;
import com.teldatro.jietucar.mvp.contract.CouponContract;
import com.teldatro.jietucar.mvp.model.CouponModel;
import com.teldatro.jietucar.mvp.model.entity.CouponDetail;
import com.teldatro.jietucar.mvp.ui.adapter.CouponAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class CouponModule {
    private CouponContract.View view;

    /**
     * 构建CouponModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CouponModule(CouponContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CouponContract.View provideCouponView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    CouponContract.Model provideCouponModel(CouponModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    List<CouponDetail> provideCouponList() {
        return new ArrayList<CouponDetail>();
    }


    @ActivityScope
    @Provides
    CouponAdapter provideCouponAdapter( List<CouponDetail> list) {
        // The list argument is the scoped one from provideCouponList, so within one component the
        // adapter and anything else injected with the list share one instance.
        return new CouponAdapter(list);
    }

    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        // Needs view.getActivity() to return a usable context when this binding is first
        // requested.
        return new LinearLayoutManager(view.getActivity());
    }
}
