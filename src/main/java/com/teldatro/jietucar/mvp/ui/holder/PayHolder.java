/*
 * Binds one payment choice: the option's value text goes into the label, and the image shows a
 * selected or unselected icon chosen by the item's select flag. Both icon states are set
 * explicitly, so a recycled row never keeps the previous item's mark.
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

public class PayHolder extends BaseHolder<BaseResponse.PayListBean> {
    @BindView(R.id.tv_date)
    TextView tvDate;
    /**
     * An ImageView despite its name; setData uses it only for the selection icon.
     */
    @BindView(R.id.tv_price)
    ImageView tvPrice;
    @BindView(R.id.ll_date)
    AutoRelativeLayout llDate;

    public PayHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(BaseResponse.PayListBean data, int position) {
        // The text is set synchronously inside subscribe, so the following dispose has nothing
        // pending to cancel.
        Observable.just(StringUtils.trimToEmpty(data.getValue()))
                .subscribe(s -> tvDate.setText(s))
                .dispose();
        if (data.isSelect()) {
            tvPrice.setImageDrawable(itemView.getContext().getResources().getDrawable(R.mipmap.ic_pay_select));
        } else {
            tvPrice.setImageDrawable(itemView.getContext().getResources().getDrawable(R.mipmap.ic_pay_no));
        }
    }
}
