/*
 * Builds CouponModel instances for Dagger from a held provider of the repository manager.
 */
package com.teldatro.jietucar.mvp.model;

import com.jietucar.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponModel_Factory implements Factory<CouponModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CouponModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CouponModel get() {
    // Each call creates a new CouponModel and queries the provider again, since this factory keeps
    // no instance.
    return new CouponModel(repositoryManagerProvider.get());
  }

  public static CouponModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CouponModel_Factory(repositoryManagerProvider);
  }
}
