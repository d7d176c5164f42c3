/*
 * Binds one car rental order to a list row. The row shows the order number, the total price with a
 * ¥ prefix, the status text, a line of car details, the begin and end times, and a thumbnail. The
 * image loader comes from the app component found through the row's context at construction.
 * onRelease clears the thumbnail's image request.
 */
package com.teldatro.jietucar.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jietucar.arms.base.BaseHolder;
import com.jietucar.arms.di.component.AppComponent;
import com.jietucar.arms.http.imageloader.ImageLoader;
import com.jietucar.arms.http.imageloader.glide.ImageConfigImpl;
import com.jietucar.arms.utils.ArmsUtils;
import com.jietucar.arms.utils.StringUtils;
import com.teldatro.jietucar.R;
import com.teldatro.jietucar.mvp.model.entity.CarRentalOrder;

import io.reactivex.Observable;

public class CarOrderHolder extends BaseHolder<CarRentalOrder> {
    @BindView(R.id.tv_order_sn)
    TextView tvOrderSn;
    @BindView(R.id.tv_status_format)
    TextView tvStatusFormat;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_car_info)
    TextView tvCarInfo;
    @BindView(R.id.tv_car_date)
    TextView tvCarDate;
    @BindView(R.id.tv_car_rental_date)
    TextView tvCarRentalDate;

    /**
     * Kept so that onRelease can pass the application to the loader's clear call.
     */
    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;

    public CarOrderHolder(View itemView) {
        super(itemView);
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        mImageLoader = mAppComponent.imageLoader();
    }

    @Override
    public void setData(CarRentalOrder data, int position) {
        // Observable.just emits synchronously while subscribe runs, so the text is set before
        // dispose is reached. In RxJava 2, just rejects null, so order_sn and the other values
        // passed straight to just must be non-null, status_format included.
        Observable.just("订单号：" + data.getOrder_sn())
                .subscribe(s -> tvOrderSn.setText(s)).dispose();
        Observable.just("¥ " + data.getTotal_price())
                .subscribe(s -> tvMoney.setText(s)).dispose();
        Observable.just(data.getStatus_format())
                .subscribe(s -> tvStatusFormat.setText(s)).dispose();

        // Each part goes through StringUtils.trimToEmpty and the parts are joined with single
        // spaces, so the four values appear in a fixed order: car_info, carbox, volume, carseat.
        Observable.just(StringUtils.trimToEmpty(data.getCar_info()) + " " + StringUtils.trimToEmpty(data.getCarbox()) + " "
                + StringUtils.trimToEmpty(data.getVolume()) + " " + StringUtils.trimToEmpty(data.getCarseat()))
                .subscribe(s -> tvCarInfo.setText(s)).dispose();

        // Plain string concatenation turns a null time into the text "null", for example "08:00 -
        // null".
        Observable.just(data.getBegin_time_format() + " - " + data.getEnd_time_format())
                .subscribe(s -> tvCarDate.setText(s)).dispose();

        // replace removes every pair of adjacent single quotes from car_thumb before loading. The
        // bg_jiudian mipmap is shown if the load fails.
        mImageLoader.loadImage(itemView.getContext(),
                ImageConfigImpl
                        .builder()
                        .url(data.getCar_thumb().replace("''",""))
                        .imageView(ivPhoto)
                        .errorPic(R.mipmap.bg_jiudian)
                        .build());
    }

    @Override
    protected void onRelease() {
        // Clears any request bound to ivPhoto, using the application rather than the row's
        // context.
        mImageLoader.clear(mAppComponent.application(), ImageConfigImpl.builder().imageViews(ivPhoto).build());
    }
}
