/*
 * Builds WebDetailPresenter instances for Dagger. It calls the @Inject constructor with the model
 * and view from their providers, then sets mErrorHandler through
 * WebDetailPresenter_MembersInjector. The static create only wraps the providers.
 * newWebDetailPresenter skips field injection.
 */
package com.teldatro.jietucar.mvp.presenter;

import com.teldatro.jietucar.mvp.contract.WebDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 此类可以实现对象的创建工作
 */
public final class WebDetailPresenter_Factory implements Factory<WebDetailPresenter> {
    private final Provider<WebDetailContract.Model> modelProvider;

    private final Provider<WebDetailContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    /**
     * The providers are stored here and called only when get() runs.
     */
    public WebDetailPresenter_Factory(
            Provider<WebDetailContract.Model> modelProvider,
            Provider<WebDetailContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
    }

    @Override
    public WebDetailPresenter get() {
        // The handler is assigned only after construction, so the constructor must not use
        // mErrorHandler.
        WebDetailPresenter instance =
                new WebDetailPresenter(modelProvider.get(), rootViewProvider.get());
        WebDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        return instance;
    }

    public static WebDetailPresenter_Factory create(
            Provider<WebDetailContract.Model> modelProvider,
            Provider<WebDetailContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider) {
        return new WebDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
    }

    /**
     * Returns a presenter whose mErrorHandler is still null.
     */
    public static WebDetailPresenter newWebDetailPresenter(
            WebDetailContract.Model model, WebDetailContract.View rootView) {
        return new WebDetailPresenter(model, rootView);
    }
}
