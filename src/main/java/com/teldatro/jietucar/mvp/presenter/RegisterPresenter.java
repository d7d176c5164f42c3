/*
 * Drives the registration screen through three requests sent via mModel.toRequest and handled by
 * ErrorSubscriber with the injected mErrorHandler. toVerificationCode starts a 60-second countdown
 * for the view and sends the code request, while toRegister and quickLogin share one success path.
 * On that path a non-empty login_token is saved under "login_token", MainActivity is launched,
 * this screen is closed and mAppManager.killAll(MainActivity.class) is called. quickLogin builds
 * its own dophlogin map, which includes the WeChat parameter string.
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
import com.teldatro.jietucar.mvp.contract.RegisterContract;
import com.teldatro.jietucar.mvp.model.entity.BaseResponse;
import com.teldatro.jietucar.mvp.ui.activity.MainActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/****
 * 类描述：   注册逻辑处理类
 ****/
@ActivityScope
public class RegisterPresenter extends BasePresenter<RegisterContract.Model, RegisterContract.View> {
    /**
     * Set after construction by field injection. Unlike QuickLoginPresenter, this presenter keeps
     * it after onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    /**
     * Used only on the success path of toRegister and quickLogin.
     */
    @Inject
    AppManager mAppManager;

    @Inject
    public RegisterPresenter(RegisterContract.Model model, RegisterContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Only delegates to BasePresenter; no fields are cleared here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void toVerificationCode(HashMap<String, String> params) {
        // The countdown works as in QuickLoginPresenter: the view gets 60 down to 1, one value per
        // second, on the main thread, and then onCompleted. setEnabled is called when the
        // countdown starts.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(60)
                .map(aLong -> 60 - aLong)
                .doOnSubscribe(disposable -> mRootView.setEnabled())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorSubscriber<Long>(mErrorHandler) {
                    @Override
                    public void toNext(Long aLong) {
                        mRootView.toNext(aLong);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Runs after the last tick, about 59 seconds after the first.
                        mRootView.onCompleted();
                    }
                });

        // A successful response is ignored; only failures have an effect, reported through
        // mErrorHandler while the countdown keeps running.
        mModel.toRequest(params).compose(RxUtils.applyLoadingSchedulers(mRootView)).subscribe(new ErrorSubscriber<BaseResponse>(mErrorHandler) {
            @Override
            public void toNext(BaseResponse baseResponse) {

            }
        });
    }

    /**
     * The map is sent unchanged, so the caller must supply every key the server expects, ctl and
     * act included.
     */
    public void toRegister(HashMap<String, String> registerParam) {
        mModel.toRequest(registerParam)
                .compose(RxUtils.applyLoadingSchedulers(mRootView))
                .subscribe(new ErrorSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void toNext(BaseResponse baseResponse) {
                        // The same steps as quickLogin: save the token, open MainActivity, close
                        // this screen, then call killAll.
                        if(!StringUtils.isEmpty(baseResponse.getLogin_token())){
                            PrefUtils.setString(mRootView.getActivity(), "login_token",baseResponse.getLogin_token());
                            Intent intent = new Intent(mRootView.getActivity(), MainActivity.class);
                            mRootView.launchActivity(intent);
                            mRootView.killMyself();
                            mAppManager.killAll(MainActivity.class);
                        }
                    }
                });
    }

    /**
     * Sends act=dophlogin with the phone, the SMS code and the WeChat string as mobile, sms_verify
     * and wx_param.
     */
    public void quickLogin(String phone,String sms,String wxInfo){
        HashMap<String,String> quickPram = new HashMap<>();
        quickPram.put("ctl","user");
        quickPram.put("act","dophlogin");
        quickPram.put("mobile",phone);
        quickPram.put("sms_verify",sms);
        quickPram.put("wx_param",wxInfo);
        mModel.toRequest(quickPram)
                .compose(RxUtils.applyLoadingSchedulers(mRootView)).subscribe(new ErrorSubscriber<BaseResponse>(mErrorHandler) {
            @Override
            public void toNext(BaseResponse baseResponse) {
                // An empty token leaves the user on this screen with nothing shown from here.
                if(!StringUtils.isEmpty(baseResponse.getLogin_token())){
                    PrefUtils.setString(mRootView.getActivity(),"login_token",baseResponse.getLogin_token());
                    Intent intent = new Intent(mRootView.getActivity(),MainActivity.class);
                    mRootView.launchActivity(intent);
                    mRootView.killMyself();
                    mAppManager.killAll(MainActivity.class);
                }
            }
        });
    }
}
