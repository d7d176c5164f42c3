/*
 * Feeds the hotel order list: getHotelOrder passes the presenter's param map, such as its page
 * keys, to CommonService and returns the Observable of a BaseResponse whose list of
 * HotelOrderEntity rows the caller reads after subscribing.
 */
package com.teldatro.jietucar.mvp.model;

import com.jietucar.arms.di.scope.ActivityScope;
import com.jietucar.arms.integration.IRepositoryManager;
import com.jietucar.arms.mvp.BaseModel;
import com.teldatro.jietucar.mvp.contract.HotelOrderContract;
import com.teldatro.jietucar.mvp.model.api.service.CommonService;
import com.teldatro.jietucar.mvp.model.entity.BaseResponse;
import com.teldatro.jietucar.mvp.model.entity.HotelOrderEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Activity-scoped model for the hotel order list. The page request goes unchanged to
 * CommonService.toHotelOrder.
 */
@ActivityScope
public class HotelOrderModel extends BaseModel implements HotelOrderContract.Model {
    /**
     * Dagger builds the model through this constructor; the ActivityScope annotation on the class
     * keeps one instance per activity component.
     */
    @Inject
    public HotelOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse<List<HotelOrderEntity>>> getHotelOrder(HashMap<String, String> param) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).toHotelOrder(param);
    }
}
