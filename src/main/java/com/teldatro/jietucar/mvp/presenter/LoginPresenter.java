/*
 * Runs the login flows for the login view and keeps a successful session token in preferences
 * under the key login_token. Account login goes through toLogin. WeChat login goes through
 * getState, whose response is handed to the view's toWxLogin, and then through toWxLogin with a
 * code and status. A token in a response stores the token, launches MainActivity and closes the
 * current view. getAccessToken exchanges a code and chains into getWxInfo, which hides the loading
 * that getAccessToken showed.
 */
package com.teldatro.jietucar.mvp.presenter;

import android.content.Intent;

import com.jietucar.arms.di.scope.ActivityScope;
import com.jietucar.arms.mvp.BasePresenter;
import com.jietucar.arms.utils.PrefUtils;
import com.jietucar.arms.utils.RxLifecycleUtils;
import com.jietucar.arms.utils.StringUtils;
import com.teldatro.jietucar.app.errorhandle.ErrorSubscriber;
import com.teldatro.jietucar.app.utils.RxUtils;
import com.teldatro.jietucar.mvp.contract.LoginContract;
import com.teldatro.jietucar.mvp.model.entity.BaseResponse;
import com.teldatro.jietucar.mvp.model.entity.WxInfoEntity;
import com.teldatro.jietucar.mvp.model.entity.WxResp;
import com.teldatro.jietucar.mvp.ui.activity.MainActivity;
import com.teldatro.jietucar.mvp.ui.activity.RegisterActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {
    /**
     * Shared by every ErrorSubscriber this presenter creates, so request failures go through one
     * handler.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The caller builds the whole request map. Nothing happens here unless the response carries a
     * non-empty login_token.
     */
    public void toLogin(HashMap<String, String> param) {
        mModel.toLogin(param).compose(RxUtils.applyLoadingSchedulers(mRootView))
                .subscribe(new ErrorSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void toNext(BaseResponse baseResponse) {
                        if (!StringUtils.isEmpty(baseResponse.getLogin_token())) {
                            // The token is written before the view is switched, under the same key
                            // that toWxLogin uses.
                            PrefUtils.setString(mRootView.getActivity(), "login_token", baseResponse.getLogin_token());
                            Intent intent = new Intent(mRootView.getActivity(), MainActivity.class);
                            mRootView.launchActivity(intent);
                            mRootView.killMyself();
                        }
                    }
                });
    }

    public void toWxLogin(String code, String status) {
        HashMap<String, String> paramInfo = new HashMap<>();
        paramInfo.put("ctl", "user");
        paramInfo.put("act", "dowxlogin");
        paramInfo.put("wx_code", code);
        paramInfo.put("wx_status", status);
        mModel.toWxLogin(paramInfo).compose(RxUtils.applyLoadingSchedulers(mRootView))
                .subscribe(new ErrorSubscriber<BaseResponse>(mErrorHandler) {

                    // Left empty because this subscriber handles responses in onNext.
                    @Override
                    public void toNext(BaseResponse baseResponse) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // The super call comes first so that ErrorSubscriber's own response
                        // handling still runs before the checks below.
                        super.onNext(baseResponse);
                        if (!StringUtils.isEmpty(baseResponse.getLogin_token())) {
                            PrefUtils.setString(mRootView.getActivity(), "login_token", baseResponse.getLogin_token());
                            Intent intent = new Intent(mRootView.getActivity(), MainActivity.class);
                            mRootView.launchActivity(intent);
                            mRootView.killMyself();
                        }
                        // This check does not depend on the token check above. When the message
                        // matches, RegisterActivity opens with wx_param and isInitToolbar set to
                        // true, and the login view is not closed.
                        if (baseResponse.getErrorMessage().equals("微信用户不存在")) {
                            Intent intent = new Intent(mRootView.getActivity(), RegisterActivity.class);
                            intent.putExtra("wxParam", baseResponse.getWx_param());
                            intent.putExtra("isInitToolbar", true);
                            mRootView.launchActivity(intent);
                        }
                    }
                });
    }

    public void getAccessToken(String code) {
        HashMap<String, String> param = new HashMap<>();
        param.put("appid", "YOUR_WECHAT_APP_ID");
        param.put("secret", "YOUR_WECHAT_APP_SECRET");
        param.put("code", code);
        param.put("grant_type", "authorization_code");
        // Exchanges the code with grant_type authorization_code; access_token and openid from the
        // reply feed getWxInfo. The loading shown here is hidden when the exchange fails, else
        // when getWxInfo ends.
        mModel.getAccessToken(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorSubscriber<WxResp>(mErrorHandler) {
            @Override
            public void toNext(WxResp wxResp) {
                // Only access_token and openid from the exchange reply are passed on, and the
                // chained call ends the loading.
                getWxInfo(wxResp.getAccess_token(), wxResp.getOpenid());
            }
        });
    }

    /**
     * No showLoading call here: this method ends the loading that getAccessToken started. The
     * success, null and error paths all hide it.
     */
    public void getWxInfo(String accessToken, String openid) {
        HashMap<String, String> paramInfo = new HashMap<>();
        paramInfo.put("access_token", accessToken);
        paramInfo.put("openid", openid);
        mModel.getWxUserInfo(paramInfo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorSubscriber<WxInfoEntity>(mErrorHandler) {
            @Override
            public void toNext(WxInfoEntity wxInfo) {
                // A null result counts as a failed WeChat login. A non-null result is not used
                // beyond hiding the loading.
                if (wxInfo == null) {
                    mRootView.hideLoading();
                    mRootView.showMessage("微信登录失败");
                } else {
                    mRootView.hideLoading();
                }
            }

            @Override
            public void onError(Throwable t) {
                // The base handling runs first, then the indicator is hidden so a failure does not
                // leave loading on screen.
                super.onError(t);
                mRootView.hideLoading();
                mRootView.showMessage("微信登录失败");
            }
        });
    }

    /**
     * Requests the WeChat login init data and passes the whole response to the view's toWxLogin
     * without looking at it.
     */
    public void getState() {
        HashMap<String, String> paramInfo = new HashMap<>();
        paramInfo.put("ctl", "user");
        paramInfo.put("act", "wxlogin_init");
        mModel.getState(paramInfo).compose(RxUtils.applyLoadingSchedulers(mRootView))
                .subscribe(new ErrorSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void toNext(BaseResponse baseResponse) {
                        mRootView.toWxLogin(baseResponse);
                    }
                });
    }
}
