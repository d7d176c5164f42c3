/*
 * Stand-in for Android-PickerView's com.bigkoo.pickerview.listener.OnTimeSelectChangeListener (the
 * library is not served with this API). Own code, written from the app's callers.
 */
package com.bigkoo.pickerview.listener;

import java.util.Date;

/**
 * Called when the picked date changes, before the select listener.
 */
public interface OnTimeSelectChangeListener {

    void onTimeSelectChanged(Date date);
}
