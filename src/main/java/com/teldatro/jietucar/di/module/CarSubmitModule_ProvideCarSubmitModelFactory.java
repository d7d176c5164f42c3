/*
 * Supplies CarSubmitContract.Model by fetching a CarSubmitModel from modelProvider and passing it
 * through CarSubmitModule.provideCarSubmitModel, which returns it as the interface type. The class
 * keeps no cached value, so each get() asks modelProvider again.
 */
package com.teldatro.jietucar.di.module;

import com.teldatro.jietucar.mvp.contract.CarSubmitContract;
import com.teldatro.jietucar.mvp.model.CarSubmitModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CarSubmitModule_ProvideCarSubmitModelFactory
    implements Factory<CarSubmitContract.Model> {
  private final CarSubmitModule module;

  private final Provider<CarSubmitModel> modelProvider;

  public CarSubmitModule_ProvideCarSubmitModelFactory(
      CarSubmitModule module, Provider<CarSubmitModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CarSubmitContract.Model get() {
    // A null from the module is turned into a NullPointerException with the message below instead
    // of being returned.
    return Preconditions.checkNotNull(
        module.provideCarSubmitModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CarSubmitModule_ProvideCarSubmitModelFactory create(
      CarSubmitModule module, Provider<CarSubmitModel> modelProvider) {
    return new CarSubmitModule_ProvideCarSubmitModelFactory(module, modelProvider);
  }

  /** Proxies {@link CarSubmitModule#provideCarSubmitModel(CarSubmitModel)}. */
  public static CarSubmitContract.Model proxyProvideCarSubmitModel(
      CarSubmitModule instance, CarSubmitModel model) {
    // Direct variant for a caller that already holds the model, with the same null check.
    return Preconditions.checkNotNull(
        instance.provideCarSubmitModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
