/*
 * Fills the three field-injected dependencies of an already constructed CarDetailPresenter.
 * injectMembers pulls one value from each provider and assigns it through the static inject
 * methods. The factory also calls those methods directly. The fields are package-private, so these
 * setters must sit in the presenter's own package.
 */
package com.teldatro.jietucar.mvp.presenter;

import com.teldatro.jietucar.mvp.model.entity.BaseResponse;
import com.teldatro.jietucar.mvp.ui.adapter.DateAdpater;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CarDetailPresenter_MembersInjector implements MembersInjector<CarDetailPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<DateAdpater> dateAdpaterProvider;

  private final Provider<List<BaseResponse.PriceListBean>> priceListBeansProvider;

  public CarDetailPresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<DateAdpater> dateAdpaterProvider,
      Provider<List<BaseResponse.PriceListBean>> priceListBeansProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.dateAdpaterProvider = dateAdpaterProvider;
    this.priceListBeansProvider = priceListBeansProvider;
  }

  public static MembersInjector<CarDetailPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<DateAdpater> dateAdpaterProvider,
      Provider<List<BaseResponse.PriceListBean>> priceListBeansProvider) {
    return new CarDetailPresenter_MembersInjector(rxErrorHandlerProvider, dateAdpaterProvider, priceListBeansProvider);
  }

  /**
   * Asks every provider on each call, so injecting the same presenter twice replaces all three
   * fields.
   */
  @Override
  public void injectMembers(CarDetailPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectDateAdpater(instance, dateAdpaterProvider.get());
    injectPriceListBeans(instance, priceListBeansProvider.get());
  }

  /**
   * A plain assignment with no null check; passing null leaves the field null.
   */
  public static void injectRxErrorHandler(CarDetailPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectDateAdpater(CarDetailPresenter instance, DateAdpater dateAdpater) {
    instance.dateAdpater = dateAdpater;
  }

  public static void injectPriceListBeans(CarDetailPresenter instance,
      List<BaseResponse.PriceListBean> priceListBeans) {
    instance.priceListBeans = priceListBeans;
  }
}
