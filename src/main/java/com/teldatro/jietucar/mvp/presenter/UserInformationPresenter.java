/*
 * Fetches the user's profile when the view is created and performs logout on request, both by
 * sending a "ctl"/"act" parameter map through the model's requestBaseUrl. Each request is wrapped
 * by RxUtils.applyLoadingSchedulers(mRootView) and consumed by an ErrorSubscriber built from
 * mErrorHandler, whose toNext forwards successful results to the view. The two injected fields are
 * set by field injection only after the constructor returns, so they are still null inside the
 * constructor. onDestroy clears mErrorHandler.
 */
package com.teldatro.jietucar.mvp.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;

import com.jietucar.arms.di.scope.ActivityScope;
import com.jietucar.arms.integration.AppManager;
import com.jietucar.arms.mvp.BasePresenter;
import com.jietucar.arms.utils.PrefUtils;
import com.teldatro.jietucar.app.errorhandle.ErrorSubscriber;
import com.teldatro.jietucar.app.utils.RxUtils;
import com.teldatro.jietucar.mvp.contract.UserInformationContract;
import com.teldatro.jietucar.mvp.model.entity.BaseResponse;
import com.teldatro.jietucar.mvp.ui.activity.LoginActivity;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class UserInformationPresenter extends BasePresenter<UserInformationContract.Model, UserInformationContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;

    @Inject
    public UserInformationPresenter(UserInformationContract.Model model, UserInformationContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Triggered by the ON_CREATE lifecycle event rather than by a direct call; it requests the
     * profile with ctl=uc_center and act=index.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        HashMap<String, String> param = new HashMap<>();
        param.put("ctl", "uc_center");
        param.put("act", "index");
        requestUserDetall(param);
    }

    private void requestUserDetall(HashMap<String, String> param) {
        mModel.requestBaseUrl(param)
                .compose(RxUtils.applyLoadingSchedulers(mRootView))
                .subscribe(new ErrorSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void toNext(BaseResponse baseResponse) {
                        // Six response values go to the view in a fixed order: avatar, nickname
                        // and mobile, then the driver, ID-number and student verification values.
                        // Any reordering must match the parameter order of toUserDetail.
                        mRootView.toUserDetail(baseResponse.getUser_avatar(), baseResponse.getNickname(), baseResponse.getMobile(), baseResponse.getDriverid_verify(),baseResponse.getIdnum_verify(),baseResponse.getStudentid_verify());
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Set to null only after the base cleanup; a request started after this builds its
        // ErrorSubscriber with a null handler.
        this.mErrorHandler = null;
    }

    /**
     * Sends ctl=user and act=loginout. Local logout state changes only inside toNext, so a failed
     * request leaves the stored token untouched.
     */
    public void toLoginOut() {
        HashMap<String, String> param = new HashMap<>();
        param.put("ctl", "user");
        param.put("act", "loginout");
        mModel.requestBaseUrl(param)
                .compose(RxUtils.applyLoadingSchedulers(mRootView))
                .subscribe(new ErrorSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void toNext(BaseResponse baseResponse) {
                        // Success runs in this order: notify the view, overwrite "login_token"
                        // with an empty string, launch LoginActivity, then call killAll with
                        // LoginActivity.class.
                        mRootView.onLoginOut();
                        PrefUtils.setString(mRootView.getActivity(), "login_token", "");
                        Intent intent = new Intent(mRootView.getActivity(), LoginActivity.class);
                        mRootView.launchActivity(intent);
                        mAppManager.killAll(LoginActivity.class);
                    }
                });
    }
}
