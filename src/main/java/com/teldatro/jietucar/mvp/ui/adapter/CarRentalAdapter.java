/*
 * Binds CarRentalList items to item_car_rental rows through CarRentalHolder, ignoring the view
 * type. The specialPrice flag is handed to each holder as it is created, so setSpecialPrice must
 * be called before rows are built; holders created earlier keep the value they received.
 */
package com.teldatro.jietucar.mvp.ui.adapter;

import android.view.View;

import com.jietucar.arms.base.BaseHolder;
import com.jietucar.arms.base.DefaultAdapter;
import com.teldatro.jietucar.R;
import com.teldatro.jietucar.mvp.model.entity.CarRentalList;
import com.teldatro.jietucar.mvp.ui.holder.CarRentalHolder;

import java.util.List;

public class CarRentalAdapter extends DefaultAdapter<CarRentalList> {

    public boolean isSpecialPrice() {
        return specialPrice;
    }

    public void setSpecialPrice(boolean specialPrice) {
        this.specialPrice = specialPrice;
    }

    private boolean specialPrice;

    public CarRentalAdapter(List<CarRentalList> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<CarRentalList> getHolder(View v, int viewType) {
        return new CarRentalHolder(v, specialPrice);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_car_rental;
    }
}
