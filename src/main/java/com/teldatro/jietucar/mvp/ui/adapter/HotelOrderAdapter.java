/*
 * Binds HotelOrderEntity items through HotelOrderHolder but inflates item_car_order, the same
 * layout CarOrderAdapter uses. HotelOrderHolder therefore depends on that layout's views, and an
 * edit to it affects both adapters.
 */
package com.teldatro.jietucar.mvp.ui.adapter;

import android.view.View;

import com.jietucar.arms.base.BaseHolder;
import com.jietucar.arms.base.DefaultAdapter;
import com.teldatro.jietucar.R;
import com.teldatro.jietucar.mvp.model.entity.HotelOrderEntity;
import com.teldatro.jietucar.mvp.ui.holder.HotelOrderHolder;

import java.util.List;

public class HotelOrderAdapter extends DefaultAdapter<HotelOrderEntity> {

    public HotelOrderAdapter(List<HotelOrderEntity> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<HotelOrderEntity> getHolder(View v, int viewType) {
        return new HotelOrderHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_car_order;
    }
}
