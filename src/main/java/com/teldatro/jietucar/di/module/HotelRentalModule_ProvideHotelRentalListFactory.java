/*
 * Dagger factory for the hotel rental list of HotelRentalModule, usable as an instance through
 * get() or statically through the proxy; a null from the module becomes a NullPointerException
 * with the shown message.
 */
package com.teldatro.jietucar.di.module;

import com.teldatro.jietucar.mvp.model.entity.HotelRentalEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

/**
 * Calls provideHotelRentalList on every get(); whether callers share one list depends on the module and
 * scope, not on this class.
 */
public final class HotelRentalModule_ProvideHotelRentalListFactory
    implements Factory<List<HotelRentalEntity>> {
  private final HotelRentalModule module;

  public HotelRentalModule_ProvideHotelRentalListFactory(HotelRentalModule module) {
    this.module = module;
  }

  @Override
  public List<HotelRentalEntity> get() {
    // provideHotelRentalList builds a new ArrayList on each call, so two get() calls here give two
    // different empty lists.
    return Preconditions.checkNotNull(
        module.provideHotelRentalList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HotelRentalModule_ProvideHotelRentalListFactory create(HotelRentalModule module) {
    return new HotelRentalModule_ProvideHotelRentalListFactory(module);
  }

  public static List<HotelRentalEntity> proxyProvideHotelRentalList(HotelRentalModule instance) {
    return Preconditions.checkNotNull(
        instance.provideHotelRentalList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
