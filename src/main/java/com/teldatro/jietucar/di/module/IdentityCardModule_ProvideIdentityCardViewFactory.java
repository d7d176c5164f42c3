/*
 * Wraps IdentityCardModule's view binding in a Dagger Factory for IdentityCardContract.View. get()
 * and the static proxy both call provideIdentityCardView on a module instance and return its
 * result. Both throw a NullPointerException with the fixed message when that result is null.
 */
package com.teldatro.jietucar.di.module;

import com.teldatro.jietucar.mvp.contract.IdentityCardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IdentityCardModule_ProvideIdentityCardViewFactory
    implements Factory<IdentityCardContract.View> {
  /**
   * Holds the view that get() returns; the factory has no other state.
   */
  private final IdentityCardModule module;

  public IdentityCardModule_ProvideIdentityCardViewFactory(IdentityCardModule module) {
    this.module = module;
  }

  @Override
  public IdentityCardContract.View get() {
    return Preconditions.checkNotNull(
        module.provideIdentityCardView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static IdentityCardModule_ProvideIdentityCardViewFactory create(
      IdentityCardModule module) {
    return new IdentityCardModule_ProvideIdentityCardViewFactory(module);
  }

  /**
   * Same as get() but works on any module instance passed in, with no factory object needed.
   */
  public static IdentityCardContract.View proxyProvideIdentityCardView(
      IdentityCardModule instance) {
    return Preconditions.checkNotNull(
        instance.provideIdentityCardView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
