/*
 * Supplies UserInformationActivity with its presenter: injectMembers takes a
 * UserInformationPresenter from the provider stored at construction and passes it, together with
 * the activity, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.teldatro.jietucar.mvp.ui.activity;

import com.jietucar.arms.base.BaseActivity_MembersInjector;
import com.teldatro.jietucar.mvp.presenter.UserInformationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInformationActivity_MembersInjector
    implements MembersInjector<UserInformationActivity> {
  private final Provider<UserInformationPresenter> mPresenterProvider;

  public UserInformationActivity_MembersInjector(
      Provider<UserInformationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserInformationActivity> create(
      Provider<UserInformationPresenter> mPresenterProvider) {
    return new UserInformationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserInformationActivity instance) {
    // One provider.get() per injectMembers call; whether a new presenter results depends on the
    // provider's scoping.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
