/*
 * Builds QuickLoginModel instances for Dagger from a held provider of the repository manager.
 */
package com.teldatro.jietucar.mvp.model;

import com.jietucar.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuickLoginModel_Factory implements Factory<QuickLoginModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public QuickLoginModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public QuickLoginModel get() {
    // Keeps no instance, so every call constructs a new QuickLoginModel from a fresh provider
    // lookup.
    return new QuickLoginModel(repositoryManagerProvider.get());
  }

  public static QuickLoginModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new QuickLoginModel_Factory(repositoryManagerProvider);
  }
}
