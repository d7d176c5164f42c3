package com.teldatro.jietucar.mvp.model;

import com.jietucar.arms.di.scope.ActivityScope;
import com.jietucar.arms.integration.IRepositoryManager;
import com.jietucar.arms.mvp.BaseModel;
import com.teldatro.jietucar.mvp.contract.CarSubmitContract;
import com.teldatro.jietucar.mvp.model.api.service.CommonService;
import com.teldatro.jietucar.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Activity-scoped model for the order confirmation screen. make_order, count_rental_total and
 * make_order_done all go through toBaseUrl, so the keys in param alone decide the request.
 */
@ActivityScope
public class CarSubmitModel extends BaseModel implements CarSubmitContract.Model {
    @Inject
    public CarSubmitModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse> submitCarOrder(HashMap<String, String> param) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).toBaseUrl(param);
    }
}
