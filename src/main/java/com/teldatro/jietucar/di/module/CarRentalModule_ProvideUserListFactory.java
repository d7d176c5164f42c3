package com.teldatro.jietucar.di.module;

import com.teldatro.jietucar.mvp.model.entity.CarRentalList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

/**
 * Returns the list from CarRentalModule.provideUserList. Each get() calls the module again.
 */
public final class CarRentalModule_ProvideUserListFactory
    implements Factory<List<CarRentalList>> {
  private final CarRentalModule module;

  public CarRentalModule_ProvideUserListFactory(CarRentalModule module) {
    this.module = module;
  }

  @Override
  public List<CarRentalList> get() {
    // A null list is rejected with NullPointerException, never returned.
    return Preconditions.checkNotNull(
        module.provideUserList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CarRentalModule_ProvideUserListFactory create(CarRentalModule module) {
    return new CarRentalModule_ProvideUserListFactory(module);
  }

  /** Proxies {@link CarRentalModule#provideUserList()}. */
  public static List<CarRentalList> proxyProvideUserList(CarRentalModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
