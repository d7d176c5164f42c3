/*
 * Assigns UserInformationPresenter's two field-injected dependencies. Either the instance form
 * pulls both values from stored providers, or the factory calls the static setters directly.
 * Because those setters write the fields directly, the fields must not become private.
 */
package com.teldatro.jietucar.mvp.presenter;

import com.jietucar.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The providers passed to create() are held in these final fields and read on every injectMembers
 * call.
 */
public final class UserInformationPresenter_MembersInjector
        implements MembersInjector<UserInformationPresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public UserInformationPresenter_MembersInjector(
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<AppManager> mAppManagerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    public static MembersInjector<UserInformationPresenter> create(
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new UserInformationPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider);
    }

    @Override
    public void injectMembers(UserInformationPresenter instance) {
        // Each call pulls a new value from each provider and overwrites whatever the fields
        // already hold, including a handler cleared by onDestroy.
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
    }

    /**
     * Writes straight to the package-private field, so this class must stay in the presenter's
     * package.
     */
    public static void injectMErrorHandler(
            UserInformationPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    /**
     * Same direct assignment for the app manager, with no null check on the value.
     */
    public static void injectMAppManager(UserInformationPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
