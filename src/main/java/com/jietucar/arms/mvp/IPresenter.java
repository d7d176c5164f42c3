package com.jietucar.arms.mvp;

/**
 * Presenter of a screen, torn down by BaseActivity or BaseFragment when the view is destroyed.
 */
public interface IPresenter {

    void onDestroy();
}
