/*
 * Fills the three injected fields of an existing NewsPresenter. injectMembers reads each provider
 * once and hands the value to a static setter; NewsPresenter_Factory calls the same setters after
 * construction, so both paths assign the fields the same way.
 */
package com.teldatro.jietucar.mvp.presenter;

import com.teldatro.jietucar.mvp.model.entity.NewEntity;
import com.teldatro.jietucar.mvp.ui.adapter.NewAdpater;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewsPresenter_MembersInjector implements MembersInjector<NewsPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<List<NewEntity>> newEntitiesProvider;

  private final Provider<NewAdpater> mAdapterProvider;

  public NewsPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<List<NewEntity>> newEntitiesProvider, Provider<NewAdpater> mAdapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.newEntitiesProvider = newEntitiesProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Creates an injector holding the providers; no provider is read until injectMembers.
   */
  public static MembersInjector<NewsPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<List<NewEntity>> newEntitiesProvider, Provider<NewAdpater> mAdapterProvider) {
    return new NewsPresenter_MembersInjector(mErrorHandlerProvider, newEntitiesProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(NewsPresenter instance) {
    // The order here is error handler, list, adapter; each assignment is independent, so the order
    // does not change the result.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectNewEntities(instance, newEntitiesProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMErrorHandler(NewsPresenter instance, RxErrorHandler mErrorHandler) {
    // Direct field write, which works because the fields are package-private and this class shares
    // NewsPresenter's package.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectNewEntities(NewsPresenter instance,
      List<NewEntity> newEntities) {
    instance.newEntities = newEntities;
  }

  public static void injectMAdapter(NewsPresenter instance, NewAdpater mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
