/*
 * Builds ForgetPasswroPresenter instances. get() constructs the presenter with the model and the
 * view, then sets mErrorHandler through ForgetPasswroPresenter_MembersInjector. Each call asks the
 * providers again and returns a new presenter.
 */
package com.teldatro.jietucar.mvp.presenter;

import com.teldatro.jietucar.mvp.contract.ForgetPasswroContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ForgetPasswroPresenter_Factory implements Factory<ForgetPasswroPresenter> {
  private final Provider<ForgetPasswroContract.Model> modelProvider;

  private final Provider<ForgetPasswroContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ForgetPasswroPresenter_Factory(
      Provider<ForgetPasswroContract.Model> modelProvider,
      Provider<ForgetPasswroContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public ForgetPasswroPresenter get() {
    // Field injection follows construction, so mErrorHandler is null inside the constructor.
    ForgetPasswroPresenter instance = new ForgetPasswroPresenter(modelProvider.get(), rootViewProvider.get());
    ForgetPasswroPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static ForgetPasswroPresenter_Factory create(
      Provider<ForgetPasswroContract.Model> modelProvider,
      Provider<ForgetPasswroContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ForgetPasswroPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Skips field injection, so mErrorHandler stays null unless a caller sets it.
   */
  public static ForgetPasswroPresenter newForgetPasswroPresenter(ForgetPasswroContract.Model model,
      ForgetPasswroContract.View rootView) {
    return new ForgetPasswroPresenter(model, rootView);
  }
}
