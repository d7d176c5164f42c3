/*
 * Shows either the user's car rental orders or hotel orders in one container, picked by the
 * boolean extra isCarRentalOrder, with a title that matches the choice.
 */
package com.teldatro.jietucar.mvp.ui.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jietucar.arms.base.BaseActivity;
import com.jietucar.arms.di.component.AppComponent;
import com.jietucar.arms.widget.autolayout.AutoToolbar;
import com.teldatro.jietucar.R;
import com.teldatro.jietucar.mvp.ui.fragment.CarRentalOrderFragment;
import com.teldatro.jietucar.mvp.ui.fragment.HotelOrderFragment;
import com.zhy.autolayout.AutoRelativeLayout;

public class MyOrderActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.fragment)
    FrameLayout fragment;
    @BindView(R.id.toolbar)
    AutoToolbar toolbar;
    @BindView(R.id.toolbar_back)
    AutoRelativeLayout toolbarBack;

    /**
     * Empty: this screen builds no component, so nothing is injected.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_order;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing extra reads as true, so the car rental list is the default.
        boolean isCarRentalOrder = getIntent().getBooleanExtra("isCarRentalOrder", true);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (isCarRentalOrder) {
            title.setText(getString(R.string.my_car_rental_order));
            CarRentalOrderFragment carRentalOrderFragment = new CarRentalOrderFragment();
            // A first start adds exactly one fragment to R.id.fragment, and the title matches the
            // branch taken. A recreated screen keeps the fragment its manager restores.
            transaction.add(R.id.fragment, carRentalOrderFragment);
        } else {
            // The title is set on every start, including recreation, because it does not depend on
            // the commit below.
            title.setText(getString(R.string.my_hotel_order));
            HotelOrderFragment hotelOrderFragment = new HotelOrderFragment();
            transaction.add(R.id.fragment, hotelOrderFragment);
        }
        // When savedInstanceState is non-null, the transaction is built but never committed, so
        // the new fragment instance is dropped.
        if (savedInstanceState == null) transaction.commit();
    }
}
