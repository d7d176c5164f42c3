/*
 * Turns a coupon-page request into a network call: requestCoupon hands the presenter's param map
 * to the CommonService taken from the repository manager and returns that Observable, leaving
 * subscription, threading and errors to the caller.
 */
package com.teldatro.jietucar.mvp.model;

import com.jietucar.arms.di.scope.ActivityScope;
import com.jietucar.arms.integration.IRepositoryManager;
import com.jietucar.arms.mvp.BaseModel;
import com.teldatro.jietucar.mvp.contract.CouponContract;
import com.teldatro.jietucar.mvp.model.api.service.CommonService;
import com.teldatro.jietucar.mvp.model.entity.BaseResponse;
import com.teldatro.jietucar.mvp.model.entity.CouponDetail;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Activity-scoped model for my coupons. The page request goes unchanged to CommonService.toCoupon.
 */
@ActivityScope
public class CouponModel extends BaseModel implements CouponContract.Model {
    @Inject
    public CouponModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse<List<CouponDetail>>> requestCoupon(HashMap<String, String> param) {
        // No service field is kept; the lookup runs on each call, and param goes through with no
        // keys added or checked.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).toCoupon(param);
    }
}
