package com.jietucar.arms.mvp;

/**
 * Model layer of a screen: callers only see the data it returns.
 */
public interface IModel {

    /**
     * Called by the presenter when the screen is destroyed.
     */
    void onDestroy();
}
