/*
 * Builds fully wired HotelOrderPresenter objects for Dagger. get() first calls the constructor
 * with the model and view, then fills five fields through the static setters of
 * HotelOrderPresenter_MembersInjector, so both ways of wiring the presenter share one assignment
 * routine. Each of the seven providers is queried once per get() call. Whether the list, adapter
 * or handler are shared across presenters therefore depends on how those providers are bound.
 * create() is a static way to call the constructor, and newHotelOrderPresenter() skips field
 * injection entirely.
 */
package com.teldatro.jietucar.mvp.presenter;

import android.app.Application;

import com.jietucar.arms.integration.AppManager;
import com.teldatro.jietucar.mvp.contract.HotelOrderContract;
import com.teldatro.jietucar.mvp.model.entity.HotelOrderEntity;
import com.teldatro.jietucar.mvp.ui.adapter.HotelOrderAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HotelOrderPresenter_Factory implements Factory<HotelOrderPresenter> {
  private final Provider<HotelOrderContract.Model> modelProvider;

  private final Provider<HotelOrderContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<List<HotelOrderEntity>> hotelOrderEntityListProvider;

  private final Provider<HotelOrderAdapter> mAdapterProvider;

  /**
   * Only stores the providers; none of them is called and no presenter exists until get() runs.
   */
  public HotelOrderPresenter_Factory(Provider<HotelOrderContract.Model> modelProvider,
      Provider<HotelOrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<List<HotelOrderEntity>> hotelOrderEntityListProvider,
      Provider<HotelOrderAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.hotelOrderEntityListProvider = hotelOrderEntityListProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  @Override
  public HotelOrderPresenter get() {
    // Constructor injection comes first, so the five injected fields are still null while the
    // presenter's constructor runs; they are assigned one after another below before the instance
    // is returned.
    HotelOrderPresenter instance = new HotelOrderPresenter(modelProvider.get(), rootViewProvider.get());
    HotelOrderPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    HotelOrderPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    HotelOrderPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    HotelOrderPresenter_MembersInjector.injectHotelOrderEntityList(instance, hotelOrderEntityListProvider.get());
    HotelOrderPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    return instance;
  }

  public static HotelOrderPresenter_Factory create(Provider<HotelOrderContract.Model> modelProvider,
      Provider<HotelOrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<List<HotelOrderEntity>> hotelOrderEntityListProvider,
      Provider<HotelOrderAdapter> mAdapterProvider) {
    return new HotelOrderPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, hotelOrderEntityListProvider, mAdapterProvider);
  }

  /**
   * Returns a presenter whose five injected fields remain null; they must be set, for example
   * through HotelOrderPresenter_MembersInjector.injectMembers, before any code that reads them is
   * used.
   */
  public static HotelOrderPresenter newHotelOrderPresenter(HotelOrderContract.Model model,
      HotelOrderContract.View rootView) {
    return new HotelOrderPresenter(model, rootView);
  }
}
