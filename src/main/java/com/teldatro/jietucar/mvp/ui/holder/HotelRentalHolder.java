/*
 * Shows one hotel listing row: name, description, a prefixed address and a currency-prefixed
 * minimum price go into text views, and the thumbnail loads through the app-wide image loader. The
 * constructor looks up the component and loader once per holder. setData starts a load into ivCar
 * for each item, and onRelease clears that same view.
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
import com.teldatro.jietucar.mvp.model.entity.HotelRentalEntity;
import com.zhy.autolayout.AutoRelativeLayout;

import io.reactivex.Observable;

public class HotelRentalHolder extends BaseHolder<HotelRentalEntity> {
    @BindView(R.id.iv_car)
    ImageView ivCar;
    @BindView(R.id.tv_car_name)
    TextView tvCarName;
    @BindView(R.id.rl_car_info)
    AutoRelativeLayout rlCarInfo;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_take_car)
    TextView tvTakeCar;
    @BindView(R.id.tv_day_money)
    TextView tvDayMoney;

    /**
     * Kept so onRelease can reach the application context.
     */
    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;


    public HotelRentalHolder(View itemView) {
        super(itemView);
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        mImageLoader = mAppComponent.imageLoader();
    }

    @Override
    public void setData(HotelRentalEntity data, int position) {
        // The name goes to Observable.just without passing through trimToEmpty, so getName must be
        // non-null; the description does pass through trimToEmpty first.
        Observable.just(data.getName())
                .subscribe(s -> tvCarName.setText(s))
                .dispose();
        Observable.just(StringUtils.trimToEmpty(data.getDesc()))
                .subscribe(s -> tvAddress.setText(s))
                .dispose();
        // The address, not the description, lands in tvTakeCar, behind a fixed label prefix.
        Observable.just("地址：" + data.getAddress())
                .subscribe(s -> tvTakeCar.setText(s))
                .dispose();
        // A minimum price of 99 becomes "¥99", and concatenation turns a null price into "¥null"
        // rather than failing. The thumbnail load below calls replace on getThumb, so it must be
        // non-null; "a''b.jpg" becomes "ab.jpg".
        Observable.just("¥" + data.getMin_price())
                .subscribe(s -> tvDayMoney.setText(s))
                .dispose();

        // strip doubled single quotes from the image url
        mImageLoader.loadImage(itemView.getContext(), ImageConfigImpl
                .builder()
                .url(data.getThumb().replace("''", ""))
                .imageView(ivCar)
                .errorPic(R.mipmap.bg_jiudian)
                .build());
    }

    @Override
    protected void onRelease() {
        // Clears the request on ivCar with the application context, so a released holder stops
        // receiving the old thumbnail.
        mImageLoader.clear(mAppComponent.application(), ImageConfigImpl.builder().imageViews(ivCar).build());
    }
}
