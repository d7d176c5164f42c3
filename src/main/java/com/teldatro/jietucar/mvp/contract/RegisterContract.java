/*
 * Pairs a View that has toNext, onCompleted, setEnabled and setPas hooks with a Model whose single
 * toRequest call takes HashMap parameters and returns an Observable of raw BaseResponse.
 */
package com.teldatro.jietucar.mvp.contract;

import com.jietucar.arms.mvp.IModel;
import com.jietucar.arms.mvp.IView;
import com.teldatro.jietucar.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.HashMap;

public interface RegisterContract {
    interface View extends IView {
       void toNext(Long aLong);
       void onCompleted();
       void setEnabled();
       void setPas();
    }

    interface Model extends IModel {
        Observable<BaseResponse> toRequest(HashMap<String, String> hashMap);
    }
}
