/*
 * Supplies CarOrderAdapter for CarRentalOrderModule by fetching a CarRentalOrder list from
 * listProvider and passing it to provideCarOrderAdapter, which wraps the list in a new adapter.
 * The factory keeps no instance cache, so each get() fetches the list and builds another adapter
 * unless something outside caches the result.
 */
package com.teldatro.jietucar.di.module;

import com.teldatro.jietucar.mvp.model.entity.CarRentalOrder;
import com.teldatro.jietucar.mvp.ui.adapter.CarOrderAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class CarRentalOrderModule_ProvideCarOrderAdapterFactory
    implements Factory<CarOrderAdapter> {
  private final CarRentalOrderModule module;

  private final Provider<List<CarRentalOrder>> listProvider;

  public CarRentalOrderModule_ProvideCarOrderAdapterFactory(
      CarRentalOrderModule module, Provider<List<CarRentalOrder>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public CarOrderAdapter get() {
    // The list is obtained first, so a failure in listProvider surfaces before the module is
    // called; a null adapter throws a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideCarOrderAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CarRentalOrderModule_ProvideCarOrderAdapterFactory create(
      CarRentalOrderModule module, Provider<List<CarRentalOrder>> listProvider) {
    return new CarRentalOrderModule_ProvideCarOrderAdapterFactory(module, listProvider);
  }

  /** Proxies {@link CarRentalOrderModule#provideCarOrderAdapter(List)}. */
  public static CarOrderAdapter proxyProvideCarOrderAdapter(
      CarRentalOrderModule instance, List<CarRentalOrder> list) {
    // Applies the same check, with the list passed in directly.
    return Preconditions.checkNotNull(
        instance.provideCarOrderAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
