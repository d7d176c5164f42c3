/*
 * Turns IdentityCardModule's model binding into a Dagger Factory for IdentityCardContract.Model.
 * get() asks the stored provider for an IdentityCardModel, passes it to the module's
 * provideIdentityCardModel, and returns the result. The static proxy method takes the same path
 * for a caller that already holds a model. Both paths throw a NullPointerException with the fixed
 * message if the module returns null.
 */
package com.teldatro.jietucar.di.module;

import com.teldatro.jietucar.mvp.contract.IdentityCardContract;
import com.teldatro.jietucar.mvp.model.IdentityCardModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IdentityCardModule_ProvideIdentityCardModelFactory
    implements Factory<IdentityCardContract.Model> {
  /**
   * Module whose provideIdentityCardModel method maps the concrete model onto the contract type.
   */
  private final IdentityCardModule module;

  /**
   * Queried once on every get() call; whether a new or reused IdentityCardModel comes back is
   * decided by the provider passed in.
   */
  private final Provider<IdentityCardModel> modelProvider;

  public IdentityCardModule_ProvideIdentityCardModelFactory(
      IdentityCardModule module, Provider<IdentityCardModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IdentityCardContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideIdentityCardModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, so callers can build the factory without naming it with
   * new.
   */
  public static IdentityCardModule_ProvideIdentityCardModelFactory create(
      IdentityCardModule module, Provider<IdentityCardModel> modelProvider) {
    return new IdentityCardModule_ProvideIdentityCardModelFactory(module, modelProvider);
  }

  /**
   * Skips the provider and calls the module directly with the given model, keeping the same null
   * check as get().
   */
  public static IdentityCardContract.Model proxyProvideIdentityCardModel(
      IdentityCardModule instance, IdentityCardModel model) {
    return Preconditions.checkNotNull(
        instance.provideIdentityCardModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
