/*
 * Builds UserInformationPresenter instances for Dagger in two phases. The model and view are
 * passed to the @Inject constructor, then the error handler and app manager are assigned through
 * the static setters of UserInformationPresenter_MembersInjector. The four providers are stored at
 * construction and called only when get() runs. newUserInformationPresenter performs just the
 * constructor phase.
 */
package com.teldatro.jietucar.mvp.presenter;

import com.jietucar.arms.integration.AppManager;
import com.teldatro.jietucar.mvp.contract.UserInformationContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 此类可以实现对象的创建工作
 */
public final class UserInformationPresenter_Factory implements Factory<UserInformationPresenter> {
    /**
     * Each provider is called once per get(), so scoping or caching of the returned objects is
     * decided by the provider, not by this factory.
     */
    private final Provider<UserInformationContract.Model> modelProvider;

    private final Provider<UserInformationContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Only stores the providers; none of them is called until get().
     */
    public UserInformationPresenter_Factory(
            Provider<UserInformationContract.Model> modelProvider,
            Provider<UserInformationContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public UserInformationPresenter get() {
        // Constructor arguments come first and field injection second, so the presenter is fully
        // populated only after both setter calls below have run.
        UserInformationPresenter instance =
                new UserInformationPresenter(modelProvider.get(), rootViewProvider.get());
        UserInformationPresenter_MembersInjector.injectMErrorHandler(
                instance, mErrorHandlerProvider.get());
        UserInformationPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    public static UserInformationPresenter_Factory create(
            Provider<UserInformationContract.Model> modelProvider,
            Provider<UserInformationContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new UserInformationPresenter_Factory(
                modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider);
    }

    /**
     * Runs the constructor only; mErrorHandler and mAppManager stay null until they are injected
     * separately.
     */
    public static UserInformationPresenter newUserInformationPresenter(
            UserInformationContract.Model model, UserInformationContract.View rootView) {
        return new UserInformationPresenter(model, rootView);
    }
}
