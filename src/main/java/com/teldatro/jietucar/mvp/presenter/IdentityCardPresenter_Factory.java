/*
 * Builds IdentityCardPresenter objects for Dagger. get() calls the constructor with the model and
 * view, then sets the single error handler field through IdentityCardPresenter_MembersInjector.
 * Each provider is queried once per get() call. create() wraps the constructor.
 * newIdentityCardPresenter() returns a presenter whose rxErrorHandler is still null, and toCredit
 * passes that field to its ErrorSubscriber.
 */
package com.teldatro.jietucar.mvp.presenter;

import com.teldatro.jietucar.mvp.contract.IdentityCardContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IdentityCardPresenter_Factory implements Factory<IdentityCardPresenter> {
  private final Provider<IdentityCardContract.Model> modelProvider;

  private final Provider<IdentityCardContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public IdentityCardPresenter_Factory(Provider<IdentityCardContract.Model> modelProvider,
      Provider<IdentityCardContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public IdentityCardPresenter get() {
    // The handler is assigned only after construction, so it is null while the constructor runs.
    IdentityCardPresenter instance = new IdentityCardPresenter(modelProvider.get(), rootViewProvider.get());
    IdentityCardPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  public static IdentityCardPresenter_Factory create(
      Provider<IdentityCardContract.Model> modelProvider,
      Provider<IdentityCardContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new IdentityCardPresenter_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider);
  }

  public static IdentityCardPresenter newIdentityCardPresenter(
      IdentityCardContract.Model model, IdentityCardContract.View rootView) {
    return new IdentityCardPresenter(model, rootView);
  }
}
