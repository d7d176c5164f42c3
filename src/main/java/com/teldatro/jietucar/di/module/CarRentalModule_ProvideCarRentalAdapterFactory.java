/*
 * Supplies the CarRentalAdapter binding for CarRentalModule, taking its CarRentalList list from
 * listProvider. The class stores only the module and the provider, so any sharing of the list or
 * adapter between callers is decided by listProvider.
 */
package com.teldatro.jietucar.di.module;

import com.teldatro.jietucar.mvp.model.entity.CarRentalList;
import com.teldatro.jietucar.mvp.ui.adapter.CarRentalAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * Builds the adapter by passing the list from listProvider to CarRentalModule.provideCarRentalAdapter.
 * Each get() calls the module again.
 */
public final class CarRentalModule_ProvideCarRentalAdapterFactory implements Factory<CarRentalAdapter> {
  private final CarRentalModule module;

  private final Provider<List<CarRentalList>> listProvider;

  public CarRentalModule_ProvideCarRentalAdapterFactory(
      CarRentalModule module, Provider<List<CarRentalList>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public CarRentalAdapter get() {
    // Fetches the list before calling the module; a null adapter from provideCarRentalAdapter ends
    // in a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideCarRentalAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CarRentalModule_ProvideCarRentalAdapterFactory create(
      CarRentalModule module, Provider<List<CarRentalList>> listProvider) {
    return new CarRentalModule_ProvideCarRentalAdapterFactory(module, listProvider);
  }

  /** Proxies {@link CarRentalModule#provideCarRentalAdapter(List)}. */
  public static CarRentalAdapter proxyProvideCarRentalAdapter(
      CarRentalModule instance, List<CarRentalList> list) {
    // Used when the caller already holds the module and the list; applies the same null check.
    return Preconditions.checkNotNull(
        instance.provideCarRentalAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
