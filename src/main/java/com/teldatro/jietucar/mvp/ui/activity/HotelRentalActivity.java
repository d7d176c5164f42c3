/*
 * Shows a swipe-refreshable, paginated list of hotel rentals and lets the user filter it by
 * check-in date, check-out date, store and price order. Each filter lives in a field (starDate,
 * endDate, cityId, orderSort). Every filter change sends all four to the presenter's
 * requestHotelRental with true, while scrolling to the end sends them with false when the
 * presenter allows paging. The presenter reports back through the contract methods: loading state,
 * the store name, and the store list that fills the store picker. initPaginate must run before the
 * first request, because it sets the default dates and builds the pickers that the click listeners
 * show.
 */
package com.teldatro.jietucar.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jietucar.arms.base.BaseActivity;
import com.jietucar.arms.base.DefaultAdapter;
import com.jietucar.arms.di.component.AppComponent;
import com.jietucar.arms.utils.ArmsUtils;
import com.jietucar.arms.utils.DateUtil;
import com.jietucar.arms.widget.autolayout.AutoToolbar;
import com.paginate.Paginate;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.teldatro.jietucar.R;
import com.teldatro.jietucar.di.component.DaggerHotelRentalComponent;
import com.teldatro.jietucar.di.module.HotelRentalModule;
import com.teldatro.jietucar.mvp.contract.HotelRentalContract;
import com.teldatro.jietucar.mvp.model.entity.BaseResponse;
import com.teldatro.jietucar.mvp.model.entity.CityStore;
import com.teldatro.jietucar.mvp.model.entity.HotelRentalEntity;
import com.teldatro.jietucar.mvp.presenter.HotelRentalPresenter;
import com.teldatro.jietucar.mvp.ui.adapter.HotelRentalAdapter;
import com.teldatro.jietucar.mvp.ui.utils.GsonUtil;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class HotelRentalActivity extends BaseActivity<HotelRentalPresenter> implements HotelRentalContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.toolbar_back)
    AutoRelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_store)
    TextView tvStore;
    @BindView(R.id.toolbar)
    AutoToolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @Inject
    RxPermissions mRxPermissions;

    @Inject
    RecyclerView.LayoutManager mLayoutManager;

    @Inject
    HotelRentalAdapter mAdapter;
    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.rl_star)
    AutoRelativeLayout rlStar;
    @BindView(R.id.iv_time)
    ImageView ivTime;
    @BindView(R.id.tv_lunar_day)
    TextView tvLunarDay;
    @BindView(R.id.tv_week_end)
    TextView tvWeekEnd;
    @BindView(R.id.rl_end)
    AutoRelativeLayout rlEnd;
    @BindView(R.id.tv_lunar_day_end)
    TextView tvLunarDayEnd;
    @BindView(R.id.tv_price_desc)
    TextView tvPriceDesc;
    @BindView(R.id.tv_price_asc)
    TextView tvPriceAsc;
    @BindView(R.id.ll_tiem)
    AutoLinearLayout llTiem;
    @BindView(R.id.tv_lease_term)
    TextView tvLeaseTerm;
    @BindView(R.id.tv_rent)
    TextView tvRent;

    /**
     * desc and asc record which price-sort button is active, and onViewClicked keeps at most one
     * of them true.
     */
    boolean desc = false;
    boolean asc = false;
    private Paginate mPaginate;
    /**
     * startLoadMore sets this and endLoadMore clears it, and Paginate reads it through isLoading,
     * so it does not ask for another page while one is loading.
     */
    private boolean isLoadingMore;
    private TimePickerView startPicker;//开始时间
    /**
     * initPaginate replaces both dates with the default check-in (now plus one hour) and check-out
     * (now plus two days and one hour), and the picker handlers then change these objects in place
     * with setTime.
     */
    private Date starDate = new Date();
    private Date endDate = new Date();
    private TimePickerView endPicker;//结束时间
    private OptionsPickerView pvOptions;//城市弹框

    /**
     * list1 holds the labels shown in the store picker, built from cityStores in the same order,
     * so a picker index selects the matching CityStore.
     */
    ArrayList<String> list1 = new ArrayList<>();
    List<CityStore> cityStores = new ArrayList<>();
    /**
     * Both start empty and go to the presenter unchanged until a store choice or a sort button
     * sets them.
     */
    private String cityId = "";
    private String orderSort = "";
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity passed to HotelRentalModule, then injects the
        // presenter, RxPermissions, layout manager and adapter fields.
        DaggerHotelRentalComponent
            .builder()
            .appComponent(appComponent)
            .hotelRentalModule(new HotelRentalModule(this))
            .build()
            .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_car_rental;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // initPaginate also sets the default dates and builds the pickers, so it must come before
        // the request below, which loads page one with those dates.
        initPaginate();
        mPresenter.requestHotelRental(true,starDate,endDate,orderSort,cityId);

        mAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener<HotelRentalEntity>() {
            @Override
            public void onItemClick(View view, int viewType, HotelRentalEntity data, int position) {
                // A tapped hotel opens its url in WebDetailActivity with a fixed title and the
                // toolbar flag set to true.
                Intent intent = new Intent(getActivity(), WebDetailActivity.class);
                intent.putExtra("url",data.getUrl());
                intent.putExtra("title","酒店详情");
                intent.putExtra("isInitToolbar",true);
                launchActivity(intent);
            }
        });
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh reloads from page one and keeps the current filters.
        mPresenter.requestHotelRental(true,starDate,endDate,orderSort,cityId);
    }

    @Override
    public void showLoading() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        mSwipeRefreshLayout.setRefreshing(false);
        // hasLoadedAllItems always returns false, so this flag alone stops Paginate from
        // triggering onLoadMore, and it is switched off after each load.
        mPaginate.setHasMoreDataToLoad(false);
    }

    @Override
    public void startLoadMore() {
        isLoadingMore = true;
    }

    @Override
    public void endLoadMore() {
        isLoadingMore=false;
        mPaginate.setHasMoreDataToLoad(false);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void setStoreName(String storeName, String cityId) {
        // Only updates the label and the stored id, so the list is not reloaded here; the next
        // filter change or refresh sends the new cityId.
        tvStore.setText(storeName);
        this.cityId = cityId;
    }

    @Override
    public void setStore(BaseResponse baseResponse) {
        // Cleared first so that repeated store taps don't append duplicate labels to the picker.
        list1.clear();
        cityStores = GsonUtil.parseJsonWithGson(baseResponse.getCity_select_json(),CityStore.class);
        // fromIterable with no scheduler emits synchronously during subscribe, so list1 is full
        // before dispose and before setPicker runs.
        Observable.fromIterable(cityStores).subscribe(cityStore -> list1.add(cityStore.getValue())).dispose();
        pvOptions.setPicker(list1);
        pvOptions.show();
    }


    private void initPaginate() {
        // The null check keeps a second call from attaching another Paginate to the same
        // RecyclerView, but the picker setup below still runs on every call.
        if (mPaginate == null) {
            Paginate.Callbacks callbacks = new Paginate.Callbacks() {
                @Override
                public void onLoadMore() {
                    // The presenter decides whether paging applies, and false asks for the next
                    // page instead of page one.
                    if (mPresenter.isPaginate()) {
                        mPresenter.requestHotelRental(false,starDate,endDate,orderSort,cityId);
                    }
                }

                @Override
                public boolean isLoading() {
                    return isLoadingMore;
                }

                @Override
                public boolean hasLoadedAllItems() {
                    return false;
                }
            };
            // A threshold of 0 triggers loading only when the last item is reached.
            mPaginate = Paginate.with(mRecyclerView, callbacks).setLoadingTriggerThreshold(0).build();
            mPaginate.setHasMoreDataToLoad(false);
        }

        //时间选择器
        Calendar mStartSelectedDate = Calendar.getInstance();
        // Example with the clock at 10:00: the default check-in is 11:00 today, the default
        // check-out is 11:00 two days later, and both pickers allow dates from 11:00 today up to
        // 60 days from now.
        Calendar mEndSelectedDate = Calendar.getInstance();
        Calendar mEndsetDate = Calendar.getInstance();
        mEndSelectedDate.add(Calendar.DAY_OF_YEAR,60);
        mStartSelectedDate.add(Calendar.HOUR_OF_DAY,1);
        mEndsetDate.add(Calendar.DAY_OF_YEAR,2);
        mEndsetDate.add(Calendar.HOUR_OF_DAY,1);
        starDate = mStartSelectedDate.getTime();
        endDate = mEndsetDate.getTime();
        // The labels and the lease text are filled here because the picker handlers only run after
        // a date is confirmed.
        tvWeek.setText(DateUtil.getDayToWeek(starDate)+" 入住");
        tvLunarDay.setText(DateUtil.getMonthAndDay(starDate));
        tvLunarDayEnd.setText(DateUtil.getMonthAndDay(endDate));
        tvWeekEnd.setText(DateUtil.getDayToWeek(endDate)+" 离店");
        tvLeaseTerm.setText("租期"+DateUtil.getDistanceTime(starDate,endDate));
        tvRent.setText("租金按"+DateUtil.getDistanceTime(starDate,endDate)+"计算");
        startPicker = new TimePickerBuilder(this,
                (date, v) -> {
                    tvWeek.setText(DateUtil.getDayToWeek(date)+" 入住");
                    tvLunarDay.setText(DateUtil.getMonthAndDay(date));
                    // The picked check-in is copied into starDate before the comparison, so
                    // compareDate sees the new value.
                    starDate.setTime(date.getTime());
                    // When compareDate does not report check-in as earlier than check-out,
                    // check-out moves to the day after the picked check-in. For example, check-in
                    // on the 10th with check-out on the 9th gives check-out on the 11th.
                    if(DateUtil.compareDate(starDate,endDate)>-1){
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        calendar.add(Calendar.DAY_OF_YEAR,1);
                        Date endDatePicker = calendar.getTime();
                        endDate.setTime(endDatePicker.getTime());
                        // Keeps the check-out wheel in line with the adjusted date. endPicker is
                        // built below but only used once a date is picked.
                        endPicker.setDate(calendar);
                        tvWeekEnd.setText(DateUtil.getDayToWeek(endDatePicker)+" 离店");
                        tvLunarDayEnd.setText(DateUtil.getMonthAndDay(endDatePicker));
                    }
                    tvLeaseTerm.setText("租期"+DateUtil.getDistanceTime(starDate,endDate));
                    tvRent.setText("租金按"+DateUtil.getDistanceTimeRent(starDate,endDate)+"计算");
                    // Every confirmed check-in reloads page one, including the one the end handler
                    // triggers through returnData.
                    mPresenter.requestHotelRental(true,starDate,endDate,orderSort,cityId);
                } )
                .setTimeSelectChangeListener(date -> {
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .setCancelText("取消")
                .setSubmitText("确认")
                .setTitleText("请选择时间")
                .setTitleSize(18)//标题文字大小
                .setRangDate(mStartSelectedDate,mEndSelectedDate)//起始终止年月日设定
                .setDate(mStartSelectedDate)
                .build();
        endPicker = new TimePickerBuilder(this,
                (date, v) -> {
                    tvWeekEnd.setText(DateUtil.getDayToWeek(date)+" 离店");
                    tvLunarDayEnd.setText(DateUtil.getMonthAndDay(date));
                    endDate.setTime(date.getTime());
                    if(DateUtil.compareDate(starDate,endDate)>-1){
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        // The reverse of the start handler: an end date on or before check-in
                        // moves check-in to the day before, but not before the earliest check-in
                        // the pickers allow. For example, check-out on the 5th gives check-in on
                        // the 4th.
                        calendar.add(Calendar.DAY_OF_YEAR,-1);
                        if (calendar.before(mStartSelectedDate)) calendar.setTime(mStartSelectedDate.getTime());
                        Date starDatePicker = calendar.getTime();
                        startPicker.setDate(calendar);
                        starDate.setTime(starDatePicker.getTime());
                        tvWeek.setText(DateUtil.getDayToWeek(starDatePicker)+" 入住");
                        tvLunarDay.setText(DateUtil.getMonthAndDay(starDatePicker));
                    }
                    // Sets the start wheel to the confirmed check-in and calls the start picker's
                    // select handler with it. That refreshes the lease text and reloads the list,
                    // so the end handler does neither itself.
                    Calendar confirmedStart = Calendar.getInstance();
                    confirmedStart.setTime(starDate);
                    startPicker.setDate(confirmedStart);
                    startPicker.returnData();
                } )
                .setTimeSelectChangeListener(date -> {
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .setCancelText("取消")
                .setSubmitText("确认")
                .setTitleText("请选择时间")
                .setTitleSize(18)//标题文字大小
                .setRangDate(mStartSelectedDate,mEndSelectedDate)//起始终止年月日设定
                .setDate(mEndsetDate)
                .build();

        //选择城市
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (cityStores.isEmpty()) return;
                // options1 can index cityStores directly because list1 was built from it in the
                // same order, and the empty guard covers a confirm when no stores have loaded.
                cityId = cityStores.get(options1).getId();
                mPresenter.requestHotelRental(true,starDate,endDate,orderSort,cityId);
            }
        })
                .setCancelText("取消")
                .setSubmitText("确认")
                .setTitleText("请选择门店")
                .setTitleSize(18)//标题文字大小
                .build();


        // The date pickers open from the two date rows, and these listeners are set here rather
        // than through @OnClick.
        rlStar.setOnClickListener(v -> {
            startPicker.show();
        });
        rlEnd.setOnClickListener(v -> {
            endPicker.show();
        });
    }

    @Override
    protected void onDestroy() {
        // This runs before super.onDestroy, while mRecyclerView still refers to the list.
        DefaultAdapter.releaseAllHolder(mRecyclerView);
        super.onDestroy();
        // Dropping these references lets the dates, lists and paginator be collected along with
        // the activity.
        this.mRxPermissions = null;
        this.mPaginate = null;
        this.starDate = null;
        this.endDate = null;
        this.pvOptions = null;
        this.list1 = null;
        this.cityStores = null;
        this.cityId = null;
        this.orderSort = null;
    }

    @OnClick({R.id.tv_price_desc, R.id.tv_price_asc,R.id.tv_store})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_price_asc:
                // The two sort buttons exclude each other: pressing one clears the other's flag.
                // Pressing the same one again goes back to no sort (empty orderSort).
                desc = false;
                asc = !asc;
                if (asc) {
                    // The asc button sends orderSort "price_desc", shows its selected icon and
                    // dark text, and resets the other button to its idle icon and grey text.
                    orderSort = "price_desc";
                    Drawable ascgao = getResources().getDrawable(R.mipmap.selbtn_zuigao);
                    ascgao.setBounds(0, 0, ascgao.getMinimumWidth(), ascgao.getMinimumHeight());
                    tvPriceAsc.setTextColor(getResources().getColor(R.color.color_2B2B2B));
                    tvPriceAsc.setCompoundDrawables(null, null, ascgao, null);

                    Drawable di = getResources().getDrawable(R.mipmap.norbtn_zuidi);
                    di.setBounds(0, 0, di.getMinimumWidth(), di.getMinimumHeight());
                    tvPriceDesc.setCompoundDrawables(null, null, di, null);
                    tvPriceDesc.setTextColor(getResources().getColor(R.color.color_A7A7A7));
                } else {
                    // Turning the sort off clears orderSort and restores only this button's idle
                    // look, because the other button was already reset when this one turned on.
                    orderSort = "";
                    Drawable ascgao = getResources().getDrawable(R.mipmap.norbtn_zuigao);
                    ascgao.setBounds(0, 0, ascgao.getMinimumWidth(), ascgao.getMinimumHeight());
                    tvPriceAsc.setTextColor(getResources().getColor(R.color.color_A7A7A7));
                    tvPriceAsc.setCompoundDrawables(null, null, ascgao, null);
                }
                mPresenter.requestHotelRental(true,starDate,endDate,orderSort,cityId);
                break;
            case R.id.tv_price_desc:
                asc = false;
                desc = !desc;

                if (desc) {
                    // The desc button mirrors the asc case, sending orderSort "price_asc" and
                    // resetting the asc button's look.
                    orderSort = "price_asc";
                    Drawable di = getResources().getDrawable(R.mipmap.selbtn_zuidi);
                    di.setBounds(0, 0, di.getMinimumWidth(), di.getMinimumHeight());
                    tvPriceDesc.setCompoundDrawables(null, null, di, null);
                    tvPriceDesc.setTextColor(getResources().getColor(R.color.color_2B2B2B));

                    Drawable ascgao = getResources().getDrawable(R.mipmap.norbtn_zuigao);
                    ascgao.setBounds(0, 0, ascgao.getMinimumWidth(), ascgao.getMinimumHeight());
                    tvPriceAsc.setTextColor(getResources().getColor(R.color.color_A7A7A7));
                    tvPriceAsc.setCompoundDrawables(null, null, ascgao, null);
                } else {
                    orderSort = "";
                    Drawable di = getResources().getDrawable(R.mipmap.norbtn_zuidi);
                    di.setBounds(0, 0, di.getMinimumWidth(), di.getMinimumHeight());
                    tvPriceDesc.setCompoundDrawables(null, null, di, null);
                    tvPriceDesc.setTextColor(getResources().getColor(R.color.color_A7A7A7));
                }

                mPresenter.requestHotelRental(true,starDate,endDate,orderSort,cityId);
                break;
            case R.id.tv_store:
                // Asks the presenter for stores for the chosen dates, and setStore is the view
                // callback that fills and shows the store picker.
                mPresenter.getStore(starDate,endDate);
                break;
            default:
                break;
        }
    }

}
