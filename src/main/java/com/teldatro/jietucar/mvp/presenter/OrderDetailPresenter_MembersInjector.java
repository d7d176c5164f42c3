/*
 * Sets the error handler on an existing OrderDetailPresenter, reading its provider once per
 * injectMembers call; the factory uses the same static setter after construction.
 */
package com.teldatro.jietucar.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderDetailPresenter_MembersInjector implements MembersInjector<OrderDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public OrderDetailPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<OrderDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new OrderDetailPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(OrderDetailPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(OrderDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    // A plain field write, possible because mErrorHandler is package-private and this class is in
    // the same package.
    instance.mErrorHandler = mErrorHandler;
  }
}
