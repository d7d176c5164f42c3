package com.jietucar.arms.mvp;

import android.app.Activity;
import android.content.Intent;

/**
 * UI services every view of the MVP screens offers. BaseActivity and BaseFragment implement them.
 */
public interface IView {

    /**
     * Shows the progress indicator. Does nothing unless the screen overrides it.
     */
    default void showLoading() {
    }

    /**
     * Hides the progress indicator. Does nothing unless the screen overrides it.
     */
    default void hideLoading() {
    }

    /**
     * Shows a short text message.
     */
    void showMessage(String message);

    void launchActivity(Intent intent);

    /**
     * Closes the screen.
     */
    void killMyself();

    /**
     * The activity hosting this view.
     */
    Activity getActivity();
}
