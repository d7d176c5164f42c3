/*
 * Drives an order-detail view: it loads an order, fetches a contract sign code, fetches payment
 * data and posts to a given url, reporting each outcome to the view. The order load and the two
 * order actions send the model a map with ctl "uc_order", an act naming the action and the order
 * id. Their responses go to ErrorSubscriber instances built on the injected error handler. toUrl
 * works apart from Rx and, once its post ends, calls the view's getOrderDetail on the main thread.
 */
package com.teldatro.jietucar.mvp.presenter;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;

import com.jietucar.arms.di.scope.ActivityScope;
import com.jietucar.arms.mvp.BasePresenter;
import com.jietucar.arms.utils.PermissionUtil;
import com.jietucar.arms.utils.RxLifecycleUtils;
import com.teldatro.jietucar.app.errorhandle.ErrorSubscriber;
import com.teldatro.jietucar.app.utils.RxUtils;
import com.teldatro.jietucar.mvp.contract.OrderDetailContract;
import com.teldatro.jietucar.mvp.model.entity.BaseResponse;
import com.teldatro.jietucar.mvp.model.entity.OrderDetailEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

@ActivityScope
public class OrderDetailPresenter extends BasePresenter<OrderDetailContract.Model, OrderDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public OrderDetailPresenter(OrderDetailContract.Model model, OrderDetailContract.View rootView) {
        super(model, rootView);
    }

    public void getOrderDetail(String id) {
        // Defaults to a non-pull load, so the full loading indicator is shown and hidden.
        getOrderDetail(id, false);
    }

    public void getOrderDetail(String id, boolean pull) {
        HashMap<String, String> param = new HashMap<>();
        param.put("ctl", "uc_order");
        param.put("act", "view");
        param.put("id", id);
        mModel.getOrderDetail(param).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // A pull-to-refresh already shows its own indicator, so only the non-pull case
                    // starts one here; doFinally below closes whichever is in use, on success,
                    // error or disposal.
                    if (!pull)
                        mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (pull)
                        mRootView.hidePull();
                    else
                        mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorSubscriber<BaseResponse<OrderDetailEntity>>(mErrorHandler) {
                    @Override
                    public void toNext(BaseResponse<OrderDetailEntity> response) {
                        // Both the order and the fee info come from the same response, so the view
                        // gets them together.
                        mRootView.setOrderDetail(response.getResult());
                        mRootView.setFeeinfo(response.getFeeinfo());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after the base teardown so the destroyed presenter keeps no reference to the
        // handler.
        this.mErrorHandler = null;
    }

    public void getSingContract(String id) {
        // The sign_contract request below is sent right after this permission request, not from
        // its callbacks, so it does not wait for the user's answer.
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {

            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {

            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {

            }
        }, mRootView.getRxPermissions(), mErrorHandler);
        HashMap<String, String> param = new HashMap<>();
        param.put("ctl", "uc_order");
        param.put("act", "sign_contract");
        param.put("id", id);
        mModel.getSingContract(param)
                .compose(RxUtils.applyLoadingSchedulers(mRootView))
                .subscribe(new ErrorSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void toNext(BaseResponse baseResponse) {
                        mRootView.setSignCode(baseResponse.getSign_code());
                    }
                });
    }

    public void getPayType(String id) {
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                HashMap<String, String> param = new HashMap<>();
                param.put("ctl", "uc_order");
                param.put("act", "order_pay");
                param.put("id", id);
                // The same model method as the sign request serves payment; only the act value
                // differs.
                mModel.getSingContract(param)
                        .compose(RxUtils.applyLoadingSchedulers(mRootView))
                        .subscribe(new ErrorSubscriber<BaseResponse>(mErrorHandler) {
                            @Override
                            public void toNext(BaseResponse baseResponse) {
                                // The payment name is compared with two fixed strings: the first
                                // match calls payWX with the config's ios value, the second calls
                                // payZfb with the whole payment code, and any other name leads to
                                // no call.
                                if (baseResponse.getPayment_code().getPayment_name().equals("微信支付"))
                                    mRootView.payWX(baseResponse.getPayment_code().getConfig().getIos());
                                if (baseResponse.getPayment_code().getPayment_name().equals("支付宝"))
                                    mRootView.payZfb(baseResponse.getPayment_code());
                            }
                        });
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                mRootView.showMessage("请打开获取手机状态权限≈");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                // The permission can now only be granted from the system settings, so this builds
                // an intent that opens this package's details page there.
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The two branches cover every API level: level 9 and up use the settings action
                // with a package: URI, while level 8 and below name the settings app's
                // InstalledAppDetails screen and pass the package as an extra.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package",
                            mRootView.getPackageName(), null));
                } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                    intent.putExtra("com.android.settings.ApplicationPkgName",
                            mRootView.getPackageName());
                }
                mRootView.launchActivity(intent);
            }
        }, mRootView.getRxPermissions(), mErrorHandler);

    }

    /**
     * Posts an empty form to url and logs the response. Then, whatever the answer, the view
     * reloads the order, so the reload sees what the server made of the post.
     */
    public void toUrl(String url) {
        // Only this object's run() is called, below, so its body runs on the caller's thread and
        // does nothing but start the inner thread, which makes the blocking network call.
        Thread t = new Thread() {
            @Override
            public void run() {
                new Thread(() -> {
                    OkHttpClient client;
                    try {
                        client = new OkHttpClient();
                        RequestBody formBody = new FormBody.Builder().build();
                        Request request = new Request.Builder().post(formBody)
                                .url(url)
                                .build();
                        Call call = client.newCall(request);
                        Response response = call.execute();
                        if (response.isSuccessful()) {
                            // string() reads the body fully and closes it; the failure branch
                            // closes the response itself.
                            Log.i(TAG, response.body().string());
                        } else {
                            Log.i(TAG, "okHttp is request error");
                            response.close();
                        }
                    } catch (IOException e) {
                        // An I/O failure is only printed; control still falls through to the
                        // reload below.
                        e.printStackTrace();
                    }
                    // On the main thread; a view destroyed meanwhile (mRootView null) reloads nothing.
                    new Handler(Looper.getMainLooper()).post(() -> {
                        if (mRootView != null) mRootView.getOrderDetail();
                    });
                }).start();
            }

        };
        t.run();
    }
}
