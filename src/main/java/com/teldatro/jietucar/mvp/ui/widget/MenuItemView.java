package com.teldatro.jietucar.mvp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldatro.jietucar.R;

/**
 * Clickable menu row: an icon, a title and an arrow. The icon and title come from the standard
 * android:src and android:text attributes in the layout; a row without android:src shows no icon.
 */
public class MenuItemView extends LinearLayout {
    /**
     * obtainStyledAttributes needs the ids in ascending order: src (0x01010119) before text
     * (0x0101014f).
     */
    private static final int[] ATTRS = {android.R.attr.src, android.R.attr.text};

    public MenuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setClickable(true);
        setGravity(Gravity.CENTER_VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_menu_item, this, true);
        ImageView ivIcon = findViewById(R.id.iv_menu_icon);
        TextView tvTitle = findViewById(R.id.tv_menu_title);

        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        Drawable icon = a.getDrawable(0);
        CharSequence title = a.getText(1);
        a.recycle();

        if (icon != null) {
            ivIcon.setImageDrawable(icon);
        } else {
            ivIcon.setVisibility(View.GONE);
        }
        tvTitle.setText(title);
    }
}
