/*
 * Dagger member injector that gives an IdentityCardActivity its presenter. create only wraps the
 * constructor. Each injectMembers call takes a presenter from the provider.
 */
package com.teldatro.jietucar.mvp.ui.activity;

import com.jietucar.arms.base.BaseActivity_MembersInjector;
import com.teldatro.jietucar.mvp.presenter.IdentityCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IdentityCardActivity_MembersInjector implements MembersInjector<IdentityCardActivity> {
  private final Provider<IdentityCardPresenter> mPresenterProvider;

  public IdentityCardActivity_MembersInjector(Provider<IdentityCardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IdentityCardActivity> create(Provider<IdentityCardPresenter> mPresenterProvider) {
    return new IdentityCardActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IdentityCardActivity instance) {
    // The presenter field belongs to the base activity, so it is assigned through that class's
    // injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
