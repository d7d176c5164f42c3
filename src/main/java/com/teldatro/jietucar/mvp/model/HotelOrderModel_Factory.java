/*
 * Builds HotelOrderModel instances for Dagger from a held provider of the repository manager.
 */
package com.teldatro.jietucar.mvp.model;

import com.jietucar.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotelOrderModel_Factory implements Factory<HotelOrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public HotelOrderModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public HotelOrderModel get() {
    // No model is cached here, so every call returns a new HotelOrderModel built from the
    // provider's current value.
    return new HotelOrderModel(repositoryManagerProvider.get());
  }

  public static HotelOrderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new HotelOrderModel_Factory(repositoryManagerProvider);
  }
}
