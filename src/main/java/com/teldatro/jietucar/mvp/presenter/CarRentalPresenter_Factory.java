/*
 * Builds CarRentalPresenter instances for Dagger. The constructor takes the model and view, and
 * the error handler, car list and adapter are then set as fields through
 * CarRentalPresenter_MembersInjector. One Provider is kept per dependency and each is read once
 * per get() call. The static create wraps the constructor, while newCarRentalPresenter builds a
 * presenter from constructor arguments only and leaves the three fields null.
 */
package com.teldatro.jietucar.mvp.presenter;

import com.teldatro.jietucar.mvp.contract.CarRentalContract;
import com.teldatro.jietucar.mvp.model.entity.CarRentalList;
import com.teldatro.jietucar.mvp.ui.adapter.CarRentalAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CarRentalPresenter_Factory implements Factory<CarRentalPresenter> {
  /**
   * Providers are stored, not resolved, here, so no dependency is obtained until get() runs.
   */
  private final Provider<CarRentalContract.Model> modelProvider;

  private final Provider<CarRentalContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<List<CarRentalList>> carRentalListsProvider;

  private final Provider<CarRentalAdapter> mAdapterProvider;

  public CarRentalPresenter_Factory(Provider<CarRentalContract.Model> modelProvider,
      Provider<CarRentalContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<List<CarRentalList>> carRentalListsProvider,
      Provider<CarRentalAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.carRentalListsProvider = carRentalListsProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  @Override
  public CarRentalPresenter get() {
    // Constructor arguments are resolved first and field injection follows, since fields can only
    // be set on an existing instance; whether dependencies are new per call depends on each
    // provider's scope.
    CarRentalPresenter instance = new CarRentalPresenter(modelProvider.get(), rootViewProvider.get());
    CarRentalPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CarRentalPresenter_MembersInjector.injectCarRentalLists(instance, carRentalListsProvider.get());
    CarRentalPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    return instance;
  }

  public static CarRentalPresenter_Factory create(
      Provider<CarRentalContract.Model> modelProvider,
      Provider<CarRentalContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<List<CarRentalList>> carRentalListsProvider,
      Provider<CarRentalAdapter> mAdapterProvider) {
    return new CarRentalPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, carRentalListsProvider, mAdapterProvider);
  }

  /**
   * No field injection: mErrorHandler, carRentalLists and mAdapter stay null until injectMembers
   * or the inject methods set them.
   */
  public static CarRentalPresenter newCarRentalPresenter(CarRentalContract.Model model,
      CarRentalContract.View rootView) {
    return new CarRentalPresenter(model, rootView);
  }
}
