package com.jietucar.arms.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.jietucar.arms.di.component.AppComponent;
import com.jietucar.arms.mvp.IPresenter;
import com.jietucar.arms.mvp.IView;
import com.jietucar.arms.utils.ArmsUtils;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every screen. onCreate injects the screen's component, sets the layout from initView,
 * binds the views and then calls initData. The presenter may be null for screens without one.
 */
public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity implements IView {
    @Inject
    protected P mPresenter;
    private Unbinder mUnbinder;

    /**
     * Builds the screen's component from the app component and injects this activity.
     */
    public abstract void setupActivityComponent(@NonNull AppComponent appComponent);

    /**
     * Returns the layout id of the screen, or 0 to set no layout.
     */
    public abstract int initView(@Nullable Bundle savedInstanceState);

    /**
     * Called once the component is injected and the views are bound.
     */
    public abstract void initData(@Nullable Bundle savedInstanceState);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActivityComponent(ArmsUtils.obtainAppComponentFromContext(this));
        int layoutResID = initView(savedInstanceState);
        if (layoutResID != 0) {
            setContentView(layoutResID);
            mUnbinder = ButterKnife.bind(this);
        }
        initData(savedInstanceState);
    }

    /**
     * Unbinds the views (they are null afterwards) and destroys the presenter.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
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
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void launchActivity(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
