/*
 * Supplies a CarRentalOrderFragment with its dependencies. Each injectMembers call pulls one value
 * from each of three Providers and writes it onto the fragment. The presenter goes through
 * BaseFragment_MembersInjector, while the layout manager and adapter are written by the static
 * helpers in this class. Because those helpers assign instance fields directly, mLayoutManager and
 * mAdapter must stay non-private and visible to this package.
 */
package com.teldatro.jietucar.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;

import com.jietucar.arms.base.BaseFragment_MembersInjector;
import com.teldatro.jietucar.mvp.presenter.CarRentalOrderPresenter;
import com.teldatro.jietucar.mvp.ui.adapter.CarOrderAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarRentalOrderFragment_MembersInjector implements MembersInjector<CarRentalOrderFragment> {
  private final Provider<CarRentalOrderPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<CarOrderAdapter> mAdapterProvider;

  public CarRentalOrderFragment_MembersInjector(
      Provider<CarRentalOrderPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<CarOrderAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Static factory that only wraps the three providers; none of them is resolved until
   * injectMembers runs.
   */
  public static MembersInjector<CarRentalOrderFragment> create(
      Provider<CarRentalOrderPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<CarOrderAdapter> mAdapterProvider) {
    return new CarRentalOrderFragment_MembersInjector(
        mPresenterProvider, mLayoutManagerProvider, mAdapterProvider);
  }

  /**
   * The order is presenter, then layout manager, then adapter, and each provider's get() runs once
   * per call.
   */
  @Override
  public void injectMembers(CarRentalOrderFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMLayoutManager(
      CarRentalOrderFragment instance, RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(CarRentalOrderFragment instance, CarOrderAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
