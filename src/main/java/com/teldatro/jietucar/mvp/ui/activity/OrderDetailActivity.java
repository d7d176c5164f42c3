/*
 * Shows one order, found by the id extra, and lets the user pay for it, sign its contract, or
 * reload it with pull-to-refresh. initData reads the id and asks the presenter for the order.
 * setOrderDetail and setFeeinfo fill the views, and setOrderDetail wires the two buttons according
 * to the order state. Button clicks call getPayType or getSingContract on the presenter. Payment
 * arrives through payZfb, which runs the Alipay task on a worker thread and reports back through
 * mHandler, or through payWX, which sends a WeChat PayReq. setSignCode stores the notify url and
 * opens the signing screen with request code 1, whose result onActivityResult handles.
 */
package com.teldatro.jietucar.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alipay.sdk.app.AuthTask;
import com.jietucar.arms.base.BaseActivity;
import com.jietucar.arms.di.component.AppComponent;
import com.jietucar.arms.http.imageloader.ImageLoader;
import com.jietucar.arms.http.imageloader.glide.ImageConfigImpl;
import com.jietucar.arms.utils.ArmsUtils;
import com.jietucar.arms.utils.DateUtil;
import com.jietucar.arms.utils.StringUtils;
import com.jietucar.arms.widget.autolayout.AutoToolbar;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.teldatro.jietucar.R;
import com.teldatro.jietucar.di.component.DaggerOrderDetailComponent;
import com.teldatro.jietucar.di.module.OrderDetailModule;
import com.teldatro.jietucar.mvp.contract.OrderDetailContract;
import com.teldatro.jietucar.mvp.model.entity.BaseResponse;
import com.teldatro.jietucar.mvp.model.entity.OrderDetailEntity;
import com.teldatro.jietucar.mvp.model.entity.PayResult;
import com.teldatro.jietucar.mvp.presenter.OrderDetailPresenter;
import com.teldatro.jietucar.mvp.ui.widget.CircleImageView;
import com.teldatro.jietucar.mvp.ui.widget.InsuranceView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zqsign.zqsignlibrary.ui.SignLibraryActivity;

import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class OrderDetailActivity extends BaseActivity<OrderDetailPresenter> implements OrderDetailContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.iv_car)
    CircleImageView ivCar;
    @BindView(R.id.tv_car_name)
    TextView tvCarName;
    @BindView(R.id.tv_order_money)
    TextView tvOrderMoney;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_take_car)
    TextView tvTakeCar;
    @BindView(R.id.tv_carbox)
    TextView tvCarbox;
    @BindView(R.id.tv_volume)
    TextView tvVolume;
    @BindView(R.id.tv_carseat)
    TextView tvCarseat;
    @BindView(R.id.rl_car_info)
    AutoRelativeLayout rlCarInfo;
    @Inject
    RxPermissions mRxPermissions;
    @BindView(R.id.tv_lunar_day)
    TextView tvLunarDay;
    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.tv_lunar_day_end)
    TextView tvLunarDayEnd;
    @BindView(R.id.tv_week_end)
    TextView tvWeekEnd;
    @BindView(R.id.tv_lease_term)
    TextView tvLeaseTerm;
    @BindView(R.id.tv_rent)
    TextView tvRent;
    @BindView(R.id.tv_quche)
    TextView tvQuche;
    @BindView(R.id.tv_huanche)
    TextView tvHuanche;
    @BindView(R.id.btn_commit)
    TextView btnCommit;
    @BindView(R.id.btn_pay)
    TextView btnPay;
    @BindView(R.id.iv_special_price)
    ImageView ivSpecialPrice;
    @BindView(R.id.iv_time)
    ImageView ivTime;
    @BindView(R.id.rl_star)
    AutoRelativeLayout rlStar;
    @BindView(R.id.rl_end)
    AutoRelativeLayout rlEnd;
    @BindView(R.id.layout)
    AutoLinearLayout layout;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    /**
     * Starts true, so the agreement counts as accepted until the user unticks it. Every pay and
     * sign click checks this flag first.
     */
    private boolean isCheck = true;
    @BindView(R.id.toolbar)
    AutoToolbar toolbar;
    @BindView(R.id.toolbar_back)
    AutoRelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    /**
     * Order id reused for every presenter call. getStringExtra returns null when the extra is
     * missing, which replaces this empty default.
     */
    String id = "";
    /**
     * The what code on Alipay result messages that the pay thread posts to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    @BindView(R.id.ll_tiem)
    AutoLinearLayout llTiem;
    @BindView(R.id.iv_check_agreement)
    ImageView ivCheckAgreement;
    /**
     * Created and registered in initData. payWX sends its request through it.
     */
    private IWXAPI api;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injects mPresenter and mRxPermissions through the component built here.
        DaggerOrderDetailComponent
                .builder()
                .appComponent(appComponent)
                .orderDetailModule(new OrderDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_order_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        id = getIntent().getStringExtra("id");
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        // The app is registered with WeChat here, before any PayReq can be sent through api.
        api.registerApp("YOUR_WX_APP_ID");
        swipeRefreshLayout.setOnRefreshListener(this);
        // An optional info extra is shown once as a message, only when it is non-empty.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("info"))) {
            showMessage(getIntent().getStringExtra("info"));
        }
        // Each tap flips isCheck and swaps the icon between the ticked and unticked mipmaps. The
        // change only affects the next button click.
        ivCheckAgreement.setOnClickListener(v -> {
            isCheck = !isCheck;
            if (isCheck) {
                ivCheckAgreement.setImageDrawable(getResources().getDrawable(R.mipmap.ic_check));
            } else {
                ivCheckAgreement.setImageDrawable(getResources().getDrawable(R.mipmap.ic_check_nor));
            }
        });
        tvAgreement.setOnClickListener(v -> {
            // Opens the agreement page in WebActivity with a title, agreementId 0 and
            // isInitToolbar true.
            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra("title", "捷途租车用户协议");
            intent.putExtra("agreementId", 0);
            intent.putExtra("isInitToolbar", true);
            launchActivity(intent);
        });
        // First load uses the one-argument call. onRefresh uses the overload with true instead.
        mPresenter.getOrderDetail(id);
    }

    @Override
    public void setFeeinfo(List<BaseResponse.FeeinfoBean> feeinfo) {
        // Clearing first makes a reload replace the fee rows instead of appending them. A null or
        // empty list leaves the container empty.
        layout.removeAllViews();
        if (feeinfo != null && feeinfo.size() > 0) {
            for (int i = 0; i < feeinfo.size(); i++) {
                // One InsuranceView row per fee item, showing the item's name and value.
                InsuranceView view = new InsuranceView(this);
                view.getTvInsurance().setText(feeinfo.get(i).getName());
                view.getTvInsuranceMoney().setText(feeinfo.get(i).getValue());
                layout.addView(view);
            }
        }

    }

    @Override
    public void setOrderDetail(OrderDetailEntity entity) {
        AppComponent mAppComponent = ArmsUtils.obtainAppComponentFromContext(this);
        ImageLoader mImageLoader = mAppComponent.imageLoader();
        // The thumbnail url has every pair of single quotes removed before loading. bg_jiudian is
        // shown if the image fails to load.
        mImageLoader.loadImage(this,
                ImageConfigImpl
                        .builder()
                        .url(entity.getCar_thumb().replace("''", ""))
                        .imageView(ivCar)
                        .errorPic(R.mipmap.bg_jiudian)
                        .build());
        tvCarName.setText(StringUtils.trimToEmpty(entity.getCar_info()));
        tvCarbox.setText(StringUtils.trimToEmpty(entity.getCarbox()));
        tvVolume.setText(StringUtils.trimToEmpty(entity.getVolume()));
        tvCarseat.setText(StringUtils.trimToEmpty(entity.getCarseat()) + "座");
        tvAddress.setText("地址：" + StringUtils.trimToEmpty(entity.getStore_address()));
        // Only the exact string "0" selects the no-service text. Any other value, null included,
        // selects the service-provided text.
        if ("0".equals(entity.getTigong_fuwu())) {
            tvTakeCar.setText("不提供送车上门服务和上门取车服务");
        } else {
            tvTakeCar.setText("提供送车上门服务和上门取车服务");
        }
        // Both times go through stringToDateMM. Each end is shown as month and day plus weekday
        // and time, and the pair then gives the lease term and the rent basis.
        Date endDate = DateUtil.stringToDateMM(entity.getEnd_time_format());
        tvLunarDayEnd.setText(DateUtil.getMonthAndDay(endDate));
        tvWeekEnd.setText(DateUtil.getDayToWeek(endDate) + " " + DateUtil.getHourAndMinute(endDate));
        Date starDate = DateUtil.stringToDateMM(entity.getBegin_time_format());
        tvWeek.setText(DateUtil.getDayToWeek(starDate) + " " + DateUtil.getHourAndMinute(starDate));
        tvLunarDay.setText(DateUtil.getMonthAndDay(starDate));
        tvLeaseTerm.setText("租期" + DateUtil.getDistanceTime(starDate, endDate));
        tvRent.setText("租金按" + DateUtil.getDistanceTimeRent(starDate, endDate) + "计算");
        tvQuche.setText(StringUtils.trimToEmpty(entity.getDoorgive_address()));
        tvHuanche.setText(StringUtils.trimToEmpty(entity.getDoortake_address()));
        tvOrderMoney.setText("订单金额 ¥" + entity.getTotal_price());
        // State 1 wires both buttons to fetch the payment type. The listed states hide btnCommit
        // and show the status text. State 13 may wire signing. Paying and signing need the
        // agreement ticked. Any other state leaves the buttons as they were.
        switch (entity.getOrder_state()) {
            case 1:
                btnCommit.setText("立即支付");
                btnPay.setText("合同已签署");
                // Both buttons do the same thing: they request the payment type when the agreement
                // is ticked, and show a prompt otherwise.
                btnCommit.setOnClickListener(v -> { if (isCheck) mPresenter.getPayType(id); else showMessage("请同意《捷途租车用户协议》"); });
                btnPay.setOnClickListener(v -> { if (isCheck) mPresenter.getPayType(id); else showMessage("请同意《捷途租车用户协议》"); });
                break;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 14:
            case 15:
                btnCommit.setVisibility(View.INVISIBLE);
                btnPay.setText(StringUtils.trimToEmpty(entity.getStatus_format()));
                break;
            case 13:
                // The buttons are changed only when the contract id is the string "0". Otherwise
                // state 13 keeps the current buttons.
                if (entity.getZqsign_contract_id().equals("0")) {
                    btnCommit.setText("待签合同");
                    btnPay.setText("立即支付");
                    btnCommit.setOnClickListener(v -> { if (isCheck) mPresenter.getSingContract(id); else showMessage("请同意《捷途租车用户协议》"); });
                    btnPay.setOnClickListener(v -> { if (isCheck) mPresenter.getSingContract(id); else showMessage("请同意《捷途租车用户协议》"); });
                }
                break;
        }
    }

    @Override
    public void setSignCode(BaseResponse.SignCodeBean signCodeBean) {
        // Stored so that onActivityResult can post it after a successful signing. sign_type must
        // be a decimal integer, or parseInt throws NumberFormatException.
        url = signCodeBean.getNotify_url();
        startSignContract(signCodeBean.getPrivateKey(),
                signCodeBean.getZqid(), signCodeBean.getUser_code(),
                signCodeBean.getNo(), Integer.parseInt(signCodeBean.getSign_type()));
    }

    @Override
    public void payZfb(BaseResponse.PaymentCodeBean paymentCode) {
        // authV2 blocks, so it runs on a new thread. Its result map is posted to mHandler, so the
        // message about the outcome is shown on the main thread.
        Runnable payRunnable = () -> {
            // 构造AuthTask 对象
            AuthTask authTask = new AuthTask(this);
            // 调用授权接口，获取授权结果
            Map<String, String> result = authTask.authV2(paymentCode.getConfig().getOrder_spec(), true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public RxPermissions getRxPermissions() {
        // Hands the injected RxPermissions to the presenter side through the view contract.
        return mRxPermissions;
    }

    @Override
    public void hidePull() {
        // Stops the pull-to-refresh spinner.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void payWX(BaseResponse.PaymentCodeBean.ConfigBean.IosBean configBean) {
        // A null config sends nothing. Otherwise each server field is copied into the matching
        // PayReq field, and the request goes out through the api registered in initData.
        if (configBean != null) {
            PayReq req = new PayReq();
            req.appId = configBean.getAppid();
            req.partnerId = configBean.getPartnerid();
            req.prepayId = configBean.getPrepayid();
            req.packageValue = configBean.getPackageX();
            req.nonceStr = configBean.getNoncestr();
            req.timeStamp = configBean.getTimestamp();
            req.sign = configBean.getSign();
            api.sendReq(req);
        }
    }

    @Override
    public void getOrderDetail() {
        // Reloads the order through the view contract, using the same call as initData.
        mPresenter.getOrderDetail(id);
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showMessage("支付成功");
                    } else {
                        showMessage("支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
    /**
     * Empty until setSignCode stores the notify url.
     */
    private String url = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode 1 为合同签署页面的返回
        if (requestCode == 1) {
            // Result codes come from the signing screen. After 1002 the order is reloaded once
            // the notify url is posted (toUrl), and unlisted codes show nothing.
            switch (resultCode) {
                case 1002:
                    Toast.makeText(this, "签署成功", Toast.LENGTH_SHORT).show();
                    mPresenter.toUrl(url);
                    break;
                case 1003:
                    Toast.makeText(this, "签署失败", Toast.LENGTH_SHORT).show();
                    break;
                case 1004:
                    Toast.makeText(this, "无效的签署方式", Toast.LENGTH_SHORT).show();
                    break;
                case 1006:
                    Toast.makeText(this, "私钥为空", Toast.LENGTH_SHORT).show();
                    break;
                case 1007:
                    Toast.makeText(this, "zqid为空", Toast.LENGTH_SHORT).show();
                    break;
                case 1008:
                    Toast.makeText(this, "合同编号为空", Toast.LENGTH_SHORT).show();
                    break;
                case 1009:
                    Toast.makeText(this, "合同签署人为空", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }

    private void startSignContract(String privatekey, String zqid, String user_code, String no, int signtype) {
        // The request code 1 here is the code that onActivityResult checks for.
        Intent intent = new Intent(this, SignLibraryActivity.class);
        intent.putExtra("privatekey", privatekey);
        intent.putExtra("zqid", zqid);
        intent.putExtra("user_code", user_code);
        intent.putExtra("no", no);
        intent.putExtra("signType", signtype);
        startActivityForResult(intent, 1);
    }

    @Override
    public void onRefresh() {
        // Refresh passes true, unlike the initial load. hidePull is the view method that stops the
        // spinner.
        mPresenter.getOrderDetail(id, true);
    }

    @Override
    public String getPackageName() {
        // Returns the superclass result unchanged.
        return super.getPackageName();
    }
}
