/*
 * Binds LllegalActivity's refresh layout, list and placeholder views to its fields by id. Binding
 * fails if a required view is missing or has the wrong type. The one-argument constructor searches
 * from the window's decor view. unbind clears all five fields; no listeners are set, so it has
 * nothing to detach.
 */
package com.teldatro.jietucar.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldatro.jietucar.R;

public class LllegalActivity_ViewBinding implements Unbinder {
  private LllegalActivity target;

  @UiThread
  public LllegalActivity_ViewBinding(LllegalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LllegalActivity_ViewBinding(LllegalActivity target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rvLllega = Utils.findRequiredViewAsType(source, R.id.rv_lllega, "field 'rvLllega'", RecyclerView.class);
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    target.rlDefaultPage = Utils.findRequiredViewAsType(source, R.id.rl_default_page, "field 'rlDefaultPage'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LllegalActivity target = this.target;
    // The saved target is the only record that binding is live. Clearing it before the fields
    // makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.rvLllega = null;
    target.ivDefault = null;
    target.tvDefault = null;
    target.rlDefaultPage = null;
  }
}
