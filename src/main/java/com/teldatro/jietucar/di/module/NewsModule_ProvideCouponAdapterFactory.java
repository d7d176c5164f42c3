package com.teldatro.jietucar.di.module;

import com.teldatro.jietucar.mvp.model.entity.NewEntity;
import com.teldatro.jietucar.mvp.ui.adapter.NewAdpater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * Factory that builds a NewAdpater around whatever list listProvider yields. When that list
 * binding is scoped, the adapter shares the list other injectees receive.
 */
public final class NewsModule_ProvideCouponAdapterFactory implements Factory<NewAdpater> {
  private final NewsModule module;

  private final Provider<List<NewEntity>> listProvider;

  public NewsModule_ProvideCouponAdapterFactory(
      NewsModule module, Provider<List<NewEntity>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public NewAdpater get() {
    // listProvider.get() runs before provideCouponAdapter. A null adapter throws with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideCouponAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewsModule_ProvideCouponAdapterFactory create(
      NewsModule module, Provider<List<NewEntity>> listProvider) {
    return new NewsModule_ProvideCouponAdapterFactory(module, listProvider);
  }

  public static NewAdpater proxyProvideCouponAdapter(NewsModule instance, List<NewEntity> list) {
    return Preconditions.checkNotNull(
        instance.provideCouponAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
