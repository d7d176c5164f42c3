/*
 * Fills the two @Inject fields of CarSubmitPresenter after construction, pulling one value from
 * each provider per injectMembers call and writing it straight into the package-private field
 * through static methods that CarSubmitPresenter_Factory also uses.
 */
package com.teldatro.jietucar.mvp.presenter;

import com.jietucar.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CarSubmitPresenter_MembersInjector implements MembersInjector<CarSubmitPresenter> {
  private final Provider<RxErrorHandler> mRxErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CarSubmitPresenter_MembersInjector(Provider<RxErrorHandler> mRxErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mRxErrorHandlerProvider = mRxErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<CarSubmitPresenter> create(
      Provider<RxErrorHandler> mRxErrorHandlerProvider, Provider<AppManager> mAppManagerProvider) {
    return new CarSubmitPresenter_MembersInjector(mRxErrorHandlerProvider, mAppManagerProvider);
  }

  /**
   * Error handler first, then AppManager; a repeated call replaces both with whatever the
   * providers return.
   */
  @Override
  public void injectMembers(CarSubmitPresenter instance) {
    injectMRxErrorHandler(instance, mRxErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMRxErrorHandler(CarSubmitPresenter instance,
      RxErrorHandler mRxErrorHandler) {
    instance.mRxErrorHandler = mRxErrorHandler;
  }

  /**
   * mAppManager is read only in submitOrder, after an order succeeds, so a null value would
   * surface only there.
   */
  public static void injectMAppManager(CarSubmitPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
