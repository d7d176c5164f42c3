/*
 * Runs the forgot-password screen. toVerificationCode starts a 60-step countdown on the view and
 * at the same time sends the given parameters through the model. toForgetPasswrod sends the form
 * parameters and shows any info text from the response. Both model requests use
 * RxUtils.applyLoadingSchedulers(mRootView) and an ErrorSubscriber built on the injected
 * mErrorHandler.
 */
package com.teldatro.jietucar.mvp.presenter;

import com.jietucar.arms.di.scope.ActivityScope;
import com.jietucar.arms.mvp.BasePresenter;
import com.jietucar.arms.utils.RxLifecycleUtils;
import com.jietucar.arms.utils.StringUtils;
import com.teldatro.jietucar.app.errorhandle.ErrorSubscriber;
import com.teldatro.jietucar.app.utils.RxUtils;
import com.teldatro.jietucar.mvp.contract.ForgetPasswroContract;
import com.teldatro.jietucar.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ForgetPasswroPresenter extends BasePresenter<ForgetPasswroContract.Model, ForgetPasswroContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public ForgetPasswroPresenter(ForgetPasswroContract.Model model, ForgetPasswroContract.View rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    public void toVerificationCode(HashMap<String, String> param) {
        // interval emits 0 at once and then one value each second; take(60) stops after 60 values;
        // map turns them into 60, 59 … 1 (tick 0 gives 60 and tick 59 gives 1).
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(60)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(@NonNull Long aLong) throws Exception {
                        return 60 - aLong;
                    }
                })
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        // Runs at subscription, before the first tick reaches the view.
                        mRootView.setEnabled();
                    }
                })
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
                        mRootView.onCompleted();
                    }
                });
        // This request is subscribed separately from the countdown, so the countdown runs whatever
        // the request returns; a successful response body is not read.
        mModel.toRequest(param).compose(RxUtils.applyLoadingSchedulers(mRootView)).subscribe(new ErrorSubscriber<BaseResponse>(mErrorHandler) {
            @Override
            public void toNext(BaseResponse baseResponse) {

            }
        });
    }

    public void toForgetPasswrod(HashMap<String, String> forgetParam) {
        mModel.toRequest(forgetParam)
                .compose(RxUtils.applyLoadingSchedulers(mRootView))
                .subscribe(new ErrorSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void toNext(BaseResponse baseResponse) {
                        // The message is shown only when StringUtils.isEmpty reports the info text
                        // as non-empty.
                        if (!StringUtils.isEmpty(baseResponse.getInfo()))
                            mRootView.showMessage(baseResponse.getInfo());
                    }
                });
    }
}
