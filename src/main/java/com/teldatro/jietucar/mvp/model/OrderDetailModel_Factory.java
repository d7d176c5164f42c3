/*
 * Builds OrderDetailModel instances for Dagger from a held provider of the repository manager.
 */
package com.teldatro.jietucar.mvp.model;

import com.jietucar.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailModel_Factory implements Factory<OrderDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public OrderDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public OrderDetailModel get() {
    // No instance is cached, so each get() returns a new OrderDetailModel built from the
    // provider's current value.
    return new OrderDetailModel(repositoryManagerProvider.get());
  }

  public static OrderDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new OrderDetailModel_Factory(repositoryManagerProvider);
  }
}
