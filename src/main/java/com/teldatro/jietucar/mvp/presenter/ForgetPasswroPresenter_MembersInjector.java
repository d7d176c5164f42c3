/*
 * Sets the injected mErrorHandler field of a ForgetPasswroPresenter from a provider. The static
 * setter is shared with the factory, which calls it right after construction.
 */
package com.teldatro.jietucar.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ForgetPasswroPresenter_MembersInjector implements MembersInjector<ForgetPasswroPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ForgetPasswroPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<ForgetPasswroPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ForgetPasswroPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ForgetPasswroPresenter instance) {
    // Asks the provider once per call and overwrites any handler already set.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(ForgetPasswroPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
