/*
 * Dagger factory that builds a WebDetailModel from a repository manager, a Gson instance and the
 * Application, each held as a provider. Nothing is resolved until get runs. Then every provider is
 * queried once and a new model is returned, so any sharing of instances comes from the providers
 * themselves.
 */
package com.teldatro.jietucar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jietucar.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebDetailModel_Factory implements Factory<WebDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WebDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WebDetailModel get() {
    return new WebDetailModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static WebDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // create only forwards to the constructor, keeping the providers in the same order.
    return new WebDetailModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
