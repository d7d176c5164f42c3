package com.teldatro.jietucar.di.module;

import com.teldatro.jietucar.mvp.model.entity.LllegaEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class LllegalModule_ProvideCouponListFactory
    implements Factory<List<LllegaEntity>> {
  private final LllegalModule module;

  public LllegalModule_ProvideCouponListFactory(LllegalModule module) {
    this.module = module;
  }

  @Override
  public List<LllegaEntity> get() {
    return Preconditions.checkNotNull(
        module.provideCouponList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LllegalModule_ProvideCouponListFactory create(LllegalModule module) {
    return new LllegalModule_ProvideCouponListFactory(module);
  }

  public static List<LllegaEntity> proxyProvideCouponList(LllegalModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCouponList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
