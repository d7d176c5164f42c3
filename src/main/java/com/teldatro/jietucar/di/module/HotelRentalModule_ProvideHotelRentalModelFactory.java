/*
 * Supplies HotelRentalContract.Model. get() takes a HotelRentalModel from modelProvider and passes
 * it to HotelRentalModule.provideHotelRentalModel, whose return value is bound under the contract
 * type. A null return throws NullPointerException. proxyProvideHotelRentalModel does the same for
 * a model passed in directly.
 */
package com.teldatro.jietucar.di.module;

import com.teldatro.jietucar.mvp.contract.HotelRentalContract;
import com.teldatro.jietucar.mvp.model.HotelRentalModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HotelRentalModule_ProvideHotelRentalModelFactory
    implements Factory<HotelRentalContract.Model> {
  private final HotelRentalModule module;

  private final Provider<HotelRentalModel> modelProvider;

  public HotelRentalModule_ProvideHotelRentalModelFactory(
      HotelRentalModule module, Provider<HotelRentalModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HotelRentalContract.Model get() {
    // The provider is called before the module method on every get(), so no model instance is kept
    // between calls.
    return Preconditions.checkNotNull(
        module.provideHotelRentalModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HotelRentalModule_ProvideHotelRentalModelFactory create(
      HotelRentalModule module, Provider<HotelRentalModel> modelProvider) {
    return new HotelRentalModule_ProvideHotelRentalModelFactory(module, modelProvider);
  }

  public static HotelRentalContract.Model proxyProvideHotelRentalModel(
      HotelRentalModule instance, HotelRentalModel model) {
    return Preconditions.checkNotNull(
        instance.provideHotelRentalModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
