/*
 * Stand-in for AutoLayout's com.zhy.autolayout.AutoLinearLayout (the library is not served with
 * this API). Own code: a plain LinearLayout, so sizes in the layouts are used as written.
 */
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A LinearLayout used by the layouts; it does no screen-size scaling.
 */
public class AutoLinearLayout extends LinearLayout {

    public AutoLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
