/*
 * Shows an agreement page inside a BaseWebView under a toolbar. initData reads an optional title
 * and an agreementId from the launching intent. It wires the toolbar back area to close the
 * activity and loads the page chosen by the id. No component is set up here; onCreate binds the
 * fields with ButterKnife itself.
 */
package com.teldatro.jietucar.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jietucar.arms.base.BaseActivity;
import com.jietucar.arms.di.component.AppComponent;
import com.teldatro.jietucar.R;
import com.teldatro.jietucar.mvp.ui.widget.BaseWebView;
import com.zhy.autolayout.AutoRelativeLayout;

public class WebActivity extends BaseActivity {

    @BindView(R.id.toolbar_back)
    AutoRelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.webview)
    BaseWebView webview;
    /**
     * Nothing is injected for this activity.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_webview; //这个布局必须要
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String title = getIntent().getStringExtra("title");
        // A missing extra defaults to 1, which loads the same page as id 0.
        int agreementId = getIntent().getIntExtra("agreementId", 1);
        // An empty or missing title leaves whatever text the layout gives toolbarTitle.
        if (!TextUtils.isEmpty(title)){
            toolbarTitle.setText(title);
        }

        toolbarBack.setOnClickListener(v->{
            killMyself();

        });
        // Case 0 has no break, so it falls into case 1 and the same address is loaded a second
        // time. Ids outside 0 to 5 load nothing and leave the web view blank.
        switch (agreementId) {
            case 0:
                webview.getWebView().loadUrl("http://www.agreement-host.example/index.php/Weixin/Car/public_showHeTong");
            case 1:
                webview.getWebView().loadUrl("http://www.agreement-host.example/index.php/Weixin/Car/public_showHeTong");

                break;
            case 2:
                webview.getWebView().loadUrl("http://www.agreement-host.example/index.php/Weixin/Car/public_showHeTong/id/2");
                break;
            case 3:
                webview.getWebView().loadUrl("http://www.agreement-host.example/index.php/Weixin/Car/public_showHeTong/id/3");
                break;
            case 4:
                webview.getWebView().loadUrl("http://www.agreement-host.example/index.php/Weixin/Car/public_showHeTong/id/4");
                break;
            case 5:
                webview.getWebView().loadUrl("http://www.agreement-host.example/index.php/Weixin/Car/public_showHeTong/id/5");
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind searches this activity's window for the @BindView ids, so it has to run
        // once the layout is in place; initData uses toolbarTitle, toolbarBack and webview.
        ButterKnife.bind(this);
    }


}
