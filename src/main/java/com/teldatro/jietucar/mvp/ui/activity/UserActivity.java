package com.teldatro.jietucar.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jietucar.arms.base.BaseActivity;
import com.jietucar.arms.di.component.AppComponent;

/**
 * Template leftover named by UserComponent. Nothing starts it: it has no layout, injects nothing
 * and loads no data; it exists only so that UserComponent compiles.
 */
public class UserActivity extends BaseActivity {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // No layout.
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }
}
