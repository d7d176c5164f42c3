/*
 * Builds HotelRentalPresenter objects for Dagger. get() calls the constructor with the model and
 * view, then sets the error handler, entity list and adapter through the static setters of
 * HotelRentalPresenter_MembersInjector. Each provider is queried once per get() call. The
 * presenter fills the provided list and notifies the provided adapter, so those notifications only
 * match what is shown if the adapter is bound to that same list. create() wraps the constructor,
 * and newHotelRentalPresenter() leaves all three fields null.
 */
package com.teldatro.jietucar.mvp.presenter;

import com.teldatro.jietucar.mvp.contract.HotelRentalContract;
import com.teldatro.jietucar.mvp.model.entity.HotelRentalEntity;
import com.teldatro.jietucar.mvp.ui.adapter.HotelRentalAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HotelRentalPresenter_Factory implements Factory<HotelRentalPresenter> {
  private final Provider<HotelRentalContract.Model> modelProvider;

  private final Provider<HotelRentalContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<List<HotelRentalEntity>> hotelRentalEntitiesProvider;

  private final Provider<HotelRentalAdapter> mAdapterProvider;

  public HotelRentalPresenter_Factory(Provider<HotelRentalContract.Model> modelProvider,
      Provider<HotelRentalContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<List<HotelRentalEntity>> hotelRentalEntitiesProvider,
      Provider<HotelRentalAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.hotelRentalEntitiesProvider = hotelRentalEntitiesProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  @Override
  public HotelRentalPresenter get() {
    // The three fields are still null when the constructor runs and are set only after it returns.
    HotelRentalPresenter instance = new HotelRentalPresenter(modelProvider.get(), rootViewProvider.get());
    HotelRentalPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    HotelRentalPresenter_MembersInjector.injectHotelRentalEntities(instance, hotelRentalEntitiesProvider.get());
    HotelRentalPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    return instance;
  }

  public static HotelRentalPresenter_Factory create(
      Provider<HotelRentalContract.Model> modelProvider,
      Provider<HotelRentalContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<List<HotelRentalEntity>> hotelRentalEntitiesProvider,
      Provider<HotelRentalAdapter> mAdapterProvider) {
    return new HotelRentalPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, hotelRentalEntitiesProvider, mAdapterProvider);
  }

  /**
   * Skips field injection; the list, adapter and error handler must be set before
   * requestHotelRental, which uses all three.
   */
  public static HotelRentalPresenter newHotelRentalPresenter(HotelRentalContract.Model model,
      HotelRentalContract.View rootView) {
    return new HotelRentalPresenter(model, rootView);
  }
}
