/*
 * Pairs a profile View with a Model whose requestBaseUrl takes HashMap parameters and returns an
 * Observable of raw BaseResponse. The View is given avatar, nickname, mobile and VIP name strings
 * and has a toIdentityCard hook.
 */
package com.teldatro.jietucar.mvp.contract;

import com.jietucar.arms.mvp.IModel;
import com.jietucar.arms.mvp.IView;
import com.teldatro.jietucar.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.HashMap;

public interface MyContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
       void toUserDetail(String userAvatar, String nickname, String mobile, String vipName);
       void toIdentityCard();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse> requestBaseUrl(HashMap<String, String> hashMap);
    }

}
