/*
 * Builds a NewsPresenter from five providers: get() constructs it with the model and view, then
 * sets the error handler, entity list and adapter fields through the static setters of
 * NewsPresenter_MembersInjector. Each get() call creates a new presenter and reads every provider
 * again, so whether two presenters share the list or adapter depends on what those providers
 * return.
 */
package com.teldatro.jietucar.mvp.presenter;

import com.teldatro.jietucar.mvp.contract.NewsContract;
import com.teldatro.jietucar.mvp.model.entity.NewEntity;
import com.teldatro.jietucar.mvp.ui.adapter.NewAdpater;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewsPresenter_Factory implements Factory<NewsPresenter> {
  private final Provider<NewsContract.Model> modelProvider;

  private final Provider<NewsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<List<NewEntity>> newEntitiesProvider;

  private final Provider<NewAdpater> mAdapterProvider;

  public NewsPresenter_Factory(Provider<NewsContract.Model> modelProvider,
      Provider<NewsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<List<NewEntity>> newEntitiesProvider, Provider<NewAdpater> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.newEntitiesProvider = newEntitiesProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  @Override
  public NewsPresenter get() {
    // Fields are filled only after construction, so the constructor itself cannot use
    // mErrorHandler, newEntities or mAdapter.
    NewsPresenter instance = newNewsPresenter(modelProvider.get(), rootViewProvider.get());
    NewsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    NewsPresenter_MembersInjector.injectNewEntities(instance, newEntitiesProvider.get());
    NewsPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    return instance;
  }

  /**
   * Static entry point that just wraps the five providers; nothing is read from them until get().
   */
  public static NewsPresenter_Factory create(Provider<NewsContract.Model> modelProvider,
      Provider<NewsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<List<NewEntity>> newEntitiesProvider, Provider<NewAdpater> mAdapterProvider) {
    return new NewsPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, newEntitiesProvider, mAdapterProvider);
  }

  /**
   * Plain construction that leaves the three injected fields null.
   */
  public static NewsPresenter newNewsPresenter(NewsContract.Model model, NewsContract.View rootView) {
    return new NewsPresenter(model, rootView);
  }
}
