/*
 * Supplies HomeContract.Model. get() obtains a HomeModel from modelProvider and hands it to
 * HomeModule.provideHomeModel, and NullPointerException stops a null result from reaching the
 * caller. proxyProvideHomeModel runs the same module call and check for a caller that already has
 * the model.
 */
package com.teldatro.jietucar.di.module;

import com.teldatro.jietucar.mvp.contract.HomeContract;
import com.teldatro.jietucar.mvp.model.HomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideHomeModelFactory implements Factory<HomeContract.Model> {
  private final HomeModule module;

  private final Provider<HomeModel> modelProvider;

  public HomeModule_ProvideHomeModelFactory(
      HomeModule module, Provider<HomeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeContract.Model get() {
    // modelProvider.get() is evaluated first, then the module method, and an exception from either
    // propagates unchanged.
    return Preconditions.checkNotNull(
        module.provideHomeModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HomeModule_ProvideHomeModelFactory create(
      HomeModule module, Provider<HomeModel> modelProvider) {
    return new HomeModule_ProvideHomeModelFactory(module, modelProvider);
  }

  public static HomeContract.Model proxyProvideHomeModel(
      HomeModule instance, HomeModel model) {
    return Preconditions.checkNotNull(
        instance.provideHomeModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
