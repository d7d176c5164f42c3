/*
 * Pairs a login View that has one toWxLogin callback taking a BaseResponse with a Model of five
 * HashMap-driven calls. Three of these calls return a raw BaseResponse; getAccessToken and
 * getWxUserInfo return WxResp and WxInfoEntity directly.
 */
package com.teldatro.jietucar.mvp.contract;

import com.jietucar.arms.mvp.IModel;
import com.jietucar.arms.mvp.IView;
import com.teldatro.jietucar.mvp.model.entity.BaseResponse;
import com.teldatro.jietucar.mvp.model.entity.WxInfoEntity;
import com.teldatro.jietucar.mvp.model.entity.WxResp;

import io.reactivex.Observable;

import java.util.HashMap;

public interface LoginContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
       void toWxLogin(BaseResponse baseResponse);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse> toLogin(HashMap<String, String> hashMap);
        Observable<BaseResponse> toWxLogin(HashMap<String, String> hashMap);
        Observable<BaseResponse> getState(HashMap<String, String> hashMap);
        /**
         * Unlike the three calls above, these two are not wrapped in BaseResponse, so their
         * results need no unwrapping step.
         */
        Observable<WxResp> getAccessToken(HashMap<String, String> hashMap);
        Observable<WxInfoEntity> getWxUserInfo(HashMap<String, String> hashMap);
    }
}
