/*
 * Builds CarRentalOrderPresenter instances for Dagger. get() calls the constructor with the model
 * and view from their providers, then sets the error handler, order list and adapter fields
 * through the members injector's static methods. Each get() call makes a new presenter and asks
 * every provider again, so whether the order list and adapter are shared depends on how their
 * providers are scoped.
 */
package com.teldatro.jietucar.mvp.presenter;

import com.teldatro.jietucar.mvp.contract.CarRentalOrderContract;
import com.teldatro.jietucar.mvp.model.entity.CarRentalOrder;
import com.teldatro.jietucar.mvp.ui.adapter.CarOrderAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CarRentalOrderPresenter_Factory implements Factory<CarRentalOrderPresenter> {
  private final Provider<CarRentalOrderContract.Model> modelProvider;

  private final Provider<CarRentalOrderContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<List<CarRentalOrder>> carRentalOrderListProvider;

  private final Provider<CarOrderAdapter> mAdapterProvider;

  public CarRentalOrderPresenter_Factory(Provider<CarRentalOrderContract.Model> modelProvider,
      Provider<CarRentalOrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<List<CarRentalOrder>> carRentalOrderListProvider,
      Provider<CarOrderAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.carRentalOrderListProvider = carRentalOrderListProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * The constructor must run first; the three fields are then set in the same order injectMembers
   * uses, and the adapter comes last.
   */
  @Override
  public CarRentalOrderPresenter get() {
    CarRentalOrderPresenter instance = new CarRentalOrderPresenter(modelProvider.get(), rootViewProvider.get());
    CarRentalOrderPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CarRentalOrderPresenter_MembersInjector.injectCarRentalOrderList(instance, carRentalOrderListProvider.get());
    CarRentalOrderPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    return instance;
  }

  /**
   * Only stores the five providers; nothing is resolved until get() is called.
   */
  public static CarRentalOrderPresenter_Factory create(
      Provider<CarRentalOrderContract.Model> modelProvider,
      Provider<CarRentalOrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<List<CarRentalOrder>> carRentalOrderListProvider,
      Provider<CarOrderAdapter> mAdapterProvider) {
    return new CarRentalOrderPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, carRentalOrderListProvider, mAdapterProvider);
  }

  /**
   * Uses the constructor arguments only, so the error handler, order list and adapter stay null
   * until a members injector fills them.
   */
  public static CarRentalOrderPresenter newCarRentalOrderPresenter(
      CarRentalOrderContract.Model model, CarRentalOrderContract.View rootView) {
    return new CarRentalOrderPresenter(model, rootView);
  }
}
