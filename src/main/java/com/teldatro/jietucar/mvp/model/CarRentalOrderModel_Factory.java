/*
 * Builds CarRentalOrderModel instances for Dagger, each one from the repository manager its
 * provider supplies.
 */
package com.teldatro.jietucar.mvp.model;

import com.jietucar.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarRentalOrderModel_Factory implements Factory<CarRentalOrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CarRentalOrderModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CarRentalOrderModel get() {
    // No instance is kept here: each call constructs a fresh CarRentalOrderModel and asks the
    // provider again.
    return new CarRentalOrderModel(repositoryManagerProvider.get());
  }

  public static CarRentalOrderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CarRentalOrderModel_Factory(repositoryManagerProvider);
  }
}
