/*
 * Binds BaseResponse price list entries to item_date rows through DateHolder, with one holder type
 * for every view type. The list is passed to DefaultAdapter as given.
 */
package com.teldatro.jietucar.mvp.ui.adapter;

import android.view.View;

import com.jietucar.arms.base.BaseHolder;
import com.jietucar.arms.base.DefaultAdapter;
import com.teldatro.jietucar.R;
import com.teldatro.jietucar.mvp.model.entity.BaseResponse;
import com.teldatro.jietucar.mvp.ui.holder.DateHolder;

import java.util.List;

public class DateAdpater extends DefaultAdapter<BaseResponse.PriceListBean> {

    public DateAdpater(List<BaseResponse.PriceListBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<BaseResponse.PriceListBean> getHolder(View v, int viewType) {
        return new DateHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_date;
    }
}
