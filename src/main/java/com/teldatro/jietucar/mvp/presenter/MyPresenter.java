/*
 * Loads the user-center details for the view with the request parameters ctl=uc_center and
 * act=index. The response's avatar, nickname, mobile and VIP name go to the view, and a
 * fast_verify value of "1" also sends the view to identity-card verification.
 */
package com.teldatro.jietucar.mvp.presenter;

import com.jietucar.arms.di.scope.ActivityScope;
import com.jietucar.arms.mvp.BasePresenter;
import com.teldatro.jietucar.app.errorhandle.ErrorSubscriber;
import com.teldatro.jietucar.app.utils.RxUtils;
import com.teldatro.jietucar.mvp.contract.MyContract;
import com.teldatro.jietucar.mvp.model.entity.BaseResponse;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MyPresenter extends BasePresenter<MyContract.Model, MyContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    public MyPresenter(MyContract.Model model, MyContract.View rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void requestUserDetall(){
        HashMap<String, String> param = new HashMap<>();
        param.put("ctl", "uc_center");
        param.put("act", "index");
        // RxUtils.applyLoadingSchedulers is applied with the view, and failures go to the injected
        // error handler through ErrorSubscriber.
        mModel.requestBaseUrl(param).compose(RxUtils.applyLoadingSchedulers(mRootView))
                .subscribe(new ErrorSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void toNext(BaseResponse baseResponse) {
                        mRootView.toUserDetail(baseResponse.getUser_avatar(),baseResponse.getNickname(),baseResponse.getMobile(),baseResponse.getVip_name());
                        // Only the exact string "1" calls toIdentityCard; any other value shows
                        // the details and nothing more.
                        if (baseResponse.getFast_verify().equals("1"))
                            mRootView.toIdentityCard();
                    }
                });
    }
}
