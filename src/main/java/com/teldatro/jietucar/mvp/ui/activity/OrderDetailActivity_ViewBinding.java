/*
 * Finds every view that the order detail screen uses under one root view and stores each in the
 * matching field of OrderDetailActivity, then clears those fields again when unbind is called. The
 * one-argument constructor uses the window's decor view as the root, so the activity's content
 * view must already be set when it runs. Each lookup goes through Utils.findRequiredViewAsType,
 * which fails at once if an id is absent or the view has a different class, and the quoted text
 * names the field in that failure. After the constructor, unbind must be called exactly once; a
 * second call throws.
 */
package com.teldatro.jietucar.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jietucar.arms.widget.autolayout.AutoToolbar;
import com.teldatro.jietucar.R;
import com.teldatro.jietucar.mvp.ui.widget.CircleImageView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * 功能描述：订单详情
 */

public class OrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; it is set in the constructor and set back to null by
     * unbind, and null means the bindings are already cleared.
     */
    private OrderDetailActivity target;

    @UiThread
    public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
        // The decor view is the top of the window's view tree, so lookups from it reach the
        // toolbar as well as the content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
        // Stored before any lookup so that unbind can later reach the same activity.
        this.target = target;

        // Every lookup below is required: if the layout lacks the id, construction stops with an
        // error naming the field in quotes, and no later field gets set.
        target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", AutoRelativeLayout.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AutoToolbar.class);
        // The class argument is checked against the real view, so the layout must use
        // CircleImageView here, not a plain ImageView.
        target.ivCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'ivCar'", CircleImageView.class);

        target.ivSpecialPrice = Utils.findRequiredViewAsType(source, R.id.iv_special_price, "field 'ivSpecialPrice'", ImageView.class);

        target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
        target.tvCarbox = Utils.findRequiredViewAsType(source, R.id.tv_carbox, "field 'tvCarbox'", TextView.class);
        target.tvVolume = Utils.findRequiredViewAsType(source, R.id.tv_volume, "field 'tvVolume'", TextView.class);
        target.tvCarseat = Utils.findRequiredViewAsType(source, R.id.tv_carseat, "field 'tvCarseat'", TextView.class);
        target.rlCarInfo = Utils.findRequiredViewAsType(source, R.id.rl_car_info, "field 'rlCarInfo'", AutoRelativeLayout.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvTakeCar = Utils.findRequiredViewAsType(source, R.id.tv_take_car, "field 'tvTakeCar'", TextView.class);
        target.ivTime = Utils.findRequiredViewAsType(source, R.id.iv_time, "field 'ivTime'", ImageView.class);
        target.tvLunarDay = Utils.findRequiredViewAsType(source, R.id.tv_lunar_day, "field 'tvLunarDay'", TextView.class);
        target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
        target.rlStar = Utils.findRequiredViewAsType(source, R.id.rl_star, "field 'rlStar'", AutoRelativeLayout.class);
        target.tvLeaseTerm = Utils.findRequiredViewAsType(source, R.id.tv_lease_term, "field 'tvLeaseTerm'", TextView.class);
        target.tvRent = Utils.findRequiredViewAsType(source, R.id.tv_rent, "field 'tvRent'", TextView.class);
        target.llTiem = Utils.findRequiredViewAsType(source, R.id.ll_tiem, "field 'llTiem'", AutoLinearLayout.class);
        target.tvLunarDayEnd = Utils.findRequiredViewAsType(source, R.id.tv_lunar_day_end, "field 'tvLunarDayEnd'", TextView.class);
        target.tvWeekEnd = Utils.findRequiredViewAsType(source, R.id.tv_week_end, "field 'tvWeekEnd'", TextView.class);
        target.rlEnd = Utils.findRequiredViewAsType(source, R.id.rl_end, "field 'rlEnd'", AutoRelativeLayout.class);
        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", AutoLinearLayout.class);
        target.tvQuche = Utils.findRequiredViewAsType(source, R.id.tv_quche, "field 'tvQuche'", TextView.class);
        target.tvHuanche = Utils.findRequiredViewAsType(source, R.id.tv_huanche, "field 'tvHuanche'", TextView.class);
        target.ivCheckAgreement = Utils.findRequiredViewAsType(source, R.id.iv_check_agreement, "field 'ivCheckAgreement'", ImageView.class);
        target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
        target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
        target.btnPay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'btnPay'", TextView.class);
        target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", TextView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the field can be cleared before the views are released.
        OrderDetailActivity target = this.target;
        // Guards against a second unbind; the first call has already set the field to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field set in the constructor is nulled here, so a new binding needs a line in both
        // places or the activity keeps holding that view.
        target.toolbarBack = null;
        target.toolbarTitle = null;
        target.toolbar = null;
        target.ivCar = null;
        target.ivSpecialPrice = null;
        target.tvCarName = null;
        target.tvCarbox = null;
        target.tvVolume = null;
        target.tvCarseat = null;
        target.rlCarInfo = null;
        target.tvAddress = null;
        target.tvTakeCar = null;
        target.ivTime = null;
        target.tvLunarDay = null;
        target.tvWeek = null;
        target.rlStar = null;
        target.tvLeaseTerm = null;
        target.tvRent = null;
        target.llTiem = null;
        target.tvLunarDayEnd = null;
        target.tvWeekEnd = null;
        target.rlEnd = null;
        target.layout = null;
        target.tvQuche = null;
        target.tvHuanche = null;
        target.ivCheckAgreement = null;
        target.tvAgreement = null;
        target.tvOrderMoney = null;
        target.btnPay = null;
        target.btnCommit = null;
        target.swipeRefreshLayout = null;
    }
}
