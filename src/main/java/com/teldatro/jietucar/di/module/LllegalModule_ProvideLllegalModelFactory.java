/*
 * Dagger Factory that exposes LllegalModel as LllegalContract.Model. get() takes an LllegalModel
 * from the stored provider and passes it through the module's provideLllegalModel. The static
 * proxy does the same for a model the caller already holds. Both throw a NullPointerException with
 * the fixed message if the module returns null.
 */
package com.teldatro.jietucar.di.module;

import com.teldatro.jietucar.mvp.contract.LllegalContract;
import com.teldatro.jietucar.mvp.model.LllegalModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LllegalModule_ProvideLllegalModelFactory
    implements Factory<LllegalContract.Model> {
  private final LllegalModule module;

  /**
   * Queried on each get() call; any caching of the model is left to this provider.
   */
  private final Provider<LllegalModel> modelProvider;

  public LllegalModule_ProvideLllegalModelFactory(
      LllegalModule module, Provider<LllegalModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LllegalContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideLllegalModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor.
   */
  public static LllegalModule_ProvideLllegalModelFactory create(
      LllegalModule module, Provider<LllegalModel> modelProvider) {
    return new LllegalModule_ProvideLllegalModelFactory(module, modelProvider);
  }

  /**
   * Direct call into the module with a given model, using the same null check as get().
   */
  public static LllegalContract.Model proxyProvideLllegalModel(
      LllegalModule instance, LllegalModel model) {
    return Preconditions.checkNotNull(
        instance.provideLllegalModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
