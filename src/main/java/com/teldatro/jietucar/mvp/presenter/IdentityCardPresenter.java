/*
 * Sends a real-name identity check with the given name and ID number and, on success, shows a
 * fixed confirmation message in the view. The request passes through
 * RxUtils.applyLoadingSchedulers with the view. ErrorSubscriber routes any error to the injected
 * rxErrorHandler, so the message appears only when toNext is reached.
 */
package com.teldatro.jietucar.mvp.presenter;

import com.jietucar.arms.di.scope.ActivityScope;
import com.jietucar.arms.mvp.BasePresenter;
import com.teldatro.jietucar.app.errorhandle.ErrorSubscriber;
import com.teldatro.jietucar.app.utils.RxUtils;
import com.teldatro.jietucar.mvp.contract.IdentityCardContract;
import com.teldatro.jietucar.mvp.model.entity.BaseResponse;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class IdentityCardPresenter extends BasePresenter<IdentityCardContract.Model, IdentityCardContract.View> {
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    public IdentityCardPresenter(IdentityCardContract.Model model, IdentityCardContract.View rootView) {
        super(model, rootView);
    }
    /**
     * Adds nothing to the base teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    /**
     * Both values are sent as given, without trimming or checks, and the response body is not
     * inspected.
     */
    public void toCredit(String realName, String idCard) {
        HashMap<String,String> param=new HashMap<>();
        param.put("ctl","uc_center");
        param.put("act","do_fast_verify");
        param.put("real_name",realName);
        param.put("idnum",idCard);
        mModel.toCredit(param)
                .compose(RxUtils.applyLoadingSchedulers(mRootView))
                .subscribe(new ErrorSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void toNext(BaseResponse baseResponse) {
                        mRootView.showMessage("提交成功");
                    }
                });

    }
}
