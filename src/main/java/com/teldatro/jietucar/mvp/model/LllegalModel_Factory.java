/*
 * Builds LllegalModel instances for Dagger from three held providers: repository manager, Gson and
 * Application. Each get() asks every provider once and hands the values to the constructor in that
 * order, with no instance cached.
 */
package com.teldatro.jietucar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jietucar.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LllegalModel_Factory implements Factory<LllegalModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LllegalModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LllegalModel get() {
    // The order must match the LllegalModel constructor: repository manager, then Gson, then
    // Application.
    return new LllegalModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static counterpart of the constructor that takes the same three providers in the same order.
   */
  public static LllegalModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new LllegalModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
