/*
 * Dagger factory that assembles a StudentCertModel from three providers: a repository manager, a
 * Gson instance and the Application. The providers are held unchanged. Each get call asks all
 * three for a value and passes them to the constructor in that order, producing a new model per
 * call.
 */
package com.teldatro.jietucar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jietucar.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudentCertModel_Factory implements Factory<StudentCertModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public StudentCertModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public StudentCertModel get() {
    // The argument order must match the StudentCertModel constructor's parameter order.
    return new StudentCertModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static StudentCertModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new StudentCertModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
