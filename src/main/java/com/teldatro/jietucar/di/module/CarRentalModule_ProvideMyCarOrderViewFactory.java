package com.teldatro.jietucar.di.module;

import com.teldatro.jietucar.mvp.contract.CarRentalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns whatever CarRentalModule.provideMyCarOrderView yields, as the CarRentalContract.View
 * binding.
 */
public final class CarRentalModule_ProvideMyCarOrderViewFactory
    implements Factory<CarRentalContract.View> {
  private final CarRentalModule module;

  public CarRentalModule_ProvideMyCarOrderViewFactory(CarRentalModule module) {
    this.module = module;
  }

  @Override
  public CarRentalContract.View get() {
    // A null view stops here with NullPointerException instead of reaching the presenter.
    return Preconditions.checkNotNull(
        module.provideMyCarOrderView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CarRentalModule_ProvideMyCarOrderViewFactory create(CarRentalModule module) {
    return new CarRentalModule_ProvideMyCarOrderViewFactory(module);
  }

  /** Proxies {@link CarRentalModule#provideMyCarOrderView()}. */
  public static CarRentalContract.View proxyProvideMyCarOrderView(CarRentalModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMyCarOrderView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
