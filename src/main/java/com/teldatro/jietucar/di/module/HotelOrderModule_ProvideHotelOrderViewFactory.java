/*
 * Supplies HotelOrderContract.View by returning the view that HotelOrderModule received in its
 * constructor, and throws NullPointerException if that view is null. proxyProvideHotelOrderView
 * performs the same lookup as one static call.
 */
package com.teldatro.jietucar.di.module;

import com.teldatro.jietucar.mvp.contract.HotelOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HotelOrderModule_ProvideHotelOrderViewFactory
    implements Factory<HotelOrderContract.View> {
  private final HotelOrderModule module;

  public HotelOrderModule_ProvideHotelOrderViewFactory(HotelOrderModule module) {
    this.module = module;
  }

  @Override
  public HotelOrderContract.View get() {
    // A module built with a null view fails here on the first get(), before any presenter receives
    // it.
    return Preconditions.checkNotNull(
        module.provideHotelOrderView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HotelOrderModule_ProvideHotelOrderViewFactory create(HotelOrderModule module) {
    return new HotelOrderModule_ProvideHotelOrderViewFactory(module);
  }

  public static HotelOrderContract.View proxyProvideHotelOrderView(HotelOrderModule instance) {
    return Preconditions.checkNotNull(
        instance.provideHotelOrderView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
