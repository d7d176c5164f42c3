/*
 * Fills the four injected fields of HotelRentalActivity from providers. On each call,
 * injectMembers takes one value from each provider and assigns it. The presenter is set through
 * BaseActivity_MembersInjector, and the other three through the static inject methods here, which
 * write the package-visible fields directly.
 */
package com.teldatro.jietucar.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.jietucar.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.teldatro.jietucar.mvp.presenter.HotelRentalPresenter;
import com.teldatro.jietucar.mvp.ui.adapter.HotelRentalAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotelRentalActivity_MembersInjector implements MembersInjector<HotelRentalActivity> {
  /**
   * get() is called on each provider every time injectMembers runs, and whether that returns a
   * shared instance depends on the provider.
   */
  private final Provider<HotelRentalPresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<HotelRentalAdapter> mAdapterProvider;

  public HotelRentalActivity_MembersInjector(
      Provider<HotelRentalPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<HotelRentalAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<HotelRentalActivity> create(
      Provider<HotelRentalPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<HotelRentalAdapter> mAdapterProvider) {
    // create does the same as the constructor and returns a new injector over the given providers.
    return new HotelRentalActivity_MembersInjector(mPresenterProvider, mRxPermissionsProvider, mLayoutManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(HotelRentalActivity instance) {
    // The presenter goes through the base class's injector because mPresenter is declared in
    // BaseActivity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMRxPermissions(HotelRentalActivity instance,
      RxPermissions mRxPermissions) {
    // These static setters need no injector instance, and they assign the field directly, which
    // only works because the fields are not private.
    instance.mRxPermissions = mRxPermissions;
  }

  public static void injectMLayoutManager(HotelRentalActivity instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(HotelRentalActivity instance, HotelRentalAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
