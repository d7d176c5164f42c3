/*
 * Builds CouponPresenter instances from providers. get() calls the constructor with the model and
 * the view, then sets the three field dependencies through the static setters of
 * CouponPresenter_MembersInjector. Every call to get() asks each provider again and returns a new
 * presenter. The static create and newCouponPresenter methods offer the same construction without
 * a Factory instance.
 */
package com.teldatro.jietucar.mvp.presenter;

import com.teldatro.jietucar.mvp.contract.CouponContract;
import com.teldatro.jietucar.mvp.model.entity.CouponDetail;
import com.teldatro.jietucar.mvp.ui.adapter.CouponAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CouponPresenter_Factory implements Factory<CouponPresenter> {
  /**
   * Providers are stored rather than their values, so each get() receives whatever the providers
   * supply at that moment.
   */
  private final Provider<CouponContract.Model> modelProvider;

  private final Provider<CouponContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mRxErrorHandlerProvider;

  private final Provider<List<CouponDetail>> couponDetailListProvider;

  private final Provider<CouponAdapter> mAdapterProvider;

  public CouponPresenter_Factory(
      Provider<CouponContract.Model> modelProvider,
      Provider<CouponContract.View> rootViewProvider,
      Provider<RxErrorHandler> mRxErrorHandlerProvider,
      Provider<List<CouponDetail>> couponDetailListProvider,
      Provider<CouponAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mRxErrorHandlerProvider = mRxErrorHandlerProvider;
    this.couponDetailListProvider = couponDetailListProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  @Override
  public CouponPresenter get() {
    // The constructor runs before field injection, so the injected fields are still null inside
    // the constructor; CouponPresenter's constructor only calls super.
    CouponPresenter instance = new CouponPresenter(modelProvider.get(), rootViewProvider.get());
    CouponPresenter_MembersInjector.injectMRxErrorHandler(instance, mRxErrorHandlerProvider.get());
    CouponPresenter_MembersInjector.injectCouponDetailList(instance, couponDetailListProvider.get());
    CouponPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    return instance;
  }

  /**
   * Wraps the five providers in a new factory; it is equivalent to calling the constructor.
   */
  public static CouponPresenter_Factory create(
      Provider<CouponContract.Model> modelProvider,
      Provider<CouponContract.View> rootViewProvider,
      Provider<RxErrorHandler> mRxErrorHandlerProvider,
      Provider<List<CouponDetail>> couponDetailListProvider,
      Provider<CouponAdapter> mAdapterProvider) {
    return new CouponPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mRxErrorHandlerProvider,
        couponDetailListProvider,
        mAdapterProvider);
  }

  /**
   * Constructs the presenter without field injection, so mRxErrorHandler, couponDetailList and
   * mAdapter stay null until a caller sets them, for example with CouponPresenter_MembersInjector.
   */
  public static CouponPresenter newCouponPresenter(CouponContract.Model model, CouponContract.View rootView) {
    return new CouponPresenter(model, rootView);
  }
}
