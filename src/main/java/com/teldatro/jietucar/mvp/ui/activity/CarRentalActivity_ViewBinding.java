/*
 * Wires a CarRentalActivity to its layout. The two-argument constructor finds each required view
 * under the given root, casts it to the field's type and stores it on the activity. It also
 * attaches debounced click listeners to three views, and all three forward to the activity's
 * onViewClicked. The one-argument constructor uses the activity window's decor view as that root.
 * References to the three clickable views are kept so unbind can detach their listeners; unbind
 * then clears every field it set, and a second call fails because the target is already null.
 */
package com.teldatro.jietucar.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jietucar.arms.widget.autolayout.AutoToolbar;
import com.teldatro.jietucar.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class CarRentalActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled; unbind sets it to null, which is what marks the bindings as
   * cleared.
   */
  private CarRentalActivity target;

  /**
   * Clickable view kept only so unbind can remove its listener; the next two fields have the same
   * role.
   */
  private View view2131231181;

  private View view2131231172;

  private View view2131231171;

  @UiThread
  public CarRentalActivity_ViewBinding(CarRentalActivity target) {
    // Binds against the whole window content, so the activity's layout must already be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarRentalActivity_ViewBinding(final CarRentalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the tree or the view has another
    // type; the quoted field name goes into that error message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", AutoRelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AutoToolbar.class);
    // Found as a plain View first because it is needed both as the field value and as the click
    // target; castView then checks the type.
    view = Utils.findRequiredView(source, R.id.tv_store, "field 'tvStore' and method 'onViewClicked'");
    target.tvStore = Utils.castView(view, R.id.tv_store, "field 'tvStore'", TextView.class);
    view2131231181 = view;
    // DebouncingOnClickListener drops clicks that arrive right after another accepted click, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivTime = Utils.findRequiredViewAsType(source, R.id.iv_time, "field 'ivTime'", ImageView.class);
    target.tvLunarDay = Utils.findRequiredViewAsType(source, R.id.tv_lunar_day, "field 'tvLunarDay'", TextView.class);
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
    target.rlStar = Utils.findRequiredViewAsType(source, R.id.rl_star, "field 'rlStar'", AutoRelativeLayout.class);
    target.llTiem = Utils.findRequiredViewAsType(source, R.id.ll_tiem, "field 'llTiem'", AutoLinearLayout.class);
    target.tvLunarDayEnd = Utils.findRequiredViewAsType(source, R.id.tv_lunar_day_end, "field 'tvLunarDayEnd'", TextView.class);
    target.tvWeekEnd = Utils.findRequiredViewAsType(source, R.id.tv_week_end, "field 'tvWeekEnd'", TextView.class);
    target.rlEnd = Utils.findRequiredViewAsType(source, R.id.rl_end, "field 'rlEnd'", AutoRelativeLayout.class);
    target.tvLeaseTerm = Utils.findRequiredViewAsType(source, R.id.tv_lease_term, "field 'tvLeaseTerm'", TextView.class);
    target.tvRent = Utils.findRequiredViewAsType(source, R.id.tv_rent, "field 'tvRent'", TextView.class);
    // Shares the tvStore click handler; the activity tells the clicks apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.tv_price_desc, "field 'tvPriceDesc' and method 'onViewClicked'");
    target.tvPriceDesc = Utils.castView(view, R.id.tv_price_desc, "field 'tvPriceDesc'", TextView.class);
    view2131231172 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price_asc, "field 'tvPriceAsc' and method 'onViewClicked'");
    target.tvPriceAsc = Utils.castView(view, R.id.tv_price_asc, "field 'tvPriceAsc'", TextView.class);
    view2131231171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarRentalActivity target = this.target;
    // Guards against unbinding twice; the target is nulled before the fields, so a repeat call
    // hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvStore = null;
    target.ivTime = null;
    target.tvLunarDay = null;
    target.tvWeek = null;
    target.rlStar = null;
    target.llTiem = null;
    target.tvLunarDayEnd = null;
    target.tvWeekEnd = null;
    target.rlEnd = null;
    target.tvLeaseTerm = null;
    target.tvRent = null;
    target.tvPriceDesc = null;
    target.tvPriceAsc = null;

    // The anonymous listeners hold the activity, so removing them lets the activity be released
    // once the views outlive it.
    view2131231181.setOnClickListener(null);
    view2131231181 = null;
    view2131231172.setOnClickListener(null);
    view2131231172 = null;
    view2131231171.setOnClickListener(null);
    view2131231171 = null;
  }
}
