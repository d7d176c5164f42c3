/*
 * Fills the two injected fields of the order detail screen. The presenter is set through the base
 * activity's injector, and mRxPermissions is assigned directly. Each injectMembers call takes a
 * value from both providers at that moment, presenter first. create is a static factory with the
 * same arguments as the constructor.
 */
package com.teldatro.jietucar.mvp.ui.activity;

import com.jietucar.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.teldatro.jietucar.mvp.presenter.OrderDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailActivity_MembersInjector implements MembersInjector<OrderDetailActivity> {
  private final Provider<OrderDetailPresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public OrderDetailActivity_MembersInjector(Provider<OrderDetailPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  public static MembersInjector<OrderDetailActivity> create(
      Provider<OrderDetailPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new OrderDetailActivity_MembersInjector(mPresenterProvider, mRxPermissionsProvider);
  }

  @Override
  public void injectMembers(OrderDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  public static void injectMRxPermissions(OrderDetailActivity instance,
      RxPermissions mRxPermissions) {
    // Direct field assignment, so mRxPermissions must not be private and this class must stay in
    // the activity's package.
    instance.mRxPermissions = mRxPermissions;
  }
}
