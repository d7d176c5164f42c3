/*
 * Car detail screen of the rental flow. initData reads the car id, store id and rental start and
 * end times from the launching intent, shows the rental period, and asks the presenter for the
 * car's details and price, which come back through setCarDetail and setCarPrice. Two time pickers
 * let the user change the start or the end. Each change refreshes the period text and asks for the
 * price again. The starDate and endDate fields are shared by the pickers and the submit button,
 * which sends them with the last loaded entity to CarSubmitActivity once the agreement box is
 * checked.
 */
package com.teldatro.jietucar.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jietucar.arms.base.BaseActivity;
import com.jietucar.arms.di.component.AppComponent;
import com.jietucar.arms.http.imageloader.ImageLoader;
import com.jietucar.arms.http.imageloader.glide.ImageConfigImpl;
import com.jietucar.arms.utils.ArmsUtils;
import com.jietucar.arms.utils.DateUtil;
import com.jietucar.arms.utils.StringUtils;
import com.jietucar.arms.widget.autolayout.AutoToolbar;
import com.teldatro.jietucar.R;
import com.teldatro.jietucar.di.component.DaggerCarDetailComponent;
import com.teldatro.jietucar.di.module.CarDetailModule;
import com.teldatro.jietucar.mvp.contract.CarDetailContract;
import com.teldatro.jietucar.mvp.model.entity.BaseResponse;
import com.teldatro.jietucar.mvp.model.entity.CarDetailEntity;
import com.teldatro.jietucar.mvp.presenter.CarDetailPresenter;
import com.teldatro.jietucar.mvp.ui.adapter.DateAdpater;
import com.teldatro.jietucar.mvp.ui.widget.CustomDialog;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * 车辆详情
 */
public class CarDetailActivity extends BaseActivity<CarDetailPresenter> implements CarDetailContract.View {


    @BindView(R.id.iv_car)
    ImageView ivCar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_back)
    AutoRelativeLayout toolbarBack;
    @BindView(R.id.toolbar)
    AutoToolbar toolbar;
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
    @BindView(R.id.tv_take_car)
    TextView tvTakeCar;
    @BindView(R.id.iv_special_price)
    ImageView ivSpecialPrice;
    @BindView(R.id.iv_time)
    ImageView ivTime;
    @BindView(R.id.ll_tiem)
    AutoLinearLayout llTiem;
    @BindView(R.id.rl_car_info)
    AutoRelativeLayout rlCarInfo;
    @BindView(R.id.rl_star)
    AutoRelativeLayout rlStar;
    @BindView(R.id.rl_end)
    AutoRelativeLayout rlEnd;

    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.tv_lunar_day)
    TextView tvLunarDay;
    @BindView(R.id.tv_week_end)
    TextView tvWeekEnd;
    @BindView(R.id.tv_lunar_day_end)
    TextView tvLunarDayEnd;
    @BindView(R.id.tv_lease_term)
    TextView tvLeaseTerm;
    @BindView(R.id.tv_week_1)
    TextView tvWeek1;
    @BindView(R.id.tv_week_2)
    TextView tvWeek2;
    @BindView(R.id.tv_week_3)
    TextView tvWeek3;
    @BindView(R.id.tv_week_4)
    TextView tvWeek4;
    @BindView(R.id.tv_week_5)
    TextView tvWeek5;
    @BindView(R.id.tv_week_6)
    TextView tvWeek6;
    @BindView(R.id.tv_week_7)
    TextView tvWeek7;
    @BindView(R.id.rv_date)
    RecyclerView rvDate;
    @BindView(R.id.tv_rentalPrice)
    TextView tvRentalPrice;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.iv_check_agreement)
    ImageView ivCheckAgreement;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.tv_rent)
    TextView tvRent;
    @BindView(R.id.tv_agreement_1)
    TextView tvAgreement1;
    @BindView(R.id.tv_agreement_2)
    TextView tvAgreement2;
    @BindView(R.id.tv_agreement_3)
    TextView tvAgreement3;
    @BindView(R.id.tv_agreement_4)
    TextView tvAgreement4;


    @Inject
    DateAdpater dateAdpater;

    @Inject
    List<BaseResponse.PriceListBean> priceListBeans;
    /**
     * Starts as an empty entity, so pressing submit before setCarDetail arrives passes an empty
     * object to the order screen rather than null.
     */
    private CarDetailEntity entity = new  CarDetailEntity();
    /**
     * Start and end are changed in place with setTime and never replaced, because the picker and
     * submit lambdas read these same Date objects.
     */
    private Date starDate = new Date();
    private Date endDate = new Date();
    /**
     * Agreement checkbox state. It starts checked, ivCheckAgreement toggles it, and submit only
     * goes on while it is true.
     */
    private boolean isCheck = true;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the screen's component with this activity as the view passed to CarDetailModule,
        // and injects mPresenter, dateAdpater and priceListBeans. initData relies on mPresenter
        // and dateAdpater being set by this call.
        DaggerCarDetailComponent
                .builder()
                .appComponent(appComponent)
                .carDetailModule(new CarDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_car_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // The extras are read once and captured by the picker and submit lambdas below, so every
        // later price request and the order screen use these same ids.
        String id = getIntent().getStringExtra("id");
        String storeId = getIntent().getStringExtra("storeId");
        // getLongExtra returns 0 when the extra is absent, which would make the matching date the
        // epoch.
        long beginTime = getIntent().getLongExtra("beginTime", 0);
        long endTime = getIntent().getLongExtra("endTime", 0);

        endDate.setTime(endTime);

        tvLunarDayEnd.setText(DateUtil.getMonthAndDay(endDate));
        tvWeekEnd.setText(DateUtil.getDayToWeek(endDate) + " " + DateUtil.getHourAndMinute(endDate));
        starDate.setTime(beginTime);

        tvWeek.setText(DateUtil.getDayToWeek(starDate) + " " + DateUtil.getHourAndMinute(starDate));
        tvLunarDay.setText(DateUtil.getMonthAndDay(starDate));
        // The period text is built from both dates, so it must come after both setTime calls; the
        // picker callbacks repeat these two lines after every change.
        tvLeaseTerm.setText("租期" + DateUtil.getDistanceTime(starDate, endDate));
        tvRent.setText("租金按" + DateUtil.getDistanceTimeRent(starDate, endDate) + "计算");

        // Seven columns, one per weekday, matching the seven headers tvWeek1 to tvWeek7 that
        // setCarPrice fills.
        ArmsUtils.configRecyclerView(rvDate, new GridLayoutManager(this, 7));
        rvDate.setAdapter(dateAdpater);

        // The first price request passes true; the picker callbacks make the same call with false.
        mPresenter.getCarDetailPrice(id, storeId, starDate, endDate, true);
        //时间选择器
        Calendar mStartSelectedDate = Calendar.getInstance();
        Calendar mEndSelectedDate = Calendar.getInstance();
        Calendar mEndsetDate = Calendar.getInstance();
        Calendar mStartsetDate = Calendar.getInstance();
        // Both pickers share one allowed range, computed once when the screen opens. For example,
        // if the screen opens at 10:00 on the 1st, the earliest choice is 11:00 on the 1st.
        mEndSelectedDate.add(Calendar.DAY_OF_YEAR, 60);  //设置最大可选时间为当前时间 + 60天
        mStartSelectedDate.add(Calendar.HOUR_OF_DAY, 1);  //设置最早可选时间为当前时间 ＋ 1小时

        // The pickers open on the current start and end rather than on the present time.
        mEndsetDate.setTime(endDate);
        mStartsetDate.setTime(starDate);

        // On confirm, the chosen date overwrites starDate. If compareDate then returns 1 for start
        // against end, the end is reset to the chosen start plus two days. For example, a start
        // picked as the 10th at 9:00 while the end is the 8th gives a new end of the 12th at 9:00.
        TimePickerView startPicker = new TimePickerBuilder(this, (date, v) -> {//选中事件回调

            tvWeek.setText(DateUtil.getDayToWeek(date) + " " + DateUtil.getHourAndMinute(date));
            tvLunarDay.setText(DateUtil.getMonthAndDay(date));
            starDate.setTime(date.getTime());

            if (DateUtil.compareDate(starDate, endDate) == 1) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                calendar.add(Calendar.DAY_OF_YEAR, 2);
                Date endDatePicker = calendar.getTime();
                endDate.setTime(endDatePicker.getTime());
                tvWeekEnd.setText(DateUtil.getDayToWeek(endDatePicker) + " " + DateUtil.getHourAndMinute(endDatePicker));
                tvLunarDayEnd.setText(DateUtil.getMonthAndDay(endDatePicker));
            }
            // The period is recomputed whether or not the end moved, and then the price is
            // requested again for the new pair.
            tvLeaseTerm.setText("租期" + DateUtil.getDistanceTime(starDate, endDate));
            tvRent.setText("租金按" + DateUtil.getDistanceTimeRent(starDate, endDate) + "计算");

            mPresenter.getCarDetailPrice(id, storeId, starDate, endDate, false);


        })
                .setTimeSelectChangeListener(date -> {
                })
                .setType(new boolean[]{true, true, true, true, true, false})// 不显示秒
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确认")//确认按钮文字
                .setTitleText("请选择时间")
                .setTitleSize(18)
                .setRangDate(mStartSelectedDate, mEndSelectedDate)
                .setDate(mStartsetDate)//默认选中时间
                .build();

        TimePickerView endPicker = new TimePickerBuilder(this, (date, v) -> {//选中事件回调

            tvWeekEnd.setText(DateUtil.getDayToWeek(date) + " " + DateUtil.getHourAndMinute(date));
            tvLunarDayEnd.setText(DateUtil.getMonthAndDay(date));
            endDate.setTime(date.getTime());
            // Mirror of the start picker: start moves back to the chosen end minus two days, but not
            // before the earliest start the pickers allow. For example, an end of the 12th at 18:00
            // gives a start of the 10th at 18:00.
            if (DateUtil.compareDate(starDate, endDate) == 1) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                calendar.add(Calendar.DAY_OF_YEAR, -2);
                // If the end is picked 30 minutes from now, end minus two days falls before the
                // earliest allowed time, so the start becomes the time the screen opened plus one
                // hour.
                if (calendar.before(mStartSelectedDate)) calendar.setTime(mStartSelectedDate.getTime());
                Date starDatePicker = calendar.getTime();
                starDate.setTime(starDatePicker.getTime());

                tvWeek.setText(DateUtil.getDayToWeek(starDatePicker) + " " + DateUtil.getHourAndMinute(starDatePicker));
                tvLunarDay.setText(DateUtil.getMonthAndDay(starDatePicker));
            }
            tvLeaseTerm.setText("租期" + DateUtil.getDistanceTime(starDate, endDate));
            tvRent.setText("租金按" + DateUtil.getDistanceTimeRent(starDate, endDate) + "计算");

            mPresenter.getCarDetailPrice(id, storeId, starDate, endDate, false);
        })
                .setTimeSelectChangeListener(date -> {
                })
                .setType(new boolean[]{true, true, true, true, true, false})// 不显示秒
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确认")//确认按钮文字
                .setTitleText("请选择时间")
                .setTitleSize(18)
                .setRangDate(mStartSelectedDate, mEndSelectedDate)
                .setDate(mEndsetDate)//默认选中时间
                .build();

        // Tapping the start or end row shows the matching picker built above.
        rlStar.setOnClickListener(v -> {
            startPicker.show();
        });
        rlEnd.setOnClickListener(v -> {
            endPicker.show();
        });
        // Times are sent as millisecond longs, the same form initData reads, and entity is
        // whatever setCarDetail last stored.
        tvSubmit.setOnClickListener(v -> {
            if (isCheck) {
                Intent intent = new Intent(this, CarSubmitActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("storeId", storeId);
                intent.putExtra("beginTime", starDate.getTime());
                intent.putExtra("endTime", endDate.getTime());
                intent.putExtra("entity", entity);
                launchActivity(intent);
            } else {
                showMessage("请同意《捷途租车用户协议》");
            }

        });

        // The icon switches between ic_check and ic_check_nor to match isCheck.
        ivCheckAgreement.setOnClickListener(v -> {
            isCheck = !isCheck;
            if (isCheck) {
                ivCheckAgreement.setImageDrawable(getResources().getDrawable(R.mipmap.ic_check));
            } else {
                ivCheckAgreement.setImageDrawable(getResources().getDrawable(R.mipmap.ic_check_nor));
            }
        });

        // Opens agreement id 0 with the same title that the first agreement link uses with id 1.
        tvAgreement.setOnClickListener(v -> {
            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra("title", "捷途租车用户协议");
            intent.putExtra("agreementId", 0);
            intent.putExtra("isInitToolbar", true);
            launchActivity(intent);

        });
    }

    /**
     * 设置数据
     *
     * @param carDetail
     */
    @Override
    public void setCarDetail(CarDetailEntity carDetail) {
        // Kept for the submit button, which forwards it to the order screen.
        entity = carDetail;
        AppComponent mAppComponent = ArmsUtils.obtainAppComponentFromContext(this);
        ImageLoader mImageLoader = mAppComponent.imageLoader();

        // Any pair of single quotes is stripped from the thumbnail URL before loading, and
        // bg_jiudian is shown if the load fails.
        mImageLoader.loadImage(this
                , ImageConfigImpl
                        .builder().url(carDetail.getThumb().replace("''", ""))
                        .imageView(ivCar)
                        .errorPic(R.mipmap.bg_jiudian)
                        .build());

        tvCarName.setText(StringUtils.trimToEmpty(carDetail.getTitle()));
        tvCarbox.setText(StringUtils.trimToEmpty(carDetail.getCarbox()));
        tvVolume.setText(StringUtils.trimToEmpty(carDetail.getVolume()));
        tvCarseat.setText(StringUtils.trimToEmpty(carDetail.getCarseat()) + "座");

        tvAddress.setText("地址：" + StringUtils.trimToEmpty(carDetail.getStore_address()));

        // "0".equals is null-safe, so a missing tigong_fuwu value falls through to the text saying
        // the service is offered.
        if ("0".equals(carDetail.getTigong_fuwu())) {
            tvTakeCar.setText("不提供送车上门服务和上门取车服务");
        } else {
            tvTakeCar.setText("提供送车上门服务和上门取车服务");
        }


    }

    @Override
    public void setCarPrice(BaseResponse baseResponse) {
        // Rental not allowed: a dialog with only the confirm button shows rental_info, and
        // confirming it closes this screen.
        if ("0".equals(baseResponse.getAllow_rental())) {

            CustomDialog customDialog = new CustomDialog(this);
            customDialog.setMessage(baseResponse.getRental_info());
            customDialog.setBtCancelVisibility(false);
            customDialog.setYesOnclickListener(getString(R.string.yes), () -> {
                customDialog.dismiss();
                killMyself();
            });
            customDialog.show();

        } else {
            // Otherwise the price and week headers are filled. week_list must hold at least seven
            // entries, one per header, or get throws IndexOutOfBoundsException.
            tvRentalPrice.setText("租车费用 ¥" + baseResponse.getRental_price());

            List<BaseResponse.WeekListBean> weeklist = baseResponse.getWeek_list();
            tvWeek1.setText(weeklist.get(0).getWeek_chinese());
            tvWeek2.setText(weeklist.get(1).getWeek_chinese());
            tvWeek3.setText(weeklist.get(2).getWeek_chinese());
            tvWeek4.setText(weeklist.get(3).getWeek_chinese());
            tvWeek5.setText(weeklist.get(4).getWeek_chinese());
            tvWeek6.setText(weeklist.get(5).getWeek_chinese());
            tvWeek7.setText(weeklist.get(6).getWeek_chinese());
        }

    }


    /**
     * Each link opens the same web screen with its own title and an agreement id from 1 to 4. Only
     * these four ids are routed here, so one case always matches.
     */
    @OnClick({R.id.tv_agreement_1, R.id.tv_agreement_2, R.id.tv_agreement_3, R.id.tv_agreement_4})
    public void onViewClicked(View view) {
        Intent intent = new Intent(this, WebActivity.class);
        switch (view.getId()) {
            case R.id.tv_agreement_1:
                intent.putExtra("title", "捷途租车用户协议");
                intent.putExtra("agreementId", 1);
                intent.putExtra("isInitToolbar", true);
                break;
            case R.id.tv_agreement_2:
                intent.putExtra("title", "捷途租车服务规则");
                intent.putExtra("agreementId", 2);
                intent.putExtra("isInitToolbar", true);
                break;
            case R.id.tv_agreement_3:
                intent.putExtra("title", "汽车维修费用明细");
                intent.putExtra("agreementId", 3);
                intent.putExtra("isInitToolbar", true);
                break;
            case R.id.tv_agreement_4:
                intent.putExtra("title", "捷途租车车辆内物品单");
                intent.putExtra("agreementId", 4);
                intent.putExtra("isInitToolbar", true);
                break;
        }
        launchActivity(intent);
    }
}
