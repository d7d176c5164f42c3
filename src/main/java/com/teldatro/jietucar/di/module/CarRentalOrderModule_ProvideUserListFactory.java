package com.teldatro.jietucar.di.module;

import com.teldatro.jietucar.mvp.model.entity.CarRentalOrder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

/**
 * Each get() calls the module and returns a fresh empty ArrayList. Sharing one list depends on a
 * scoped provider around this factory.
 */
public final class CarRentalOrderModule_ProvideUserListFactory
    implements Factory<List<CarRentalOrder>> {
  private final CarRentalOrderModule module;

  public CarRentalOrderModule_ProvideUserListFactory(CarRentalOrderModule module) {
    this.module = module;
  }

  @Override
  public List<CarRentalOrder> get() {
    // A null list is rejected here with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideUserList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CarRentalOrderModule_ProvideUserListFactory create(CarRentalOrderModule module) {
    return new CarRentalOrderModule_ProvideUserListFactory(module);
  }

  /** Proxies {@link CarRentalOrderModule#provideUserList()}. */
  public static List<CarRentalOrder> proxyProvideUserList(CarRentalOrderModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
