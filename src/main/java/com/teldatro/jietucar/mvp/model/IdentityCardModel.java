/*
 * Sends the real-name check: toCredit forwards the presenter's param map to
 * CommonService.toBaseUrl, the endpoint several other models also use, so only the keys in param
 * mark this as the identity request.
 */
package com.teldatro.jietucar.mvp.model;

import com.jietucar.arms.di.scope.ActivityScope;
import com.jietucar.arms.integration.IRepositoryManager;
import com.jietucar.arms.mvp.BaseModel;
import com.teldatro.jietucar.mvp.contract.IdentityCardContract;
import com.teldatro.jietucar.mvp.model.api.service.CommonService;
import com.teldatro.jietucar.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Activity-scoped model for the real-name check. The request goes unchanged to toBaseUrl.
 */
@ActivityScope
public class IdentityCardModel extends BaseModel implements IdentityCardContract.Model {
    @Inject
    public IdentityCardModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse> toCredit(HashMap<String, String> param) {
        // The result is declared as a raw BaseResponse, so no payload type is fixed for this call.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).toBaseUrl(param);
    }
}
