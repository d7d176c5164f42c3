/*
 * Phone quick-login screen: it checks the phone number and SMS code, then asks the presenter to
 * send a code, to log in, or to set a password once the presenter reports a new user. It can also
 * start a WeChat authorization. The presenter calls back through the view methods. setEnabled,
 * toNext and onCompleted run the countdown on the code button, showPassword turns on password
 * mode, and toWxLogin sends the WeChat request. The WeChat result comes back as an EventBus string
 * tagged QUICK_LOGIN and goes to the presenter with the saved state. Registering in initData and
 * unregistering in onDestroy bracket that subscriber.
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
import butterknife.OnClick;

import com.jietucar.arms.base.BaseActivity;
import com.jietucar.arms.di.component.AppComponent;
import com.jietucar.arms.utils.StringUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.teldatro.jietucar.R;
import com.teldatro.jietucar.di.component.DaggerQuickLoginComponent;
import com.teldatro.jietucar.di.module.QuickLoginModule;
import com.teldatro.jietucar.mvp.contract.QuickLoginContract;
import com.teldatro.jietucar.mvp.model.entity.BaseResponse;
import com.teldatro.jietucar.mvp.presenter.QuickLoginPresenter;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.HashMap;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 功能描述：快捷登录页面
 */

public class QuickLoginActivity extends BaseActivity<QuickLoginPresenter> implements QuickLoginContract.View {
    @BindView(R.id.toolbar_back)
    AutoRelativeLayout toolbarBack;
    @BindView(R.id.iv_phone)
    TextView ivPhone;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_verification_code)
    TextView tvVerificationCode;
    @BindView(R.id.et_verification_code)
    EditText etVerificationCode;
    @BindView(R.id.btn_login)
    TextView btnLogin;
    @BindView(R.id.btn_account_login)
    TextView btnAccountLogin;
    @BindView(R.id.iv_wx)
    ImageView ivWx;
    @BindView(R.id.iv_password)
    ImageView ivPassword;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.rl_password)
    AutoRelativeLayout rlPassword;
    /**
     * Created in initData; toWxLogin uses it, so WeChat requests must come after initData.
     */
    private IWXAPI api;
    /**
     * Starts as the app name and is replaced by the server's state in toWxLogin; it is sent back
     * with the WeChat code.
     */
    String state = "";
    /**
     * Set only by showPassword and never reset, so every later login tap on this screen takes the
     * password-setting request.
     */
    private boolean isNewUser = false;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the module's view, then injects
        // mPresenter.
        DaggerQuickLoginComponent.builder()
                .appComponent(appComponent)
                .quickLoginModule(new QuickLoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_quick_login;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // INVISIBLE keeps the back area's space in the toolbar but hides it; the screen is left
        // through the account login button instead.
        toolbarBack.setVisibility(View.INVISIBLE);
        state = getString(R.string.app_name);
        // The third argument asks the WeChat SDK to check the app signature.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        // Registered before any WeChat request can go out, so the QUICK_LOGIN event is not missed.
        EventBus.getDefault().register(this);
        api.registerApp("YOUR_WX_APP_ID");
        // The presenter answers getState through toWxLogin, which holds the scope and state for
        // the authorization request.
        ivWx.setOnClickListener(v -> mPresenter.getState());
    }

    @OnClick({R.id.btn_login, R.id.btn_account_login, R.id.tv_verification_code})
    public void onViewClicked(View view) {
        // All three fields are read and trimmed on every click, even for buttons that do not use
        // them.
        String phone = etPhone.getText().toString().trim();
        String verificationCode = etVerificationCode.getText().toString().trim();
        String password = etPassword.getText().toString().trim();

        switch (view.getId()) {
            case R.id.btn_login:
                //登录
                if (TextUtils.isEmpty(phone)) {
                    showMessage(getString(R.string.prompt_phone));
                } else if (!StringUtils.checkPhone(phone)) {
                    showMessage(getString(R.string.prompt_phone_correct));
                } else if (TextUtils.isEmpty(verificationCode)) {
                    showMessage(getString(R.string.prompt_verificationCode));
                } else if (verificationCode.length() != 6) {
                    showMessage(getString(R.string.prompt_correct_verificationCode));
                } else if (isNewUser) {
                    if (TextUtils.isEmpty(password)) {
                        showMessage(getString(R.string.prompt_password));
                    } else if (password.length() < 4) {
                        showMessage(getString(R.string.prompt_correct_password));
                    } else {
                        HashMap<String, String> forgetParam = new HashMap<>();
                        forgetParam.put("ctl", "user");
                        forgetParam.put("act", "phmodifypassword");
                        forgetParam.put("mobile", phone);
                        forgetParam.put("sms_verify", verificationCode);
                        forgetParam.put("new_pwd", password);
                        mPresenter.toForgetPasswrod(forgetParam);

                    }
                } else {
                    // Existing users log in with just the phone and code through dophlogin.
                    HashMap<String, String> quickPram = new HashMap<>();
                    quickPram.put("ctl", "user");
                    quickPram.put("act", "dophlogin");
                    quickPram.put("mobile", phone);
                    quickPram.put("sms_verify", verificationCode);
                    mPresenter.toQuickLogin(quickPram);
                }
                break;
            case R.id.btn_account_login:
                // Finishing here means going back from the account login screen does not return to
                // this one.
                Intent intent = new Intent(this, LoginActivity.class);
                launchActivity(intent);
                finish();
                break;
            case R.id.tv_verification_code:
                //验证码
                if (TextUtils.isEmpty(phone)) {
                    showMessage(getString(R.string.prompt_phone));
                } else if (!StringUtils.checkPhone(phone)) {
                    showMessage(getString(R.string.prompt_phone_correct));
                } else {
                    HashMap<String, String> param = new HashMap<>();
                    param.put("ctl", "sms");
                    param.put("act", "send_sms_code");
                    param.put("mobile", phone);
                    param.put("unique", "0");
                    param.put("account", "0");
                    mPresenter.toVerificationCode(param);
                }

                break;
        }

    }

    @Override
    public void setEnabled() {
        // Disabled and greyed while the countdown runs, so a second code cannot be requested.
        tvVerificationCode.setEnabled(false);
        tvVerificationCode.setTextColor(getResources().getColor(R.color.color_9B9B9B));
    }

    @Override
    public void onCompleted() {
        // Ends the countdown: restores the label, enables the button again and sets its active
        // color.
        tvVerificationCode.setText("获取验证码");
        tvVerificationCode.setEnabled(true);
        tvVerificationCode.setTextColor(getResources().getColor(R.color.color_FFC100));
    }

    @Override
    public void toWxLogin(BaseResponse baseResponse) {
        // Saved so the code from the WeChat callback is paired with the same state the request
        // carried.
        state = baseResponse.getState();
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = baseResponse.getScope();
        req.state = baseResponse.getState();
        // The transaction string is the same as the subscriber tag below.
        req.transaction = "QUICK_LOGIN";
        api.sendReq(req);
    }

    @Override
    public void showPassword() {
        isNewUser = true;
        rlPassword.setVisibility(View.VISIBLE);
    }

    @Override
    public void toNext(Long aLong) {
        // aLong is the seconds left; 59 shows "59秒后重发".
        tvVerificationCode.setText(aLong + "秒后重发");
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "QUICK_LOGIN")
    public void onEventMainThread(String code) {
        mPresenter.toWxLogin(code, state);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops events reaching a destroyed screen.
        EventBus.getDefault().unregister(this);
    }
}
