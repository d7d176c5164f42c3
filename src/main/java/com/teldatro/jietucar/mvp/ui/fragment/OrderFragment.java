/*
 * Hosts two pages, car rental orders and hotel orders, in a CustViewPager driven by a
 * SmartTabLayout whose tabs come from a custom layout. initData builds the page list, attaches the
 * adapter to the pager and installs the tab view factory. After that it links the tab strip to the
 * pager. The tab factory maps pager positions to fixed titles, so pages and tab cases have to stay
 * in step.
 */
package com.teldatro.jietucar.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.jietucar.arms.base.BaseFragment;
import com.jietucar.arms.di.component.AppComponent;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.teldatro.jietucar.R;
import com.teldatro.jietucar.di.component.DaggerOrderComponent;
import com.teldatro.jietucar.di.module.OrderModule;
import com.teldatro.jietucar.mvp.contract.OrderContract;
import com.teldatro.jietucar.mvp.presenter.OrderPresenter;
import com.teldatro.jietucar.mvp.ui.widget.CustViewPager;

public class OrderFragment extends BaseFragment<OrderPresenter> implements OrderContract.View       {
    @BindView(R.id.tabLayout)
    SmartTabLayout tabLayout;
    @BindView(R.id.viewPager)
    CustViewPager viewPager;

    /**
     * Takes no arguments and sets no Bundle; it is the same as calling the constructor.
     */
    public static OrderFragment newInstance() {
        OrderFragment fragment = new OrderFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerOrderComponent.builder()
                .appComponent(appComponent)
                .orderModule(new OrderModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_order, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {


        // The titles given here are not what the tabs display; setup supplies the visible text by
        // position.
        FragmentPagerItems pages = FragmentPagerItems.with(getActivity())
                .add("carRentalOrder",  CarRentalOrderFragment.class)
                .add("hotelOrder",  HotelOrderFragment.class)
                .create();
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(
                getChildFragmentManager(), pages);

        // With the limit equal to the page count (2), both child fragments stay alive when the
        // user switches tabs.
        viewPager.setOffscreenPageLimit(pages.size());
        viewPager.setAdapter(adapter);
        viewPager.setScanScroll(false);

        // The custom tab factory must be in place before setViewPager, because SmartTabLayout
        // builds its tab views when the pager is attached.
        setup(tabLayout);
        tabLayout.setViewPager(viewPager);

    }

    @Override
    public void setData(Object data) {

    }

    /**
     * The factory inflates menu_order for each tab and picks its title from the position;
     * positions 0 and 1 match the two pages added in initData.
     */
    public void setup(SmartTabLayout layout) {
        layout.setCustomTabView((container, position, adapter) -> {

            LayoutInflater inflater = LayoutInflater.from(getActivity());
            View view = inflater.inflate(R.layout.menu_order, container, false);
            final TextView title = view.findViewById(R.id.title);

            switch (position) {
                case 0:
                    title.setText(getString(R.string.car_rental_order));
                    title.setTextColor(getResources().getColor(R.color.color_2B2B2B));
                    break;
                case 1:
                    title.setText(getString(R.string.hotel_order));
                    title.setTextColor(getResources().getColor(R.color.color_2B2B2B));
                    break;
                default:
                    // A third page added in initData without a matching case here would make tab
                    // creation throw.
                    throw new IllegalStateException("Invalid position: " + position);
            }
            return view;
        });
    }
}
