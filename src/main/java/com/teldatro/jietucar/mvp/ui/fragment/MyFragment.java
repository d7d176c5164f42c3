/*
 * Shows the profile tab. initData asks the presenter for the user's details. toUserDetail and
 * toIdentityCard are the MyContract.View callbacks that fill the header texts and prompt for
 * identity verification. onViewClicked routes taps on the menu rows and the user header to other
 * screens, a shared message, or a customer service call dialog.
 */
package com.teldatro.jietucar.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jietucar.arms.base.BaseFragment;
import com.jietucar.arms.di.component.AppComponent;
import com.jietucar.arms.utils.DeviceUtils;
import com.jietucar.arms.utils.StringUtils;
import com.teldatro.jietucar.R;
import com.teldatro.jietucar.di.component.DaggerMyComponent;
import com.teldatro.jietucar.di.module.MyModule;
import com.teldatro.jietucar.mvp.contract.MyContract;
import com.teldatro.jietucar.mvp.presenter.MyPresenter;
import com.teldatro.jietucar.mvp.ui.activity.AboutActivity;
import com.teldatro.jietucar.mvp.ui.activity.CouponActivity;
import com.teldatro.jietucar.mvp.ui.activity.IdentityCardActivity;
import com.teldatro.jietucar.mvp.ui.activity.LllegalActivity;
import com.teldatro.jietucar.mvp.ui.activity.MyOrderActivity;
import com.teldatro.jietucar.mvp.ui.activity.UserInformationActivity;
import com.teldatro.jietucar.mvp.ui.widget.CustomDialog;
import com.teldatro.jietucar.mvp.ui.widget.MenuItemView;

/**
 * A simple {@link BaseFragment} subclass.
 * Use the {@link MyFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class MyFragment extends BaseFragment<MyPresenter> implements MyContract.View {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_head_portrait)
    ImageView ivHeadPortrait;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.mv_car_rental_order)
    MenuItemView mvCarRentalOrder;
    @BindView(R.id.mv_my_hotel_order)
    MenuItemView mvMyHotelOrder;
    @BindView(R.id.mv_my_coupon)
    MenuItemView mvMyCoupon;
    @BindView(R.id.mv_my_quota)
    MenuItemView mvMyQuota;
    @BindView(R.id.mv_my_credit)
    MenuItemView mvMyCredit;
    @BindView(R.id.mv_my_customer_service)
    MenuItemView mvMyCustomerService;
    @BindView(R.id.mv_my_about)
    MenuItemView mvMyAbout;
    @BindView(R.id.rl_user)
    RelativeLayout rlUser;
    @BindView(R.id.tv_vip_name)
    TextView tvVipName;
    @BindView(R.id.mv_violation_inquiry)
    MenuItemView mvViolationInquiry;

    public static MyFragment newInstance() {
        MyFragment fragment = new MyFragment();
        return fragment;
    }

    /**
     * inject(this) sets mPresenter, which initData needs in order to request the user details.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerMyComponent.builder().appComponent(appComponent).myModule(new MyModule(this)).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mPresenter.requestUserDetall();
    }

    @Override
    public void setData(Object data) {

    }

    /**
     * The nine ids in this annotation must match the switch cases below. An id listed here without
     * a case is ignored, because the switch has no default.
     */
    @OnClick({R.id.mv_car_rental_order, R.id.mv_my_hotel_order, R.id.mv_my_coupon, R.id.mv_my_quota, R.id.mv_my_credit, R.id.mv_my_customer_service, R.id.mv_my_about, R.id.rl_user, R.id.mv_violation_inquiry})
    public void onViewClicked(View view) {
        // intent stays null for rows that only show a message or a dialog.
        Intent intent = null;
        switch (view.getId()) {
            // Both order rows open MyOrderActivity and differ only in the isCarRentalOrder extra:
            // true for car rental orders, false for hotel orders.
            case R.id.mv_car_rental_order:
                intent = new Intent(getActivity(), MyOrderActivity.class);
                intent.putExtra("isCarRentalOrder", true);
                launchActivity(intent);
                break;
            case R.id.mv_my_hotel_order:
                intent = new Intent(getActivity(), MyOrderActivity.class);
                intent.putExtra("isCarRentalOrder", false);
                launchActivity(intent);
                break;
            case R.id.mv_my_coupon:
                intent = new Intent(getActivity(), CouponActivity.class);
                launchActivity(intent);
                break;
            // Quota and credit share one message and open no screen.
            case R.id.mv_my_quota:
                showMessage(getString(R.string.look_forward_to_the_opening_of_the_function));
                break;
            case R.id.mv_my_credit:
                showMessage(getString(R.string.look_forward_to_the_opening_of_the_function));
                break;
            // The same number literal is shown in the dialog and passed to DeviceUtils.openDial,
            // so both must be changed together. The call button dismisses the dialog after opening
            // the dialer, and the no button only dismisses it.
            case R.id.mv_my_customer_service:
                // A new dialog is created on each tap, and the lambdas capture that instance, so
                // each button closes its own dialog.
                CustomDialog customDialog = new CustomDialog(getActivity());
                customDialog.setMessage("000-0000000");
                customDialog.setYesOnclickListener(getString(R.string.call), () -> {
                    DeviceUtils.openDial(getActivity(), "000-0000000");
                    customDialog.dismiss();
                });
                customDialog.setNoOnclickListener(getString(R.string.no), () -> {
                    customDialog.dismiss();
                });
                customDialog.show();
                break;
            case R.id.mv_my_about:
                intent = new Intent(getActivity(), AboutActivity.class);
                launchActivity(intent);
                break;
            case R.id.rl_user:
                intent = new Intent(getActivity(), UserInformationActivity.class);
                launchActivity(intent);
                break;
            case R.id.mv_violation_inquiry:
                intent = new Intent(getActivity(), LllegalActivity.class);
                launchActivity(intent);
                break;
        }
    }

    /**
     * Fills the user name, mobile and membership name, passing each value through
     * StringUtils.trimToEmpty first.
     */
    @Override
    public void toUserDetail(String userAvatar, String nickname, String mobile, String vipName) {
        tvUserName.setText(StringUtils.trimToEmpty(nickname));
        tvMobile.setText(StringUtils.trimToEmpty(mobile));
        tvVipName.setText(StringUtils.trimToEmpty(vipName));
    }

    /**
     * Builds a fixed-text prompt with the cancel button visibility turned off. The yes handler
     * dismisses the dialog and then launches IdentityCardActivity, and no only dismisses it.
     */
    @Override
    public void toIdentityCard() {
        CustomDialog customDialog = new CustomDialog(getActivity());
        customDialog.setMessage("请前往认证");
        customDialog.setBtCancelVisibility(false);
        customDialog.setYesOnclickListener(getString(R.string.yes), () -> {
            customDialog.dismiss();
            Intent intent = new Intent(getActivity(), IdentityCardActivity.class);
            launchActivity(intent);
        });
        customDialog.setNoOnclickListener(getString(R.string.no), () -> {
            customDialog.dismiss();
        });
        customDialog.show();
    }
}
