package com.teldatro.jietucar.mvp.presenter;

import android.app.Application;

import com.jietucar.arms.di.scope.ActivityScope;
import com.jietucar.arms.http.imageloader.ImageLoader;
import com.jietucar.arms.integration.AppManager;
import com.jietucar.arms.mvp.BasePresenter;
import com.jietucar.arms.utils.RxLifecycleUtils;
import com.teldatro.jietucar.app.errorhandle.ErrorSubscriber;
import com.teldatro.jietucar.mvp.contract.HomeContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Drives the home banner: it only tells the view when to turn the page, the view decides which
 * page comes next.
 */
@ActivityScope
public class HomePresenter extends BasePresenter<HomeContract.Model, HomeContract.View> {
    /**
     * Seconds between two automatic page turns of the banner.
     */
    private static final long BANNER_PERIOD = 3;

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public HomePresenter(HomeContract.Model model, HomeContract.View rootView,
            RxErrorHandler handler, Application application,
            ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Starts the auto-advance: every BANNER_PERIOD seconds, on the main thread, the view is asked
     * to turn the page. The first turn comes one period after the call. The stream is bound to the
     * view's lifecycle, so it stops when the view goes away.
     */
    public void setCurrentItem() {
        Observable.interval(BANNER_PERIOD, BANNER_PERIOD, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorSubscriber<Long>(mErrorHandler) {
                    @Override
                    public void toNext(Long aLong) {
                        mRootView.setCurrentItem();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped once the screen is destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
