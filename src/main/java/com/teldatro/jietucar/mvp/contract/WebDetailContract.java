/*
 * Pairs a web detail View that has the same two payment callbacks as OrderDetailContract with a
 * Model whose one getSingContract call returns an Observable of raw BaseResponse from HashMap
 * parameters.
 */
package com.teldatro.jietucar.mvp.contract;

import com.jietucar.arms.mvp.IModel;
import com.jietucar.arms.mvp.IView;
import com.teldatro.jietucar.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.HashMap;

public interface WebDetailContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void payZfb(BaseResponse.PaymentCodeBean paymentCodeBean);
        void payWX(BaseResponse.PaymentCodeBean.ConfigBean.IosBean ios);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse> getSingContract( HashMap<String, String> hashMap);
    }

}
