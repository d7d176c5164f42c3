/*
 * Assigns the three @Inject fields of CarRentalPresenter after construction. injectMembers pulls
 * one value from each provider and passes it to the matching static method, which writes the field
 * directly. This works because those fields are package-private and this class shares their
 * package. CarRentalPresenter_Factory.get() calls the same static methods.
 */
package com.teldatro.jietucar.mvp.presenter;

import com.teldatro.jietucar.mvp.model.entity.CarRentalList;
import com.teldatro.jietucar.mvp.ui.adapter.CarRentalAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CarRentalPresenter_MembersInjector implements MembersInjector<CarRentalPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<List<CarRentalList>> carRentalListsProvider;

  private final Provider<CarRentalAdapter> mAdapterProvider;

  public CarRentalPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<List<CarRentalList>> carRentalListsProvider,
      Provider<CarRentalAdapter> mAdapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.carRentalListsProvider = carRentalListsProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<CarRentalPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<List<CarRentalList>> carRentalListsProvider,
      Provider<CarRentalAdapter> mAdapterProvider) {
    return new CarRentalPresenter_MembersInjector(mErrorHandlerProvider, carRentalListsProvider, mAdapterProvider);
  }

  /**
   * Order is error handler, list, adapter; each provider is read once per call, and calling again
   * overwrites all three fields.
   */
  @Override
  public void injectMembers(CarRentalPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectCarRentalLists(instance, carRentalListsProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Plain field writes with no null check, so a null argument is stored as is.
   */
  public static void injectMErrorHandler(CarRentalPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectCarRentalLists(CarRentalPresenter instance,
      List<CarRentalList> carRentalLists) {
    instance.carRentalLists = carRentalLists;
  }

  public static void injectMAdapter(CarRentalPresenter instance, CarRentalAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
