/*
 * Fills CarDetailActivity's injected fields from three providers. injectMembers asks each provider
 * for a value and writes the presenter through the base activity's injector, then the date
 * adapter, then the price list. The providers are fixed when the injector is built, through the
 * constructor or create, and a new get happens on every injection. Each static inject method
 * writes one package-private field on the given activity directly.
 */
package com.teldatro.jietucar.mvp.ui.activity;

import com.jietucar.arms.base.BaseActivity_MembersInjector;
import com.teldatro.jietucar.mvp.model.entity.BaseResponse;
import com.teldatro.jietucar.mvp.presenter.CarDetailPresenter;
import com.teldatro.jietucar.mvp.ui.adapter.DateAdpater;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class CarDetailActivity_MembersInjector implements MembersInjector<CarDetailActivity> {
  private final Provider<CarDetailPresenter> mPresenterProvider;

  private final Provider<DateAdpater> dateAdpaterProvider;

  private final Provider<List<BaseResponse.PriceListBean>> priceListBeansProvider;

  public CarDetailActivity_MembersInjector(
      Provider<CarDetailPresenter> mPresenterProvider,
      Provider<DateAdpater> dateAdpaterProvider,
      Provider<List<BaseResponse.PriceListBean>> priceListBeansProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.dateAdpaterProvider = dateAdpaterProvider;
    this.priceListBeansProvider = priceListBeansProvider;
  }

  public static MembersInjector<CarDetailActivity> create(
      Provider<CarDetailPresenter> mPresenterProvider,
      Provider<DateAdpater> dateAdpaterProvider,
      Provider<List<BaseResponse.PriceListBean>> priceListBeansProvider) {
    return new CarDetailActivity_MembersInjector(mPresenterProvider, dateAdpaterProvider, priceListBeansProvider);
  }

  @Override
  public void injectMembers(CarDetailActivity instance) {
    // The presenter goes through BaseActivity_MembersInjector because mPresenter is declared on
    // the base class, not on CarDetailActivity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectDateAdpater(instance, dateAdpaterProvider.get());
    injectPriceListBeans(instance, priceListBeansProvider.get());
  }

  public static void injectDateAdpater(CarDetailActivity instance, DateAdpater dateAdpater) {
    instance.dateAdpater = dateAdpater;
  }

  public static void injectPriceListBeans(CarDetailActivity instance,
      List<BaseResponse.PriceListBean> priceListBeans) {
    instance.priceListBeans = priceListBeans;
  }
}
