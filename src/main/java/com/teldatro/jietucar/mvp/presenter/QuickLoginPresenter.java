/*
 * Drives the quick-login screen: each public method builds or receives a parameter map, sends it
 * through mModel.toRequest, and handles the BaseResponse in an ErrorSubscriber that reports
 * failures through mErrorHandler. Whenever a response carries a non-empty login_token, the token
 * is saved in preferences under "login_token", MainActivity is launched and this screen is closed.
 * The verification-code path runs a 60-second countdown alongside its request. toForgetPasswrod
 * chains into toLogin with the phone and new password from its own map, and the loading indicator
 * it shows stays up until toLogin finishes.
 */
package com.teldatro.jietucar.mvp.presenter;

import android.content.Intent;

import com.jietucar.arms.di.scope.ActivityScope;
import com.jietucar.arms.integration.AppManager;
import com.jietucar.arms.mvp.BasePresenter;
import com.jietucar.arms.utils.PrefUtils;
import com.jietucar.arms.utils.RxLifecycleUtils;
import com.jietucar.arms.utils.StringUtils;
import com.teldatro.jietucar.app.errorhandle.ErrorSubscriber;
import com.teldatro.jietucar.app.utils.RxUtils;
import com.teldatro.jietucar.mvp.contract.QuickLoginContract;
import com.teldatro.jietucar.mvp.model.entity.BaseResponse;
import com.teldatro.jietucar.mvp.ui.activity.MainActivity;
import com.teldatro.jietucar.mvp.ui.activity.RegisterActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/****
 * 类描述：   快速登录逻辑处理类
 ****/
@ActivityScope
public class QuickLoginPresenter extends BasePresenter<QuickLoginContract.Model, QuickLoginContract.View> {
    /**
     * Passed to every ErrorSubscriber built here. It is set by field injection after the
     * constructor runs, and onDestroy sets it back to null.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    /**
     * Used after a successful toQuickLogin to call killAll(MainActivity.class) once MainActivity
     * has been launched.
     */
    @Inject
    AppManager mAppManager;

    /**
     * Field injection happens only after this constructor returns, so mErrorHandler and
     * mAppManager are still null inside it.
     */
    @Inject
    public QuickLoginPresenter(QuickLoginContract.Model model, QuickLoginContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the presenter's reference to the error handler once the screen is destroyed.
        this.mErrorHandler = null;
    }

    public void toQuickLogin(HashMap<String, String> params) {
        mModel.toRequest(params).compose(RxUtils.applyLoadingSchedulers(mRootView)).subscribe(new ErrorSubscriber<BaseResponse>(mErrorHandler) {
            @Override
            public void toNext(BaseResponse baseResponse) {
                // Success is judged only by a non-empty login_token; an empty token leaves the
                // screen as it is, with no message shown from here.
                if(!StringUtils.isEmpty(baseResponse.getLogin_token())){
                    // The token is saved before MainActivity is launched.
                    PrefUtils.setString(mRootView.getActivity(),"login_token",baseResponse.getLogin_token());
                    Intent intent = new Intent(mRootView.getActivity(),MainActivity.class);
                    mRootView.launchActivity(intent);
                    mRootView.killMyself();
                    mAppManager.killAll(MainActivity.class);
                }
            }
        });
    }

    public void toVerificationCode(HashMap<String,String> params){
        // interval(0, 1s) emits 0, 1, 2… at once and then every second; take(60) stops after
        // 0..59, and map turns these into 60..1, so the view sees 60 first and 1 last.
        // doOnSubscribe calls setEnabled as soon as the countdown starts. Interval ticks arrive
        // off the main thread, so observeOn moves them there before the view is touched. The
        // lifecycle binding ends the countdown together with the view.
        Observable.interval(0,1, TimeUnit.SECONDS)
                .take(60)
                .map(aLong -> 60-aLong)
                .doOnSubscribe(disposable -> mRootView.setEnabled())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorSubscriber<Long>(mErrorHandler) {
                    @Override
                    public void toNext(Long aLong) {
                        // aLong is the number of seconds left, from 60 down to 1.
                        mRootView.toNext(aLong);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Runs after the tick showing 1, about 59 seconds after the countdown
                        // started.
                        mRootView.onCompleted();
                    }
                });

        // The request starts right after the countdown, and the countdown keeps running whether
        // this request succeeds or fails.
        mModel.toRequest(params).compose(RxUtils.applyLoadingSchedulers(mRootView)).subscribe(new ErrorSubscriber<BaseResponse>(mErrorHandler) {
            @Override
            public void toNext(BaseResponse baseResponse) {
                // A mobile_exist value of "0" makes the view call showPassword; any other value
                // leaves the screen unchanged.
                if(baseResponse.getMobile_exist().equals("0")){
                    mRootView.showPassword();
                }

            }
        });
    }

    /**
     * Sends the fixed pair ctl=user, act=wxlogin_init and hands the whole response to the view's
     * toWxLogin.
     */
    public void getState(){
        HashMap<String,String> paramInfo = new HashMap<>();
        paramInfo.put("ctl", "user");
        paramInfo.put("act","wxlogin_init");
        mModel.toRequest(paramInfo)
                .compose(RxUtils.applyLoadingSchedulers(mRootView))
                .subscribe(new ErrorSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void toNext(BaseResponse baseResponse) {
                        mRootView.toWxLogin(baseResponse);
                    }
                });
    }

    /**
     * The WeChat code and state travel as wx_code and wx_status together with act=dowxlogin.
     */
    public void toWxLogin(String wxCode,String state){
        HashMap<String,String> paramInfo = new HashMap<>();
        paramInfo.put("ctl", "user");
        paramInfo.put("act", "dowxlogin");
        paramInfo.put("wx_code",wxCode);
        paramInfo.put("wx_status",state);
        mModel.toRequest(paramInfo)
                .compose(RxUtils.applyLoadingSchedulers(mRootView))
                .subscribe(new ErrorSubscriber<BaseResponse>(mErrorHandler) {
                    // Left empty; this subscriber does its work in the onNext override below
                    // instead.
                    @Override
                    public void toNext(BaseResponse baseResponse) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // The base class handles the value first; the two checks below then run
                        // one after the other.
                        super.onNext(baseResponse);
                        if(!StringUtils.isEmpty(baseResponse.getLogin_token())){
                            PrefUtils.setString(mRootView.getActivity(),"login_token",baseResponse.getLogin_token());
                            Intent intent = new Intent(mRootView.getActivity(),MainActivity.class);
                            mRootView.launchActivity(intent);
                            mRootView.killMyself();
                        }
                        // The two checks are separate, so one response could both save a token and
                        // open RegisterActivity. Unlike the token branch, this screen stays open.
                        if(baseResponse.getErrorMessage().equals("微信用户不存在")){
                            Intent intent = new Intent(mRootView.getActivity(),RegisterActivity.class);
                            // The response's wx_param goes to RegisterActivity under the extra key
                            // "wxParam", and isInitToolbar is set to true.
                            intent.putExtra("wxParam",baseResponse.getWx_param());
                            intent.putExtra("isInitToolbar", true);
                            mRootView.launchActivity(intent);
                        }
                    }
                });
    }

    /**
     * Of the two subscribeOn calls, io runs the request. The later mainThread one makes
     * showLoading in doOnSubscribe run on the UI thread. A stream error (no network) hides it again.
     * forgetParam must contain "mobile" and "new_pwd", because they are read back here to log in.
     */
    public void toForgetPasswrod(HashMap<String, String> forgetParam) {
        // On success the loading indicator is not hidden here: it stays visible into toLogin,
        // whose doFinally hides it, or is hidden in the else branch below.
        mModel.toRequest(forgetParam)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void toNext(BaseResponse baseResponse) {
                        if(!StringUtils.isEmpty(baseResponse.getInfo())){
                            // The login uses the same map's "mobile" and "new_pwd" values, so the
                            // user is signed in with the password just set.
                            toLogin(forgetParam.get("mobile").toString(),forgetParam.get("new_pwd").toString());
                        } else {
                            // A response with empty info means no login follows, so the indicator
                            // shown by doOnSubscribe is hidden here.
                            mRootView.hideLoading();
                        }
                    }
                });

    }

    /**
     * Builds a dologin request with user_key and user_pwd. It never shows a loading indicator
     * itself; it only hides one, which the indicator from toForgetPasswrod relies on.
     */
    public void toLogin(String phone, String password) {
        HashMap<String,String> param = new HashMap<>();
        param.put("ctl", "user");
        param.put("act","dologin");
        param.put("user_key",phone);
        param.put("user_pwd",password);
       // doFinally hides loading after success, error or disposal, so the indicator closes on
       // every path.
       mModel.toRequest(param)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void toNext(BaseResponse baseResponse) {
                        // Unlike toQuickLogin, this branch does not call killAll after launching
                        // MainActivity.
                        if(!StringUtils.isEmpty(baseResponse.getLogin_token())){
                            PrefUtils.setString(mRootView.getActivity(),"login_token",baseResponse.getLogin_token());
                            Intent intent = new Intent(mRootView.getActivity(),MainActivity.class);
                            mRootView.launchActivity(intent);
                            mRootView.killMyself();
                        }
                    }
                });
    }
}
