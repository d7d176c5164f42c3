/*
 * Static helpers for the framework: looking up the app component from any context, and giving a
 * RecyclerView its layout manager and default animator.
 */
package com.jietucar.arms.utils;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;

import com.jietucar.arms.base.App;
import com.jietucar.arms.di.component.AppComponent;

/**
 * Framework helpers.
 */
public final class ArmsUtils {

    private ArmsUtils() {
    }

    /**
     * Returns the AppComponent of the Application, which must implement App.
     */
    public static AppComponent obtainAppComponentFromContext(Context context) {
        // Going through getApplicationContext lets an activity, a service or any other context
        // reach the same component.
        Context application = context.getApplicationContext();
        if (!(application instanceof App)) {
            throw new IllegalStateException(application.getClass().getName() + " does not implement " + App.class.getName());
        }
        return ((App) application).getAppComponent();
    }

    public static void configRecyclerView(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        // A fresh DefaultItemAnimator is set on each call, replacing whatever animator the
        // RecyclerView had.
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }
}
