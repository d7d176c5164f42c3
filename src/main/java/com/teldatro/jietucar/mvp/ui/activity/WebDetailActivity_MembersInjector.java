/*
 * Supplies a WebDetailActivity with its presenter. The provider given to the constructor or to
 * create is kept. Each injectMembers call fetches a value from that provider and stores it through
 * the base activity's injector, so how many presenter instances exist depends on that provider.
 */
package com.teldatro.jietucar.mvp.ui.activity;

import com.jietucar.arms.base.BaseActivity_MembersInjector;
import com.teldatro.jietucar.mvp.presenter.WebDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebDetailActivity_MembersInjector implements MembersInjector<WebDetailActivity> {
  private final Provider<WebDetailPresenter> mPresenterProvider;

  public WebDetailActivity_MembersInjector(Provider<WebDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WebDetailActivity> create(
      Provider<WebDetailPresenter> mPresenterProvider) {
    return new WebDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WebDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
