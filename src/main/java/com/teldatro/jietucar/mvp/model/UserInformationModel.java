/*
 * Serves the profile detail screen with one method: requestBaseUrl forwards param to
 * CommonService.toBaseUrl, so loading the user centre and logging out differ only in the keys the
 * presenter sets.
 */
package com.teldatro.jietucar.mvp.model;

import com.jietucar.arms.di.scope.ActivityScope;
import com.jietucar.arms.integration.IRepositoryManager;
import com.jietucar.arms.mvp.BaseModel;
import com.teldatro.jietucar.mvp.contract.UserInformationContract;
import com.teldatro.jietucar.mvp.model.api.service.CommonService;
import com.teldatro.jietucar.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Activity-scoped model for the profile detail screen. The user centre and logout requests both go
 * through toBaseUrl.
 */
@ActivityScope
public class UserInformationModel extends BaseModel implements UserInformationContract.Model {
    @Inject
    public UserInformationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse> requestBaseUrl(HashMap<String, String> param) {
        // Returns the raw BaseResponse Observable as is; the caller tells success from failure by
        // errorCode after subscribing.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).toBaseUrl(param);
    }
}
