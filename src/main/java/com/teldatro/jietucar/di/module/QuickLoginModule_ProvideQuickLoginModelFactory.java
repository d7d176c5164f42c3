/*
 * Supplies a QuickLoginContract.Model by taking a QuickLoginModel from the injected provider and
 * passing it through QuickLoginModule.provideQuickLoginModel, which returns its argument
 * unchanged. The static proxy does the same with a model passed in directly. Either path throws a
 * NullPointerException with the fixed message when the result is null.
 */
package com.teldatro.jietucar.di.module;

import com.teldatro.jietucar.mvp.contract.QuickLoginContract;
import com.teldatro.jietucar.mvp.model.QuickLoginModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QuickLoginModule_ProvideQuickLoginModelFactory
    implements Factory<QuickLoginContract.Model> {
  private final QuickLoginModule module;

  private final Provider<QuickLoginModel> modelProvider;

  public QuickLoginModule_ProvideQuickLoginModelFactory(
      QuickLoginModule module, Provider<QuickLoginModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public QuickLoginContract.Model get() {
    // Because the module returns the model as is, this check only fails when the provider itself
    // yields null.
    return Preconditions.checkNotNull(
        module.provideQuickLoginModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static QuickLoginModule_ProvideQuickLoginModelFactory create(
      QuickLoginModule module, Provider<QuickLoginModel> modelProvider) {
    return new QuickLoginModule_ProvideQuickLoginModelFactory(module, modelProvider);
  }

  /** Proxies {@link QuickLoginModule#provideQuickLoginModel(QuickLoginModel)}. */
  public static QuickLoginContract.Model proxyProvideQuickLoginModel(
      QuickLoginModule instance, QuickLoginModel model) {
    return Preconditions.checkNotNull(
        instance.provideQuickLoginModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
