/*
 * Dagger factory for UserInformationModel. It keeps the repository-manager provider given to the
 * constructor or to create, and on each get call asks that provider for a value and wraps it in a
 * new model.
 */
package com.teldatro.jietucar.mvp.model;

import com.jietucar.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInformationModel_Factory implements Factory<UserInformationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public UserInformationModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public UserInformationModel get() {
    return new UserInformationModel(repositoryManagerProvider.get());
  }

  public static UserInformationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new UserInformationModel_Factory(repositoryManagerProvider);
  }
}
