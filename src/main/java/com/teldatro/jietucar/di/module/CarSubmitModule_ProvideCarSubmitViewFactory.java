/*
 * Supplies CarSubmitContract.View by returning the view stored in CarSubmitModule, with a null
 * check and no state beyond the module.
 */
package com.teldatro.jietucar.di.module;

import com.teldatro.jietucar.mvp.contract.CarSubmitContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CarSubmitModule_ProvideCarSubmitViewFactory
    implements Factory<CarSubmitContract.View> {
  private final CarSubmitModule module;

  public CarSubmitModule_ProvideCarSubmitViewFactory(CarSubmitModule module) {
    this.module = module;
  }

  @Override
  public CarSubmitContract.View get() {
    // Fails with a NullPointerException on every call if the module was built with a null view.
    return Preconditions.checkNotNull(
        module.provideCarSubmitView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static helper equivalent to the constructor.
   */
  public static CarSubmitModule_ProvideCarSubmitViewFactory create(CarSubmitModule module) {
    return new CarSubmitModule_ProvideCarSubmitViewFactory(module);
  }

  /** Proxies {@link CarSubmitModule#provideCarSubmitView()}. */
  public static CarSubmitContract.View proxyProvideCarSubmitView(CarSubmitModule instance) {
    // Applies the same rule, with the module passed explicitly.
    return Preconditions.checkNotNull(
        instance.provideCarSubmitView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
