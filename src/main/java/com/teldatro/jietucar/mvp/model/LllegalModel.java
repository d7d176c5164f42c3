package com.teldatro.jietucar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jietucar.arms.di.scope.ActivityScope;
import com.jietucar.arms.integration.IRepositoryManager;
import com.jietucar.arms.mvp.BaseModel;
import com.teldatro.jietucar.mvp.contract.LllegalContract;
import com.teldatro.jietucar.mvp.model.api.service.CommonService;
import com.teldatro.jietucar.mvp.model.entity.BaseResponse;
import com.teldatro.jietucar.mvp.model.entity.LllegaEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Activity-scoped model for the traffic-violation list. The page request goes unchanged to
 * CommonService.toLllegal.
 */
@ActivityScope
public class LllegalModel extends BaseModel implements LllegalContract.Model {
    /**
     * Gson and Application are part of the signature the factory calls; this model needs only
     * the repository manager.
     */
    @Inject
    public LllegalModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse<List<LllegaEntity>>> requestlllegal(HashMap<String, String> param) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).toLllegal(param);
    }
}
