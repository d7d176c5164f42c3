/*
 * Presenter for the orders tab. It holds the objects injected for that screen and releases them
 * when the screen ends. It sends no requests and adds no methods of its own.
 */
package com.teldatro.jietucar.mvp.presenter;

import android.app.Application;

import com.jietucar.arms.di.scope.ActivityScope;
import com.jietucar.arms.http.imageloader.ImageLoader;
import com.jietucar.arms.integration.AppManager;
import com.jietucar.arms.mvp.BasePresenter;
import com.teldatro.jietucar.mvp.contract.OrderContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the orders tab. The tab only hosts the car and hotel order lists, so nothing
 * is requested here.
 */
@ActivityScope
public class OrderPresenter extends BasePresenter<OrderContract.Model, OrderContract.View> {
    /**
     * These are kept only between construction and onDestroy, and no method here reads them.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Dagger builds this with the tab's model and view, which go to BasePresenter; the other four
     * objects are kept here.
     */
    @Inject
    public OrderPresenter(OrderContract.Model model, OrderContract.View rootView,
            RxErrorHandler handler, Application application,
            ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The base class is torn down first, and only then are these references cleared.
        super.onDestroy();
        // Dropped once the screen is destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
