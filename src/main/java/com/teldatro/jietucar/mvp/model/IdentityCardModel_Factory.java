/*
 * Builds IdentityCardModel instances for Dagger, each from the repository manager its provider
 * supplies.
 */
package com.teldatro.jietucar.mvp.model;

import com.jietucar.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdentityCardModel_Factory implements Factory<IdentityCardModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public IdentityCardModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public IdentityCardModel get() {
    // Every call constructs a separate IdentityCardModel and asks the provider again, because
    // nothing is cached here.
    return new IdentityCardModel(repositoryManagerProvider.get());
  }

  public static IdentityCardModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new IdentityCardModel_Factory(repositoryManagerProvider);
  }
}
