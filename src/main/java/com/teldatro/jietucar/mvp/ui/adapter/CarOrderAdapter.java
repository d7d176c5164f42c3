/*
 * Binds a list of CarRentalOrder items to rows. Every row inflates item_car_order and is wrapped
 * in a CarOrderHolder, whatever its view type, and the list is passed straight to DefaultAdapter.
 */
package com.teldatro.jietucar.mvp.ui.adapter;

import android.view.View;

import com.jietucar.arms.base.BaseHolder;
import com.jietucar.arms.base.DefaultAdapter;
import com.teldatro.jietucar.R;
import com.teldatro.jietucar.mvp.model.entity.CarRentalOrder;
import com.teldatro.jietucar.mvp.ui.holder.CarOrderHolder;

import java.util.List;

public class CarOrderAdapter extends DefaultAdapter<CarRentalOrder> {

    public CarOrderAdapter(List<CarRentalOrder> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<CarRentalOrder> getHolder(View v, int viewType) {
        return new CarOrderHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_car_order;
    }
}
