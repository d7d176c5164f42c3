/*
 * Registration screen that also binds a phone after a WeChat login. When launched with a wxParam
 * extra, it retitles itself, hides the password row and sends the WeChat data with the phone
 * login. Submit checks the phone and the 6-character code, then either registers or quick-logs in
 * through the presenter. It registers when the password row is visible, the password has 6 or more
 * characters and the agreement is checked. The presenter drives the code button's countdown
 * through setEnabled, toNext and onCompleted. It can also show the password row through setPas,
 * which moves the next submit onto the registration path.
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jietucar.arms.base.BaseActivity;
import com.jietucar.arms.di.component.AppComponent;
import com.jietucar.arms.utils.StringUtils;
import com.teldatro.jietucar.R;
import com.teldatro.jietucar.di.component.DaggerRegisterComponent;
import com.teldatro.jietucar.di.module.RegisterModule;
import com.teldatro.jietucar.mvp.contract.RegisterContract;
import com.teldatro.jietucar.mvp.presenter.RegisterPresenter;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.HashMap;

/**
 * 功能描述：注册页面
 */

public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterContract.View {
    @BindView(R.id.toolbar_back)
    AutoRelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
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
    @BindView(R.id.iv_check_agreement)
    ImageView ivCheckAgreement;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.ll_agement)
    AutoLinearLayout llAgement;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.rl_password)
    AutoRelativeLayout rlPassword;
    /**
     * Holds the wxParam extra in binding mode and stays an empty string otherwise.
     */
    String wxInfo = "";
    /**
     * Toggled by the agreement icon; registration is refused while it is false.
     */
    boolean isCheck = false;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerRegisterComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .registerModule(new RegisterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_register;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A wxParam extra puts the screen in phone-binding mode.
        if (getIntent().getStringExtra("wxParam") != null) {
            wxInfo = getIntent().getStringExtra("wxParam");
            showMessage("请绑定手机号");
            toolbarTitle.setText("绑定手机号");
            btnLogin.setText("确定");
            // With the row GONE, submit takes the quick-login path, because the branch is chosen
            // by this row's visibility.
            rlPassword.setVisibility(View.GONE);

        }
        // Each tap flips the flag and swaps the icon to match, so the icon always shows the
        // current state.
        ivCheckAgreement.setOnClickListener(v -> {
            isCheck = !isCheck;
            if (isCheck)
                ivCheckAgreement.setImageDrawable(getResources().getDrawable(R.mipmap.ic_check));
            else
                ivCheckAgreement.setImageDrawable(getResources().getDrawable(R.mipmap.ic_check_nor));
        });

        toolbarBack.setOnClickListener(v -> killMyself());
    }


    @OnClick({R.id.tv_verification_code, R.id.btn_login, R.id.tv_agreement})
    public void onViewClicked(View view) {
        String password = etPassword.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String verificationCode = etVerificationCode.getText().toString().trim();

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
                } else if (rlPassword.getVisibility() == View.VISIBLE) {
                    if (TextUtils.isEmpty(password)) {
                        showMessage(getString(R.string.prompt_password));
                    } else if (password.length() < 6) {
                        showMessage(getString(R.string.prompt_correct_password));
                    } else {
                        //注册
                        if (!isCheck) showMessage("请同意《安行租车用户注册协议》");
                        else {
                            HashMap<String, String> registerParam = new HashMap<>();
                            registerParam.put("ctl", "user");
                            registerParam.put("act", "dophregister");
                            registerParam.put("user_mobile", phone);
                            registerParam.put("sms_verify", verificationCode);
                            registerParam.put("user_pwd", password);

                            // Outside binding mode this sends an empty wx_param.
                            if(wxInfo!=null)registerParam.put("wx_param",wxInfo);
                            mPresenter.toRegister(registerParam);
                        }
                    }
                } else {
                        //快捷登录
                    mPresenter.quickLogin(phone,verificationCode,wxInfo);

                }

                break;
            case R.id.tv_verification_code:
                //验证码
                if (TextUtils.isEmpty(phone)) {
                    showMessage(getString(R.string.prompt_phone));
                } else if (!StringUtils.checkPhone(phone)) {
                    showMessage(getString(R.string.prompt_phone_correct));
                } else {
                    // Unlike the quick-login screen, this code request sends no unique or account
                    // values.
                    HashMap<String, String> param = new HashMap<>();
                    param.put("ctl", "sms");
                    param.put("act", "send_sms_code");
                    param.put("mobile", phone);
                    mPresenter.toVerificationCode(param);
                }

                break;
            case R.id.tv_agreement:
                // Opens the registration agreement in WebActivity, with agreement id 0 and its own
                // toolbar.
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("title", "安行租车用户注册协议");
                intent.putExtra("agreementId", 0);
                intent.putExtra("isInitToolbar", true);
                launchActivity(intent);
                break;
        }
    }

    @Override
    public void setEnabled() {
        tvVerificationCode.setEnabled(false);
        tvVerificationCode.setTextColor(getResources().getColor(R.color.color_9B9B9B));
    }

    @Override
    public void onCompleted() {
        tvVerificationCode.setText("获取验证码");
        tvVerificationCode.setEnabled(true);
        tvVerificationCode.setTextColor(getResources().getColor(R.color.color_FFC100));
    }

    @Override
    public void toNext(Long aLong) {
        tvVerificationCode.setText(aLong + "秒后重发");
    }

    @Override
    public void setPas() {
        // Showing the row makes the next submit ask for a password and register.
        rlPassword.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }
}
