/*
 * Finds each view of a CarOrderHolder row by id, assigns it to the matching package-visible holder
 * field, and nulls those fields again in unbind. findRequiredViewAsType reports an error naming
 * the field when an id is missing from the layout or the view has a different type. Binding
 * therefore fails fast on a layout mismatch.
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

public class CarOrderHolder_ViewBinding implements Unbinder {
  private CarOrderHolder target;

  /**
   * Must run on the UI thread, and source must be the row view that holds every listed id.
   */
  @UiThread
  public CarOrderHolder_ViewBinding(CarOrderHolder target, View source) {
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
    CarOrderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so a second unbind fails the
    // null check above instead of clearing twice.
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
