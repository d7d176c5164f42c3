/*
 * Supplies an OrderDetailContract.View by calling OrderDetailModule.provideOrderDetailView on the
 * stored module and needs no other input. The get method and the static proxy make the same call,
 * and both reject a null result with a NullPointerException.
 */
package com.teldatro.jietucar.di.module;

import com.teldatro.jietucar.mvp.contract.OrderDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderDetailModule_ProvideOrderDetailViewFactory
    implements Factory<OrderDetailContract.View> {
  private final OrderDetailModule module;

  public OrderDetailModule_ProvideOrderDetailViewFactory(OrderDetailModule module) {
    this.module = module;
  }

  @Override
  public OrderDetailContract.View get() {
    return Preconditions.checkNotNull(
        module.provideOrderDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the module without checking it, so a null module surfaces as an exception on the
   * first get call.
   */
  public static OrderDetailModule_ProvideOrderDetailViewFactory create(OrderDetailModule module) {
    return new OrderDetailModule_ProvideOrderDetailViewFactory(module);
  }

  /** Proxies {@link OrderDetailModule#provideOrderDetailView()}. */
  public static OrderDetailContract.View proxyProvideOrderDetailView(OrderDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.provideOrderDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
