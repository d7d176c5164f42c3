/*
 * Dagger factory that builds a LllegalPresenter from providers. It calls the constructor with the
 * model and view, then sets the error handler, entity list and adapter through the members
 * injector's static setters.
 */
package com.teldatro.jietucar.mvp.presenter;

import com.teldatro.jietucar.mvp.contract.LllegalContract;
import com.teldatro.jietucar.mvp.model.entity.LllegaEntity;
import com.teldatro.jietucar.mvp.ui.adapter.LllegaAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LllegalPresenter_Factory implements Factory<LllegalPresenter> {
  private final Provider<LllegalContract.Model> modelProvider;

  private final Provider<LllegalContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mRxErrorHandlerProvider;

  private final Provider<List<LllegaEntity>> lllegaEntitiesProvider;

  private final Provider<LllegaAdapter> mAdapterProvider;

  /**
   * Holds each provider and calls it only when get runs, so every dependency is resolved at
   * creation time and not now.
   */
  public LllegalPresenter_Factory(
      Provider<LllegalContract.Model> modelProvider,
      Provider<LllegalContract.View> rootViewProvider,
      Provider<RxErrorHandler> mRxErrorHandlerProvider,
      Provider<List<LllegaEntity>> lllegaEntitiesProvider,
      Provider<LllegaAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mRxErrorHandlerProvider = mRxErrorHandlerProvider;
    this.lllegaEntitiesProvider = lllegaEntitiesProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Each call makes a new presenter and pulls fresh values from all five providers. Field
   * injection runs right after construction, so the constructor itself must not touch the injected
   * fields.
   */
  @Override
  public LllegalPresenter get() {
    LllegalPresenter instance =
        new LllegalPresenter(modelProvider.get(), rootViewProvider.get());
    LllegalPresenter_MembersInjector.injectMRxErrorHandler(instance, mRxErrorHandlerProvider.get());
    LllegalPresenter_MembersInjector.injectLllegaEntities(instance, lllegaEntitiesProvider.get());
    LllegalPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    return instance;
  }

  /**
   * Static entry point that simply wraps the five providers in a new factory.
   */
  public static LllegalPresenter_Factory create(
      Provider<LllegalContract.Model> modelProvider,
      Provider<LllegalContract.View> rootViewProvider,
      Provider<RxErrorHandler> mRxErrorHandlerProvider,
      Provider<List<LllegaEntity>> lllegaEntitiesProvider,
      Provider<LllegaAdapter> mAdapterProvider) {
    return new LllegalPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mRxErrorHandlerProvider,
        lllegaEntitiesProvider,
        mAdapterProvider);
  }

  /**
   * Builds a presenter with only the constructor arguments; the error handler, list and adapter
   * stay null until someone injects them.
   */
  public static LllegalPresenter newLllegalPresenter(LllegalContract.Model model, LllegalContract.View rootView) {
    return new LllegalPresenter(model, rootView);
  }
}
