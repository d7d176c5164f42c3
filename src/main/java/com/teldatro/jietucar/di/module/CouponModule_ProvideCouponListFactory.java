/*
 * Supplies the coupon list by calling CouponModule.provideCouponList on every get() and throws
 * NullPointerException if that call returns null. proxyProvideCouponList runs the same check for a
 * module passed in directly.
 */
package com.teldatro.jietucar.di.module;

import com.teldatro.jietucar.mvp.model.entity.CouponDetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class CouponModule_ProvideCouponListFactory implements Factory<List<CouponDetail>> {
  private final CouponModule module;

  public CouponModule_ProvideCouponListFactory(CouponModule module) {
    this.module = module;
  }

  @Override
  public List<CouponDetail> get() {
    // No instance is kept here, so two get() calls yield the same list only if the module returns
    // the same one.
    return Preconditions.checkNotNull(
        module.provideCouponList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CouponModule_ProvideCouponListFactory create(CouponModule module) {
    return new CouponModule_ProvideCouponListFactory(module);
  }

  public static List<CouponDetail> proxyProvideCouponList(CouponModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCouponList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
