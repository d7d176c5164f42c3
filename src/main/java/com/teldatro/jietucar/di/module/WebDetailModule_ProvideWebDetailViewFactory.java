/*
 * Supplies a WebDetailContract.View by asking the stored WebDetailModule, which returns the view
 * given to its constructor, so get and the static proxy both yield that object each time.
 */
package com.teldatro.jietucar.di.module;

import com.teldatro.jietucar.mvp.contract.WebDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebDetailModule_ProvideWebDetailViewFactory
    implements Factory<WebDetailContract.View> {
  private final WebDetailModule module;

  public WebDetailModule_ProvideWebDetailViewFactory(WebDetailModule module) {
    this.module = module;
  }

  @Override
  public WebDetailContract.View get() {
    // A module constructed with a null view makes this throw a NullPointerException carrying the
    // fixed message, instead of handing null to the caller.
    return Preconditions.checkNotNull(
        module.provideWebDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WebDetailModule_ProvideWebDetailViewFactory create(WebDetailModule module) {
    return new WebDetailModule_ProvideWebDetailViewFactory(module);
  }

  /** Proxies {@link WebDetailModule#provideWebDetailView()}. */
  public static WebDetailContract.View proxyProvideWebDetailView(WebDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.provideWebDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
