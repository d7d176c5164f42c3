/*
 * Supplies an OrderDetailContract.Model by taking an OrderDetailModel from the injected provider
 * and passing it through OrderDetailModule.provideOrderDetailModel. The get method uses the stored
 * module and provider. The static proxy instead takes both values directly and skips the provider.
 * Either path throws a NullPointerException with the fixed message when the module returns null.
 */
package com.teldatro.jietucar.di.module;

import com.teldatro.jietucar.mvp.contract.OrderDetailContract;
import com.teldatro.jietucar.mvp.model.OrderDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderDetailModule_ProvideOrderDetailModelFactory implements Factory<OrderDetailContract.Model> {
  private final OrderDetailModule module;

  private final Provider<OrderDetailModel> modelProvider;

  public OrderDetailModule_ProvideOrderDetailModelFactory(
      OrderDetailModule module, Provider<OrderDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderDetailContract.Model get() {
    // The provider is consulted on every get call, before the module method runs, so each call may
    // yield a new model unless that provider reuses one.
    return Preconditions.checkNotNull(
        module.provideOrderDetailModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrderDetailModule_ProvideOrderDetailModelFactory create(
      OrderDetailModule module, Provider<OrderDetailModel> modelProvider) {
    return new OrderDetailModule_ProvideOrderDetailModelFactory(module, modelProvider);
  }

  /** Proxies {@link OrderDetailModule#provideOrderDetailModel(OrderDetailModel)}. */
  public static OrderDetailContract.Model proxyProvideOrderDetailModel(
      OrderDetailModule instance, OrderDetailModel model) {
    return Preconditions.checkNotNull(
        instance.provideOrderDetailModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
