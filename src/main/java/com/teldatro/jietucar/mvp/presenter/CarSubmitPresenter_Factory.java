/*
 * Creates CarSubmitPresenter instances: get() builds the presenter from the model and view
 * providers. It then sets the error handler and AppManager fields through
 * CarSubmitPresenter_MembersInjector. Each provider is read once per get(). create is a static
 * shortcut for the constructor, and newCarSubmitPresenter skips field injection.
 */
package com.teldatro.jietucar.mvp.presenter;

import com.jietucar.arms.integration.AppManager;
import com.teldatro.jietucar.mvp.contract.CarSubmitContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CarSubmitPresenter_Factory implements Factory<CarSubmitPresenter> {
  private final Provider<CarSubmitContract.Model> modelProvider;

  private final Provider<CarSubmitContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mRxErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CarSubmitPresenter_Factory(Provider<CarSubmitContract.Model> modelProvider,
      Provider<CarSubmitContract.View> rootViewProvider,
      Provider<RxErrorHandler> mRxErrorHandlerProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mRxErrorHandlerProvider = mRxErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public CarSubmitPresenter get() {
    // Field injection must follow construction; until then mRxErrorHandler and mAppManager are
    // null, and every request method passes the handler to ErrorSubscriber.
    CarSubmitPresenter instance = new CarSubmitPresenter(modelProvider.get(), rootViewProvider.get());
    CarSubmitPresenter_MembersInjector.injectMRxErrorHandler(instance, mRxErrorHandlerProvider.get());
    CarSubmitPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static CarSubmitPresenter_Factory create(Provider<CarSubmitContract.Model> modelProvider,
      Provider<CarSubmitContract.View> rootViewProvider,
      Provider<RxErrorHandler> mRxErrorHandlerProvider, Provider<AppManager> mAppManagerProvider) {
    return new CarSubmitPresenter_Factory(modelProvider, rootViewProvider, mRxErrorHandlerProvider, mAppManagerProvider);
  }

  /**
   * The result has null mRxErrorHandler and mAppManager, so they must be injected before any
   * request method is called.
   */
  public static CarSubmitPresenter newCarSubmitPresenter(CarSubmitContract.Model model,
      CarSubmitContract.View rootView) {
    return new CarSubmitPresenter(model, rootView);
  }
}
