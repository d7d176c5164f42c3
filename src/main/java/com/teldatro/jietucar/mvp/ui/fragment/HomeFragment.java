/*
 * Shows the home screen: a banner carousel with a row of indicator dots, plus four tiles that open
 * car rental, special-price car rental or hotel screens, or show a finance message. initData wires
 * the tile clicks and calls initTag, which builds one banner image and one dot per drawable in
 * mpage, then attaches the pager adapter and a page listener. The listener keeps mCurrentItem and
 * mIsLastPage in step with the visible page. setCurrentItem, the contract method that moves the
 * carousel, reads those two fields to step forward or to wrap to the first page.
 */
package com.teldatro.jietucar.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jietucar.arms.base.BaseFragment;
import com.jietucar.arms.di.component.AppComponent;
import com.teldatro.jietucar.R;
import com.teldatro.jietucar.di.component.DaggerHomeComponent;
import com.teldatro.jietucar.di.module.HomeModule;
import com.teldatro.jietucar.mvp.contract.HomeContract;
import com.teldatro.jietucar.mvp.presenter.HomePresenter;
import com.teldatro.jietucar.mvp.ui.activity.CarRentalActivity;
import com.teldatro.jietucar.mvp.ui.activity.HotelRentalActivity;
import com.teldatro.jietucar.mvp.ui.adapter.GuidePagerAdapter;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link BaseFragment} subclass.
 * Use the {@link HomeFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.View {
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tv_special_price)
    TextView tvSpecialPrice;
    @BindView(R.id.rl_special_price)
    AutoRelativeLayout rlSpecialPrice;
    @BindView(R.id.tv_car_rental)
    TextView tvCarRental;
    @BindView(R.id.rl_car_rental)
    AutoRelativeLayout rlCarRental;
    @BindView(R.id.tv_hotel)
    TextView tvHotel;
    @BindView(R.id.rl_hotel)
    AutoRelativeLayout rlHotel;
    @BindView(R.id.tv_finance)
    TextView tvFinance;
    @BindView(R.id.rl_finance)
    AutoRelativeLayout rlFinance;
    @BindView(R.id.ll_tag)
    AutoLinearLayout llTag;

    GuidePagerAdapter viewPagerAdapter;
    private List<View> listviews = new ArrayList<>();
    //用来显示对号的标志
    private ImageView tag[];

    /**
     * Banner images in display order; its length fixes the number of pages and dots, and the tag
     * array is sized from it.
     */
    private final int[] mpage = new int[]{
            R.mipmap.pic_banner1,
            R.mipmap.pic_banner2,
            R.mipmap.pic_banner3,
            R.mipmap.pic_banner4,
            R.mipmap.pic_banner5};
    //当前被选中项目的Index
    private int mCurrentItem = 0;
    //是否已到最后一页，下次自动翻页回到第一页
    private boolean mIsLastPage = false;

    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        return fragment;
    }

    /**
     * The module is built with this view, and inject(this) sets mPresenter, which initTag later
     * calls.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerHomeComponent
                .builder()
                .appComponent(appComponent)
                .homeModule(new HomeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initTag();
        // The car rental and special-price tiles open the same CarRentalActivity and differ only
        // in the specialPrice extra, false here and true below; both set isInitToolbar to true.
        rlCarRental.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), CarRentalActivity.class);
            intent.putExtra("specialPrice", false);
            intent.putExtra("isInitToolbar", true);
            launchActivity(intent);
        });
        rlSpecialPrice.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), CarRentalActivity.class);
            intent.putExtra("specialPrice", true);
            intent.putExtra("isInitToolbar", true);
            launchActivity(intent);
        });
        // Hotel opens its screen with no extras, and finance only shows a message without
        // navigating.
        rlHotel.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), HotelRentalActivity.class);
            launchActivity(intent);
        });
        rlFinance.setOnClickListener(v -> {
            showMessage(getString(R.string.finance_message));
        });
    }

    @Override
    public void setData(Object data) {

    }

    @SuppressLint("CheckResult")
    private void initTag() {
        tag = new ImageView[mpage.length];
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
        for (int i = 0; i < mpage.length; i++) {
            ImageView iv = new ImageView(getContext());
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            iv.setLayoutParams(mParams);
            iv.setImageResource(mpage[i]);
            listviews.add(iv);
            tag[i] = new ImageView(getContext());
            if (i == 0) {
                tag[i].setBackgroundResource(R.drawable.vp_tag_on);
            } else {
                tag[i].setBackgroundResource(R.drawable.vp_tag_off);
            }
            // Dots are 20 by 20 pixels with an 18-pixel margin on every side, so each dot takes 56
            // pixels of row width.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(20, 20);
            params.setMargins(18, 18, 18, 18);
            tag[i].setLayoutParams(params);
            llTag.addView(tag[i]);
        }
        viewPagerAdapter = new GuidePagerAdapter(listviews);
        viewpager.setAdapter(viewPagerAdapter);

        // Calls into the presenter only after the adapter is attached, so any page change it
        // triggers has pages to show.
        mPresenter.setCurrentItem();
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Reading the pager here means a manual swipe also moves mCurrentItem, so the next
                // setCurrentItem step continues from the page the user chose.
                mCurrentItem = viewpager.getCurrentItem();
                // Reaching the last page arms a wrap: with 5 banners, selecting 4 sets the target
                // to 0 and flags mIsLastPage, so the next setCurrentItem() jumps back to 0 instead of
                // stepping to 5.
                if (position == listviews.size() - 1) {
                    mCurrentItem = 0;
                    mIsLastPage = true;
                } else {
                    mIsLastPage = false;
                }
                // With five pages and positions 0 to 4, the modulo leaves the position unchanged
                // (3 % 5 = 3), so the dot at the selected position is lit and every other dot is
                // turned off.
                int currentIndex = position % listviews.size();
                for (int i = 0; i < tag.length; i++) {
                    if (i == currentIndex) {
                        tag[i].setBackgroundResource(R.drawable.vp_tag_on);
                    } else {
                        tag[i].setBackgroundResource(R.drawable.vp_tag_off);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void setCurrentItem() {
        // Trace: on page 2 the flag is false, so the target becomes 3. After page 4 is selected,
        // the listener has already set the target to 0 and raised the flag, so this call jumps to
        // 0 without incrementing. Selecting page 0 then clears the flag.
        if (!mIsLastPage) {
            mCurrentItem = mCurrentItem + 1;
        }
        viewpager.setCurrentItem(mCurrentItem);
    }
}
