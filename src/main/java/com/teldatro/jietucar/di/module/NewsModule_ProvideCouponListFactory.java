package com.teldatro.jietucar.di.module;

import com.teldatro.jietucar.mvp.model.entity.NewEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class NewsModule_ProvideCouponListFactory
    implements Factory<List<NewEntity>> {
  private final NewsModule module;

  public NewsModule_ProvideCouponListFactory(NewsModule module) {
    this.module = module;
  }

  @Override
  public List<NewEntity> get() {
    return Preconditions.checkNotNull(
        module.provideCouponList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewsModule_ProvideCouponListFactory create(NewsModule module) {
    return new NewsModule_ProvideCouponListFactory(module);
  }

  public static List<NewEntity> proxyProvideCouponList(NewsModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCouponList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
