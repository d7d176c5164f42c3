/*
 * Shows one hotel order row: order number, total, status text, item name and a begin-end time
 * range go into text views, and the hotel thumbnail loads into the photo view through the app-wide
 * image loader. The component and loader are looked up once per holder in the constructor. setData
 * starts a load for each bound item, and onRelease clears the load on the same view.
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
import com.teldatro.jietucar.R;
import com.teldatro.jietucar.mvp.model.entity.HotelOrderEntity;

import io.reactivex.Observable;

public class HotelOrderHolder extends BaseHolder<HotelOrderEntity> {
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
     * Fetched from the view's context at construction; onRelease needs its application to clear
     * the image request.
     */
    private AppComponent mAppComponent;
    /**
     * Shared loader taken from the component and used by both setData and onRelease.
     */
    private ImageLoader mImageLoader;

    public HotelOrderHolder(View itemView) {
        super(itemView);
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        mImageLoader = mAppComponent.imageLoader();
    }

    @Override
    public void setData(HotelOrderEntity data, int position) {
        // Each label is a fixed prefix joined to the raw value, so a total price of 88 shows as "¥
        // 88". Values handed to Observable.just on their own, such as the status text and item
        // name, must be non-null, since just rejects null.
        Observable.just("订单号：" + data.getOrder_sn())
                .subscribe(s -> tvOrderSn.setText(s))
                .dispose();
        Observable.just("¥ " + data.getTotal_price())
                .subscribe(s -> tvMoney.setText(s))
                .dispose();
        Observable.just(data.getStatus_format())
                .subscribe(s -> tvStatusFormat.setText(s))
                .dispose();
        Observable.just(data.getHotel_item_name())
                .subscribe(s -> tvCarInfo.setText(s))
                .dispose();
        // The range is the two formatted times joined by " - ", giving "A - B" for begin A and end
        // B. getHotel_thumb must be non-null for the load below, since replace is called on it;
        // "a''b.jpg" becomes "ab.jpg".
        Observable.just(data.getBegin_time_format() + " - " + data.getEnd_time_format())
                .subscribe(s -> tvCarDate.setText(s))
                .dispose();

        // strip doubled single quotes from the image url
        mImageLoader.loadImage(itemView.getContext(), ImageConfigImpl
                .builder()
                .url(data.getHotel_thumb().replace("''", ""))
                .imageView(ivPhoto)
                .errorPic(R.mipmap.bg_jiudian)
                .build());
    }

    @Override
    protected void onRelease() {
        // Clears with the application context and targets ivPhoto, the same view setData loaded
        // into, so a released holder stops showing or waiting on its old image.
        mImageLoader.clear(mAppComponent.application(), ImageConfigImpl.builder().imageViews(ivPhoto).build());
    }
}
