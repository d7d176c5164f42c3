/*
 * Builds CarDetailPresenter instances for Dagger. get() calls the constructor with the model and
 * view from their providers. It then sets the error handler, date adapter and price list fields
 * through the members injector's static methods. Each get() call makes a new presenter and asks
 * every provider again, so whether those objects are shared across presenters depends on how each
 * provider is scoped.
 */
package com.teldatro.jietucar.mvp.presenter;

import com.teldatro.jietucar.mvp.contract.CarDetailContract;
import com.teldatro.jietucar.mvp.model.entity.BaseResponse;
import com.teldatro.jietucar.mvp.ui.adapter.DateAdpater;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CarDetailPresenter_Factory implements Factory<CarDetailPresenter> {
  private final Provider<CarDetailContract.Model> modelProvider;

  private final Provider<CarDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<DateAdpater> dateAdpaterProvider;

  private final Provider<List<BaseResponse.PriceListBean>> priceListBeansProvider;

  public CarDetailPresenter_Factory(Provider<CarDetailContract.Model> modelProvider,
      Provider<CarDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<DateAdpater> dateAdpaterProvider,
      Provider<List<BaseResponse.PriceListBean>> priceListBeansProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.dateAdpaterProvider = dateAdpaterProvider;
    this.priceListBeansProvider = priceListBeansProvider;
  }

  /**
   * The constructor must run first, because the field setters need an existing instance; the
   * fields are then set in the same order injectMembers uses.
   */
  @Override
  public CarDetailPresenter get() {
    CarDetailPresenter instance = new CarDetailPresenter(modelProvider.get(), rootViewProvider.get());
    CarDetailPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    CarDetailPresenter_MembersInjector.injectDateAdpater(instance, dateAdpaterProvider.get());
    CarDetailPresenter_MembersInjector.injectPriceListBeans(instance, priceListBeansProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static CarDetailPresenter_Factory create(Provider<CarDetailContract.Model> modelProvider,
      Provider<CarDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<DateAdpater> dateAdpaterProvider,
      Provider<List<BaseResponse.PriceListBean>> priceListBeansProvider) {
    return new CarDetailPresenter_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider, dateAdpaterProvider, priceListBeansProvider);
  }

  /**
   * Uses the constructor arguments only, so the three injected fields stay null until a members
   * injector fills them.
   */
  public static CarDetailPresenter newCarDetailPresenter(CarDetailContract.Model model,
      CarDetailContract.View rootView) {
    return new CarDetailPresenter(model, rootView);
  }
}
