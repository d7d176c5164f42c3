/*
 * Binds one car listing to a list row. The row shows the title, the store address, a pickup or
 * delivery message, the daily price, the carbox, carseat and volume values, and a rounded
 * thumbnail. The price area depends on three inputs. specialPrice, fixed for this holder, adds a
 * struck-through day_day price next to youhui_price. An allow_rental of "1", or a rental_info
 * equal to one exact literal, shows the price in the highlight colour. Any other car gets grey
 * text with a suffix appended.
 */
package com.teldatro.jietucar.mvp.ui.holder;

import android.graphics.Paint;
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
import com.teldatro.jietucar.mvp.model.entity.CarRentalList;
import com.teldatro.jietucar.mvp.ui.widget.RoundTransformation;
import com.zhy.autolayout.AutoRelativeLayout;

import io.reactivex.Observable;

public class CarRentalHolder extends BaseHolder<CarRentalList> {

    @BindView(R.id.iv_car)
    ImageView ivCar;
    @BindView(R.id.tv_car_name)
    TextView tvCarName;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_take_car)
    TextView tvTakeCar;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_day_money)
    TextView tvDayMoney;
    @BindView(R.id.iv_special_price)
    ImageView ivSpecialPrice;
    @BindView(R.id.tv_take)
    TextView tvTake;
    @BindView(R.id.tv_carbox)
    TextView tvCarbox;
    @BindView(R.id.tv_carseat)
    TextView tvCarseat;
    @BindView(R.id.tv_volume)
    TextView tvVolume;
    @BindView(R.id.rl_car_info)
    AutoRelativeLayout rlCarInfo;

    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;
    /**
     * Set once in the constructor and applied to every item this holder binds, so one holder never
     * mixes special and normal layouts.
     */
    private boolean specialPrice;

    public CarRentalHolder(View itemView,boolean specialPrice) {
        super(itemView);
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        mImageLoader = mAppComponent.imageLoader();
        this.specialPrice = specialPrice;
    }

    @Override
    public void setData(CarRentalList data, int position) {
        // In RxJava 2, Observable.just rejects null, so title, carbox, carseat and volume must be
        // non-null; store_address is passed through trimToEmpty first.
        Observable.just(data.getTitle())
                .subscribe(s -> tvCarName.setText(s)).dispose();
        Observable.just(StringUtils.trimToEmpty(data.getStore_address()))
                .subscribe(s -> tvAddress.setText("地址：" + s)).dispose();
        // Only the exact value "0" selects the first message; any other value, including null,
        // selects the second.
        if ("0".equals(data.getTigong_fuwu())) {
            Observable.just("本车支持上门店取车")
                    .subscribe(s -> tvTakeCar.setText(s)).dispose();
        } else {
            Observable.just("提供送车上门服务")
                    .subscribe(s -> tvTakeCar.setText(s)).dispose();
        }

        // equals is called on allow_rental itself, so allow_rental must be non-null here; the same
        // holds for rental_info below.
        if (data.getAllow_rental().equals("1")) {
            if (specialPrice){
                //特价
                ivSpecialPrice.setVisibility(View.VISIBLE);
                tvMoney.setVisibility(View.VISIBLE);
                // setFlags replaces the paint's whole flag set with the strike-through flag,
                // marking day_day as the old price.
                tvMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                // With day_day "300" and youhui_price "240", tvMoney shows "¥300/天" struck through
                // and tvDayMoney shows "¥240/天" in the highlight colour.
                Observable.just("¥" + data.getDay_day() + "/天")
                        .subscribe(s -> tvMoney.setText(s)).dispose();
                Observable.just("¥" + data.getYouhui_price() + "/天")
                        .subscribe(s -> {
                            tvDayMoney.setTextColor(itemView.getContext().getResources().getColor(R.color.color_FFC100));
                            tvDayMoney.setText(s);
                        }).dispose();
            }else {
                //普通
                ivSpecialPrice.setVisibility(View.INVISIBLE);
                // In the normal layout tvMoney is hidden and tvDayMoney carries the day_day price
                // alone, for example "¥300/天".
                tvMoney.setVisibility(View.INVISIBLE);
                Observable.just("¥" + data.getDay_day() + "/天")
                        .subscribe(s -> {
                            tvDayMoney.setTextColor(itemView.getContext().getResources().getColor(R.color.color_FFC100));
                            tvDayMoney.setText(s);
                        }).dispose();
            }
        } else {
            // A car that cannot be rented but whose rental_info equals exactly this literal is
            // shown like a rentable one, with the same colours and no suffix.
            if (data.getRental_info().equals("你有未完成的订单")) {
                if (specialPrice){
                    //特价
                    ivSpecialPrice.setVisibility(View.VISIBLE);
                    tvMoney.setVisibility(View.VISIBLE);
                    tvMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    Observable.just("¥" + data.getDay_day() + "/天")
                            .subscribe(s -> tvMoney.setText(s)).dispose();
                    Observable.just("¥" + data.getYouhui_price() + "/天")
                            .subscribe(s -> {
                                tvDayMoney.setTextColor(itemView.getContext().getResources().getColor(R.color.color_FFC100));
                                tvDayMoney.setText(s);
                            }).dispose();
                }else {
                    //普通
                    ivSpecialPrice.setVisibility(View.INVISIBLE);
                    tvMoney.setVisibility(View.INVISIBLE);
                    Observable.just("¥" + data.getDay_day() + "/天")
                            .subscribe(s -> {
                                tvDayMoney.setTextColor(itemView.getContext().getResources().getColor(R.color.color_FFC100));
                                tvDayMoney.setText(s);
                            }).dispose();
                }
            } else {
                if (specialPrice){
                    //特价
                    ivSpecialPrice.setVisibility(View.VISIBLE);
                    tvMoney.setVisibility(View.VISIBLE);
                    // Same struck-through original price as the rentable case; only tvDayMoney
                    // below differs.
                    tvMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    Observable.just("¥" + data.getDay_day() + "/天")
                            .subscribe(s -> tvMoney.setText(s)).dispose();
                    // Unrentable cars get the A7A7A7 colour and the extra suffix; for example,
                    // youhui_price "240" gives "¥240/天，不可出租".
                    Observable.just("¥" + data.getYouhui_price() + "/天，不可出租")
                            .subscribe(s -> {
                                tvDayMoney.setTextColor(itemView.getContext().getResources().getColor(R.color.color_A7A7A7));
                                tvDayMoney.setText(s);
                            }).dispose();
                }else {
                    //普通
                    ivSpecialPrice.setVisibility(View.INVISIBLE);
                    tvMoney.setVisibility(View.INVISIBLE);
                    // In the normal, unrentable layout the suffix is added to day_day, for example
                    // "¥300/天，不可出租".
                    Observable.just("¥" + data.getDay_day() + "/天，不可出租")
                            .subscribe(s -> {
                                tvDayMoney.setTextColor(itemView.getContext().getResources().getColor(R.color.color_A7A7A7));
                                tvDayMoney.setText(s);
                            }).dispose();
                }
            }
        }

        Observable.just(data.getCarbox())
                .subscribe(s -> tvCarbox.setText(s)).dispose();
        Observable.just(data.getCarseat())
                .subscribe(s -> tvCarseat.setText(s + "座")).dispose();
        Observable.just(data.getVolume())
                .subscribe(s -> tvVolume.setText(s)).dispose();


        // RoundTransformation gets the application and 20 as its arguments. As in the order row,
        // pairs of adjacent single quotes are removed from thumb, and bg_jiudian is shown if
        // loading fails.
        mImageLoader.loadImage(itemView.getContext(),
                ImageConfigImpl
                        .builder()
                        .transformation(new RoundTransformation(mAppComponent.application(), 20))
                        .url(data.getThumb().replace("''",""))
                        .imageView(ivCar)
                        .errorPic(R.mipmap.bg_jiudian)
                        .build());
    }

    @Override
    protected void onRelease() {
        // Clears any request bound to ivCar when the holder is released.
        mImageLoader.clear(mAppComponent.application(), ImageConfigImpl.builder().imageViews(ivCar).build());
    }
}
