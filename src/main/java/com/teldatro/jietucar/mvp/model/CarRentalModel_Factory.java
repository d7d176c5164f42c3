/*
 * Builds CarRentalModel instances for Dagger from a held provider of the repository manager.
 */
package com.teldatro.jietucar.mvp.model;

import com.jietucar.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarRentalModel_Factory implements Factory<CarRentalModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CarRentalModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CarRentalModel get() {
    // Holds no cached model, so each get() returns a new CarRentalModel built from the provider's
    // current value.
    return new CarRentalModel(repositoryManagerProvider.get());
  }

  public static CarRentalModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CarRentalModel_Factory(repositoryManagerProvider);
  }
}
