/*
 * Dagger members injector that fills LllegalPresenter's three @Inject fields from providers.
 * injectMembers pulls each provider once per call, and the static setters are also used directly
 * by LllegalPresenter_Factory after construction.
 */
package com.teldatro.jietucar.mvp.presenter;

import com.teldatro.jietucar.mvp.model.entity.LllegaEntity;
import com.teldatro.jietucar.mvp.ui.adapter.LllegaAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LllegalPresenter_MembersInjector
    implements MembersInjector<LllegalPresenter> {
  private final Provider<RxErrorHandler> mRxErrorHandlerProvider;

  private final Provider<List<LllegaEntity>> lllegaEntitiesProvider;

  private final Provider<LllegaAdapter> mAdapterProvider;

  public LllegalPresenter_MembersInjector(
      Provider<RxErrorHandler> mRxErrorHandlerProvider,
      Provider<List<LllegaEntity>> lllegaEntitiesProvider,
      Provider<LllegaAdapter> mAdapterProvider) {
    this.mRxErrorHandlerProvider = mRxErrorHandlerProvider;
    this.lllegaEntitiesProvider = lllegaEntitiesProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<LllegalPresenter> create(
      Provider<RxErrorHandler> mRxErrorHandlerProvider,
      Provider<List<LllegaEntity>> lllegaEntitiesProvider,
      Provider<LllegaAdapter> mAdapterProvider) {
    return new LllegalPresenter_MembersInjector(
        mRxErrorHandlerProvider, lllegaEntitiesProvider, mAdapterProvider);
  }

  /**
   * Order is error handler, then entity list, then adapter; each value comes from a new provider
   * call.
   */
  @Override
  public void injectMembers(LllegalPresenter instance) {
    injectMRxErrorHandler(instance, mRxErrorHandlerProvider.get());
    injectLllegaEntities(instance, lllegaEntitiesProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMRxErrorHandler(LllegalPresenter instance, RxErrorHandler mRxErrorHandler) {
    instance.mRxErrorHandler = mRxErrorHandler;
  }

  public static void injectLllegaEntities(LllegalPresenter instance, List<LllegaEntity> lllegaEntities) {
    instance.lllegaEntities = lllegaEntities;
  }

  public static void injectMAdapter(LllegalPresenter instance, LllegaAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
