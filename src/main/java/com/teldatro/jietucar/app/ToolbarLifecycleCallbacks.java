package com.teldatro.jietucar.app;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.teldatro.jietucar.R;

/**
 * Common toolbar set-up: unless the intent has isInitToolbar=true (the screen sets up its own
 * toolbar), toolbar_title shows the activity's label and toolbar_back closes the activity.
 * Screens without these views are left alone.
 */
public class ToolbarLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    private static final String IS_INIT_TOOLBAR = "isInitToolbar";

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    /**
     * Runs after onCreate, so the layout is set. The flag is then put on the intent, so this is
     * done once per activity.
     */
    @Override
    public void onActivityStarted(Activity activity) {
        Intent intent = activity.getIntent();
        if (intent == null || intent.getBooleanExtra(IS_INIT_TOOLBAR, false)) {
            return;
        }
        intent.putExtra(IS_INIT_TOOLBAR, true);
        View title = activity.findViewById(R.id.toolbar_title);
        if (title instanceof TextView) {
            ((TextView) title).setText(activity.getTitle());
        }
        View back = activity.findViewById(R.id.toolbar_back);
        if (back != null) {
            back.setOnClickListener(v -> activity.finish());
        }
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
    }
}
