/*
 * Login screen offering phone-and-password login, links to quick login, registration and password
 * reset, and a WeChat login flow. initData creates and registers the WeChat API, subscribes the
 * activity to EventBus and wires the buttons. The login button validates the input and sends a
 * parameter map to LoginPresenter.toLogin. For WeChat, the icon asks the presenter for a state;
 * toWxLogin, given a response, saves its state and sends a SendAuth request. A string later posted
 * under the "LOGIN" tag goes to the presenter with that state.
 */
package com.teldatro.jietucar.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jietucar.arms.base.BaseActivity;
import com.jietucar.arms.di.component.AppComponent;
import com.jietucar.arms.utils.StringUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.teldatro.jietucar.R;
import com.teldatro.jietucar.di.component.DaggerLoginComponent;
import com.teldatro.jietucar.di.module.LoginModule;
import com.teldatro.jietucar.mvp.contract.LoginContract;
import com.teldatro.jietucar.mvp.model.entity.BaseResponse;
import com.teldatro.jietucar.mvp.presenter.LoginPresenter;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.HashMap;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.toolbar_back)
    AutoRelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.et_phone)
    EditText etPhone;

    @BindView(R.id.iv_password)
    ImageView ivPassword;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.tv_forget_passwrod)
    TextView tvForgetPasswrod;

    @BindView(R.id.btn_login)
    TextView btnLogin;
    @BindView(R.id.btn_phone_login)
    TextView btnPhoneLogin;

    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.iv_wx)
    ImageView ivWx;
    private IWXAPI api;
    /**
     * Set to the app name in initData and replaced by the response state in toWxLogin. Whichever
     * value it holds is what the code callback sends.
     */
    String state= "";
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        state=getString(R.string.app_name);
        // The same app id is used to create and to register the API. The third argument tells the
        // SDK to check the app signature.
        api = WXAPIFactory.createWXAPI(this,"YOUR_WX_APP_ID",true);
        // Registered here and unregistered in onDestroy, so the subscriber method receives posts
        // only while the activity is alive.
        EventBus.getDefault().register(this);
        api.registerApp("YOUR_WX_APP_ID");
        toolbarBack.setVisibility(View.INVISIBLE);
        btnLogin.setOnClickListener(v->{
            String password=etPassword.getText().toString().trim();
            String phone=etPhone.getText().toString().trim();
            // Checks run in order and stop at the first failure, so only one message shows. The
            // order is empty phone, malformed phone, empty password, then a password under 4
            // characters. For example, a valid phone with password "abc" fails only the length
            // check.
            if(TextUtils.isEmpty(phone)) {
                showMessage(getString(R.string.prompt_phone));
            }else if(!StringUtils.checkPhone(phone)) {
                showMessage(getString(R.string.prompt_phone_correct));
            }else if(TextUtils.isEmpty(password)) {
                showMessage(getString(R.string.prompt_password));
            }else if(password.length()<4) {
                showMessage(getString(R.string.prompt_correct_password));
            }else {
                // Phone and password were trimmed above, so surrounding spaces are never sent.
                HashMap<String, String> param = new HashMap<>();
                param.put("ctl","user");
                param.put("act","dologin");
                param.put("user_key",phone);
                param.put("user_pwd",password);
                mPresenter.toLogin(param);
            }
        });
        btnPhoneLogin.setOnClickListener(v->{
            Intent intent=new Intent(this, QuickLoginActivity.class);
            launchActivity(intent);
        });
        tvRegister.setOnClickListener(v->{
            Intent intent=new Intent(this, RegisterActivity.class);
            launchActivity(intent);
        });
        tvForgetPasswrod.setOnClickListener(v->{
            Intent intent=new Intent(this, ForgetPasswroActivity.class);
            launchActivity(intent);
        });
        ivWx.setOnClickListener(v->{
            mPresenter.getState();
        });
    }
    /**
     * Runs on the main thread for String events posted with the "LOGIN" tag. It forwards the
     * string as the code together with the state saved by toWxLogin.
     */
    @Subscriber(mode = ThreadMode.MAIN,tag = "LOGIN")
    public void onEventMainThread(String code) {
        mPresenter.toWxLogin(code,state);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void toWxLogin(BaseResponse baseResponse) {
        // Saved so the later code callback sends the same state this request carries.
        state=baseResponse.getState();
        SendAuth.Req req=new SendAuth.Req();
        req.scope=baseResponse.getScope();
        req.state=baseResponse.getState();
        // Same text as the tag the EventBus subscriber listens on.
        req.transaction = "LOGIN";
        api.sendReq(req);
    }
}
