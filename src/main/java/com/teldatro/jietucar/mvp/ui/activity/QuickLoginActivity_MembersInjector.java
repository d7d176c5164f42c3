/*
 * Supplies QuickLoginActivity with its presenter: each injectMembers call takes a value from the
 * provider and gives it to the base activity's presenter setter.
 */
package com.teldatro.jietucar.mvp.ui.activity;

import com.jietucar.arms.base.BaseActivity_MembersInjector;
import com.teldatro.jietucar.mvp.presenter.QuickLoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuickLoginActivity_MembersInjector implements MembersInjector<QuickLoginActivity> {
  private final Provider<QuickLoginPresenter> mPresenterProvider;

  public QuickLoginActivity_MembersInjector(Provider<QuickLoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QuickLoginActivity> create(
      Provider<QuickLoginPresenter> mPresenterProvider) {
    return new QuickLoginActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QuickLoginActivity instance) {
    // Whether each call gets a new presenter depends on the provider's scope, not on this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
