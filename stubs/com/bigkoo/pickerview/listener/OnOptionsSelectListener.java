/*
 * Stand-in for Android-PickerView's com.bigkoo.pickerview.listener.OnOptionsSelectListener (the
 * library is not served with this API). Own code, written from the app's callers.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Called with the picked position of each level; a level that is not used reports 0.
 */
public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int options2, int options3, View v);
}
