/*
 * Forgot-password screen that checks its three fields locally and passes the server's ctl/act
 * parameters to the presenter as a map. The code button asks for an SMS to be sent to the phone.
 * Submit sends the phone, the code and the new password together. The code button is driven
 * through setEnabled, toNext and onCompleted: it turns grey and disabled, then shows a counting
 * label, then becomes enabled again.
 */
package com.teldatro.jietucar.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jietucar.arms.base.BaseActivity;
import com.jietucar.arms.di.component.AppComponent;
import com.jietucar.arms.utils.StringUtils;
import com.teldatro.jietucar.R;
import com.teldatro.jietucar.di.component.DaggerForgetPasswroComponent;
import com.teldatro.jietucar.di.module.ForgetPasswroModule;
import com.teldatro.jietucar.mvp.contract.ForgetPasswroContract;
import com.teldatro.jietucar.mvp.presenter.ForgetPasswroPresenter;

import java.util.HashMap;

/**
 * 功能描述：忘记密码. An SMS code (with a 60 s resend countdown) and a new password reset the
 * password of the phone number; the presenter shows the server's answer.
 */
public class ForgetPasswroActivity extends BaseActivity<ForgetPasswroPresenter> implements ForgetPasswroContract.View {
    @BindView(R.id.et_phone)
    EditText etPhone;
    /**
     * This view is both the send-code button and the countdown label.
     */
    @BindView(R.id.tv_verification_code)
    TextView tvVerificationCode;
    @BindView(R.id.et_verification_code)
    EditText etVerificationCode;
    @BindView(R.id.et_password)
    EditText etPassword;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerForgetPasswroComponent
                .builder()
                .appComponent(appComponent)
                .forgetPasswroModule(new ForgetPasswroModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_forget_passwro;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @OnClick({R.id.tv_verification_code, R.id.btn_submit})
    public void onViewClicked(View view) {
        // All three fields are read and trimmed on either click, although the code button only
        // uses the phone.
        String phone = etPhone.getText().toString().trim();
        String verificationCode = etVerificationCode.getText().toString().trim();
        String password = etPassword.getText().toString().trim();

        switch (view.getId()) {
            case R.id.tv_verification_code:
                //验证码
                if (TextUtils.isEmpty(phone)) {
                    // An empty phone is checked before its format, so an empty field never reaches
                    // checkPhone.
                    showMessage(getString(R.string.prompt_phone));
                } else if (!StringUtils.checkPhone(phone)) {
                    showMessage(getString(R.string.prompt_phone_correct));
                } else {
                    // The ctl and act keys pick the server action; every field in the map travels
                    // as a string.
                    HashMap<String, String> param = new HashMap<>();
                    param.put("ctl", "sms");
                    param.put("act", "send_sms_code");
                    param.put("mobile", phone);
                    mPresenter.toVerificationCode(param);
                }
                break;
            case R.id.btn_submit:
                //重置密码; the minimum length of 4 is the one the login screen accepts
                if (TextUtils.isEmpty(phone)) {
                    showMessage(getString(R.string.prompt_phone));
                } else if (!StringUtils.checkPhone(phone)) {
                    showMessage(getString(R.string.prompt_phone_correct));
                } else if (TextUtils.isEmpty(verificationCode)) {
                    showMessage(getString(R.string.prompt_verificationCode));
                } else if (verificationCode.length() != 6) {
                    // The code must be exactly 6 characters after trimming; for example, "12345"
                    // stops here with the correct-code prompt.
                    showMessage(getString(R.string.prompt_correct_verificationCode));
                } else if (TextUtils.isEmpty(password)) {
                    showMessage(getString(R.string.prompt_password));
                } else if (password.length() < 4) {
                    // A 4-character password such as "abcd" passes, while "abc" gets the
                    // correct-password prompt; checks stop at the first failure, so only one
                    // prompt shows per tap.
                    showMessage(getString(R.string.prompt_correct_password));
                } else {
                    // Keys are the server's names: sms_verify carries the code and new_pwd carries
                    // the password.
                    HashMap<String, String> param = new HashMap<>();
                    param.put("ctl", "user");
                    param.put("act", "phmodifypassword");
                    param.put("mobile", phone);
                    param.put("sms_verify", verificationCode);
                    param.put("new_pwd", password);
                    mPresenter.toForgetPasswrod(param);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setEnabled() {
        // Disabling the label blocks further send-code taps while the countdown runs.
        tvVerificationCode.setEnabled(false);
        tvVerificationCode.setTextColor(getResources().getColor(R.color.color_9B9B9B));
    }

    @Override
    public void toNext(Long aLong) {
        // Shows the received number followed by the resend text; for example, 42 gives "42秒后重发".
        tvVerificationCode.setText(aLong + "秒后重发");
    }

    @Override
    public void onCompleted() {
        // Restores the label, the tap handling and the colour that setEnabled changed.
        tvVerificationCode.setText("获取验证码");
        tvVerificationCode.setEnabled(true);
        tvVerificationCode.setTextColor(getResources().getColor(R.color.color_FFC100));
    }
}
