/*
 * Shows the user's name, phone and three verification statuses, and handles taps on the status
 * rows and the logout button. The presenter fills the screen through toUserDetail. The click
 * handler then reads the status texts back from their TextViews, so its decisions depend only on
 * what toUserDetail last wrote. Logout goes through a yes/no CustomDialog, and only the yes button
 * calls mPresenter.toLoginOut().
 */
package com.teldatro.jietucar.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jietucar.arms.base.BaseActivity;
import com.jietucar.arms.di.component.AppComponent;
import com.jietucar.arms.utils.StringUtils;
import com.teldatro.jietucar.R;
import com.teldatro.jietucar.di.component.DaggerUserInformationComponent;
import com.teldatro.jietucar.di.module.UserInformationModule;
import com.teldatro.jietucar.mvp.contract.UserInformationContract;
import com.teldatro.jietucar.mvp.presenter.UserInformationPresenter;
import com.teldatro.jietucar.mvp.ui.widget.CustomDialog;
import com.zhy.autolayout.AutoRelativeLayout;

public class UserInformationActivity extends BaseActivity<UserInformationPresenter> implements UserInformationContract.View {

    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_driving_license)
    TextView tvDrivingLicense;
    @BindView(R.id.ll_driving_license)
    AutoRelativeLayout llDrivingLicense;
    @BindView(R.id.tv_student_certification)
    TextView tvStudentCertification;
    @BindView(R.id.ll_student_certification)
    AutoRelativeLayout llStudentCertification;
    @BindView(R.id.tv_id_card)
    TextView tvIdCard;
    @BindView(R.id.ll_id_card)
    AutoRelativeLayout llIdCard;
    @BindView(R.id.btn_login_out)
    TextView btnLoginOut;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injects this activity's UserInformationPresenter through a component built from the app
        // component and a module holding this view.
        DaggerUserInformationComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .userInformationModule(new UserInformationModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_user_information; //这个布局必须要
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @OnClick({R.id.btn_login_out, R.id.ll_driving_license, R.id.ll_student_certification, R.id.ll_id_card,R.id.iv_avatar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Java matches switch cases by value regardless of their order, so default placed
            // first still only catches ids without a case.
            default:
                break;
            case R.id.btn_login_out:
                CustomDialog customDialog = new CustomDialog(this);
                customDialog.setMessage("您是否确认退出登录？");
                // The lambdas capture customDialog, so each button closes the same dialog
                // instance. Dismissing comes before the logout request.
                customDialog.setYesOnclickListener(getString(R.string.yes), () -> {
                    customDialog.dismiss();
                    //从服务器登出
                    mPresenter.toLoginOut();

                });
                customDialog.setNoOnclickListener(getString(R.string.no), () -> customDialog.dismiss());
                customDialog.show();
                break;
            case R.id.ll_driving_license:
                // Exact string comparison: only text identical to "认证通过" after toUserDetail's
                // StringUtils.trimToEmpty processing counts as verified. Any other value,
                // including an empty one, gives the store message.
                if (tvDrivingLicense.getText().toString().equals("认证通过")) {
                    showMessage("您已通过认证");
                } else {
                    showMessage("请前往门店认证");
                }
                break;
            case R.id.ll_student_certification:
                if (tvStudentCertification.getText().toString().equals("认证通过")) {
                    showMessage("您已通过认证");
                } else {
                    showMessage("请前往门店认证");
                }
                break;
            case R.id.ll_id_card:
                // The ID-card row is the only one that leads somewhere else when unverified; the
                // other two only show a message.
                if (tvIdCard.getText().toString().equals("认证通过")) {
                    showMessage("您已通过认证");
                } else {


                    Intent intent = new Intent(this, IdentityCardActivity.class);
                    launchActivity(intent);
                }
                break;
        }
    }


    /**
     * 个人详情
     *
     * @param userAvatar    用户头像
     * @param nickname      昵称
     * @param mobile        手机号
     * @param driveridVerify       驾驶证
     * @param idnumVerify   身份证认证
     * @param studentidVerify    学生证
     */
    @Override
    public void toUserDetail(String userAvatar, String nickname, String mobile,
                             String driveridVerify, String idnumVerify, String studentidVerify) {

        // The parameter order differs from the screen order: idnumVerify goes to tvIdCard, and
        // studentidVerify goes to tvStudentCertification, so the two must not be swapped by
        // position.
        tvName.setText(StringUtils.trimToEmpty(nickname));

        tvPhone.setText(StringUtils.trimToEmpty(mobile));
        tvDrivingLicense.setText(StringUtils.trimToEmpty(driveridVerify));
        tvStudentCertification.setText(StringUtils.trimToEmpty(studentidVerify));
        tvIdCard.setText(StringUtils.trimToEmpty(idnumVerify));
    }

    @Override
    public void onLoginOut() {

    }

}
