/*
 * Builds HotelRentalModel instances for Dagger from a held provider of the repository manager.
 */
package com.teldatro.jietucar.mvp.model;

import com.jietucar.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotelRentalModel_Factory implements Factory<HotelRentalModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public HotelRentalModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public HotelRentalModel get() {
    // Holds no instance, so each get() constructs a new HotelRentalModel from the provider's value
    // at that moment.
    return new HotelRentalModel(repositoryManagerProvider.get());
  }

  public static HotelRentalModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new HotelRentalModel_Factory(repositoryManagerProvider);
  }
}
