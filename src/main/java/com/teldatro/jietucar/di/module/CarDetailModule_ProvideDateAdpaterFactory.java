/*
 * Builds a DateAdpater by fetching a PriceListBean list from listProvider and handing it to
 * CarDetailModule.provideDateAdpater, which wraps the list in a new adapter. Each get() fetches
 * the list and calls the module again, so whether two adapters share one list is decided by
 * listProvider, not by this class.
 */
package com.teldatro.jietucar.di.module;

import com.teldatro.jietucar.mvp.model.entity.BaseResponse;
import com.teldatro.jietucar.mvp.ui.adapter.DateAdpater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class CarDetailModule_ProvideDateAdpaterFactory implements Factory<DateAdpater> {
  private final CarDetailModule module;

  private final Provider<List<BaseResponse.PriceListBean>> listProvider;

  public CarDetailModule_ProvideDateAdpaterFactory(
      CarDetailModule module, Provider<List<BaseResponse.PriceListBean>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public DateAdpater get() {
    return Preconditions.checkNotNull(
        module.provideDateAdpater(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CarDetailModule_ProvideDateAdpaterFactory create(
      CarDetailModule module, Provider<List<BaseResponse.PriceListBean>> listProvider) {
    return new CarDetailModule_ProvideDateAdpaterFactory(module, listProvider);
  }

  /** Proxies {@link CarDetailModule#provideDateAdpater(List)}. */
  public static DateAdpater proxyProvideDateAdpater(
      CarDetailModule instance, List<BaseResponse.PriceListBean> list) {
    // Takes the list directly, bypassing listProvider; a null adapter triggers the same
    // NullPointerException as get().
    return Preconditions.checkNotNull(
        instance.provideDateAdpater(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
