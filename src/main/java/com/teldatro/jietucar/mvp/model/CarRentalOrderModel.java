/*
 * Fetches car-rental orders for the presenter through the inherited repository manager.
 * requestOrder obtains the CommonService Retrofit interface and returns its Observable of
 * BaseResponse wrapping a list of CarRentalOrder. No mapping or threading is applied here.
 */
package com.teldatro.jietucar.mvp.model;

import com.jietucar.arms.di.scope.ActivityScope;
import com.jietucar.arms.integration.IRepositoryManager;
import com.jietucar.arms.mvp.BaseModel;
import com.teldatro.jietucar.mvp.contract.CarRentalOrderContract;
import com.teldatro.jietucar.mvp.model.api.service.CommonService;
import com.teldatro.jietucar.mvp.model.entity.BaseResponse;
import com.teldatro.jietucar.mvp.model.entity.CarRentalOrder;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Activity-scoped model for the car-rental order list. The page request goes unchanged to
 * CommonService.toCarRentalOrder; subscribing is left to the caller.
 */
@ActivityScope
public class CarRentalOrderModel extends BaseModel implements CarRentalOrderContract.Model {
    @Inject
    public CarRentalOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Only the base cleanup runs, since this class declares no fields of its own.
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse<List<CarRentalOrder>>> requestOrder(HashMap<String, String> param) {
        // The service is obtained on every call; whether that instance is reused is up to the
        // repository manager.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).toCarRentalOrder(param);
    }
}
