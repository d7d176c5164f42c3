package com.teldatro.jietucar.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.simple.eventbus.EventBus;

/**
 * Where the WeChat SDK delivers the result of a login request. A successful SendAuth answer posts
 * its code as a String event under the tag of the screen that asked: "LOGIN" for LoginActivity,
 * "QUICK_LOGIN" for QuickLoginActivity. The screen is told by the request's transaction, which
 * WeChat returns unchanged; an answer with any other transaction posts nothing. No layout: the
 * activity finishes as soon as the answer is handled.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same app id the login screens register.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        // An intent that is not a WeChat answer calls neither onReq nor onResp.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Cancelled or denied logins post nothing; the requesting screen simply stays as it is.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            String code = ((SendAuth.Resp) resp).code;
            if ("LOGIN".equals(resp.transaction) || "QUICK_LOGIN".equals(resp.transaction)) {
                EventBus.getDefault().post(code, resp.transaction);
            }
        }
        finish();
    }
}
