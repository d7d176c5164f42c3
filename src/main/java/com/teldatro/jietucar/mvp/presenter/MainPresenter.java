package com.teldatro.jietucar.mvp.presenter;

import com.jietucar.arms.di.scope.ActivityScope;
import com.jietucar.arms.integration.AppManager;
import com.jietucar.arms.mvp.BasePresenter;
import com.teldatro.jietucar.mvp.contract.MainContract;

import javax.inject.Inject;

/**
 * Presenter of the tab host. Its only job is leaving the app when the user presses back twice.
 */
@ActivityScope
public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View> {
    @Inject
    AppManager mAppManager;

    @Inject
    public MainPresenter(MainContract.Model model, MainContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Leaves the app: AppManager finishes every open activity; it does not end the process.
     */
    public void exit() {
        mAppManager.appExit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped once the screen is destroyed.
        this.mAppManager = null;
    }
}
