/*
 * Gives StudentCertActivity its presenter: each injection takes one StudentCertPresenter from the
 * provider passed in at construction and hands it to BaseActivity_MembersInjector.injectMPresenter
 * for the activity instance.
 */
package com.teldatro.jietucar.mvp.ui.activity;

import com.jietucar.arms.base.BaseActivity_MembersInjector;
import com.teldatro.jietucar.mvp.presenter.StudentCertPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudentCertActivity_MembersInjector
    implements MembersInjector<StudentCertActivity> {
  private final Provider<StudentCertPresenter> mPresenterProvider;

  public StudentCertActivity_MembersInjector(Provider<StudentCertPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StudentCertActivity> create(
      Provider<StudentCertPresenter> mPresenterProvider) {
    return new StudentCertActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StudentCertActivity instance) {
    // Calls provider.get() once per injection; whether that is a fresh presenter depends on how
    // the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
