package com.teldatro.jietucar.di.module;

import com.teldatro.jietucar.mvp.model.entity.HotelRentalEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

/**
 * Calls provideUserList on every get(); whether callers share one list depends on the module and
 * scope, not on this class.
 */
public final class HotelRentalModule_ProvideUserListFactory
    implements Factory<List<HotelRentalEntity>> {
  private final HotelRentalModule module;

  public HotelRentalModule_ProvideUserListFactory(HotelRentalModule module) {
    this.module = module;
  }

  @Override
  public List<HotelRentalEntity> get() {
    // A null list throws NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideUserList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HotelRentalModule_ProvideUserListFactory create(HotelRentalModule module) {
    return new HotelRentalModule_ProvideUserListFactory(module);
  }

  public static List<HotelRentalEntity> proxyProvideUserList(HotelRentalModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
