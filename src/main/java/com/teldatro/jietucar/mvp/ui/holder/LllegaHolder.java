/*
 * Fills one traffic-record card from an LllegaEntity: the plate number and status text go in as
 * they are, and five more fields each follow a fixed label prefix. Every value passes through
 * trimToEmpty before it reaches its view.
 */
package com.teldatro.jietucar.mvp.ui.holder;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jietucar.arms.base.BaseHolder;
import com.jietucar.arms.utils.StringUtils;
import com.teldatro.jietucar.R;
import com.teldatro.jietucar.mvp.model.entity.LllegaEntity;

import io.reactivex.Observable;

public class LllegaHolder extends BaseHolder<LllegaEntity> {
    @BindView(R.id.tv_coupon_title)
    TextView tvCouponTitle;
    @BindView(R.id.tv_status)
    TextView tvStatus;

    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_branch)
    TextView tvBranch;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_location)
    TextView tvLocation;

    public LllegaHolder(View itemView) {
        super(itemView);
    }

    /**
     * CheckResult is suppressed because none of these subscriptions keep the returned Disposable.
     * Since just emits synchronously, each setText has finished before subscribe returns.
     */
    @SuppressLint("CheckResult")
    @Override
    public void setData(LllegaEntity data, int position) {
        Observable.just(StringUtils.trimToEmpty(data.getPlatenum()))
                .subscribe(s -> tvCouponTitle.setText(s));
        Observable.just(StringUtils.trimToEmpty(data.getStatus_format()))
                .subscribe(s -> tvStatus.setText(s));
        // The prefix is added after trimming, so when a value trims to an empty string the label
        // still shows the prefix alone.
        Observable.just("违章内容：" + StringUtils.trimToEmpty(data.getWz_content()))
                .subscribe(s -> tvContent.setText(s));
        Observable.just("违章时间：" + StringUtils.trimToEmpty(data.getWz_date()))
                .subscribe(s -> tvDate.setText(s));
        Observable.just("扣分情况：" + StringUtils.trimToEmpty(data.getWz_score()))
                .subscribe(s -> tvBranch.setText(s));
        Observable.just("罚款金额：" + StringUtils.trimToEmpty(data.getWz_pay()))
                .subscribe(s -> tvPay.setText(s));
        Observable.just("违章地点：" + StringUtils.trimToEmpty(data.getWz_location()))
                .subscribe(s -> tvLocation.setText(s));
    }
}
