/*
 * Binds the views of a HotelRentalActivity layout to the activity's fields and routes clicks on
 * three text views to the activity's onViewClicked handler. The one-argument constructor searches
 * from the window's decor view and hands off to the two-argument one. That constructor fills each
 * field with Utils.findRequiredViewAsType and keeps its own references to the clickable views.
 * unbind is called once after binding: it nulls every bound field, detaches the click listeners
 * and drops its own references, and a second call throws.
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

public class HotelRentalActivity_ViewBinding implements Unbinder {
  private HotelRentalActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view, because the activity's own
   * field is nulled before that step.
   */
  private View tvStoreView;

  private View tvPriceDescView;

  private View tvPriceAscView;

  /**
   * The decor view is the search root, so every bound id must sit somewhere in the activity's
   * window.
   */
  @UiThread
  public HotelRentalActivity_ViewBinding(HotelRentalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelRentalActivity_ViewBinding(final HotelRentalActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", AutoRelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AutoToolbar.class);
    // The view is fetched uncast first so one reference serves both the tvStore field and the
    // listener. The description names both uses for the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_store, "field 'tvStore' and method 'onViewClicked'");
    target.tvStore = Utils.castView(view, R.id.tv_store, "field 'tvStore'", TextView.class);
    tvStoreView = view;
    // All three clickable views call the same onViewClicked, so the activity tells them apart by
    // the view passed in. The debouncing listener delivers each click through doClick.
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
    view = Utils.findRequiredView(source, R.id.tv_price_desc, "field 'tvPriceDesc' and method 'onViewClicked'");
    target.tvPriceDesc = Utils.castView(view, R.id.tv_price_desc, "field 'tvPriceDesc'", TextView.class);
    tvPriceDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price_asc, "field 'tvPriceAsc' and method 'onViewClicked'");
    target.tvPriceAsc = Utils.castView(view, R.id.tv_price_asc, "field 'tvPriceAsc'", TextView.class);
    tvPriceAscView = view;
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
    HotelRentalActivity target = this.target;
    // target also serves as the bound flag: null means unbind has already run, so a repeated call
    // fails here before touching any view.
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

    // Listeners are removed through the binding's saved references, since the activity fields
    // holding the same views were cleared above.
    tvStoreView.setOnClickListener(null);
    tvStoreView = null;
    tvPriceDescView.setOnClickListener(null);
    tvPriceDescView = null;
    tvPriceAscView.setOnClickListener(null);
    tvPriceAscView = null;
  }
}
