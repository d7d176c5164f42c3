/*
 * Binds the coupon list entries from BaseResponse to rows through CouponDialogHolder. It shares
 * the item_pay layout with PayAdpater, so a change to that layout affects both lists.
 */
package com.teldatro.jietucar.mvp.ui.adapter;

import android.view.View;

import com.jietucar.arms.base.BaseHolder;
import com.jietucar.arms.base.DefaultAdapter;
import com.teldatro.jietucar.R;
import com.teldatro.jietucar.mvp.model.entity.BaseResponse;
import com.teldatro.jietucar.mvp.ui.holder.CouponDialogHolder;

import java.util.List;

public class CouponDialogAdpater extends DefaultAdapter<BaseResponse.CouponListBean> {

    public CouponDialogAdpater(List<BaseResponse.CouponListBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<BaseResponse.CouponListBean> getHolder(View v, int viewType) {
        return new CouponDialogHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_pay;
    }
}
