/*
 * Supplies a WebDetailContract.Model by taking a WebDetailModel from the injected provider and
 * passing it through WebDetailModule.provideWebDetailModel, which returns it unchanged. The static
 * proxy does the same with a model passed in directly. A null result on either path throws a
 * NullPointerException with the fixed message.
 */
package com.teldatro.jietucar.di.module;

import com.teldatro.jietucar.mvp.contract.WebDetailContract;
import com.teldatro.jietucar.mvp.model.WebDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebDetailModule_ProvideWebDetailModelFactory
    implements Factory<WebDetailContract.Model> {
  private final WebDetailModule module;

  private final Provider<WebDetailModel> modelProvider;

  public WebDetailModule_ProvideWebDetailModelFactory(
      WebDetailModule module, Provider<WebDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WebDetailContract.Model get() {
    // The provider is asked on every call, so whether the same model is returned each time depends
    // on that provider.
    return Preconditions.checkNotNull(
        module.provideWebDetailModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WebDetailModule_ProvideWebDetailModelFactory create(
      WebDetailModule module, Provider<WebDetailModel> modelProvider) {
    return new WebDetailModule_ProvideWebDetailModelFactory(module, modelProvider);
  }

  /** Proxies {@link WebDetailModule#provideWebDetailModel(WebDetailModel)}. */
  public static WebDetailContract.Model proxyProvideWebDetailModel(
      WebDetailModule instance, WebDetailModel model) {
    return Preconditions.checkNotNull(
        instance.provideWebDetailModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
