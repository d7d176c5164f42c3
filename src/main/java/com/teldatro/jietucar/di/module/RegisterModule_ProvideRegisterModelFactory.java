/*
 * Supplies a RegisterContract.Model by pulling a RegisterModel from the injected provider and
 * passing it to RegisterModule.provideRegisterModel. The static proxy makes the same module call
 * with a model supplied directly, bypassing the provider. Both paths throw a NullPointerException
 * with the fixed message if the module returns null.
 */
package com.teldatro.jietucar.di.module;

import com.teldatro.jietucar.mvp.contract.RegisterContract;
import com.teldatro.jietucar.mvp.model.RegisterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterModule_ProvideRegisterModelFactory
    implements Factory<RegisterContract.Model> {
  private final RegisterModule module;

  private final Provider<RegisterModel> modelProvider;

  public RegisterModule_ProvideRegisterModelFactory(
      RegisterModule module, Provider<RegisterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RegisterContract.Model get() {
    // The provider is called first, and on every invocation, so its own behaviour decides whether
    // repeated calls see the same model.
    return Preconditions.checkNotNull(
        module.provideRegisterModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RegisterModule_ProvideRegisterModelFactory create(
      RegisterModule module, Provider<RegisterModel> modelProvider) {
    return new RegisterModule_ProvideRegisterModelFactory(module, modelProvider);
  }

  /** Proxies {@link RegisterModule#provideRegisterModel(RegisterModel)}. */
  public static RegisterContract.Model proxyProvideRegisterModel(
      RegisterModule instance, RegisterModel model) {
    return Preconditions.checkNotNull(
        instance.provideRegisterModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
