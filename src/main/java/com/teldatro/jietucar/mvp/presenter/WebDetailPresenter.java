/*
 * Requests payment details for an order and sends the view into one of two payment flows, chosen
 * by the payment name in the response. getPayType builds the parameter map, calls the model's
 * getSingContract, and applies the shared loading schedulers. The result is consumed by an
 * ErrorSubscriber that uses the injected mErrorHandler.
 */
package com.teldatro.jietucar.mvp.presenter;

import com.jietucar.arms.di.scope.ActivityScope;
import com.jietucar.arms.mvp.BasePresenter;
import com.teldatro.jietucar.app.errorhandle.ErrorSubscriber;
import com.teldatro.jietucar.app.utils.RxUtils;
import com.teldatro.jietucar.mvp.contract.WebDetailContract;
import com.teldatro.jietucar.mvp.model.entity.BaseResponse;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class WebDetailPresenter extends BasePresenter<WebDetailContract.Model, WebDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public WebDetailPresenter(WebDetailContract.Model model, WebDetailContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after super.onDestroy(); a getPayType call made after this passes a null handler to
        // its subscriber.
        this.mErrorHandler = null;
    }

    /**
     * Sends ctl=uc_hotel_order, act=order_pay and the given id as request parameters.
     */
    public void getPayType(String id) {
        HashMap<String, String> param = new HashMap<>();
        param.put("ctl", "uc_hotel_order");
        param.put("act", "order_pay");
        param.put("id", id);
        mModel.getSingContract(param).compose(RxUtils.applyLoadingSchedulers(mRootView)).subscribe(new ErrorSubscriber<BaseResponse>(mErrorHandler) {
            @Override
            public void toNext(BaseResponse baseResponse) {
                // The payment name is compared with two exact literals. A match on the first calls
                // payWX with the config's ios value. A match on the second calls payZfb with the
                // whole payment_code object. Any other name calls neither, and a null payment_code
                // or name throws here.
                if(baseResponse.getPayment_code().getPayment_name().equals("微信支付")){
                    mRootView.payWX(baseResponse.getPayment_code().getConfig().getIos());
                }
                if(baseResponse.getPayment_code().getPayment_name().equals("支付宝")){
                    mRootView.payZfb(baseResponse.getPayment_code());
                }
            }
        });
    }
}
