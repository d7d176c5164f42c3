/*
 * Fills a coupon card from a CouponDetail: name, end time of use, price description and usage tip
 * each pass through trimToEmpty into their own text view. All four views are set on every setData
 * call, so a recycled card shows only the current item's fields.
 */
package com.teldatro.jietucar.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jietucar.arms.base.BaseHolder;
import com.jietucar.arms.utils.StringUtils;
import com.teldatro.jietucar.R;
import com.teldatro.jietucar.mvp.model.entity.CouponDetail;

import io.reactivex.Observable;

public class CouponHolder extends BaseHolder<CouponDetail> {
    @BindView(R.id.tv_coupon_title)
    TextView tvCouponTitle;
    @BindView(R.id.tv_coupon_time)
    TextView tvCouponTime;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_tip)
    TextView tvTip;

    public CouponHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(CouponDetail data, int position) {
        // Each chain emits its single value synchronously inside subscribe, so setText has already
        // run when dispose is called and the disposal has nothing left to cancel.
        Observable.just(StringUtils.trimToEmpty(data.getName()))
                .subscribe(s -> tvCouponTitle.setText(s))
                .dispose();
        Observable.just(StringUtils.trimToEmpty(data.getUse_end_time()))
                .subscribe(s -> tvCouponTime.setText(s))
                .dispose();
        Observable.just(StringUtils.trimToEmpty(data.getPrice_desc()))
                .subscribe(s -> tvPrice.setText(s))
                .dispose();
        Observable.just(StringUtils.trimToEmpty(data.getUse_tip()))
                .subscribe(s -> tvTip.setText(s))
                .dispose();
    }
}
