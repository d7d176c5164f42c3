/*
 * Builds QuickLoginPresenter for dependency injection. get() calls the two-argument constructor
 * with a model and a view from their providers, then sets mErrorHandler and mAppManager through
 * the static setters of QuickLoginPresenter_MembersInjector. Each get() builds a new presenter and
 * calls every provider once.
 */
package com.teldatro.jietucar.mvp.presenter;

import com.jietucar.arms.integration.AppManager;
import com.teldatro.jietucar.mvp.contract.QuickLoginContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QuickLoginPresenter_Factory implements Factory<QuickLoginPresenter> {
  private final Provider<QuickLoginContract.Model> modelProvider;
  private final Provider<QuickLoginContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public QuickLoginPresenter_Factory(
      Provider<QuickLoginContract.Model> modelProvider, 
      Provider<QuickLoginContract.View> rootViewProvider, 
      Provider<RxErrorHandler> mErrorHandlerProvider, 
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public QuickLoginPresenter get() {
    // The constructor runs first, so both injected fields stay null until the two lines below.
    QuickLoginPresenter instance = new QuickLoginPresenter(modelProvider.get(), rootViewProvider.get());
    QuickLoginPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    QuickLoginPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static QuickLoginPresenter_Factory create(
      Provider<QuickLoginContract.Model> modelProvider, 
      Provider<QuickLoginContract.View> rootViewProvider, 
      Provider<RxErrorHandler> mErrorHandlerProvider, 
      Provider<AppManager> mAppManagerProvider) {
    // Only stores the providers; no presenter is built until get() is called.
    return new QuickLoginPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider);
  }

  /**
   * The returned presenter has null mErrorHandler and mAppManager until they are injected
   * separately.
   */
  public static QuickLoginPresenter newQuickLoginPresenter(QuickLoginContract.Model model, QuickLoginContract.View rootView) {
    return new QuickLoginPresenter(model, rootView);
  }
}
