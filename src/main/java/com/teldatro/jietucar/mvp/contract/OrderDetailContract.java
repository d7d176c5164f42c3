/*
 * Pairs an order detail View with a Model of two HashMap-driven calls, one returning a typed
 * OrderDetailEntity response and one a raw BaseResponse. The View receives the detail, a sign
 * code, fee entries and payment data. It also exposes RxPermissions, its package name, a
 * getOrderDetail hook and a hidePull hook.
 */
package com.teldatro.jietucar.mvp.contract;

import com.jietucar.arms.mvp.IModel;
import com.jietucar.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.teldatro.jietucar.mvp.model.entity.BaseResponse;
import com.teldatro.jietucar.mvp.model.entity.OrderDetailEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface OrderDetailContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        RxPermissions getRxPermissions();
        String getPackageName();
        void setOrderDetail(OrderDetailEntity orderDetail);
        void getOrderDetail();
        void setSignCode(BaseResponse.SignCodeBean signCode);
        /**
         * The two payment callbacks take different nested BaseResponse types: payZfb takes the
         * whole PaymentCodeBean, while payWX takes only the IosBean found under that bean's
         * ConfigBean.
         */
        void payZfb(BaseResponse.PaymentCodeBean paymentCodeBean);
        void payWX(BaseResponse.PaymentCodeBean.ConfigBean.IosBean ios);
        void setFeeinfo(List<BaseResponse.FeeinfoBean> feeInfo);
        void hidePull();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * Typed to carry an OrderDetailEntity, the same type that setOrderDetail on the View
         * accepts.
         */
        Observable<BaseResponse<OrderDetailEntity>> getOrderDetail(HashMap<String, String> hashMap);
        Observable<BaseResponse> getSingContract( HashMap<String, String> hashMap);
    }
}
