/*
 * Injects only the HomePresenter into a HomeFragment. It hands the value from its single Provider
 * to BaseFragment_MembersInjector.injectMPresenter, which owns the mPresenter field, so there are
 * no extra setters here.
 */
package com.teldatro.jietucar.mvp.ui.fragment;

import com.jietucar.arms.base.BaseFragment_MembersInjector;
import com.teldatro.jietucar.mvp.presenter.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomePresenter> mPresenterProvider;

  public HomeFragment_MembersInjector(Provider<HomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<HomePresenter> mPresenterProvider) {
    return new HomeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
