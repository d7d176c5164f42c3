/*
 * Hands the view held by a CarRentalModule to the injection graph as a Factory, so anything that
 * depends on CarRentalContract.View can receive it. The constructor and create give the same kind
 * of object. The static proxy serves callers that already hold a module instance.
 */
package com.teldatro.jietucar.di.module;

import com.teldatro.jietucar.mvp.contract.CarRentalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns whatever CarRentalModule.provideCarRentalView yields, as the CarRentalContract.View
 * binding.
 */
public final class CarRentalModule_ProvideCarRentalViewFactory
    implements Factory<CarRentalContract.View> {
  /**
   * The only state. Every get() asks this module again and caches nothing here.
   */
  private final CarRentalModule module;

  public CarRentalModule_ProvideCarRentalViewFactory(CarRentalModule module) {
    this.module = module;
  }

  @Override
  public CarRentalContract.View get() {
    // A null view stops here with NullPointerException instead of reaching the presenter.
    return Preconditions.checkNotNull(
        module.provideCarRentalView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CarRentalModule_ProvideCarRentalViewFactory create(CarRentalModule module) {
    return new CarRentalModule_ProvideCarRentalViewFactory(module);
  }

  /** Proxies {@link CarRentalModule#provideCarRentalView()}. */
  public static CarRentalContract.View proxyProvideCarRentalView(CarRentalModule instance) {
    // Same null check as get(), applied to the module passed in rather than to a stored one.
    return Preconditions.checkNotNull(
        instance.provideCarRentalView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
