/*
 * Renders one day cell in a date-and-price grid. The item's selected flag picks the highlight or
 * normal colours, the rental flag decides whether the price or an error marker shows, and the date
 * and a currency-prefixed price fill the two labels. Both branches of each flag set every affected
 * view, which keeps recycled cells free of stale state.
 */
package com.teldatro.jietucar.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jietucar.arms.base.BaseHolder;
import com.teldatro.jietucar.R;
import com.teldatro.jietucar.mvp.model.entity.BaseResponse;
import com.zhy.autolayout.AutoLinearLayout;

import io.reactivex.Observable;

public class DateHolder extends BaseHolder<BaseResponse.PriceListBean> {
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.ll_date)
    AutoLinearLayout llDate;
    @BindView(R.id.iv_error)
    ImageView ivError;

    public DateHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(BaseResponse.PriceListBean data, int position) {
        // Selected cells get the highlight background with white text for both date and price.
        if (data.isSelectDateList()) {
            llDate.setBackgroundColor(itemView.getContext().getResources().getColor(R.color.color_FFC100));
            tvDate.setTextColor(itemView.getContext().getResources().getColor(R.color.white));
            tvPrice.setTextColor(itemView.getContext().getResources().getColor(R.color.white));
        } else {
            // A recycled cell drops the selected look and takes the layout's colours again.
            llDate.setBackground(null);
            tvDate.setTextColor(itemView.getContext().getResources().getColor(R.color.color_2B2B2B));
            tvPrice.setTextColor(itemView.getContext().getResources().getColor(R.color.color_9B9B9B));
        }
        // is_rental "1": hide the price and show the error marker instead
        if (data.getIs_rental().equals("1")) {
            // After this block exactly one of the price and the error marker is visible.
            // getIs_rental must be non-null, since equals is called on it.
            tvPrice.setVisibility(View.GONE);
            ivError.setVisibility(View.VISIBLE);
        } else {
            tvPrice.setVisibility(View.VISIBLE);
            ivError.setVisibility(View.GONE);
        }
        // Observable.just rejects null, so getDate must not return null.
        Observable.just(data.getDate())
                .subscribe(s -> tvDate.setText(s))
                .dispose();
        // The price is concatenated rather than formatted, so a price of 120 shows as "¥120" and a
        // null price shows as "¥null".
        Observable.just("¥" + data.getPrice())
                .subscribe(s -> tvPrice.setText(s))
                .dispose();
    }
}
