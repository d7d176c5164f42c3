/*
 * Pairs a View that receives a CarDetailEntity and a price response with a Model whose two methods
 * each take a HashMap of string parameters and return an RxJava Observable of BaseResponse.
 */
package com.teldatro.jietucar.mvp.contract;

import com.jietucar.arms.mvp.IModel;
import com.jietucar.arms.mvp.IView;
import com.teldatro.jietucar.mvp.model.entity.BaseResponse;
import com.teldatro.jietucar.mvp.model.entity.CarDetailEntity;

import io.reactivex.Observable;

import java.util.HashMap;

public interface CarDetailContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void setCarDetail(CarDetailEntity carDetail);
        void setCarPrice(BaseResponse baseResponse);
    }
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * Typed to carry the detail entity, unlike the raw BaseResponse returned by the price call
         * below, so callers of the price call get no fixed payload type from this signature.
         */
        Observable<BaseResponse<CarDetailEntity>> getCarDetail(HashMap<String,String> hashMap);
        Observable<BaseResponse> getCarDetailPrice(HashMap<String,String> hashMap);
    }
}
