/*
 * Sets the rxErrorHandler field of an existing IdentityCardPresenter from its provider.
 * IdentityCardPresenter_Factory also calls the static setter, so both ways of wiring the presenter
 * assign the field the same way.
 */
package com.teldatro.jietucar.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IdentityCardPresenter_MembersInjector implements MembersInjector<IdentityCardPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public IdentityCardPresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  public static MembersInjector<IdentityCardPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new IdentityCardPresenter_MembersInjector(rxErrorHandlerProvider);
  }

  @Override
  public void injectMembers(IdentityCardPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
  }

  /**
   * Writes the package-visible field directly and replaces any earlier value without a null check.
   */
  public static void injectRxErrorHandler(IdentityCardPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }
}
