/*
 * Supplies CarRentalOrderContract.View by returning the view held in CarRentalOrderModule; it has
 * no provider of its own and stores only the module.
 */
package com.teldatro.jietucar.di.module;

import com.teldatro.jietucar.mvp.contract.CarRentalOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CarRentalOrderModule_ProvideCarRentalOrderViewFactory
    implements Factory<CarRentalOrderContract.View> {
  /**
   * Holds the module whose stored view is returned; it is never replaced after construction.
   */
  private final CarRentalOrderModule module;

  public CarRentalOrderModule_ProvideCarRentalOrderViewFactory(CarRentalOrderModule module) {
    this.module = module;
  }

  @Override
  public CarRentalOrderContract.View get() {
    // A module built with a null view makes every get() throw a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideCarRentalOrderView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CarRentalOrderModule_ProvideCarRentalOrderViewFactory create(CarRentalOrderModule module) {
    return new CarRentalOrderModule_ProvideCarRentalOrderViewFactory(module);
  }

  /** Proxies {@link CarRentalOrderModule#provideCarRentalOrderView()}. */
  public static CarRentalOrderContract.View proxyProvideCarRentalOrderView(
      CarRentalOrderModule instance) {
    // Applies the same null rule to a module instance passed in explicitly.
    return Preconditions.checkNotNull(
        instance.provideCarRentalOrderView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
