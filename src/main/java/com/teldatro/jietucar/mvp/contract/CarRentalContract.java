/*
 * Pairs a car rental list View with a Model that returns a list of CarRentalList and store data as
 * RxJava Observables built from string-keyed HashMap parameters. Beyond IView, the View exposes an
 * RxPermissions instance, store name and id setters, a store response setter and start and end
 * load-more hooks.
 */
package com.teldatro.jietucar.mvp.contract;

import com.jietucar.arms.mvp.IModel;
import com.jietucar.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.teldatro.jietucar.mvp.model.entity.BaseResponse;
import com.teldatro.jietucar.mvp.model.entity.CarRentalList;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface CarRentalContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        RxPermissions getRxPermissions();
        /**
         * Takes the store name and its id as two separate strings.
         */
        void setStoreName(String storeName, String storeId);
        void setStore(BaseResponse baseResponse);
        void startLoadMore();
        void endLoadMore();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<List<CarRentalList>>> requestCarRental(HashMap<String, String> hashMap);
        /**
         * Returns a raw BaseResponse, which is what setStore on the View also takes.
         */
        Observable<BaseResponse> getStore(HashMap<String, String> hashMap);

    }
}
