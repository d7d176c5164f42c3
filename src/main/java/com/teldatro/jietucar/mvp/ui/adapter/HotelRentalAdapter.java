/*
 * Binds HotelRentalEntity items to item_hotel_rental rows, each wrapped in a HotelRentalHolder
 * regardless of view type. The list is passed unchanged to DefaultAdapter.
 */
package com.teldatro.jietucar.mvp.ui.adapter;

import android.view.View;

import com.jietucar.arms.base.BaseHolder;
import com.jietucar.arms.base.DefaultAdapter;
import com.teldatro.jietucar.R;
import com.teldatro.jietucar.mvp.model.entity.HotelRentalEntity;
import com.teldatro.jietucar.mvp.ui.holder.HotelRentalHolder;

import java.util.List;

public class HotelRentalAdapter extends DefaultAdapter<HotelRentalEntity> {

    public HotelRentalAdapter(List<HotelRentalEntity> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<HotelRentalEntity> getHolder(View v, int viewType) {
        return new HotelRentalHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_hotel_rental;
    }
}
