/*
 * Supplies a UserInformationContract.View by calling
 * UserInformationModule.provideUserInformationView, which returns the view given to the module's
 * constructor. Both get and the static proxy reach it the same way, and both throw a
 * NullPointerException with the fixed message if that view is null.
 */
package com.teldatro.jietucar.di.module;

import com.teldatro.jietucar.mvp.contract.UserInformationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserInformationModule_ProvideUserInformationViewFactory
    implements Factory<UserInformationContract.View> {
  private final UserInformationModule module;

  public UserInformationModule_ProvideUserInformationViewFactory(UserInformationModule module) {
    this.module = module;
  }

  @Override
  public UserInformationContract.View get() {
    return Preconditions.checkNotNull(
        module.provideUserInformationView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates a new factory on each call without checking the module, so a null module fails on the
   * first get.
   */
  public static UserInformationModule_ProvideUserInformationViewFactory create(UserInformationModule module) {
    return new UserInformationModule_ProvideUserInformationViewFactory(module);
  }

  /** Proxies {@link UserInformationModule#provideUserInformationView()}. */
  public static UserInformationContract.View proxyProvideUserInformationView(
      UserInformationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserInformationView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
