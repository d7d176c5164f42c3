/*
 * Dagger members injector that sets MainPresenter's AppManager field from a provider. Its static
 * setter is also used by MainPresenter_Factory.
 */
package com.teldatro.jietucar.mvp.presenter;

import com.jietucar.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainPresenter_MembersInjector
    implements MembersInjector<MainPresenter> {
  private final Provider<AppManager> mAppManagerProvider;

  public MainPresenter_MembersInjector(Provider<AppManager> mAppManagerProvider) {
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<MainPresenter> create(
      Provider<AppManager> mAppManagerProvider) {
    return new MainPresenter_MembersInjector(mAppManagerProvider);
  }

  @Override
  public void injectMembers(MainPresenter instance) {
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Writes the field directly, so mAppManager must stay visible within this package.
   */
  public static void injectMAppManager(MainPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
