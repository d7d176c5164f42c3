/*
 * Supplies car detail data by forwarding request parameter maps to CommonService, which it gets
 * from the injected repository manager, and returning the resulting Observables unchanged.
 * Threading, subscription and error handling are left to the caller.
 */
package com.teldatro.jietucar.mvp.model;

import com.jietucar.arms.di.scope.ActivityScope;
import com.jietucar.arms.integration.IRepositoryManager;
import com.jietucar.arms.mvp.BaseModel;
import com.teldatro.jietucar.mvp.contract.CarDetailContract;
import com.teldatro.jietucar.mvp.model.api.service.CommonService;
import com.teldatro.jietucar.mvp.model.entity.BaseResponse;
import com.teldatro.jietucar.mvp.model.entity.CarDetailEntity;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class CarDetailModel extends BaseModel implements CarDetailContract.Model {
    @Inject
    public CarDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse<CarDetailEntity>> getCarDetail(HashMap<String, String> param) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getCarDetail(param);
    }

    @Override
    public Observable<BaseResponse> getCarDetailPrice(HashMap<String, String> param) {
        // Uses the shared untyped toBaseUrl call, so only the keys in param decide what the server
        // does, and the reply comes back as a raw BaseResponse with no typed body.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).toBaseUrl(param);
    }
}
