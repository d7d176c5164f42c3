package com.teldatro.jietucar.di.module;

import com.teldatro.jietucar.mvp.model.entity.LllegaEntity;
import com.teldatro.jietucar.mvp.ui.adapter.LllegaAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * Factory that builds an LllegaAdapter around whatever list listProvider yields. When that list
 * binding is scoped, the adapter shares the list other injectees receive.
 */
public final class LllegalModule_ProvideCouponAdapterFactory implements Factory<LllegaAdapter> {
  private final LllegalModule module;

  private final Provider<List<LllegaEntity>> listProvider;

  public LllegalModule_ProvideCouponAdapterFactory(
      LllegalModule module, Provider<List<LllegaEntity>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public LllegaAdapter get() {
    // listProvider.get() runs before provideCouponAdapter. A null adapter throws with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideCouponAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LllegalModule_ProvideCouponAdapterFactory create(
      LllegalModule module, Provider<List<LllegaEntity>> listProvider) {
    return new LllegalModule_ProvideCouponAdapterFactory(module, listProvider);
  }

  public static LllegaAdapter proxyProvideCouponAdapter(
      LllegalModule instance, List<LllegaEntity> list) {
    return Preconditions.checkNotNull(
        instance.provideCouponAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
