/*
 * Supplies ForgetPasswroContract.Model. get() asks modelProvider for a ForgetPasswroModel and
 * passes it to ForgetPasswroModule.provideForgetPasswroModel, which returns that same object, so
 * the binding exposes the concrete model under its contract type. A null result throws
 * NullPointerException. proxyProvideForgetPasswroModel does the same with a model supplied by the
 * caller.
 */
package com.teldatro.jietucar.di.module;

import com.teldatro.jietucar.mvp.contract.ForgetPasswroContract;
import com.teldatro.jietucar.mvp.model.ForgetPasswroModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgetPasswroModule_ProvideForgetPasswroModelFactory
    implements Factory<ForgetPasswroContract.Model> {
  private final ForgetPasswroModule module;

  private final Provider<ForgetPasswroModel> modelProvider;

  public ForgetPasswroModule_ProvideForgetPasswroModelFactory(
      ForgetPasswroModule module, Provider<ForgetPasswroModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ForgetPasswroContract.Model get() {
    // Nothing is cached in this class: each get() asks modelProvider again and calls the module
    // again.
    return Preconditions.checkNotNull(
        module.provideForgetPasswroModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ForgetPasswroModule_ProvideForgetPasswroModelFactory create(
      ForgetPasswroModule module, Provider<ForgetPasswroModel> modelProvider) {
    return new ForgetPasswroModule_ProvideForgetPasswroModelFactory(module, modelProvider);
  }

  public static ForgetPasswroContract.Model proxyProvideForgetPasswroModel(
      ForgetPasswroModule instance, ForgetPasswroModel model) {
    return Preconditions.checkNotNull(
        instance.provideForgetPasswroModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
