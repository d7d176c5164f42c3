/*
 * Supplies the CarDetailContract.Model binding by pulling a CarDetailModel from modelProvider and
 * passing it through CarDetailModule.provideCarDetailModel. The class holds no cache, so each
 * get() asks modelProvider again. A null result is rejected with a NullPointerException that
 * carries a fixed message.
 */
package com.teldatro.jietucar.di.module;

import com.teldatro.jietucar.mvp.contract.CarDetailContract;
import com.teldatro.jietucar.mvp.model.CarDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CarDetailModule_ProvideCarDetailModelFactory
    implements Factory<CarDetailContract.Model> {
  private final CarDetailModule module;

  private final Provider<CarDetailModel> modelProvider;

  public CarDetailModule_ProvideCarDetailModelFactory(
      CarDetailModule module, Provider<CarDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CarDetailContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideCarDetailModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CarDetailModule_ProvideCarDetailModelFactory create(
      CarDetailModule module, Provider<CarDetailModel> modelProvider) {
    return new CarDetailModule_ProvideCarDetailModelFactory(module, modelProvider);
  }

  /** Proxies {@link CarDetailModule#provideCarDetailModel(CarDetailModel)}. */
  public static CarDetailContract.Model proxyProvideCarDetailModel(
      CarDetailModule instance, CarDetailModel model) {
    // Applies the same null check as get(), but takes the module and model directly instead of
    // going through modelProvider.
    return Preconditions.checkNotNull(
        instance.provideCarDetailModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
