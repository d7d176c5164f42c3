/*
 * Supplies the CarDetailContract.View binding by returning the view stored in CarDetailModule;
 * each get() asks the module again, and the class keeps no state of its own.
 */
package com.teldatro.jietucar.di.module;

import com.teldatro.jietucar.mvp.contract.CarDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CarDetailModule_ProvideCarDetailViewFactory
    implements Factory<CarDetailContract.View> {
  private final CarDetailModule module;

  public CarDetailModule_ProvideCarDetailViewFactory(CarDetailModule module) {
    this.module = module;
  }

  @Override
  public CarDetailContract.View get() {
    // If the module was built with a null view, this throws a NullPointerException with the
    // message below instead of handing null to its consumers.
    return Preconditions.checkNotNull(
        module.provideCarDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CarDetailModule_ProvideCarDetailViewFactory create(CarDetailModule module) {
    return new CarDetailModule_ProvideCarDetailViewFactory(module);
  }

  /** Proxies {@link CarDetailModule#provideCarDetailView()}. */
  public static CarDetailContract.View proxyProvideCarDetailView(CarDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCarDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
