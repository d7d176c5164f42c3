/*
 * Fills QuickLoginPresenter's two @Inject fields. injectMembers takes one value from each provider
 * and writes it, while the static inject methods write a value they are given, which is how
 * QuickLoginPresenter_Factory sets the fields after construction. The direct writes need the
 * fields to stay package-private and this class to stay in the same package.
 */
package com.teldatro.jietucar.mvp.presenter;

import com.jietucar.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QuickLoginPresenter_MembersInjector implements MembersInjector<QuickLoginPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public QuickLoginPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, 
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<QuickLoginPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, 
      Provider<AppManager> mAppManagerProvider) {
    return new QuickLoginPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider);
  }

  /**
   * Sets the error handler first, then the app manager, each fetched fresh from its provider.
   */
  @Override
  public void injectMembers(QuickLoginPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Overwrites any earlier value, including one cleared by the presenter's onDestroy.
   */
  public static void injectMErrorHandler(QuickLoginPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(QuickLoginPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
