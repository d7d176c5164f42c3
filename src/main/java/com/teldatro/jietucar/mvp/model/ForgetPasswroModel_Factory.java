/*
 * Builds ForgetPasswroModel instances for Dagger, each from the repository manager its provider
 * supplies.
 */
package com.teldatro.jietucar.mvp.model;

import com.jietucar.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPasswroModel_Factory implements Factory<ForgetPasswroModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ForgetPasswroModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ForgetPasswroModel get() {
    // Keeps no instance between calls, so each get() constructs a new ForgetPasswroModel from a
    // fresh provider lookup.
    return new ForgetPasswroModel(repositoryManagerProvider.get());
  }

  public static ForgetPasswroModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ForgetPasswroModel_Factory(repositoryManagerProvider);
  }
}
