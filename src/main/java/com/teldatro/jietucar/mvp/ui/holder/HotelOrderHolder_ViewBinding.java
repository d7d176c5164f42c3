/*
 * Connects HotelOrderHolder's seven view fields to a row layout: the constructor looks each one up
 * under source by id and type, and unbind nulls them all and forgets the holder. A second unbind
 * throws, because the first one cleared the stored target.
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

public class HotelOrderHolder_ViewBinding implements Unbinder {
  private HotelOrderHolder target;

  @UiThread
  public HotelOrderHolder_ViewBinding(HotelOrderHolder target, View source) {
    this.target = target;

    target.tvOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_order_sn, "field 'tvOrderSn'", TextView.class);
    target.tvStatusFormat = Utils.findRequiredViewAsType(source, R.id.tv_status_format, "field 'tvStatusFormat'", TextView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvCarInfo = Utils.findRequiredViewAsType(source, R.id.tv_car_info, "field 'tvCarInfo'", TextView.class);
    target.tvCarDate = Utils.findRequiredViewAsType(source, R.id.tv_car_date, "field 'tvCarDate'", TextView.class);
    target.tvCarRentalDate = Utils.findRequiredViewAsType(source, R.id.tv_car_rental_date, "field 'tvCarRentalDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelOrderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field resets is what lets the null check above catch repeat
    // calls.
    this.target = null;

    target.tvOrderSn = null;
    target.tvStatusFormat = null;
    target.ivPhoto = null;
    target.tvMoney = null;
    target.tvCarInfo = null;
    target.tvCarDate = null;
    target.tvCarRentalDate = null;
  }
}
