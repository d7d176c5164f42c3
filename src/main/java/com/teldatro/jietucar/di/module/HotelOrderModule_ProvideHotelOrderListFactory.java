/*
 * Dagger factory for the hotel order list of HotelOrderModule, with an instance path through get()
 * and a static path through the proxy; both throw a NullPointerException with the shown message if
 * the module returns null.
 */
package com.teldatro.jietucar.di.module;

import com.teldatro.jietucar.mvp.model.entity.HotelOrderEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

/**
 * Calls provideHotelOrderList on every get(), which returns a new empty ArrayList each time; sharing
 * relies on the scope, not on this class.
 */
public final class HotelOrderModule_ProvideHotelOrderListFactory
    implements Factory<List<HotelOrderEntity>> {
  private final HotelOrderModule module;

  public HotelOrderModule_ProvideHotelOrderListFactory(HotelOrderModule module) {
    this.module = module;
  }

  @Override
  public List<HotelOrderEntity> get() {
    return Preconditions.checkNotNull(
        module.provideHotelOrderList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HotelOrderModule_ProvideHotelOrderListFactory create(HotelOrderModule module) {
    return new HotelOrderModule_ProvideHotelOrderListFactory(module);
  }

  /**
   * Takes the module as an argument instead of the stored field, so it works without any factory
   * instance.
   */
  public static List<HotelOrderEntity> proxyProvideHotelOrderList(HotelOrderModule instance) {
    return Preconditions.checkNotNull(
        instance.provideHotelOrderList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
