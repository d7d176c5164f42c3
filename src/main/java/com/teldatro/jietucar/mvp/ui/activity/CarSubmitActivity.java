/*
 * Shows a car rental order before it is submitted. initData reads the order parameters and car
 * details from the launching Intent, fills the car, time and service views, and asks the presenter
 * for order data with a true flag. Tapping the coupon or payment row records the choice in isPay
 * and asks again with a false flag. showDiagLog, reached through the view contract, opens a picker
 * whose selection calls getRental with either a coupon id or a pay id. The contract also feeds
 * back pay and coupon labels, fee lines and the total price, and submitting works only while the
 * agreement is ticked.
 */
package com.teldatro.jietucar.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jietucar.arms.base.BaseActivity;
import com.jietucar.arms.di.component.AppComponent;
import com.jietucar.arms.http.imageloader.ImageLoader;
import com.jietucar.arms.http.imageloader.glide.ImageConfigImpl;
import com.jietucar.arms.utils.ArmsUtils;
import com.jietucar.arms.utils.DateUtil;
import com.jietucar.arms.utils.StringUtils;
import com.jietucar.arms.widget.autolayout.AutoToolbar;
import com.teldatro.jietucar.R;
import com.teldatro.jietucar.di.component.DaggerCarSubmitComponent;
import com.teldatro.jietucar.di.module.CarSubmitModule;
import com.teldatro.jietucar.mvp.contract.CarSubmitContract;
import com.teldatro.jietucar.mvp.model.entity.BaseResponse;
import com.teldatro.jietucar.mvp.model.entity.CarDetailEntity;
import com.teldatro.jietucar.mvp.presenter.CarSubmitPresenter;
import com.teldatro.jietucar.mvp.ui.widget.CircleImageView;
import com.teldatro.jietucar.mvp.ui.widget.InsuranceView;
import com.teldatro.jietucar.mvp.ui.widget.PayDialog;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.Date;
import java.util.List;

public class CarSubmitActivity extends BaseActivity<CarSubmitPresenter> implements CarSubmitContract.View {
    @BindView(R.id.toolbar_back)
    AutoRelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    AutoToolbar toolbar;
    @BindView(R.id.iv_car)
    CircleImageView ivCar;
    @BindView(R.id.tv_car_name)
    TextView tvCarName;
    @BindView(R.id.tv_carbox)
    TextView tvCarbox;
    @BindView(R.id.tv_volume)
    TextView tvVolume;
    @BindView(R.id.tv_carseat)
    TextView tvCarseat;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.rl_car_info)
    AutoRelativeLayout rlCarInfo;
    @BindView(R.id.tv_take_car)
    TextView tvTakeCar;
    @BindView(R.id.iv_special_price)
    ImageView ivSpecialPrice;
    @BindView(R.id.iv_time)
    ImageView ivTime;
    @BindView(R.id.tv_lunar_day)
    TextView tvLunarDay;
    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.rl_star)
    AutoRelativeLayout rlStar;
    @BindView(R.id.ll_tiem)
    AutoLinearLayout llTiem;
    @BindView(R.id.tv_lunar_day_end)
    TextView tvLunarDayEnd;
    @BindView(R.id.tv_week_end)
    TextView tvWeekEnd;
    @BindView(R.id.rl_end)
    AutoRelativeLayout rlEnd;
    @BindView(R.id.tv_lease_term)
    TextView tvLeaseTerm;
    @BindView(R.id.layout)
    AutoLinearLayout layout;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.rl_coupon)
    AutoRelativeLayout rlCoupon;
    @BindView(R.id.tv_rent)
    TextView tvRent;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.rl_pay)
    AutoRelativeLayout rlPay;
    @BindView(R.id.tv_rentalPrice)
    TextView tvRentalPrice;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.iv_check_agreement)
    ImageView ivCheckAgreement;

    /**
     * Rental window start and end in epoch milliseconds from the Intent, 0 when the extra is
     * absent; every presenter call passes them on unchanged.
     */
    long beginTime;
    long endTime;
    String storeId;
    String id;
    CarDetailEntity entity;
    /**
     * Date holders that initData sets from beginTime and endTime, used only for formatting.
     */
    private Date starDate = new Date();
    private Date endDate = new Date();
    /**
     * Selects the list the next dialog shows: true for payment types (rl_pay), false for coupons
     * (rl_coupon).
     */
    private boolean isPay;
    /**
     * Agreement acceptance; it starts ticked, the checkbox icon toggles it, and submit reads it.
     */
    private boolean isCheck = true;
    
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity as the view and injects mPresenter, which
        // initData and the click handlers depend on.
        DaggerCarSubmitComponent
                .builder()
                .appComponent(appComponent)
                .carSubmitModule(new CarSubmitModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_car_submit;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The extras are read without checks, and entity is dereferenced below, so the launching
        // screen must supply it.
        id = getIntent().getStringExtra("id");
        storeId = getIntent().getStringExtra("storeId");
        beginTime = getIntent().getLongExtra("beginTime", 0);
        endTime = getIntent().getLongExtra("endTime", 0);
        entity = getIntent().getParcelableExtra("entity");
        endDate.setTime(endTime);
        tvLunarDayEnd.setText(DateUtil.getMonthAndDay(endDate));
        tvWeekEnd.setText(DateUtil.getDayToWeek(endDate) + " " + DateUtil.getHourAndMinute(endDate));
        starDate.setTime(beginTime);
        tvWeek.setText(DateUtil.getDayToWeek(starDate) + " " + DateUtil.getHourAndMinute(starDate));
        tvLunarDay.setText(DateUtil.getMonthAndDay(starDate));
        // Lease term and rent basis are both derived from the same start and end dates, so they
        // always describe one window.
        tvLeaseTerm.setText("租期" + DateUtil.getDistanceTime(starDate, endDate));
        tvRent.setText("租金按" + DateUtil.getDistanceTimeRent(starDate, endDate) + "计算");

        AppComponent mAppComponent = ArmsUtils.obtainAppComponentFromContext(this);
        ImageLoader mImageLoader = mAppComponent.imageLoader();
        // The errorPic placeholder is shown if the car picture fails to load.
        mImageLoader.loadImage(this, ImageConfigImpl
                .builder()
                .url(entity.getThumb().replace("''", ""))
                .imageView(ivCar)
                .errorPic(R.mipmap.bg_jiudian)
                .build());
        tvCarName.setText(StringUtils.trimToEmpty(entity.getTitle()));
        tvCarbox.setText(StringUtils.trimToEmpty(entity.getCarbox()));
        tvVolume.setText(StringUtils.trimToEmpty(entity.getVolume()));
        tvCarseat.setText(StringUtils.trimToEmpty(entity.getCarseat()) + "座");

        tvAddress.setText("地址：" + StringUtils.trimToEmpty(entity.getStore_address()));

        // Only the exact string "0" selects the no-delivery text; any other value, including null,
        // shows the delivery text.
        if ("0".equals(entity.getTigong_fuwu())) {
            tvTakeCar.setText("不提供送车上门服务和上门取车服务");
        } else {
            tvTakeCar.setText("提供送车上门服务和上门取车服务");
        }
        // Initial request uses true, while the row taps in onViewClicked use false.
        mPresenter.submitCarOrder(storeId, id, beginTime, endTime, true);
        // The icon follows isCheck after each tap, so the first tap switches from the ticked image
        // to the unticked one.
        ivCheckAgreement.setOnClickListener(v -> {
            isCheck = !isCheck;
            if (isCheck) {
                ivCheckAgreement.setImageDrawable(getResources().getDrawable(R.mipmap.ic_check));
            } else {
                ivCheckAgreement.setImageDrawable(getResources().getDrawable(R.mipmap.ic_check_nor));
            }
        });
        tvAgreement.setOnClickListener(v -> {
            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra("title", "捷途租车用户协议");
            intent.putExtra("agreementId", 0);
            intent.putExtra("isInitToolbar", true);
            launchActivity(intent);
        });
        tvSubmit.setOnClickListener(v -> {
            // Only this branch sends the order; without the tick a message is shown and nothing is
            // sent.
            if (isCheck) {
                mPresenter.submitOrder(storeId, id, beginTime, endTime);
            } else {
                showMessage("请同意《捷途租车用户协议》");

            }
        });
    }

    @OnClick({R.id.rl_coupon, R.id.rl_pay})
    public void onViewClicked(View view) {
        // isPay is set before the request so that showDiagLog, reading it later, fills the dialog
        // with the matching list; any other id keeps the previous value.
        switch (view.getId()) {
            case R.id.rl_coupon:
                isPay = false;
                break;
            case R.id.rl_pay:
                isPay = true;
                break;
            default:
                break;
        }
        mPresenter.submitCarOrder(storeId, id, beginTime, endTime, false);
    }

    @Override
    public void showDiagLog(BaseResponse baseResponse) {
        // A new dialog per call; setPay(boolean) sets its mode before exactly one of the two lists
        // is handed over.
        PayDialog payDialog = new PayDialog(this);
        payDialog.setPay(isPay);
        if (isPay) {
            payDialog.setPay(baseResponse.getPay_list());
        } else {
            payDialog.setConpon(baseResponse.getCoupon_list());
        }
        payDialog.setTitle(getString(R.string.coupon));
        payDialog.setNoOnclickListener(() -> {
            payDialog.dismiss();
        });
        // The lambda's id is the chosen item's id and shadows the field, hence this.id for the
        // car. A pay choice passes its id last with an empty coupon id, and a coupon choice does
        // the reverse, so each request carries one selection.
        payDialog.setYesOnclickListener("确认", (id, value) -> {
            if (isPay) {
                tvPayType.setText(value);
                mPresenter.getRental(storeId, this.id, beginTime, endTime, "", id);
            } else {
                tvCoupon.setText(value);
                mPresenter.getRental(storeId, this.id, beginTime, endTime, id, "");
            }
            payDialog.dismiss();
        });
        payDialog.show();
    }

    @Override
    public void setPayAndCoupon(String pay, String coupon) {
        tvPayType.setText(pay);
        tvCoupon.setText(coupon);
    }

    @Override
    public void setFeeInfo(List<BaseResponse.FeeinfoBean> feeinfo) {
        // Clears old rows first so repeated calls replace the fee lines rather than append; a null
        // or empty list leaves the area blank.
        layout.removeAllViews();
        
        if (feeinfo != null && feeinfo.size() > 0) {
            for (int i = 0; i < feeinfo.size(); i++) {
                // One InsuranceView row per fee entry, showing its name and value in list order.
                InsuranceView view = new InsuranceView(this);
                view.getTvInsurance().setText(feeinfo.get(i).getName());
                view.getTvInsuranceMoney().setText(feeinfo.get(i).getValue());
                layout.addView(view);
            }
        }
    }

    @Override
    public void payPrice(String payPrice) {
        tvRentalPrice.setText("租车费用 ¥" + StringUtils.trimToEmpty(payPrice));
    }
}
