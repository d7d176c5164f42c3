/*
 * Binds CarRentalOrderContract.Model by taking a CarRentalOrderModel from modelProvider and
 * forwarding it through CarRentalOrderModule.provideCarRentalOrderModel, which returns it
 * unchanged as the interface type.
 */
package com.teldatro.jietucar.di.module;

import com.teldatro.jietucar.mvp.contract.CarRentalOrderContract;
import com.teldatro.jietucar.mvp.model.CarRentalOrderModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CarRentalOrderModule_ProvideCarRentalOrderModelFactory
    implements Factory<CarRentalOrderContract.Model> {
  private final CarRentalOrderModule module;

  /**
   * Queried on every get(), so the model instance returned depends on this provider's own scoping.
   */
  private final Provider<CarRentalOrderModel> modelProvider;

  public CarRentalOrderModule_ProvideCarRentalOrderModelFactory(
      CarRentalOrderModule module, Provider<CarRentalOrderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CarRentalOrderContract.Model get() {
    // Rejects a null model with a NullPointerException that carries the message below.
    return Preconditions.checkNotNull(
        module.provideCarRentalOrderModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static construction helper; it adds nothing beyond the constructor.
   */
  public static CarRentalOrderModule_ProvideCarRentalOrderModelFactory create(
      CarRentalOrderModule module, Provider<CarRentalOrderModel> modelProvider) {
    return new CarRentalOrderModule_ProvideCarRentalOrderModelFactory(module, modelProvider);
  }

  /** Proxies {@link CarRentalOrderModule#provideCarRentalOrderModel(CarRentalOrderModel)}. */
  public static CarRentalOrderContract.Model proxyProvideCarRentalOrderModel(
      CarRentalOrderModule instance, CarRentalOrderModel model) {
    // Bypasses modelProvider when the caller already has the model, keeping the same null rule.
    return Preconditions.checkNotNull(
        instance.provideCarRentalOrderModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
