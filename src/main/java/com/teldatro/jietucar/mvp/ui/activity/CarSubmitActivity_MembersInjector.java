/*
 * Injects the activity's presenter. create wraps a Provider, and injectMembers takes a presenter
 * from it and passes it with the instance to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.teldatro.jietucar.mvp.ui.activity;

import com.jietucar.arms.base.BaseActivity_MembersInjector;
import com.teldatro.jietucar.mvp.presenter.CarSubmitPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarSubmitActivity_MembersInjector implements MembersInjector<CarSubmitActivity> {
  private final Provider<CarSubmitPresenter> mPresenterProvider;

  public CarSubmitActivity_MembersInjector(Provider<CarSubmitPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CarSubmitActivity> create(
      Provider<CarSubmitPresenter> mPresenterProvider) {
    return new CarSubmitActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CarSubmitActivity instance) {
    // get() is called on every injection; whether that returns a new or shared presenter depends
    // on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
