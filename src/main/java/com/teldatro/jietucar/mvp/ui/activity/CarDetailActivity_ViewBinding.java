/*
 * Binds a CarDetailActivity's view fields to widgets found under a root view and later releases
 * them. The constructor looks up each required widget by resource id and casts it to the field's
 * declared type. For the four agreement text views it also installs a debounced click listener
 * that forwards to target.onViewClicked. unbind is meant to run once after construction: it nulls
 * every bound field, detaches the four listeners and clears the stored target, so a second call
 * throws IllegalStateException.
 */
package com.teldatro.jietucar.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class CarDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills; it stays set until unbind, and null here is the
   * marker that bindings were already cleared.
   */
  private CarDetailActivity target;

  /**
   * Kept only so unbind can still reach this view to remove its click listener after the
   * activity's own field has been nulled; the three fields below serve the same purpose.
   */
  private View tvAgreement1View;

  private View tvAgreement2View;

  private View tvAgreement3View;

  private View tvAgreement4View;

  @UiThread
  public CarDetailActivity_ViewBinding(CarDetailActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window; the layout must already be inflated, or the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarDetailActivity_ViewBinding(final CarDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent under source or the widget is not of the given class;
    // the quoted text names the field in that error message.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", AutoRelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AutoToolbar.class);
    target.ivCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'ivCar'", ImageView.class);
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
    target.tvRentalPrice = Utils.findRequiredViewAsType(source, R.id.tv_rentalPrice, "field 'tvRentalPrice'", TextView.class);
    target.tvWeek1 = Utils.findRequiredViewAsType(source, R.id.tv_week_1, "field 'tvWeek1'", TextView.class);
    target.tvWeek2 = Utils.findRequiredViewAsType(source, R.id.tv_week_2, "field 'tvWeek2'", TextView.class);
    target.tvWeek3 = Utils.findRequiredViewAsType(source, R.id.tv_week_3, "field 'tvWeek3'", TextView.class);
    target.tvWeek4 = Utils.findRequiredViewAsType(source, R.id.tv_week_4, "field 'tvWeek4'", TextView.class);
    target.tvWeek5 = Utils.findRequiredViewAsType(source, R.id.tv_week_5, "field 'tvWeek5'", TextView.class);
    target.tvWeek6 = Utils.findRequiredViewAsType(source, R.id.tv_week_6, "field 'tvWeek6'", TextView.class);
    target.tvWeek7 = Utils.findRequiredViewAsType(source, R.id.tv_week_7, "field 'tvWeek7'", TextView.class);
    target.rvDate = Utils.findRequiredViewAsType(source, R.id.rv_date, "field 'rvDate'", RecyclerView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.ivCheckAgreement = Utils.findRequiredViewAsType(source, R.id.iv_check_agreement, "field 'ivCheckAgreement'", ImageView.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    // Clickable views are found untyped first so that one reference serves the cast, the stored
    // field and the listener registration; the message names both the field and the handler
    // method.
    view = Utils.findRequiredView(source, R.id.tv_agreement_1, "field 'tvAgreement1' and method 'onViewClicked'");
    target.tvAgreement1 = Utils.castView(view, R.id.tv_agreement_1, "field 'tvAgreement1'", TextView.class);
    tvAgreement1View = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap on the
    // agreement text reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four agreement views call the same handler, so onViewClicked must tell them apart by
        // the id of the view passed in.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement_2, "field 'tvAgreement2' and method 'onViewClicked'");
    target.tvAgreement2 = Utils.castView(view, R.id.tv_agreement_2, "field 'tvAgreement2'", TextView.class);
    tvAgreement2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement_3, "field 'tvAgreement3' and method 'onViewClicked'");
    target.tvAgreement3 = Utils.castView(view, R.id.tv_agreement_3, "field 'tvAgreement3'", TextView.class);
    tvAgreement3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement_4, "field 'tvAgreement4' and method 'onViewClicked'");
    target.tvAgreement4 = Utils.castView(view, R.id.tv_agreement_4, "field 'tvAgreement4'", TextView.class);
    tvAgreement4View = view;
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
    // Copying to a local and nulling the field before the clearing work means any later unbind
    // call finds null and throws instead of clearing twice.
    CarDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity holds no references to its widgets; code that touches these
    // fields after unbind will hit null.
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
    target.tvRentalPrice = null;
    target.tvWeek1 = null;
    target.tvWeek2 = null;
    target.tvWeek3 = null;
    target.tvWeek4 = null;
    target.tvWeek5 = null;
    target.tvWeek6 = null;
    target.tvWeek7 = null;
    target.rvDate = null;
    target.tvSubmit = null;
    target.ivCheckAgreement = null;
    target.tvAgreement = null;
    target.tvAgreement1 = null;
    target.tvAgreement2 = null;
    target.tvAgreement3 = null;
    target.tvAgreement4 = null;

    // Removing each listener drops the view's reference to the anonymous listener, which captures
    // the activity; the stored view is then released so the binding no longer pins it.
    tvAgreement1View.setOnClickListener(null);
    tvAgreement1View = null;
    tvAgreement2View.setOnClickListener(null);
    tvAgreement2View = null;
    tvAgreement3View.setOnClickListener(null);
    tvAgreement3View = null;
    tvAgreement4View.setOnClickListener(null);
    tvAgreement4View = null;
  }
}
