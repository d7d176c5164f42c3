/*
 * Supplies a UserInformationContract.Model by obtaining a UserInformationModel from the injected
 * provider and passing it through UserInformationModule.provideUserInformationModel, which hands
 * it back unchanged. The static proxy performs that module call on a model given directly. Either
 * path throws a NullPointerException with the fixed message when the result is null.
 */
package com.teldatro.jietucar.di.module;

import com.teldatro.jietucar.mvp.contract.UserInformationContract;
import com.teldatro.jietucar.mvp.model.UserInformationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserInformationModule_ProvideUserInformationModelFactory
    implements Factory<UserInformationContract.Model> {
  private final UserInformationModule module;

  private final Provider<UserInformationModel> modelProvider;

  public UserInformationModule_ProvideUserInformationModelFactory(
      UserInformationModule module, Provider<UserInformationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UserInformationContract.Model get() {
    // The provider is queried on each get call before the module runs, and because the module adds
    // nothing, only a null from the provider makes this check throw.
    return Preconditions.checkNotNull(
        module.provideUserInformationModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserInformationModule_ProvideUserInformationModelFactory create(
      UserInformationModule module, Provider<UserInformationModel> modelProvider) {
    return new UserInformationModule_ProvideUserInformationModelFactory(module, modelProvider);
  }

  /** Proxies {@link UserInformationModule#provideUserInformationModel(UserInformationModel)}. */
  public static UserInformationContract.Model proxyProvideUserInformationModel(
      UserInformationModule instance, UserInformationModel model) {
    return Preconditions.checkNotNull(
        instance.provideUserInformationModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
