/*
 * Fills a NewsFragment's injected fields from three providers. The presenter goes through the base
 * fragment's injector, and the layout manager and adapter are written straight into the fragment's
 * fields. Each injectMembers call asks every provider for a value, so whether instances are shared
 * depends on how those providers are scoped.
 */
package com.teldatro.jietucar.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;

import com.jietucar.arms.base.BaseFragment_MembersInjector;
import com.teldatro.jietucar.mvp.presenter.NewsPresenter;
import com.teldatro.jietucar.mvp.ui.adapter.NewAdpater;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsFragment_MembersInjector implements MembersInjector<NewsFragment> {
  private final Provider<NewsPresenter> mPresenterProvider;
  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;
  private final Provider<NewAdpater> mAdapterProvider;

  public NewsFragment_MembersInjector(Provider<NewsPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider, Provider<NewAdpater> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the same three providers in the same
   * order.
   */
  public static MembersInjector<NewsFragment> create(Provider<NewsPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider, Provider<NewAdpater> mAdapterProvider) {
    return new NewsFragment_MembersInjector(mPresenterProvider, mLayoutManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(NewsFragment instance) {
    // The presenter field is declared in BaseFragment, so it is set through that class's injector;
    // the presenter is set first, then the layout manager, then the adapter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * These static setters write the fragment's fields directly, which needs those fields to be
   * non-private and visible in this package.
   */
  public static void injectMLayoutManager(NewsFragment instance, RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(NewsFragment instance, NewAdpater mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
