/*
 * Supplies ForgetPasswroContract.View by returning the view that ForgetPasswroModule stored at
 * construction, and throws NullPointerException when that view is null. create builds the factory
 * for a module, and proxyProvideForgetPasswroView performs one lookup directly.
 */
package com.teldatro.jietucar.di.module;

import com.teldatro.jietucar.mvp.contract.ForgetPasswroContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgetPasswroModule_ProvideForgetPasswroViewFactory
    implements Factory<ForgetPasswroContract.View> {
  private final ForgetPasswroModule module;

  public ForgetPasswroModule_ProvideForgetPasswroViewFactory(ForgetPasswroModule module) {
    this.module = module;
  }

  @Override
  public ForgetPasswroContract.View get() {
    // Because provideForgetPasswroView returns the constructor argument, building the module with
    // a null view makes this check fail on the first get().
    return Preconditions.checkNotNull(
        module.provideForgetPasswroView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ForgetPasswroModule_ProvideForgetPasswroViewFactory create(
      ForgetPasswroModule module) {
    return new ForgetPasswroModule_ProvideForgetPasswroViewFactory(module);
  }

  public static ForgetPasswroContract.View proxyProvideForgetPasswroView(
      ForgetPasswroModule instance) {
    return Preconditions.checkNotNull(
        instance.provideForgetPasswroView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
