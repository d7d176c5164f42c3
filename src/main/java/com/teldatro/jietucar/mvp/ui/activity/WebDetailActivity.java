/*
 * Shows a web page inside the app and ties it to native payment. initData sets up the WebView and
 * loads the intent's "url" extra. After each page finishes, it injects a script that reads the rel
 * and oid attributes of the page's pay_btn element and sends them back through the java_obj bridge
 * to getSource. getSource stores the order id and shows or hides the native pay bar, and tapping
 * btn_pay passes that order id to the presenter. payWX and payZfb, the contract's view callbacks,
 * hand payment parameters to the WeChat and Alipay SDKs, and the Alipay result comes back to the
 * UI thread through mHandler.
 */
package com.teldatro.jietucar.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alipay.sdk.app.AuthTask;
import com.jietucar.arms.base.BaseActivity;
import com.jietucar.arms.di.component.AppComponent;
import com.jietucar.arms.utils.DeviceUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.teldatro.jietucar.R;
import com.teldatro.jietucar.di.component.DaggerWebDetailComponent;
import com.teldatro.jietucar.di.module.WebDetailModule;
import com.teldatro.jietucar.mvp.contract.WebDetailContract;
import com.teldatro.jietucar.mvp.model.entity.BaseResponse;
import com.teldatro.jietucar.mvp.model.entity.PayResult;
import com.teldatro.jietucar.mvp.presenter.WebDetailPresenter;
import com.teldatro.jietucar.mvp.ui.widget.CustomDialog;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.Map;

import timber.log.Timber;

public class WebDetailActivity extends BaseActivity<WebDetailPresenter> implements WebDetailContract.View {

    @BindView(R.id.toolbar_back)
    AutoRelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.webview)
    WebView webview;
    /**
     * Created and registered in initData, so initData must have run before payWX sends a request
     * through it.
     */
    private IWXAPI api;
    /**
     * Written by getSource on the bridge thread from the second comma field the page reports, and
     * read when btn_pay is tapped; it is null until a page reports one, and it keeps the earlier
     * value if a later report has no second field.
     */
    private String orderId;

    /**
     * Builds the DI component from the app component and a module wrapping this view, then injects
     * this activity; that injection is how mPresenter gets its value, through
     * WebDetailActivity_MembersInjector.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerWebDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .webDetailModule(new WebDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Returns the layout resource id instead of inflating it here; the views bound above come
        // from this layout.
        return R.layout.activity_webview_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        webview.getSettings().setDefaultTextEncodingName("utf-8");
        // Text is drawn at 90 percent of its normal size.
        webview.getSettings().setTextZoom(90);
        webview.setBackgroundColor(Color.TRANSPARENT);  //设置背景色
        webview.getSettings().setSupportZoom(true);
        webview.getSettings().setAppCacheEnabled(true);
        // Cached resources are used even when stale, and the network is used only when nothing is
        // cached.
        webview.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // Without JavaScript, neither the script injected in onPageFinished nor the java_obj
        // bridge would run.
        webview.getSettings().setJavaScriptEnabled(true); //支持js
        webview.getSettings().setBuiltInZoomControls(true);  //显示放大缩小按钮
        // Pinch zoom stays enabled while the on-screen zoom buttons stay hidden.
        webview.getSettings().setDisplayZoomControls(false);
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setBlockNetworkImage(false);
        webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webview.setWebViewClient(new WebViewClient() {

            //在当前页面加载url. A link to another site opens outside the app, away from the java_obj bridge.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(view.getUrl()).getHost())) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    return true;
                }
                // A same-host link loads in this WebView, and returning true tells WebView the
                // navigation is already handled, so the page stays where the bridge is attached.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                // The error is only reported through showMessage; the load is not retried.
                showMessage("网络错误");
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // With the boolean extra "pay" set, the page is hidden and a loading indicator is
                // shown until onPageFinished reverses both, so a partly drawn page isn't visible.
                if (getIntent().getBooleanExtra("pay", false)) {
                    if (webview != null) {
                        webview.setVisibility(View.INVISIBLE);
                    }
                    showLoading();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (getIntent().getBooleanExtra("pay", false)) {
                    if (webview != null) {
                        webview.setVisibility(View.VISIBLE);
                    }
                    hideLoading();
                }
                // Runs after every page load. If the page has no pay_btn element, getElementById
                // returns null and getAttribute throws in the page, so getSource is not called and
                // the pay bar keeps its last state. A missing attribute becomes the text null, for
                // example "1,null".
                view.loadUrl("javascript:window.java_obj.getSource(document.getElementById('pay_btn').getAttribute('rel')+','+document.getElementById('pay_btn').getAttribute('oid'))");
                super.onPageFinished(view, url);
            }
        });
        // Exposes the inner object under the name the injected script calls; only methods marked
        // @JavascriptInterface are reachable from the page.
        webview.addJavascriptInterface(new InJavaScriptLocalObj(), "java_obj");
        webview.setWebChromeClient(new WebChromeClient() {
            // Replaces the page's alert with a CustomDialog and returns true, so WebView shows no
            // dialog of its own.
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                CustomDialog customDialog = new CustomDialog(getActivity());
                customDialog.setTitle("提示");
                // A message containing tel is treated as a call request, and its first three
                // characters are dropped: tel12345 shows and dials 12345.
                if (message.contains("tel")) {
                    customDialog.setMessage("拨打电话：" + message.substring(3));
                } else {
                    customDialog.setMessage(message);
                }
                // The order-cancel message offers only the yes button, and confirming it closes
                // the activity.
                if (message.equals("订单取消成功")) {
                    customDialog.setBtCancelVisibility(false);
                }
                customDialog.setYesOnclickListener(getString(R.string.yes), () -> {
                    customDialog.dismiss();
                    if (message.equals("订单取消成功")) {
                        killMyself();
                    }
                    if (message.contains("tel")) {
                        DeviceUtils.openDial(getActivity(), message.substring(3));
                    }
                });
                customDialog.setNoOnclickListener(getString(R.string.no), () -> {
                    customDialog.dismiss();
                });
                // However the dialog closes, the page's script waiting on the alert goes on.
                customDialog.setOnDismissListener(dialog -> result.confirm());
                customDialog.show();
                return true;
            }
        });
        // The toolbar back button walks the page history first and closes the activity only when
        // there is no history left, matching onKeyDown.
        toolbarBack.setOnClickListener(v -> {
            if (webview.canGoBack()) {
                webview.goBack();
            } else {
                killMyself();
            }
        });
        TextView btnPay = findViewById(R.id.btn_pay);
        btnPay.setOnClickListener(v -> {
            // Passes the order id last reported by getSource, or null if no page has reported one.
            mPresenter.getPayType(orderId);
        });

        //微信支付注册
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        api.registerApp("YOUR_WX_APP_ID");

        toolbarTitle.setText(getIntent().getStringExtra("title"));


        // Loads and logs the url extra when it is present; otherwise a fixed home page loads.
        if (getIntent().getStringExtra("url") != null) {
            webview.loadUrl(getIntent().getStringExtra("url"));
            Timber.d(getIntent().getStringExtra("url"));
        } else {
            webview.loadUrl("http://www.carrental.example/");
        }


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;
        // The back key steps back through the WebView history while it can; any other key, or back
        // with no history, goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && webview.canGoBack()) {
            webview.goBack();
            handled = true;
        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }

    /**
     * 微信支付
     */
    @Override
    public void payWX(BaseResponse.PaymentCodeBean.ConfigBean.IosBean ios) {
        // A null config is ignored. Each signed field is copied unchanged from the bean into the
        // request, and sendReq hands the request to WeChat through the api registered in initData.
        if (ios != null) {
            PayReq req = new PayReq();
            req.appId = ios.getAppid();
            req.partnerId = ios.getPartnerid();
            req.prepayId = ios.getPrepayid();
            req.packageValue = ios.getPackageX();
            req.nonceStr = ios.getNoncestr();
            req.timeStamp = ios.getTimestamp();
            req.sign = ios.getSign();
            api.sendReq(req);
        }
    }

    /**
     * 支付宝支付
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Created with the activity on the main thread, so handleMessage runs there and may touch
     * views. It receives the result map that payZfb's worker thread posts under SDK_PAY_FLAG, and
     * any other message code is ignored.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the map returned by authV2; only the status string taken from it
                    // decides which message is shown.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {  //支付成功
                        showMessage("支付成功");
                    } else {//支付失败
                        showMessage("支付失败");
                    }
                    break;
                }
            }
        }
    };

    /**
     * 支付宝支付
     */
    @Override
    public void payZfb(BaseResponse.PaymentCodeBean paymentcode) {
        // authV2 returns its result directly and waits for the user to finish, so it runs on a new
        // thread, and the result map travels back to the main thread through mHandler.
        Runnable payRunnable = () -> {
            AuthTask alipay = new AuthTask(WebDetailActivity.this);
            Map<String, String> result = alipay.authV2(paymentcode.getConfig().getOrder_spec(), true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Bridge object that the page's injected script calls as java_obj.
     */
    class InJavaScriptLocalObj {
        @JavascriptInterface
        public void getSource(String html) {
            Timber.d("html == " + html);
            String rel = "";
            // Splits the text from the injected script into fields: the first is rel, the second
            // is the order id, and any further fields are ignored. For "1,A100", rel is "1",
            // orderId becomes A100 and the pay bar shows; for "0,A100" the bar is hidden. For "1,"
            // or text with no comma, split yields one field, so only rel is set and orderId stays
            // as it was.
            String[] strs = html.split(",");
            int len = strs.length;
            for (int i = 0; i < len; i++) {
                if (i == 0) {
                    rel = strs[i];
                }
                if (i == 1) {
                    orderId = strs[i];
                }
            }
            // The page's script calls in on the WebView's bridge thread; views change on the UI thread.
            final String payRel = rel;
            runOnUiThread(() -> {
                RelativeLayout rlPay = findViewById(R.id.rl_pay);
                if (payRel.equals("1")) {
                    rlPay.setVisibility(View.VISIBLE);
                } else {
                    rlPay.setVisibility(View.INVISIBLE);
                }
            });
        }
    }

    /**
     * Loads every link in the same WebView with no host check; its other overrides only call the
     * superclass.
     */
    class CustomWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }
    }
}
