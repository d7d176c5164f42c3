package com.teldatro.jietucar.di.module;

import com.teldatro.jietucar.mvp.model.entity.HotelOrderEntity;
import com.teldatro.jietucar.mvp.ui.adapter.HotelOrderAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * Builds the adapter around whatever listProvider returns; if that provider is the scoped list
 * binding, the adapter holds the same list other consumers get.
 */
public final class HotelOrderModule_ProvideUserAdapterFactory
    implements Factory<HotelOrderAdapter> {
  private final HotelOrderModule module;

  private final Provider<List<HotelOrderEntity>> listProvider;

  public HotelOrderModule_ProvideUserAdapterFactory(
      HotelOrderModule module, Provider<List<HotelOrderEntity>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public HotelOrderAdapter get() {
    // The list is fetched before provideUserAdapter runs; a null adapter throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideUserAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HotelOrderModule_ProvideUserAdapterFactory create(
      HotelOrderModule module, Provider<List<HotelOrderEntity>> listProvider) {
    return new HotelOrderModule_ProvideUserAdapterFactory(module, listProvider);
  }

  /**
   * Takes the list directly, with no Provider involved.
   */
  public static HotelOrderAdapter proxyProvideUserAdapter(
      HotelOrderModule instance, List<HotelOrderEntity> list) {
    return Preconditions.checkNotNull(
        instance.provideUserAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
