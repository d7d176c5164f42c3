/*
 * Supplies a HotelRentalAdapter from HotelRentalModule.provideHotelRentalAdapter, passing it the
 * HotelRentalEntity list from listProvider. Null results are rejected with NullPointerException.
 * create builds the factory from a module and a list provider, while
 * proxyProvideHotelRentalAdapter skips the provider and takes the list as an argument.
 */
package com.teldatro.jietucar.di.module;

import com.teldatro.jietucar.mvp.model.entity.HotelRentalEntity;
import com.teldatro.jietucar.mvp.ui.adapter.HotelRentalAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * Each get() calls provideHotelRentalAdapter with what listProvider returns, so the adapter shares its
 * list with others only when that provider yields one instance.
 */
public final class HotelRentalModule_ProvideHotelRentalAdapterFactory
    implements Factory<HotelRentalAdapter> {
  private final HotelRentalModule module;

  /**
   * Queried again on every get(), never stored as a list here.
   */
  private final Provider<List<HotelRentalEntity>> listProvider;

  public HotelRentalModule_ProvideHotelRentalAdapterFactory(
      HotelRentalModule module, Provider<List<HotelRentalEntity>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public HotelRentalAdapter get() {
    // listProvider.get() runs before provideHotelRentalAdapter; a null adapter throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideHotelRentalAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores its two arguments, so any null among them surfaces later when get() dereferences
   * it.
   */
  public static HotelRentalModule_ProvideHotelRentalAdapterFactory create(
      HotelRentalModule module, Provider<List<HotelRentalEntity>> listProvider) {
    return new HotelRentalModule_ProvideHotelRentalAdapterFactory(module, listProvider);
  }

  /**
   * Same module call and null rule as get(), but the caller decides which list the adapter
   * receives.
   */
  public static HotelRentalAdapter proxyProvideHotelRentalAdapter(
      HotelRentalModule instance, List<HotelRentalEntity> list) {
    return Preconditions.checkNotNull(
        instance.provideHotelRentalAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
