/*
 * Supplies an OrderContract.View by calling OrderModule.provideOrderView on the stored module,
 * through either get or the static proxy. Both throw a NullPointerException with the fixed message
 * if the module returns null, rather than passing the null on.
 */
package com.teldatro.jietucar.di.module;

import com.teldatro.jietucar.mvp.contract.OrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderModule_ProvideOrderViewFactory implements Factory<OrderContract.View> {
  /**
   * Set once in the constructor and never checked for null.
   */
  private final OrderModule module;

  public OrderModule_ProvideOrderViewFactory(OrderModule module) {
    this.module = module;
  }

  @Override
  public OrderContract.View get() {
    return Preconditions.checkNotNull(
        module.provideOrderView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrderModule_ProvideOrderViewFactory create(OrderModule module) {
    return new OrderModule_ProvideOrderViewFactory(module);
  }

  /** Proxies {@link OrderModule#provideOrderView()}. */
  public static OrderContract.View proxyProvideOrderView(OrderModule instance) {
    return Preconditions.checkNotNull(
        instance.provideOrderView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
