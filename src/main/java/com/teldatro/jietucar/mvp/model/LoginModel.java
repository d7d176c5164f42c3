/*
 * Supplies login data by forwarding parameter maps to CommonService, taken from the injected
 * repository manager, and returning the Observables unchanged. Three methods share the same
 * untyped toBaseUrl call, so the contents of each map are the only thing that tells those requests
 * apart. The other two use dedicated calls with their own response types. Nothing is transformed
 * or scheduled here.
 */
package com.teldatro.jietucar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jietucar.arms.di.scope.ActivityScope;
import com.jietucar.arms.integration.IRepositoryManager;
import com.jietucar.arms.mvp.BaseModel;
import com.teldatro.jietucar.mvp.contract.LoginContract;
import com.teldatro.jietucar.mvp.model.api.service.CommonService;
import com.teldatro.jietucar.mvp.model.entity.BaseResponse;
import com.teldatro.jietucar.mvp.model.entity.WxInfoEntity;
import com.teldatro.jietucar.mvp.model.entity.WxResp;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class LoginModel extends BaseModel implements LoginContract.Model {
    @Inject
    public LoginModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> toLogin(HashMap<String, String> paramInfo) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).toBaseUrl(paramInfo);
    }

    @Override
    public Observable<WxResp> getAccessToken(HashMap<String, String> paramInfo) {
        // Returns WxResp directly rather than wrapped in a BaseResponse, so callers read its
        // fields without unwrapping.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getAccessToken(paramInfo);
    }

    @Override
    public Observable<WxInfoEntity> getWxUserInfo(HashMap<String, String> paramInfo) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getUserInfo(paramInfo);
    }

    @Override
    public Observable<BaseResponse> toWxLogin(HashMap<String, String> paramInfo) {

        // Body is identical to toLogin and getState; only what the caller puts in paramInfo makes
        // this a different request.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).toBaseUrl(paramInfo);
    }

    @Override
    public Observable<BaseResponse> getState(HashMap<String, String> paramInfo) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).toBaseUrl(paramInfo);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
