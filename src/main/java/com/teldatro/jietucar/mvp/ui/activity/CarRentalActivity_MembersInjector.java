/*
 * Fills a CarRentalActivity's injected fields from four providers: the presenter, the permissions
 * object, the layout manager and the adapter. The constructor or create stores the providers.
 * injectMembers then takes one value from each provider per call, sets the presenter through the
 * base activity's injector, and sets the other three through the static setters here, which write
 * the activity's package-visible fields directly.
 */
package com.teldatro.jietucar.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.jietucar.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.teldatro.jietucar.mvp.presenter.CarRentalPresenter;
import com.teldatro.jietucar.mvp.ui.adapter.CarRentalAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarRentalActivity_MembersInjector implements MembersInjector<CarRentalActivity> {
  /**
   * Holds one provider per injected field, fixed at construction.
   */
  private final Provider<CarRentalPresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<CarRentalAdapter> mAdapterProvider;

  public CarRentalActivity_MembersInjector(
      Provider<CarRentalPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<CarRentalAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * A static factory that is the same as calling the constructor.
   */
  public static MembersInjector<CarRentalActivity> create(
      Provider<CarRentalPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<CarRentalAdapter> mAdapterProvider) {
    return new CarRentalActivity_MembersInjector(
        mPresenterProvider, mRxPermissionsProvider, mLayoutManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(CarRentalActivity instance) {
    // The presenter is set first, then permissions, layout manager and adapter. Whether each get
    // returns a new or a shared instance depends on how that provider is bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * These static setters can fill a single field without a full injector, because the target
   * fields are not private.
   */
  public static void injectMRxPermissions(
      CarRentalActivity instance, RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }

  public static void injectMLayoutManager(
      CarRentalActivity instance, RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(CarRentalActivity instance, CarRentalAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
