/*
 * Dagger factory handing out the order list of CarRentalOrderModule: get() and the static proxy
 * both call the module's provider and throw a NullPointerException carrying the shown message if
 * it returns null.
 */
package com.teldatro.jietucar.di.module;

import com.teldatro.jietucar.mvp.model.entity.CarRentalOrder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class CarRentalOrderModule_ProvideCarRentalOrderListFactory
    implements Factory<List<CarRentalOrder>> {
  private final CarRentalOrderModule module;

  public CarRentalOrderModule_ProvideCarRentalOrderListFactory(CarRentalOrderModule module) {
    this.module = module;
  }

  @Override
  public List<CarRentalOrder> get() {
    // There is no caching here: every get() asks the module again, so a single shared list depends
    // on the component's scope.
    return Preconditions.checkNotNull(
        module.provideCarRentalOrderList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CarRentalOrderModule_ProvideCarRentalOrderListFactory create(CarRentalOrderModule module) {
    return new CarRentalOrderModule_ProvideCarRentalOrderListFactory(module);
  }

  /** Proxies {@link CarRentalOrderModule#provideCarRentalOrderList()}. */
  public static List<CarRentalOrder> proxyProvideCarRentalOrderList(CarRentalOrderModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCarRentalOrderList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
