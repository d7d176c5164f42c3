/*
 * Binds one coupon choice in a list: the coupon's value text goes into the date label, and the
 * image shows a selected or unselected icon chosen by the item's select flag. setData sets the
 * icon in both states, so a recycled row always reflects its current item.
 */
package com.teldatro.jietucar.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jietucar.arms.base.BaseHolder;
import com.jietucar.arms.utils.StringUtils;
import com.teldatro.jietucar.R;
import com.teldatro.jietucar.mvp.model.entity.BaseResponse;
import com.zhy.autolayout.AutoRelativeLayout;

import io.reactivex.Observable;

public class CouponDialogHolder extends BaseHolder<BaseResponse.CouponListBean> {
    @BindView(R.id.tv_price)
    ImageView tvPrice;
    @BindView(R.id.ll_date)
    AutoRelativeLayout llDate;
    @BindView(R.id.tv_date)
    TextView tvDate;

    public CouponDialogHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(BaseResponse.CouponListBean data, int position) {
        // Observable.just emits during subscribe, so the text is already set when dispose is
        // called and the disposal has nothing left to cancel.
        Observable.just(StringUtils.trimToEmpty(data.getValue()))
                .subscribe(s -> tvDate.setText(s))
                .dispose();
        if (data.isSelect()) {
            // Despite its name, tvPrice is an ImageView and serves here only as the selection
            // mark.
            tvPrice.setImageDrawable(itemView.getContext().getResources().getDrawable(R.mipmap.ic_pay_select));
        } else {
            tvPrice.setImageDrawable(itemView.getContext().getResources().getDrawable(R.mipmap.ic_pay_no));
        }
    }
}
