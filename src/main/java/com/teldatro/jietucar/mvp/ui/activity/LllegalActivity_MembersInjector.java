/*
 * Dagger member injector for LllegalActivity that fills three fields from providers: the presenter
 * declared in the base activity, plus the list's layout manager and adapter. injectMembers calls
 * get on each provider and assigns the results in that order. The two static methods let other
 * generated code set one field at a time.
 */
package com.teldatro.jietucar.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.jietucar.arms.base.BaseActivity_MembersInjector;
import com.teldatro.jietucar.mvp.presenter.LllegalPresenter;
import com.teldatro.jietucar.mvp.ui.adapter.LllegaAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LllegalActivity_MembersInjector implements MembersInjector<LllegalActivity> {
  private final Provider<LllegalPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<LllegaAdapter> mAdapterProvider;

  public LllegalActivity_MembersInjector(
      Provider<LllegalPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<LllegaAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<LllegalActivity> create(
      Provider<LllegalPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<LllegaAdapter> mAdapterProvider) {
    return new LllegalActivity_MembersInjector(
        mPresenterProvider, mLayoutManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(LllegalActivity instance) {
    // The presenter is set through the base activity's injector because the field is declared
    // there. The other two fields are assigned directly, since they are package-visible fields of
    // this activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Assigns the field with no null check. This compiles only while the field stays non-private and
   * the class stays in the activity's package.
   */
  public static void injectMLayoutManager(
      LllegalActivity instance, RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(LllegalActivity instance, LllegaAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
