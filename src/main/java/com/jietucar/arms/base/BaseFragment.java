/*
 * Connects a fragment to the app's dependency graph and to its views. onCreate injects through the
 * screen's component, onCreateView binds the view that initView returns, and onActivityCreated
 * then calls initData, so initData can use both the presenter and the bound views. The Unbinder
 * kept from onCreateView until onDestroy is the only binding state, and onDestroy releases it
 * along with the presenter. The IView methods go through the fragment's context or hosting
 * activity, and the two that check do nothing once that is gone.
 */
package com.jietucar.arms.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.jietucar.arms.di.component.AppComponent;
import com.jietucar.arms.mvp.IPresenter;
import com.jietucar.arms.mvp.IView;
import com.jietucar.arms.utils.ArmsUtils;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every fragment. The component is injected in onCreate, the view from initView is bound
 * in onCreateView, and initData runs in onActivityCreated.
 */
public abstract class BaseFragment<P extends IPresenter> extends Fragment implements IView {
    @Inject
    protected P mPresenter;
    private Unbinder mUnbinder;

    public abstract void setupFragmentComponent(@NonNull AppComponent appComponent);

    public abstract View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public abstract void initData(@Nullable Bundle savedInstanceState);

    /**
     * Hands data to the fragment from outside.
     */
    public abstract void setData(@Nullable Object data);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs here, before onCreateView, so mPresenter is already set when initView and
        // initData run.
        setupFragmentComponent(ArmsUtils.obtainAppComponentFromContext(getActivity()));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = initView(inflater, container, savedInstanceState);
        // A null view means the fragment has no UI, so nothing is bound and mUnbinder keeps its
        // earlier value.
        if (view != null) {
            // A view built again replaces the earlier binding.
            if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
                mUnbinder.unbind();
            }
            mUnbinder = ButterKnife.bind(this, view);
        }
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData(savedInstanceState);
    }

    /**
     * Unbinds the views and destroys the presenter.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinder.EMPTY binds nothing, so it is skipped rather than unbound.
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        this.mUnbinder = null;
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        this.mPresenter = null;
    }

    @Override
    public void showMessage(String message) {
        Context context = getContext();
        // getContext is null once the fragment is detached, so a message that arrives late is
        // dropped instead of shown.
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void launchActivity(Intent intent) {
        startActivity(intent);
    }

    /**
     * Closes the hosting activity.
     */
    @Override
    public void killMyself() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
