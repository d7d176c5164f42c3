/*
 * Fills the three field-injected dependencies of an already constructed CarRentalOrderPresenter.
 * injectMembers pulls one value from each provider and assigns it through the static inject
 * methods. The factory also calls those methods directly. The fields are package-private, so these
 * setters must sit in the presenter's own package.
 */
package com.teldatro.jietucar.mvp.presenter;

import com.teldatro.jietucar.mvp.model.entity.CarRentalOrder;
import com.teldatro.jietucar.mvp.ui.adapter.CarOrderAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CarRentalOrderPresenter_MembersInjector implements MembersInjector<CarRentalOrderPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<List<CarRentalOrder>> carRentalOrderListProvider;

  private final Provider<CarOrderAdapter> mAdapterProvider;

  public CarRentalOrderPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<List<CarRentalOrder>> carRentalOrderListProvider,
      Provider<CarOrderAdapter> mAdapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.carRentalOrderListProvider = carRentalOrderListProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<CarRentalOrderPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<List<CarRentalOrder>> carRentalOrderListProvider,
      Provider<CarOrderAdapter> mAdapterProvider) {
    return new CarRentalOrderPresenter_MembersInjector(mErrorHandlerProvider, carRentalOrderListProvider, mAdapterProvider);
  }

  /**
   * Asks every provider on each call, so injecting the same presenter twice replaces all three
   * fields, including the order list the presenter appends to.
   */
  @Override
  public void injectMembers(CarRentalOrderPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectCarRentalOrderList(instance, carRentalOrderListProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * A plain assignment with no null check; passing null leaves the field null.
   */
  public static void injectMErrorHandler(CarRentalOrderPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectCarRentalOrderList(CarRentalOrderPresenter instance,
      List<CarRentalOrder> carRentalOrderList) {
    instance.carRentalOrderList = carRentalOrderList;
  }

  public static void injectMAdapter(CarRentalOrderPresenter instance, CarOrderAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
