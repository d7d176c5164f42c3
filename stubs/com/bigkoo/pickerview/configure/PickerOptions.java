/*
 * Stand-in for Android-PickerView's com.bigkoo.pickerview.configure.PickerOptions (the library is
 * not served with this API). Own code: the settings the builders hand to the picker views.
 */
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Settings collected by a builder.
 */
public class PickerOptions {

    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnTimeSelectChangeListener timeSelectChangeListener;
    public OnOptionsSelectListener optionsSelectListener;

    /**
     * Which of year, month, day, hours, minutes, seconds are picked.
     */
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;

    public String textContentTitle = "";
    public int textSizeTitle = 18;
    public String textContentCancel = "取消";
    public String textContentConfirm = "确认";
}
