/*
 * Binds CarRentalContract.Model for CarRentalModule by forwarding an injected CarRentalModel. The
 * class adds only a null check and keeps no state beyond the module and the provider.
 */
package com.teldatro.jietucar.di.module;

import com.teldatro.jietucar.mvp.contract.CarRentalContract;
import com.teldatro.jietucar.mvp.model.CarRentalModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Passes the CarRentalModel from modelProvider to CarRentalModule.provideCarRentalModel and
 * returns its result as the CarRentalContract.Model binding.
 */
public final class CarRentalModule_ProvideCarRentalModelFactory
    implements Factory<CarRentalContract.Model> {
  private final CarRentalModule module;

  /**
   * Resolved again on each get(); whether that yields a new CarRentalModel each time is up to this
   * provider.
   */
  private final Provider<CarRentalModel> modelProvider;

  public CarRentalModule_ProvideCarRentalModelFactory(
      CarRentalModule module, Provider<CarRentalModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CarRentalContract.Model get() {
    // A null from provideCarRentalModel throws a NullPointerException here instead of passing null
    // on to whatever consumes the model.
    return Preconditions.checkNotNull(
        module.provideCarRentalModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CarRentalModule_ProvideCarRentalModelFactory create(
      CarRentalModule module, Provider<CarRentalModel> modelProvider) {
    return new CarRentalModule_ProvideCarRentalModelFactory(module, modelProvider);
  }

  /** Proxies {@link CarRentalModule#provideCarRentalModel(CarRentalModel)}. */
  public static CarRentalContract.Model proxyProvideCarRentalModel(
      CarRentalModule instance, CarRentalModel model) {
    // Direct form that takes a ready CarRentalModel, with the same null rule.
    return Preconditions.checkNotNull(
        instance.provideCarRentalModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
