/*
 * Drives the car order confirmation screen through three requests to the same model method, each a
 * string map with ctl "order" and a different act. submitCarOrder fetches make_order and either
 * shows it in a dialog or, when click is true, picks the first payment and coupon entries as
 * defaults. In that case it calls getRental to price the order with count_rental_total. couponId
 * and payId carry the current choices between these calls, and submitOrder sends them with
 * make_order_done and then opens the order detail screen.
 */
package com.teldatro.jietucar.mvp.presenter;

import android.content.Intent;
import android.text.TextUtils;

import com.jietucar.arms.di.scope.ActivityScope;
import com.jietucar.arms.integration.AppManager;
import com.jietucar.arms.mvp.BasePresenter;
import com.jietucar.arms.utils.DateUtil;
import com.teldatro.jietucar.app.errorhandle.ErrorSubscriber;
import com.teldatro.jietucar.app.utils.RxUtils;
import com.teldatro.jietucar.mvp.contract.CarSubmitContract;
import com.teldatro.jietucar.mvp.model.entity.BaseResponse;
import com.teldatro.jietucar.mvp.ui.activity.MainActivity;
import com.teldatro.jietucar.mvp.ui.activity.OrderDetailActivity;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class CarSubmitPresenter extends BasePresenter<CarSubmitContract.Model, CarSubmitContract.View> {
    @Inject
    RxErrorHandler mRxErrorHandler;
    @Inject
    AppManager mAppManager;

    /**
     * Empty until a make_order response or a getRental caller supplies a value; submitOrder sends
     * whatever they hold at that moment.
     */
    String couponId = "";
    String payId = "";

    @Inject
    public CarSubmitPresenter(CarSubmitContract.Model model, CarSubmitContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * With click false the response is only shown in a dialog; with click true it sets default
     * payment and coupon and starts a price calculation.
     */
    public void submitCarOrder(String storeId, String id, long beginTime, long endTime, boolean click) {
        HashMap<String, String> param = new HashMap<>();
        param.put("ctl", "order");
        param.put("act", "make_order");
        param.put("store_id", storeId);
        param.put("id", id);
        param.put("begin_time", DateUtil.getDate(beginTime));
        param.put("end_time", DateUtil.getDate(endTime));

        mModel.submitCarOrder(param)
                .compose(RxUtils.applyLoadingSchedulers(mRootView))
                .subscribe(new ErrorSubscriber<BaseResponse>(mRxErrorHandler) {
                    @Override
                    public void toNext(BaseResponse baseResponse) {
                        if (!click) {
                            mRootView.showDiagLog(baseResponse);
                        } else {
                            String pay = "";
                            String coupon = "";

                            // Only the first entry of each list is taken; if a list is null or
                            // empty its label stays "" and the stored id keeps its earlier value.
                            if (baseResponse.getPay_list() != null && baseResponse.getPay_list().size()>0) {
                                List<BaseResponse.PayListBean> payListBean = baseResponse.getPay_list();
                                pay = payListBean.get(0).getValue();
                                payId = payListBean.get(0).getId();
                            }

                            if (baseResponse.getCoupon_list() != null && baseResponse.getCoupon_list().size()>0) {
                                List<BaseResponse.CouponListBean> couponListBeans = baseResponse.getCoupon_list();
                                coupon = couponListBeans.get(0).getValue();
                                couponId = couponListBeans.get(0).getId();
                            }
                            // couponId and payId here name the fields, so getRental receives the
                            // defaults just chosen and keeps them; getRental only starts its
                            // request, so the labels below are set without waiting for the price.
                            getRental(storeId, id, beginTime, endTime, couponId, payId);

                            mRootView.setPayAndCoupon(pay,coupon);//支付方式和优惠券

                        }

                    }
                });
    }

    /**
     * A null or empty argument keeps the stored id, so a caller can change one choice alone;
     * getRental(..., "", "7") keeps the coupon and switches payment to "7".
     */
    public void getRental(String storeId, String id, long beginTime, long endTime, String couponId, String paymentId){
        if (!TextUtils.isEmpty(couponId)) this.couponId = couponId;
        if (!TextUtils.isEmpty(paymentId)) this.payId = paymentId;

        HashMap<String, String> param = new HashMap<>();
        param.put("ctl", "order");
        param.put("act", "count_rental_total");
        param.put("store_id", storeId);
        param.put("id", id);
        param.put("begin_time", DateUtil.getDate(beginTime));
        param.put("end_time", DateUtil.getDate(endTime));
        param.put("coupon_id", this.couponId);
        param.put("payment_id", this.payId);

        // Reuses submitCarOrder with act count_rental_total, composed with RxUtils.applySchedulers
        // where the other two requests use applyLoadingSchedulers; fee info and pay price go to
        // the view.
        mModel.submitCarOrder(param)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorSubscriber<BaseResponse>(mRxErrorHandler) {
                    @Override
                    public void toNext(BaseResponse baseResponse) {
                        mRootView.setFeeInfo(baseResponse.getFeeinfo());
                        mRootView.payPrice(baseResponse.getPay_price());
                    }
                });
    }

    /**
     * Sends the stored ids, so they should first be set by getRental or by submitCarOrder with
     * click true; otherwise empty strings are sent.
     */
    public void submitOrder(String storeId, String id, long beginTime, long endTime){
        HashMap<String, String> param = new HashMap<>();
        param.put("ctl", "order");
        param.put("act", "make_order_done");
        param.put("store_id", storeId);
        param.put("id", id);
        param.put("begin_time", DateUtil.getDate(beginTime));
        param.put("end_time", DateUtil.getDate(endTime));
        param.put("coupon_id", couponId);
        param.put("payment_id", payId);
        mModel.submitCarOrder(param)
                .compose(RxUtils.applyLoadingSchedulers(mRootView))
                .subscribe(new ErrorSubscriber<BaseResponse>(mRxErrorHandler) {
                    @Override
                    public void toNext(BaseResponse baseResponse) {
                        // The detail screen gets the new order id and info from this response; the
                        // launch is issued before mAppManager.killAll, which receives MainActivity
                        // and OrderDetailActivity.
                        Intent intent = new Intent(mRootView.getActivity(), OrderDetailActivity.class);
                        intent.putExtra("id",baseResponse.getOrder_id());
                        intent.putExtra("info",baseResponse.getInfo());
                        mRootView.launchActivity(intent);
                        mAppManager.killAll(MainActivity.class, OrderDetailActivity.class);
                    }
                });
    }
}
