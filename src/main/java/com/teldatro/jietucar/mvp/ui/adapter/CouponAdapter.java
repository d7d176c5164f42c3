/*
 * Binds CouponDetail items to rows that all use item_coupon and CouponHolder. The view type is
 * ignored, and the list goes to DefaultAdapter unchanged.
 */
package com.teldatro.jietucar.mvp.ui.adapter;

import android.view.View;

import com.jietucar.arms.base.BaseHolder;
import com.jietucar.arms.base.DefaultAdapter;
import com.teldatro.jietucar.R;
import com.teldatro.jietucar.mvp.model.entity.CouponDetail;
import com.teldatro.jietucar.mvp.ui.holder.CouponHolder;

import java.util.List;

public class CouponAdapter extends DefaultAdapter<CouponDetail> {

    public CouponAdapter(List<CouponDetail> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<CouponDetail> getHolder(View v, int viewType) {
        return new CouponHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_coupon;
    }
}
