/*
 * Binds HomeFragment's annotated view fields to views found in an inflated layout and clears them
 * again on unbind. The constructor looks up each id in source and assigns the matching field.
 * unbind nulls the same fields, so the fragment keeps no references to a destroyed view hierarchy.
 * One binding object serves one bind and unbind cycle.
 */
package com.teldatro.jietucar.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldatro.jietucar.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the id is missing from the layout or the view
    // is not of the requested class; the quoted field name appears in that error.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tvSpecialPrice = Utils.findRequiredViewAsType(source, R.id.tv_special_price, "field 'tvSpecialPrice'", TextView.class);
    target.rlSpecialPrice = Utils.findRequiredViewAsType(source, R.id.rl_special_price, "field 'rlSpecialPrice'", AutoRelativeLayout.class);
    target.tvCarRental = Utils.findRequiredViewAsType(source, R.id.tv_car_rental, "field 'tvCarRental'", TextView.class);
    target.rlCarRental = Utils.findRequiredViewAsType(source, R.id.rl_car_rental, "field 'rlCarRental'", AutoRelativeLayout.class);
    target.tvHotel = Utils.findRequiredViewAsType(source, R.id.tv_hotel, "field 'tvHotel'", TextView.class);
    target.rlHotel = Utils.findRequiredViewAsType(source, R.id.rl_hotel, "field 'rlHotel'", AutoRelativeLayout.class);
    target.tvFinance = Utils.findRequiredViewAsType(source, R.id.tv_finance, "field 'tvFinance'", TextView.class);
    target.rlFinance = Utils.findRequiredViewAsType(source, R.id.rl_finance, "field 'rlFinance'", AutoRelativeLayout.class);
    target.llTag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'llTag'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Clearing target before the fields makes a second unbind throw here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.tvSpecialPrice = null;
    target.rlSpecialPrice = null;
    target.tvCarRental = null;
    target.rlCarRental = null;
    target.tvHotel = null;
    target.rlHotel = null;
    target.tvFinance = null;
    target.rlFinance = null;
    target.llTag = null;
  }
}
