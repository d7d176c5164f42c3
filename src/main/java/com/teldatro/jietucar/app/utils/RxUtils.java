package com.teldatro.jietucar.app.utils;

import com.jietucar.arms.mvp.IView;
import com.jietucar.arms.utils.RxLifecycleUtils;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Threading for the presenters' requests: the request runs on io, results arrive on the main
 * thread, and the stream is bound to the view's lifecycle.
 */
public final class RxUtils {

    private RxUtils() {
    }

    /**
     * Also shows the view's loading indicator on subscribe (on the main thread) and hides it when
     * the stream ends or is disposed.
     */
    public static <T> ObservableTransformer<T, T> applyLoadingSchedulers(IView view) {
        return observable -> observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(view::hideLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(view));
    }

    /**
     * The same without the loading indicator.
     */
    public static <T> ObservableTransformer<T, T> applySchedulers(IView view) {
        return observable -> observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(view));
    }
}
