/*
 * Stand-in for Android-PickerView's com.bigkoo.pickerview.view.OptionsPickerView (the library is
 * not served with this API). Own code, written from the app's callers: one or two list dialogs.
 */
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a row of the first list and, when a second level is set, then a row of that row's second
 * list. The listener gets both positions; options3 is always 0.
 */
public class OptionsPickerView<T> {

    private final PickerOptions mPickerOptions;
    private List<T> mOptions1Items = new ArrayList<>();
    private List<List<T>> mOptions2Items;

    public OptionsPickerView(PickerOptions pickerOptions) {
        this.mPickerOptions = pickerOptions;
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.mOptions1Items = options1Items != null ? options1Items : new ArrayList<>();
        this.mOptions2Items = options2Items;
    }

    public void show() {
        showList(mPickerOptions.textContentTitle, mOptions1Items, options1 -> {
            if (mOptions2Items == null) {
                mPickerOptions.optionsSelectListener.onOptionsSelect(options1, 0, 0, null);
                return;
            }
            // A first-level row without a second list offers nothing to pick.
            List<T> second = options1 < mOptions2Items.size() ? mOptions2Items.get(options1) : null;
            showList(String.valueOf(mOptions1Items.get(options1)), second != null ? second : new ArrayList<>(),
                    options2 -> mPickerOptions.optionsSelectListener.onOptionsSelect(options1, options2, 0, null));
        });
    }

    private interface OnRowPicked {
        void onRowPicked(int position);
    }

    private void showList(String title, List<T> items, OnRowPicked onRowPicked) {
        CharSequence[] rows = new CharSequence[items.size()];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = String.valueOf(items.get(i));
        }
        new AlertDialog.Builder(mPickerOptions.context)
                .setCustomTitle(PickerTitle.create(mPickerOptions.context, title, mPickerOptions.textSizeTitle))
                .setItems(rows, (dialog, which) -> onRowPicked.onRowPicked(which))
                .setNegativeButton(mPickerOptions.textContentCancel, null)
                .show();
    }
}
