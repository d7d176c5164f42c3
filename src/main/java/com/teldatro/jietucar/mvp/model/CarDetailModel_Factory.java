/*
 * Builds CarDetailModel instances for Dagger from a held provider of the repository manager.
 */
package com.teldatro.jietucar.mvp.model;

import com.jietucar.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarDetailModel_Factory implements Factory<CarDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CarDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CarDetailModel get() {
    // Nothing is cached here, so every call constructs a new model from whatever the provider
    // returns at that moment.
    return new CarDetailModel(repositoryManagerProvider.get());
  }

  public static CarDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CarDetailModel_Factory(repositoryManagerProvider);
  }
}
