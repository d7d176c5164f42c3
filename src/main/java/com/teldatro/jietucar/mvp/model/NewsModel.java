/*
 * Pages the news tab: requestNews hands the presenter's param map to CommonService.getNewEntity
 * and returns the Observable of a BaseResponse carrying a list of NewEntity rows; any paging keys
 * are whatever the presenter put in param.
 */
package com.teldatro.jietucar.mvp.model;

import com.jietucar.arms.di.scope.ActivityScope;
import com.jietucar.arms.integration.IRepositoryManager;
import com.jietucar.arms.mvp.BaseModel;
import com.teldatro.jietucar.mvp.contract.NewsContract;
import com.teldatro.jietucar.mvp.model.api.service.CommonService;
import com.teldatro.jietucar.mvp.model.entity.BaseResponse;
import com.teldatro.jietucar.mvp.model.entity.NewEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Activity-scoped model for the news tab. The page request goes unchanged to
 * CommonService.getNewEntity.
 */
@ActivityScope
public class NewsModel extends BaseModel implements NewsContract.Model {
    @Inject
    public NewsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse<List<NewEntity>>> requestNews(HashMap<String, String> param) {
        // The service is looked up on every call, and the model keeps no list or page state of its
        // own.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getNewEntity(param);
    }
}
