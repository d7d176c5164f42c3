/*
 * Supplies HotelOrderContract.Model. get() takes a HotelOrderModel from modelProvider and runs it
 * through HotelOrderModule.provideHotelOrderModel, which returns that same object, so the concrete
 * model is bound to its contract type. A null result throws NullPointerException.
 * proxyProvideHotelOrderModel repeats the call for a model the caller supplies.
 */
package com.teldatro.jietucar.di.module;

import com.teldatro.jietucar.mvp.contract.HotelOrderContract;
import com.teldatro.jietucar.mvp.model.HotelOrderModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HotelOrderModule_ProvideHotelOrderModelFactory
    implements Factory<HotelOrderContract.Model> {
  private final HotelOrderModule module;

  private final Provider<HotelOrderModel> modelProvider;

  public HotelOrderModule_ProvideHotelOrderModelFactory(
      HotelOrderModule module, Provider<HotelOrderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HotelOrderContract.Model get() {
    // Each get() calls modelProvider and the module afresh, and the ActivityScope on the module
    // method has no effect inside this class.
    return Preconditions.checkNotNull(
        module.provideHotelOrderModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HotelOrderModule_ProvideHotelOrderModelFactory create(
      HotelOrderModule module, Provider<HotelOrderModel> modelProvider) {
    return new HotelOrderModule_ProvideHotelOrderModelFactory(module, modelProvider);
  }

  public static HotelOrderContract.Model proxyProvideHotelOrderModel(
      HotelOrderModule instance, HotelOrderModel model) {
    return Preconditions.checkNotNull(
        instance.provideHotelOrderModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
