/*
 * Supplies a HotelOrderAdapter. get() fetches the entity list from listProvider and passes it to
 * HotelOrderModule.provideHotelOrderAdapter, which wraps it in a new adapter. create pairs a
 * module with a list provider, and proxyProvideHotelOrderAdapter takes the list directly. Both
 * paths reject a null adapter the same way.
 */
package com.teldatro.jietucar.di.module;

import com.teldatro.jietucar.mvp.model.entity.HotelOrderEntity;
import com.teldatro.jietucar.mvp.ui.adapter.HotelOrderAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class HotelOrderModule_ProvideHotelOrderAdapterFactory
    implements Factory<HotelOrderAdapter> {
  private final HotelOrderModule module;

  /**
   * Asked on every get(), so the adapter sees the scoped list only if this provider returns one
   * shared instance.
   */
  private final Provider<List<HotelOrderEntity>> listProvider;

  public HotelOrderModule_ProvideHotelOrderAdapterFactory(
      HotelOrderModule module, Provider<List<HotelOrderEntity>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public HotelOrderAdapter get() {
    // The list is fetched before provideHotelOrderAdapter runs; a null adapter throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideHotelOrderAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HotelOrderModule_ProvideHotelOrderAdapterFactory create(
      HotelOrderModule module, Provider<List<HotelOrderEntity>> listProvider) {
    return new HotelOrderModule_ProvideHotelOrderAdapterFactory(module, listProvider);
  }

  /**
   * For callers already holding the list. It skips listProvider but applies the same null check.
   */
  public static HotelOrderAdapter proxyProvideHotelOrderAdapter(
      HotelOrderModule instance, List<HotelOrderEntity> list) {
    return Preconditions.checkNotNull(
        instance.provideHotelOrderAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
