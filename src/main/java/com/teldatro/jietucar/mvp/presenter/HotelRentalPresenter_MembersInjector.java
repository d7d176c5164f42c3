/*
 * Sets the three field dependencies of an existing HotelRentalPresenter. injectMembers draws one
 * value from each provider and hands it to a static setter. HotelRentalPresenter_Factory calls the
 * same setters, so both ways of wiring the presenter assign the fields identically. The setters
 * write package-visible fields directly and do not check for null.
 */
package com.teldatro.jietucar.mvp.presenter;

import com.teldatro.jietucar.mvp.model.entity.HotelRentalEntity;
import com.teldatro.jietucar.mvp.ui.adapter.HotelRentalAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HotelRentalPresenter_MembersInjector implements MembersInjector<HotelRentalPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<List<HotelRentalEntity>> hotelRentalEntitiesProvider;

  private final Provider<HotelRentalAdapter> mAdapterProvider;

  public HotelRentalPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<List<HotelRentalEntity>> hotelRentalEntitiesProvider,
      Provider<HotelRentalAdapter> mAdapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.hotelRentalEntitiesProvider = hotelRentalEntitiesProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<HotelRentalPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<List<HotelRentalEntity>> hotelRentalEntitiesProvider,
      Provider<HotelRentalAdapter> mAdapterProvider) {
    return new HotelRentalPresenter_MembersInjector(mErrorHandlerProvider, hotelRentalEntitiesProvider, mAdapterProvider);
  }

  /**
   * Calling this again on the same presenter replaces the list object, so items held in the old
   * list are no longer seen by the presenter.
   */
  @Override
  public void injectMembers(HotelRentalPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectHotelRentalEntities(instance, hotelRentalEntitiesProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMErrorHandler(HotelRentalPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * The presenter clears and appends to this list in place, so it keeps working on the exact
   * object passed here.
   */
  public static void injectHotelRentalEntities(HotelRentalPresenter instance,
      List<HotelRentalEntity> hotelRentalEntities) {
    instance.hotelRentalEntities = hotelRentalEntities;
  }

  public static void injectMAdapter(HotelRentalPresenter instance, HotelRentalAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
