/*
 * Stand-in for AutoLayout's com.zhy.autolayout.AutoRelativeLayout (the library is not served with
 * this API). Own code: a plain RelativeLayout, so sizes in the layouts are used as written.
 */
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout used by the layouts; it does no screen-size scaling.
 */
public class AutoRelativeLayout extends RelativeLayout {

    public AutoRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
