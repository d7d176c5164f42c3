/*
 * Builds StudentCertPresenter for dependency injection by passing all six dependencies to its
 * constructor, so get() has no separate field-injection step. Each get() call asks every provider
 * once and returns a new presenter. create is a static shortcut that builds this factory from the
 * same six providers.
 */
package com.teldatro.jietucar.mvp.presenter;

import android.app.Application;

import com.jietucar.arms.http.imageloader.ImageLoader;
import com.jietucar.arms.integration.AppManager;
import com.teldatro.jietucar.mvp.contract.StudentCertContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StudentCertPresenter_Factory implements Factory<StudentCertPresenter> {
  /**
   * Supplies the presenter's model, the first constructor argument.
   */
  private final Provider<StudentCertContract.Model> modelProvider;

  /**
   * Supplies the view the presenter drives.
   */
  private final Provider<StudentCertContract.View> rootViewProvider;

  /**
   * Supplies the RxErrorHandler passed to the constructor as its third argument.
   */
  private final Provider<RxErrorHandler> handlerProvider;

  /**
   * Supplies the Android Application object.
   */
  private final Provider<Application> applicationProvider;

  /**
   * Supplies the ImageLoader handed to the presenter.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Supplies the AppManager, the last constructor argument.
   */
  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; no dependency is resolved here.
   */
  public StudentCertPresenter_Factory(
      Provider<StudentCertContract.Model> modelProvider,
      Provider<StudentCertContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public StudentCertPresenter get() {
    // The arguments must follow the constructor's order of model, view, handler, application,
    // image loader and app manager. Swapping two of the same type would compile but wire them
    // wrongly.
    return new StudentCertPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  public static StudentCertPresenter_Factory create(
      Provider<StudentCertContract.Model> modelProvider,
      Provider<StudentCertContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Passes the providers straight through in the same order the constructor takes them.
    return new StudentCertPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
