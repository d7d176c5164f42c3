/*
 * Builds an OrderDetailPresenter by calling its constructor with the model and view from their
 * providers, then setting mErrorHandler through OrderDetailPresenter_MembersInjector. A new
 * presenter is made on every get() call, and each provider is read again each time.
 */
package com.teldatro.jietucar.mvp.presenter;

import com.teldatro.jietucar.mvp.contract.OrderDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderDetailPresenter_Factory implements Factory<OrderDetailPresenter> {
  private final Provider<OrderDetailContract.Model> modelProvider;

  private final Provider<OrderDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public OrderDetailPresenter_Factory(Provider<OrderDetailContract.Model> modelProvider,
      Provider<OrderDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public OrderDetailPresenter get() {
    // The handler is set after construction, so it is still null while the constructor runs.
    OrderDetailPresenter instance = newOrderDetailPresenter(modelProvider.get(), rootViewProvider.get());
    OrderDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none is read until get().
   */
  public static OrderDetailPresenter_Factory create(
      Provider<OrderDetailContract.Model> modelProvider,
      Provider<OrderDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new OrderDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Constructs without setting the handler; the field stays null until something assigns it.
   */
  public static OrderDetailPresenter newOrderDetailPresenter(OrderDetailContract.Model model,
      OrderDetailContract.View rootView) {
    return new OrderDetailPresenter(model, rootView);
  }
}
