/*
 * Binds BaseResponse pay list entries to item_pay rows through PayHolder. item_pay is also the row
 * layout of CouponDialogAdpater, so an edit to it reaches both adapters.
 */
package com.teldatro.jietucar.mvp.ui.adapter;

import android.view.View;

import com.jietucar.arms.base.BaseHolder;
import com.jietucar.arms.base.DefaultAdapter;
import com.teldatro.jietucar.R;
import com.teldatro.jietucar.mvp.model.entity.BaseResponse;
import com.teldatro.jietucar.mvp.ui.holder.PayHolder;

import java.util.List;

public class PayAdpater extends DefaultAdapter<BaseResponse.PayListBean> {

    public PayAdpater(List<BaseResponse.PayListBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<BaseResponse.PayListBean> getHolder(View v, int viewType) {
        return new PayHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_pay;
    }
}
