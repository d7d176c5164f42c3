/*
 * Supplies order detail data by forwarding parameter maps to CommonService, taken from the
 * injected repository manager, and returning the Observables unchanged for the caller to subscribe
 * to.
 */
package com.teldatro.jietucar.mvp.model;

import com.jietucar.arms.di.scope.ActivityScope;
import com.jietucar.arms.integration.IRepositoryManager;
import com.jietucar.arms.mvp.BaseModel;
import com.teldatro.jietucar.mvp.contract.OrderDetailContract;
import com.teldatro.jietucar.mvp.model.api.service.CommonService;
import com.teldatro.jietucar.mvp.model.entity.BaseResponse;
import com.teldatro.jietucar.mvp.model.entity.OrderDetailEntity;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class OrderDetailModel extends BaseModel implements OrderDetailContract.Model {
    @Inject
    public OrderDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse<OrderDetailEntity>> getOrderDetail(HashMap<String, String> param) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getOrderDetail(param);
    }

    @Override
    public Observable<BaseResponse> getSingContract(HashMap<String, String> param) {
        // Shares the untyped toBaseUrl call with other models, so param alone selects the
        // operation and the reply is a raw BaseResponse with no typed body.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).toBaseUrl(param);
    }
}
