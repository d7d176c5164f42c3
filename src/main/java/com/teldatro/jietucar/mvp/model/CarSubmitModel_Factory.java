/*
 * Builds CarSubmitModel instances for Dagger from a held provider of the repository manager.
 */
package com.teldatro.jietucar.mvp.model;

import com.jietucar.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarSubmitModel_Factory implements Factory<CarSubmitModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CarSubmitModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CarSubmitModel get() {
    // Caches nothing, so every call yields a separate CarSubmitModel built from the provider's
    // current value.
    return new CarSubmitModel(repositoryManagerProvider.get());
  }

  public static CarSubmitModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CarSubmitModel_Factory(repositoryManagerProvider);
  }
}
