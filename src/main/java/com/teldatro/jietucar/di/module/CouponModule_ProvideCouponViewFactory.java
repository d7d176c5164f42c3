/*
 * Supplies CouponContract.View from CouponModule.provideCouponView and rejects null with
 * NullPointerException. create and proxyProvideCouponView offer the same lookup as a factory
 * object or as a one-off static call.
 */
package com.teldatro.jietucar.di.module;

import com.teldatro.jietucar.mvp.contract.CouponContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CouponModule_ProvideCouponViewFactory implements Factory<CouponContract.View> {
  private final CouponModule module;

  public CouponModule_ProvideCouponViewFactory(CouponModule module) {
    this.module = module;
  }

  @Override
  public CouponContract.View get() {
    // get() takes no other dependency, so its only input is whatever the module holds.
    return Preconditions.checkNotNull(
        module.provideCouponView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CouponModule_ProvideCouponViewFactory create(CouponModule module) {
    return new CouponModule_ProvideCouponViewFactory(module);
  }

  public static CouponContract.View proxyProvideCouponView(CouponModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCouponView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
