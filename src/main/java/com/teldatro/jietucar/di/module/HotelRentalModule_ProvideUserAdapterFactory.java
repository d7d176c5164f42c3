package com.teldatro.jietucar.di.module;

import com.teldatro.jietucar.mvp.model.entity.HotelRentalEntity;
import com.teldatro.jietucar.mvp.ui.adapter.HotelRentalAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * Each get() calls provideUserAdapter with what listProvider returns, so the adapter shares its
 * list with others only when that provider yields one instance.
 */
public final class HotelRentalModule_ProvideUserAdapterFactory
    implements Factory<HotelRentalAdapter> {
  private final HotelRentalModule module;

  private final Provider<List<HotelRentalEntity>> listProvider;

  public HotelRentalModule_ProvideUserAdapterFactory(
      HotelRentalModule module, Provider<List<HotelRentalEntity>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public HotelRentalAdapter get() {
    // listProvider.get() runs before provideUserAdapter; a null adapter throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideUserAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HotelRentalModule_ProvideUserAdapterFactory create(
      HotelRentalModule module, Provider<List<HotelRentalEntity>> listProvider) {
    return new HotelRentalModule_ProvideUserAdapterFactory(module, listProvider);
  }

  /**
   * Takes the list directly.
   */
  public static HotelRentalAdapter proxyProvideUserAdapter(
      HotelRentalModule instance, List<HotelRentalEntity> list) {
    return Preconditions.checkNotNull(
        instance.provideUserAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
