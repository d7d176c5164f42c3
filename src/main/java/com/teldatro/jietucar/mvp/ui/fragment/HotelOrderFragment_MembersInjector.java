/*
 * Fills a HotelOrderFragment's injected members from three Providers. The presenter goes through
 * the shared BaseFragment_MembersInjector helper, then the RecyclerView layout manager and the
 * HotelOrderAdapter go through the two static setters below. The setters write mLayoutManager and
 * mAdapter directly, so those fields must remain accessible from this package, and they are
 * overwritten on every injectMembers call.
 */
package com.teldatro.jietucar.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;

import com.jietucar.arms.base.BaseFragment_MembersInjector;
import com.teldatro.jietucar.mvp.presenter.HotelOrderPresenter;
import com.teldatro.jietucar.mvp.ui.adapter.HotelOrderAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotelOrderFragment_MembersInjector implements MembersInjector<HotelOrderFragment> {
  private final Provider<HotelOrderPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<HotelOrderAdapter> mAdapterProvider;

  public HotelOrderFragment_MembersInjector(
      Provider<HotelOrderPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<HotelOrderAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Returns a new injector holding the providers; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<HotelOrderFragment> create(
      Provider<HotelOrderPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<HotelOrderAdapter> mAdapterProvider) {
    return new HotelOrderFragment_MembersInjector(
        mPresenterProvider, mLayoutManagerProvider, mAdapterProvider);
  }

  /**
   * Each provider is asked once per call, in the order presenter, layout manager, adapter, so one
   * call sets all three fields.
   */
  @Override
  public void injectMembers(HotelOrderFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Public and static, so a field can be set on an instance without building this injector.
   */
  public static void injectMLayoutManager(
      HotelOrderFragment instance, RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(HotelOrderFragment instance, HotelOrderAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
