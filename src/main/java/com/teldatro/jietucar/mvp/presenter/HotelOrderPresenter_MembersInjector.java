/*
 * Assigns the five field dependencies of an already built HotelOrderPresenter. injectMembers pulls
 * one value from each provider and routes it through a static per-field setter.
 * HotelOrderPresenter_Factory calls those same static setters directly, so a change to how one
 * field is set affects both paths. The setters write the presenter's fields directly, which works
 * because those fields are not private and the two classes share a package. No null checks are
 * made, so a provider that returns null leaves that field null.
 */
package com.teldatro.jietucar.mvp.presenter;

import android.app.Application;

import com.jietucar.arms.integration.AppManager;
import com.teldatro.jietucar.mvp.model.entity.HotelOrderEntity;
import com.teldatro.jietucar.mvp.ui.adapter.HotelOrderAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HotelOrderPresenter_MembersInjector implements MembersInjector<HotelOrderPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<List<HotelOrderEntity>> hotelOrderEntityListProvider;

  private final Provider<HotelOrderAdapter> mAdapterProvider;

  public HotelOrderPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<List<HotelOrderEntity>> hotelOrderEntityListProvider,
      Provider<HotelOrderAdapter> mAdapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.hotelOrderEntityListProvider = hotelOrderEntityListProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Returns the injector through its interface type and does the same as calling the constructor.
   */
  public static MembersInjector<HotelOrderPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<List<HotelOrderEntity>> hotelOrderEntityListProvider,
      Provider<HotelOrderAdapter> mAdapterProvider) {
    return new HotelOrderPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, hotelOrderEntityListProvider, mAdapterProvider);
  }

  /**
   * Each call draws fresh values from the providers, so injecting the same presenter twice
   * replaces every field with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(HotelOrderPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectHotelOrderEntityList(instance, hotelOrderEntityListProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Overwrites any existing value without a check; the other four static setters behave the same
   * way.
   */
  public static void injectMErrorHandler(HotelOrderPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(HotelOrderPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(HotelOrderPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectHotelOrderEntityList(HotelOrderPresenter instance,
      List<HotelOrderEntity> hotelOrderEntityList) {
    instance.hotelOrderEntityList = hotelOrderEntityList;
  }

  public static void injectMAdapter(HotelOrderPresenter instance, HotelOrderAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
