package com.teldatro.jietucar.di.module;

import com.teldatro.jietucar.mvp.model.entity.HotelOrderEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

/**
 * Calls provideUserList on every get(), which returns a new empty ArrayList each time; sharing
 * relies on the scope, not on this class.
 */
public final class HotelOrderModule_ProvideUserListFactory
    implements Factory<List<HotelOrderEntity>> {
  private final HotelOrderModule module;

  public HotelOrderModule_ProvideUserListFactory(HotelOrderModule module) {
    this.module = module;
  }

  @Override
  public List<HotelOrderEntity> get() {
    return Preconditions.checkNotNull(
        module.provideUserList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HotelOrderModule_ProvideUserListFactory create(HotelOrderModule module) {
    return new HotelOrderModule_ProvideUserListFactory(module);
  }

  /**
   * Static path with the same behaviour as get().
   */
  public static List<HotelOrderEntity> proxyProvideUserList(HotelOrderModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
