/*
 * Shows a refreshable, paged list of rental cars for a chosen rental period and optional store,
 * and reloads it when the period, store or price sort changes. setupActivityComponent injects the
 * presenter, adapter, layout manager and permissions object. initData then wires the list and
 * calls initPaginate, which builds the default period, the two time pickers and the store picker.
 * The fields starDate, endDate, storeId and orderSort form the current query: picker confirmations
 * and sort clicks change them and request the first page again, and paging sends the same values.
 * The presenter reports back through showLoading, hideLoading, startLoadMore, endLoadMore,
 * setStoreName and setStore.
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
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jietucar.arms.base.BaseActivity;
import com.jietucar.arms.base.DefaultAdapter;
import com.jietucar.arms.di.component.AppComponent;
import com.jietucar.arms.utils.ArmsUtils;
import com.jietucar.arms.utils.DateUtil;
import com.jietucar.arms.utils.StringUtils;
import com.jietucar.arms.widget.autolayout.AutoToolbar;
import com.paginate.Paginate;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.teldatro.jietucar.R;
import com.teldatro.jietucar.di.component.DaggerCarRentalComponent;
import com.teldatro.jietucar.di.module.CarRentalModule;
import com.teldatro.jietucar.mvp.contract.CarRentalContract;
import com.teldatro.jietucar.mvp.model.entity.BaseResponse;
import com.teldatro.jietucar.mvp.model.entity.CarRentalList;
import com.teldatro.jietucar.mvp.model.entity.CityStore;
import com.teldatro.jietucar.mvp.presenter.CarRentalPresenter;
import com.teldatro.jietucar.mvp.ui.adapter.CarRentalAdapter;
import com.teldatro.jietucar.mvp.ui.utils.GsonUtil;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * 租车页面
 */
public class CarRentalActivity extends BaseActivity<CarRentalPresenter> implements CarRentalContract.View, SwipeRefreshLayout.OnRefreshListener {

    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    CarRentalAdapter mAdapter;
    @Inject
    RxPermissions mRxPermissions;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.toolbar)
    AutoToolbar toolbar;
    @BindView(R.id.iv_time)
    ImageView ivTime;
    @BindView(R.id.rl_star)
    AutoRelativeLayout rlStar;
    @BindView(R.id.rl_end)
    AutoRelativeLayout rlEnd;
    @BindView(R.id.ll_tiem)
    AutoLinearLayout llTiem;
    @BindView(R.id.toolbar_back)
    AutoRelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_lease_term)
    TextView tvLeaseTerm;
    @BindView(R.id.tv_rent)
    TextView tvRent;
    @BindView(R.id.tv_store)
    TextView tvStore;
    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.tv_week_end)
    TextView tvWeekEnd;
    @BindView(R.id.tv_lunar_day)
    TextView tvLunarDay;
    @BindView(R.id.tv_lunar_day_end)
    TextView tvLunarDayEnd;
    @BindView(R.id.tv_price_asc)
    TextView tvPriceAsc;
    @BindView(R.id.tv_price_desc)
    TextView tvPriceDesc;

    /**
     * Created once in initPaginate. hideLoading and endLoadMore switch its loading footer off, and
     * onDestroy drops it.
     */
    private Paginate mPaginate;
    /**
     * Set by startLoadMore and cleared by endLoadMore, then reported to Paginate through the
     * isLoading callback while a next-page request is in flight.
     */
    private boolean isLoadingMore;
    /**
     * starDate and endDate hold the query period. initPaginate replaces both objects; after that
     * the pickers change them in place with setTime.
     */
    private Date starDate = new Date();
    private Date endDate = new Date();
    private TimePickerView startPicker;
    private TimePickerView endPicker;
    private OptionsPickerView pvOptions;
    /**
     * Taken from the specialPrice intent extra. It chooses the title, is given to the adapter and
     * is sent with each list request.
     */
    private boolean specialPrice;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCarRentalComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .carRentalModule(new CarRentalModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_car_rental;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // A missing extra counts as false, which gives the normal rental list.
        specialPrice = getIntent().getBooleanExtra("specialPrice", false);
        if (!specialPrice) {
            toolbarTitle.setText("租车");
        } else {
            toolbarTitle.setText("优惠车辆");
        }
        mAdapter.setSpecialPrice(specialPrice);

        mSwipeRefreshLayout.setOnRefreshListener(this);
        ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        initPaginate();

        // initPaginate must run first: it sets starDate and endDate to the default period that
        // this first request sends. orderSort and storeId are still "" here, so the list is
        // unsorted and not limited to one store.
        mPresenter.requestCarRental(true, specialPrice, starDate, endDate, orderSort, storeId);

        // Opening a car passes the current store and the period as epoch milliseconds, so the
        // detail screen uses the same query. A car with an empty id only shows a message.
        mAdapter.setOnItemClickListener((view, viewType, data, position) -> {
            CarRentalList carRentalList = data;
            Intent intent = new Intent(this, CarDetailActivity.class);
            if (StringUtils.isEmpty(carRentalList.getId())) {
                showMessage("未查找到改车辆详情");
            } else {
                intent.putExtra("id", carRentalList.getId());
                intent.putExtra("storeId", storeId);
                intent.putExtra("beginTime", starDate.getTime());
                intent.putExtra("endTime", endDate.getTime());
                launchActivity(intent);
            }
        });
        toolbarBack.setOnClickListener(v -> killMyself());
    }

    /**
     * Pull-to-refresh repeats the first-page request with the query unchanged.
     */
    @Override
    public void onRefresh() {

        mPresenter.requestCarRental(true, specialPrice, starDate, endDate, orderSort, storeId);
    }

    @Override
    public void showLoading() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    /**
     * Besides stopping the refresh spinner, this switches off the paging footer.
     */
    @Override
    public void hideLoading() {
        mSwipeRefreshLayout.setRefreshing(false);
        mPaginate.setHasMoreDataToLoad(false);
    }

    @Override
    public void startLoadMore() {
        isLoadingMore = true;
    }

    @Override
    public void endLoadMore() {
        isLoadingMore = false;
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

    /**
     * Empty until a store is chosen. Both setStoreName and the store picker set it, and it is sent
     * with each list request and to the detail screen.
     */
    private String storeId = "";

    /**
     * Called by the presenter. It only stores the name and id and does not reload the list.
     */
    @Override
    public void setStoreName(String storeName, String storeId) {
        tvStore.setText(storeName);
        this.storeId = storeId;

    }

    /**
     * list1 holds city names, and list2 holds that city's store names at the same index.
     * cityStores keeps the parsed objects so the picker's selected indexes can be mapped back to
     * store ids.
     */
    ArrayList<String> list1 = new ArrayList<>();
    ArrayList<ArrayList<String>> list2 = new ArrayList<>();
    List<CityStore> cityStores = new ArrayList<>();

    /**
     * Parses the city and store JSON from the response, rebuilds the two picker lists side by side
     * and shows the store picker. Example: city A with stores a1 and a2, plus city B with store
     * b1, gives list1 [A, B] and list2 [[a1, a2], [b1]].
     */
    @Override
    public void setStore(BaseResponse baseResponse) {
        // Cleared first so that opening the picker again does not append duplicate entries.
        list1.clear();
        list2.clear();
        cityStores = GsonUtil.parseJsonWithGson(baseResponse.getCity_store_select_json(), CityStore.class);
        // fromIterable with a synchronous subscriber runs the whole loop before dispose is
        // reached, so both lists are complete when setPicker is called.
        Observable.fromIterable(cityStores).subscribe(cityStore -> {
            ArrayList<String> strings = new ArrayList<>();
            Observable.fromIterable(cityStore.getChilds()).subscribe(childsBean -> {
                strings.add(childsBean.getValue());
            }).dispose();
            list2.add(strings);
            list1.add(cityStore.getValue());
        }).dispose();
        pvOptions.setPicker(list1, list2);
        pvOptions.show();
    }

    private void initPaginate() {
        // The paginate helper is attached only once; a repeated call skips to rebuilding the dates
        // and pickers.
        if (mPaginate == null) {
            Paginate.Callbacks callbacks = new Paginate.Callbacks() {
                @Override
                public void onLoadMore() {
                    // Only when the presenter's isPaginate allows it does reaching the end of the
                    // list request the next page. The false first argument marks that request as a
                    // continuation, and it keeps the current sort, store and period.
                    if (mPresenter.isPaginate()) {
                        //分页请求带当前排序参数 orderSort
                        mPresenter.requestCarRental(false, specialPrice, starDate, endDate, orderSort, storeId);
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
            // A trigger threshold of 0 asks for more only when the last item is reached.
            mPaginate = Paginate.with(mRecyclerView, callbacks)
                    .setLoadingTriggerThreshold(0)
                    .build();
            mPaginate.setHasMoreDataToLoad(false);
        }

        // Sets the bounds for both pickers: the earliest time is now plus 1 hour and the latest is
        // now plus 60 days. The default end is now plus 2 days and 1 hour. Example: opened at
        // 10:00 on day 1, the default period runs from 11:00 on day 1 to 11:00 on day 3, and the
        // wheels allow times up to 10:00 on day 61.
        Calendar mStartSelectedDate = Calendar.getInstance();
        Calendar mEndSelectedDate = Calendar.getInstance();
        Calendar mEndsetDate = Calendar.getInstance();
        mEndSelectedDate.add(Calendar.DAY_OF_YEAR, 60);
        mStartSelectedDate.add(Calendar.HOUR_OF_DAY, 1);
        mEndsetDate.add(Calendar.DAY_OF_YEAR, 2);
        mEndsetDate.add(Calendar.HOUR_OF_DAY, 1);

        // The default start equals the pickers' lower bound.
        starDate = mStartSelectedDate.getTime();
        endDate = mEndsetDate.getTime();

        tvWeek.setText(DateUtil.getDayToWeek(starDate) + " " + DateUtil.getHourAndMinute(starDate));
        tvLunarDay.setText(DateUtil.getMonthAndDay(starDate));

        tvLunarDayEnd.setText(DateUtil.getMonthAndDay(endDate));
        tvWeekEnd.setText(DateUtil.getDayToWeek(endDate) + " " + DateUtil.getHourAndMinute(endDate));

        // Both labels show the length of the default period.
        tvLeaseTerm.setText("租期" + DateUtil.getDistanceTime(starDate, endDate));
        tvRent.setText("租金按" + DateUtil.getDistanceTime(starDate, endDate) + "计算");
        // On confirm, the start picker copies the chosen time into starDate in place. If
        // compareDate(starDate, endDate) then returns 1, the end and its wheel move to two days
        // after the new start. Example: end at 11:00 on day 3 and new start at 09:00 on day 5 give
        // an end of 09:00 on day 7. The labels then refresh and the first page is requested.
        startPicker = new TimePickerBuilder(this, (date, v) -> {
            tvWeek.setText(DateUtil.getDayToWeek(date) + " " + DateUtil.getHourAndMinute(date));
            tvLunarDay.setText(DateUtil.getMonthAndDay(date));
            starDate.setTime(date.getTime());
            if (DateUtil.compareDate(starDate, endDate) == 1) {
                //开租时间大于街车时间
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                calendar.add(Calendar.DAY_OF_YEAR, 2);
                Date endDatePicker = calendar.getTime();
                // endPicker is assigned after this builder, but this callback runs only when the
                // user confirms a start, by which time initPaginate has finished.
                endPicker.setDate(calendar);
                endDate.setTime(endDatePicker.getTime());
                tvWeekEnd.setText(DateUtil.getDayToWeek(endDatePicker) + " " + DateUtil.getHourAndMinute(endDatePicker));
                tvLunarDayEnd.setText(DateUtil.getMonthAndDay(endDatePicker));
            }
            tvLeaseTerm.setText("租期" + DateUtil.getDistanceTime(starDate, endDate));
            tvRent.setText("租金按" + DateUtil.getDistanceTimeRent(starDate, endDate) + "计算");
            mPresenter.requestCarRental(true, specialPrice, starDate, endDate, orderSort, storeId);
        }).setTimeSelectChangeListener(date -> {
        }).setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确认")//确认按钮文字
                .setTitleText("请选择时间")//标题文字
                .setTitleSize(18)//标题文字大小
                .setRangDate(mStartSelectedDate, mEndSelectedDate)//起始终止年月日设定
                .setDate(mStartSelectedDate)
                .build();

        // If the new end is before the start, the start and its wheel move to end − 2 days, but not
        // before the earliest start the pickers allow.
        endPicker = new TimePickerBuilder(this, (date, v) -> {
            tvWeekEnd.setText(DateUtil.getDayToWeek(date) + " " + DateUtil.getHourAndMinute(date));
            tvLunarDayEnd.setText(DateUtil.getMonthAndDay(date));
            endDate.setTime(date.getTime());

            if (DateUtil.compareDate(starDate, endDate) == 1) {
                //开租时间大于街车时间
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                calendar.add(Calendar.DAY_OF_YEAR, -2);
                // Clamping keeps the moved start inside the wheels' lower bound. Example: with the
                // bound at 11:00 on day 1, a start at 15:00 on day 2 and a new end at 12:00 on day
                // 2, end minus 2 days falls before the bound, so the start becomes 11:00 on day 1.
                if (calendar.before(mStartSelectedDate)) calendar.setTime(mStartSelectedDate.getTime());
                Date starDatePicker = calendar.getTime();
                startPicker.setDate(calendar);
                starDate.setTime(starDatePicker.getTime());
                tvWeek.setText(DateUtil.getDayToWeek(starDatePicker) + " " + DateUtil.getHourAndMinute(starDatePicker));
                tvLunarDay.setText(DateUtil.getMonthAndDay(starDatePicker));
            }
            // This sets the start wheel to the confirmed start and feeds it back through the start
            // picker's listener. The lease labels and the list reload are therefore done there, not
            // in this callback.
            Calendar confirmedStart = Calendar.getInstance();
            confirmedStart.setTime(starDate);
            startPicker.setDate(confirmedStart);
            startPicker.returnData();
        }).setTimeSelectChangeListener(date -> {
        }).setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确认")//确认按钮文字
                .setTitleText("请选择时间")//标题文字
                .setTitleSize(18)//标题文字大小
                .setRangDate(mStartSelectedDate, mEndSelectedDate)//起始终止年月日设定
                .setDate(mEndsetDate)
                .build();


        //条件选择器初始化
        pvOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            if (cityStores.isEmpty()) return;
            // options1 is the city index and option2 the store index within that city. Both match
            // cityStores because setStore built list1 and list2 from it in the same order. The
            // empty check above ignores a confirm made before any stores were loaded.
            storeId = cityStores.get(options1).getChilds().get(option2).getId();
            mPresenter.requestCarRental(true, specialPrice, starDate, endDate, orderSort, storeId);
        })
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确认")//确认按钮文字
                .setTitleText("请选择门店")//标题文字
                .setTitleSize(18)//标题文字大小
                .build();

        // Each time block opens its own picker. The pickers are reused, so their wheels show the
        // last date set on them.
        rlStar.setOnClickListener(v -> {
            startPicker.show();
        });
        rlEnd.setOnClickListener(v -> {
            endPicker.show();
        });
    }

    @Override
    protected void onDestroy() {
        DefaultAdapter.releaseAllHolder(mRecyclerView);//super.onDestroy()之后会unbind,所有view被置为null,所以必须在之前调用
        super.onDestroy();
        // Once the base teardown has run, the activity drops the references it holds.
        this.mRxPermissions = null;
        this.mPaginate = null;
        this.starDate = null;
        this.endDate = null;
        this.pvOptions = null;
        this.list1 = null;
        this.list2 = null;
        this.cityStores = null;
        this.storeId = null;
        this.orderSort = null;
    }

    /**
     * "" means unsorted. Paging requests send the same sort as the first page.
     */
    private String orderSort = "";
    /**
     * asc and desc record which price label is active. Clicking one clears the other's flag, and
     * clicking the active one again turns sorting off.
     */
    boolean desc = false;
    boolean asc = false;

    //价格排序与门店选择
    @OnClick({R.id.tv_price_asc, R.id.tv_price_desc, R.id.tv_store})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // When turned on, this label sends "price_desc", highlights itself and greys the other
            // label. When turned off, it sends "" and only resets its own icon and colour.
            case R.id.tv_price_asc:
                desc = false;
                asc = !asc;
                if (asc) {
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
                    orderSort = "";
                    Drawable ascgao = getResources().getDrawable(R.mipmap.norbtn_zuigao);
                    ascgao.setBounds(0, 0, ascgao.getMinimumWidth(), ascgao.getMinimumHeight());
                    tvPriceAsc.setTextColor(getResources().getColor(R.color.color_A7A7A7));
                    tvPriceAsc.setCompoundDrawables(null, null, ascgao, null);
                }
                // Either way the list reloads from the first page, so the new order, or no order,
                // applies from the top and later pages keep it.
                mPresenter.requestCarRental(true, specialPrice, starDate, endDate, orderSort, storeId);
                break;
            // Mirrors the case above, but sends "price_asc" when turned on.
            case R.id.tv_price_desc:
                asc = false;
                desc = !desc;
                if (desc) {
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
                mPresenter.requestCarRental(true, specialPrice, starDate, endDate, orderSort, storeId);
                break;
            case R.id.tv_store:
                // Asks the presenter for the stores in the current period. The answer arrives in
                // setStore, which fills and shows the picker.
                mPresenter.getStore(starDate, endDate);
                break;
        }
    }
}
