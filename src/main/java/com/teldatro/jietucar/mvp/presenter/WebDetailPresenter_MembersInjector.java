/*
 * Field injector for WebDetailPresenter. It fills its single package-private field from a stored
 * provider through injectMembers, or from a value passed by the factory through the static setter.
 */
package com.teldatro.jietucar.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WebDetailPresenter_MembersInjector
        implements MembersInjector<WebDetailPresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    public WebDetailPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
    }

    public static MembersInjector<WebDetailPresenter> create(
            Provider<RxErrorHandler> mErrorHandlerProvider) {
        return new WebDetailPresenter_MembersInjector(mErrorHandlerProvider);
    }

    @Override
    public void injectMembers(WebDetailPresenter instance) {
        // Pulls a value from the provider and overwrites the current field value on every call.
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
    }

    /**
     * A direct field assignment, which works only while the field stays non-private and in this
     * package.
     */
    public static void injectMErrorHandler(
            WebDetailPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }
}
