package com.teldatro.jietucar.mvp.model;

import com.jietucar.arms.di.scope.ActivityScope;
import com.jietucar.arms.integration.IRepositoryManager;
import com.jietucar.arms.mvp.BaseModel;
import com.teldatro.jietucar.mvp.contract.RegisterContract;
import com.teldatro.jietucar.mvp.model.api.service.CommonService;
import com.teldatro.jietucar.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Activity-scoped model for registering and binding a phone. Every request goes through toBaseUrl,
 * told apart by the ctl/act keys in param.
 */
@ActivityScope
public class RegisterModel extends BaseModel implements RegisterContract.Model {
    @Inject
    public RegisterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse> toRequest(HashMap<String, String> param) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).toBaseUrl(param);
    }
}
