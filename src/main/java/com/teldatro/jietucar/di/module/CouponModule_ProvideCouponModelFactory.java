/*
 * Supplies the CouponContract.Model binding. get() pulls a CouponModel from modelProvider and
 * passes it through CouponModule.provideCouponModel, which decides what is exposed under the
 * contract type. A null result triggers NullPointerException. create wires a module and provider
 * into a new factory, and proxyProvideCouponModel makes the module call with a model the caller
 * already holds.
 */
package com.teldatro.jietucar.di.module;

import com.teldatro.jietucar.mvp.contract.CouponContract;
import com.teldatro.jietucar.mvp.model.CouponModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CouponModule_ProvideCouponModelFactory implements Factory<CouponContract.Model> {
  private final CouponModule module;

  private final Provider<CouponModel> modelProvider;

  public CouponModule_ProvideCouponModelFactory(
      CouponModule module, Provider<CouponModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CouponContract.Model get() {
    // The model is fetched from modelProvider on every call, so whether it is the same object each
    // time rests on that provider.
    return Preconditions.checkNotNull(
        module.provideCouponModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CouponModule_ProvideCouponModelFactory create(
      CouponModule module, Provider<CouponModel> modelProvider) {
    return new CouponModule_ProvideCouponModelFactory(module, modelProvider);
  }

  public static CouponContract.Model proxyProvideCouponModel(
      CouponModule instance, CouponModel model) {
    return Preconditions.checkNotNull(
        instance.provideCouponModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
