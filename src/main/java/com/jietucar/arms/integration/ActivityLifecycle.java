/*
 * Keeps AppManager's list in step with the platform once registered: each activity is added when
 * it is created and removed when it is destroyed. The other lifecycle callbacks are left empty.
 */
package com.jietucar.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Registered by the Application: adds each created activity to AppManager and removes it when
 * destroyed.
 */
public class ActivityLifecycle implements Application.ActivityLifecycleCallbacks {
    private final AppManager mAppManager;

    public ActivityLifecycle(AppManager appManager) {
        this.mAppManager = appManager;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // AppManager skips an activity it already holds, so a repeated call adds nothing.
        mAppManager.addActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        mAppManager.removeActivity(activity);
    }
}
