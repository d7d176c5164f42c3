/*
 * Real-name verification form. A submit tap reads both fields and prompts for the first empty one;
 * otherwise it hands the two values to the presenter.
 */
package com.teldatro.jietucar.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.jietucar.arms.base.BaseActivity;
import com.jietucar.arms.di.component.AppComponent;
import com.teldatro.jietucar.R;
import com.teldatro.jietucar.di.component.DaggerIdentityCardComponent;
import com.teldatro.jietucar.di.module.IdentityCardModule;
import com.teldatro.jietucar.mvp.contract.IdentityCardContract;
import com.teldatro.jietucar.mvp.presenter.IdentityCardPresenter;

/**
 * 实名认证: the user's real name and ID number, sent with the presenter's toCredit. The presenter
 * shows "提交成功" once the server accepts them.
 */
public class IdentityCardActivity extends BaseActivity<IdentityCardPresenter> implements IdentityCardContract.View {
    @BindView(R.id.et_real_name)
    EditText etRealName;
    @BindView(R.id.et_id_card)
    EditText etIdCard;

    /**
     * Dagger builds the component with this activity as the contract's view and injects the
     * presenter.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerIdentityCardComponent
                .builder()
                .appComponent(appComponent)
                .identityCardModule(new IdentityCardModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_identity_card;
    }

    /**
     * Nothing is loaded on start; the form stays empty until the user types into it.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        // Both fields are trimmed; the ID number's format is left to the server.
        String realName = etRealName.getText().toString().trim();
        String idCard = etIdCard.getText().toString().trim();
        // The name is checked before the ID number, so with both fields empty only the name prompt
        // appears.
        if (TextUtils.isEmpty(realName)) {
            showMessage("请输入真实姓名");
        } else if (TextUtils.isEmpty(idCard)) {
            showMessage("请输入身份证号");
        } else {
            // The values reach the presenter as two separate arguments, not as a parameter map.
            mPresenter.toCredit(realName, idCard);
        }
    }
}
