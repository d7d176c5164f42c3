/*
 * Shows four pages in a tabbed pager and turns the back key into a double-press exit. The
 * presenter is injected in setupActivityComponent, initView names the layout, and initData builds
 * the pages, the adapter and the custom tab views before binding the tab strip to the pager. A
 * first back press sets isExit and schedules a handler message that clears it after 2000 ms. A
 * second press inside that window calls the presenter's exit.
 */
package com.teldatro.jietucar.mvp.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jietucar.arms.base.BaseActivity;
import com.jietucar.arms.di.component.AppComponent;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.teldatro.jietucar.R;
import com.teldatro.jietucar.di.component.DaggerMainComponent;
import com.teldatro.jietucar.di.module.MainModule;
import com.teldatro.jietucar.mvp.contract.MainContract;
import com.teldatro.jietucar.mvp.presenter.MainPresenter;
import com.teldatro.jietucar.mvp.ui.fragment.HomeFragment;
import com.teldatro.jietucar.mvp.ui.fragment.MyFragment;
import com.teldatro.jietucar.mvp.ui.fragment.NewsFragment;
import com.teldatro.jietucar.mvp.ui.fragment.OrderFragment;
import com.teldatro.jietucar.mvp.ui.widget.CustViewPager;

public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View {
    @BindView(R.id.viewPager)
    CustViewPager viewPager;
    @BindView(R.id.tabLayout)
    SmartTabLayout tabLayout;
    /**
     * True only between a first back press and the delayed handler message that resets it.
     */
    private boolean isExit = false;
    /**
     * Built in initData. Its positions 0 to 3 follow the order in which the pages are added.
     */
    FragmentPagerItemAdapter adapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app component and a MainModule holding this view, then
        // injects this activity's fields, including the mPresenter that exit() uses.
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The order of the add calls fixes page positions 0 to 3, and the switch in initTabLayout
        // maps those positions to icons and labels. A fifth page would reach that switch's default
        // case and throw.
        FragmentPagerItems pages = FragmentPagerItems.with(this)
                .add("home", HomeFragment.class)
                .add("news", NewsFragment.class)
                .add("order", OrderFragment.class)
                .add("my", MyFragment.class)
                .create();
        adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);
        // With a limit equal to the page count (4), every page fragment stays alive when the user
        // switches tabs.
        viewPager.setOffscreenPageLimit(pages.size());
        viewPager.setAdapter(adapter);
        viewPager.setScanScroll(true);
        // The custom tab provider is set before setViewPager, which builds the tab views from the
        // adapter.
        initTabLayout(tabLayout);
        tabLayout.setViewPager(viewPager);
    }

    public void initTabLayout(SmartTabLayout tabLayout) {
        tabLayout.setCustomTabView((container, position, adapter) -> {
            // Inflated without attaching (false) because the view is returned to the tab layout
            // rather than added here.
            View view = LayoutInflater.from(this).inflate(R.layout.menu_main, container, false);
            ImageView ivIcon = view.findViewById(R.id.iv_icon);
            TextView tab_text = view.findViewById(R.id.tv_tab);
            switch (position) {
                case 0:
                    ivIcon.setImageDrawable(getResources().getDrawable(R.drawable.menu_home_selector));
                    tab_text.setText(getString(R.string.home_page));
                    break;
                case 1:
                    ivIcon.setImageDrawable(getResources().getDrawable(R.drawable.menu_news_selector));
                    tab_text.setText(getString(R.string.news));
                    break;
                case 2:
                    ivIcon.setImageDrawable(getResources().getDrawable(R.drawable.menu_order_selector));
                    tab_text.setText(getString(R.string.order));
                    break;
                case 3:
                    ivIcon.setImageDrawable(getResources().getDrawable(R.drawable.menu_my_selector));
                    tab_text.setText(getString(R.string.my));
                    break;
                default:
                    throw new IllegalStateException("Invalid position: " + position);
            }
            return view;
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key never reaches super, so it does not close the screen directly. Each press
        // goes through exit(), and false is returned.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Any message resets isExit. The only message sent to it is the delayed one from exit().
     */
    Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            isExit = false;
        }

    };

    private void exit() {
        if (!isExit) {
            isExit = true;
            showMessage("再按一次退出程序");
            // The what value 0 is not read. The 2000 ms delay is the window for the second press.
            mHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            mPresenter.exit();
        }
    }
}
