/*
 * Supplies the PriceListBean list binding from CarDetailModule.providePriceListBean, which builds
 * a new empty ArrayList on each call.
 */
package com.teldatro.jietucar.di.module;

import com.teldatro.jietucar.mvp.model.entity.BaseResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class CarDetailModule_ProvidePriceListBeanFactory
    implements Factory<List<BaseResponse.PriceListBean>> {
  private final CarDetailModule module;

  public CarDetailModule_ProvidePriceListBeanFactory(CarDetailModule module) {
    this.module = module;
  }

  /**
   * Without outer caching, each get() returns a distinct empty list; the scope on the module's
   * binding is what lets the adapter and other consumers see one list.
   */
  @Override
  public List<BaseResponse.PriceListBean> get() {
    return Preconditions.checkNotNull(
        module.providePriceListBean(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CarDetailModule_ProvidePriceListBeanFactory create(CarDetailModule module) {
    return new CarDetailModule_ProvidePriceListBeanFactory(module);
  }

  /** Proxies {@link CarDetailModule#providePriceListBean()}. */
  public static List<BaseResponse.PriceListBean> proxyProvidePriceListBean(CarDetailModule instance) {
    // Works like get(), but with an explicit module instance.
    return Preconditions.checkNotNull(
        instance.providePriceListBean(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
