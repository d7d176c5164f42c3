/*
 * Supplies HotelRentalContract.View from HotelRentalModule.provideHotelRentalView and throws
 * NullPointerException when it returns null. create and proxyProvideHotelRentalView wrap that same
 * lookup as a factory object or a static call.
 */
package com.teldatro.jietucar.di.module;

import com.teldatro.jietucar.mvp.contract.HotelRentalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HotelRentalModule_ProvideHotelRentalViewFactory
    implements Factory<HotelRentalContract.View> {
  private final HotelRentalModule module;

  public HotelRentalModule_ProvideHotelRentalViewFactory(HotelRentalModule module) {
    this.module = module;
  }

  @Override
  public HotelRentalContract.View get() {
    // Depends on nothing but the module, so the result is whatever the module returns on this
    // call.
    return Preconditions.checkNotNull(
        module.provideHotelRentalView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HotelRentalModule_ProvideHotelRentalViewFactory create(HotelRentalModule module) {
    return new HotelRentalModule_ProvideHotelRentalViewFactory(module);
  }

  public static HotelRentalContract.View proxyProvideHotelRentalView(HotelRentalModule instance) {
    return Preconditions.checkNotNull(
        instance.provideHotelRentalView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
