/*
 * Loads the profile tab's user data: requestBaseUrl passes the param map unchanged to
 * CommonService.toBaseUrl and returns its Observable; which action runs is set only by the keys
 * the presenter puts in param.
 */
package com.teldatro.jietucar.mvp.model;

import com.jietucar.arms.di.scope.ActivityScope;
import com.jietucar.arms.integration.IRepositoryManager;
import com.jietucar.arms.mvp.BaseModel;
import com.teldatro.jietucar.mvp.contract.MyContract;
import com.teldatro.jietucar.mvp.model.api.service.CommonService;
import com.teldatro.jietucar.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Activity-scoped model for the profile tab. The user centre request goes unchanged to toBaseUrl.
 */
@ActivityScope
public class MyModel extends BaseModel implements MyContract.Model {
    @Inject
    public MyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Shares toBaseUrl with other models, so a change to that service method reaches those callers
     * as well.
     */
    @Override
    public Observable<BaseResponse> requestBaseUrl(HashMap<String, String> param) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).toBaseUrl(param);
    }
}
