/*
 * Builds LoginModel instances for Dagger from three held providers: repository manager, Gson and
 * Application. Each get() queries all three and passes the results to the constructor in that
 * order, keeping no instance itself.
 */
package com.teldatro.jietucar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jietucar.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginModel_Factory implements Factory<LoginModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LoginModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LoginModel get() {
    // The argument order has to follow the LoginModel constructor: repository manager, then Gson,
    // then Application.
    return new LoginModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same three providers in the same order.
   */
  public static LoginModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new LoginModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
