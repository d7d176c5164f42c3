/*
 * Fills the three @Inject fields of an existing CouponPresenter. injectMembers reads one value
 * from each provider and hands it to a static setter. The factory also calls these setters
 * directly after construction. The setters can assign the fields because those fields have package
 * access and this class is in the same package.
 */
package com.teldatro.jietucar.mvp.presenter;

import com.teldatro.jietucar.mvp.model.entity.CouponDetail;
import com.teldatro.jietucar.mvp.ui.adapter.CouponAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CouponPresenter_MembersInjector implements MembersInjector<CouponPresenter> {
  private final Provider<RxErrorHandler> mRxErrorHandlerProvider;

  private final Provider<List<CouponDetail>> couponDetailListProvider;

  private final Provider<CouponAdapter> mAdapterProvider;

  public CouponPresenter_MembersInjector(
      Provider<RxErrorHandler> mRxErrorHandlerProvider,
      Provider<List<CouponDetail>> couponDetailListProvider,
      Provider<CouponAdapter> mAdapterProvider) {
    this.mRxErrorHandlerProvider = mRxErrorHandlerProvider;
    this.couponDetailListProvider = couponDetailListProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<CouponPresenter> create(
      Provider<RxErrorHandler> mRxErrorHandlerProvider,
      Provider<List<CouponDetail>> couponDetailListProvider,
      Provider<CouponAdapter> mAdapterProvider) {
    return new CouponPresenter_MembersInjector(
        mRxErrorHandlerProvider, couponDetailListProvider, mAdapterProvider);
  }

  /**
   * Each call asks every provider once, in the order error handler, list, adapter, and overwrites
   * any values already set.
   */
  @Override
  public void injectMembers(CouponPresenter instance) {
    injectMRxErrorHandler(instance, mRxErrorHandlerProvider.get());
    injectCouponDetailList(instance, couponDetailListProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Assigns directly without checks, so a null argument is stored as given.
   */
  public static void injectMRxErrorHandler(CouponPresenter instance,
      RxErrorHandler mRxErrorHandler) {
    instance.mRxErrorHandler = mRxErrorHandler;
  }

  public static void injectCouponDetailList(CouponPresenter instance,
      List<CouponDetail> couponDetailList) {
    instance.couponDetailList = couponDetailList;
  }

  public static void injectMAdapter(CouponPresenter instance, CouponAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
