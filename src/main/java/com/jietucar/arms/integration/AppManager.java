package com.jietucar.arms.integration;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Keeps the live activities of the app (fed by ActivityLifecycle) and finishes them on request.
 */
@Singleton
public final class AppManager {
    private final List<Activity> mActivityList = new ArrayList<>();

    @Inject
    public AppManager() {
    }

    public synchronized void addActivity(Activity activity) {
        if (!mActivityList.contains(activity)) {
            mActivityList.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        mActivityList.remove(activity);
    }

    /**
     * Finishes the tracked activities of activityClass.
     */
    public void killActivity(Class<?> activityClass) {
        for (Activity activity : copyList()) {
            if (activityClass.isInstance(activity)) {
                activity.finish();
            }
        }
    }

    /**
     * Finishes every tracked activity except the instances of excludeActivityClasses.
     */
    public void killAll(Class<?>... excludeActivityClasses) {
        for (Activity activity : copyList()) {
            boolean excluded = false;
            for (Class<?> excludeClass : excludeActivityClasses) {
                if (excludeClass.isInstance(activity)) {
                    excluded = true;
                    break;
                }
            }
            if (!excluded) {
                activity.finish();
            }
        }
    }

    /**
     * Leaves the app by finishing all its activities.
     */
    public void appExit() {
        killAll();
    }

    private synchronized List<Activity> copyList() {
        return new ArrayList<>(mActivityList);
    }
}
