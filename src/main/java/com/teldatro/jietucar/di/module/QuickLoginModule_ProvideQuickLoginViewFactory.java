/*
 * Supplies a QuickLoginContract.View by asking the stored QuickLoginModule for it, through get or
 * the static proxy. The module returns the view given to its constructor, so both paths return
 * that same object on every call.
 */
package com.teldatro.jietucar.di.module;

import com.teldatro.jietucar.mvp.contract.QuickLoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuickLoginModule_ProvideQuickLoginViewFactory
    implements Factory<QuickLoginContract.View> {
  private final QuickLoginModule module;

  public QuickLoginModule_ProvideQuickLoginViewFactory(QuickLoginModule module) {
    this.module = module;
  }

  @Override
  public QuickLoginContract.View get() {
    // A module constructed with a null view makes this throw a NullPointerException with the fixed
    // message.
    return Preconditions.checkNotNull(
        module.provideQuickLoginView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static QuickLoginModule_ProvideQuickLoginViewFactory create(QuickLoginModule module) {
    return new QuickLoginModule_ProvideQuickLoginViewFactory(module);
  }

  /** Proxies {@link QuickLoginModule#provideQuickLoginView()}. */
  public static QuickLoginContract.View proxyProvideQuickLoginView(QuickLoginModule instance) {
    return Preconditions.checkNotNull(
        instance.provideQuickLoginView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
