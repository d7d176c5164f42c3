/*
 * Lets injection code get the List<CarRentalList> binding from one CarRentalModule through the
 * Factory interface. It also gives a static proxy for callers that already hold a module. Both
 * paths run the same module method and the same null check. They differ only in whether a factory
 * object is kept between calls.
 */
package com.teldatro.jietucar.di.module;

import com.teldatro.jietucar.mvp.model.entity.CarRentalList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

/**
 * Returns the list from CarRentalModule.provideCarRentalList. Each get() calls the module again.
 */
public final class CarRentalModule_ProvideCarRentalListFactory
    implements Factory<List<CarRentalList>> {
  /**
   * Set once in the constructor. Its provideCarRentalList answers every get() call.
   */
  private final CarRentalModule module;

  public CarRentalModule_ProvideCarRentalListFactory(CarRentalModule module) {
    this.module = module;
  }

  @Override
  public List<CarRentalList> get() {
    // A null list is rejected with NullPointerException, never returned.
    return Preconditions.checkNotNull(
        module.provideCarRentalList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CarRentalModule_ProvideCarRentalListFactory create(CarRentalModule module) {
    return new CarRentalModule_ProvideCarRentalListFactory(module);
  }

  /** Proxies {@link CarRentalModule#provideCarRentalList()}. */
  public static List<CarRentalList> proxyProvideCarRentalList(CarRentalModule instance) {
    // Static route: no factory object is made, and the given module is used in place of a stored
    // one.
    return Preconditions.checkNotNull(
        instance.provideCarRentalList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
