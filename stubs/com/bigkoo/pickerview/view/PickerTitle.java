/*
 * Part of the Android-PickerView stand-in (the library is not served with this API). Own code.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The title row of the picker dialogs, with the text and size set on the builder.
 */
final class PickerTitle {

    private PickerTitle() {
    }

    static TextView create(Context context, String text, int textSizeSp) {
        TextView title = new TextView(context);
        title.setText(text);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        title.setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                context.getResources().getDisplayMetrics());
        title.setPadding(padding, padding, padding, padding);
        return title;
    }
}
