/*
 * Wires a CarRentalHolder to its row layout: the constructor looks up twelve views under source by
 * id and stores each in the holder's matching field, and unbind later nulls those same fields. The
 * holder has these views only after the constructor has run, so it must run before any code
 * touches the fields. Unbind may run only once per binding.
 */
package com.teldatro.jietucar.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldatro.jietucar.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class CarRentalHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null afterwards marks the bindings as cleared.
   */
  private CarRentalHolder target;

  @UiThread
  public CarRentalHolder_ViewBinding(CarRentalHolder target, View source) {
    this.target = target;

    target.ivCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'ivCar'", ImageView.class);
    target.ivSpecialPrice = Utils.findRequiredViewAsType(source, R.id.iv_special_price, "field 'ivSpecialPrice'", ImageView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
    target.tvCarbox = Utils.findRequiredViewAsType(source, R.id.tv_carbox, "field 'tvCarbox'", TextView.class);
    target.tvVolume = Utils.findRequiredViewAsType(source, R.id.tv_volume, "field 'tvVolume'", TextView.class);
    target.tvCarseat = Utils.findRequiredViewAsType(source, R.id.tv_carseat, "field 'tvCarseat'", TextView.class);
    target.rlCarInfo = Utils.findRequiredViewAsType(source, R.id.rl_car_info, "field 'rlCarInfo'", AutoRelativeLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvTakeCar = Utils.findRequiredViewAsType(source, R.id.tv_take_car, "field 'tvTakeCar'", TextView.class);
    target.tvDayMoney = Utils.findRequiredViewAsType(source, R.id.tv_day_money, "field 'tvDayMoney'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvTake = Utils.findRequiredViewAsType(source, R.id.tv_take, "field 'tvTake'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The stored target is read and cleared before any field is nulled, so a second call hits the
    // null check and throws instead of running twice.
    CarRentalHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each reference leaves the holder pointing at no view from the old layout.
    target.ivCar = null;
    target.ivSpecialPrice = null;
    target.tvCarName = null;
    target.tvCarbox = null;
    target.tvVolume = null;
    target.tvCarseat = null;
    target.rlCarInfo = null;
    target.tvAddress = null;
    target.tvTakeCar = null;
    target.tvDayMoney = null;
    target.tvMoney = null;
    target.tvTake = null;
  }
}
