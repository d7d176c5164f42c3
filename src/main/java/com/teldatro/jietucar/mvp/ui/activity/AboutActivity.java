/*
 * Shows the about screen: initView hands the activity_about layout to the base activity, and the
 * injection and data hooks are empty, so the screen loads no data.
 */
package com.teldatro.jietucar.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jietucar.arms.base.BaseActivity;
import com.jietucar.arms.di.component.AppComponent;
import com.teldatro.jietucar.R;

public class AboutActivity extends BaseActivity {


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_about;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }
}
