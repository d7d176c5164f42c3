/*
 * Supplies a CouponAdapter by calling CouponModule.provideCouponAdapter with the list that
 * listProvider returns on each get(), and rejects a null result. create builds the factory from a
 * module and a list provider. proxyProvideCouponAdapter makes the same module call with a list the
 * caller already holds, so both paths apply one null rule.
 */
package com.teldatro.jietucar.di.module;

import com.teldatro.jietucar.mvp.model.entity.CouponDetail;
import com.teldatro.jietucar.mvp.ui.adapter.CouponAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class CouponModule_ProvideCouponAdapterFactory implements Factory<CouponAdapter> {
  private final CouponModule module;

  private final Provider<List<CouponDetail>> listProvider;

  public CouponModule_ProvideCouponAdapterFactory(
      CouponModule module, Provider<List<CouponDetail>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public CouponAdapter get() {
    // listProvider.get() runs before the module method. A null adapter makes checkNotNull throw
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideCouponAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CouponModule_ProvideCouponAdapterFactory create(
      CouponModule module, Provider<List<CouponDetail>> listProvider) {
    return new CouponModule_ProvideCouponAdapterFactory(module, listProvider);
  }

  public static CouponAdapter proxyProvideCouponAdapter(
      CouponModule instance, List<CouponDetail> list) {
    return Preconditions.checkNotNull(
        instance.provideCouponAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
