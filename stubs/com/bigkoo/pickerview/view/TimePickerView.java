/*
 * Stand-in for Android-PickerView's com.bigkoo.pickerview.view.TimePickerView (the library is not
 * served with this API). Own code, written from the app's callers: the system date dialog, then
 * the time dialog when hours or minutes are picked.
 */
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;
import java.util.Date;

/**
 * A date (and time) picker. The picked date is kept, handed to the listeners, and is where the
 * picker opens next time.
 */
public class TimePickerView {

    private final PickerOptions mPickerOptions;
    /**
     * The current date of the picker: the one set last or picked last.
     */
    private final Calendar mDate;

    public TimePickerView(PickerOptions pickerOptions) {
        this.mPickerOptions = pickerOptions;
        this.mDate = pickerOptions.date != null ? (Calendar) pickerOptions.date.clone() : Calendar.getInstance();
    }

    /**
     * Moves the picker to this date without calling the listeners.
     */
    public void setDate(Calendar date) {
        if (date != null) {
            mDate.setTimeInMillis(date.getTimeInMillis());
        }
    }

    /**
     * Calls the select listener with the picker's current date, as a confirm would.
     */
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(mDate.getTime(), null);
        }
    }

    public void show() {
        DatePickerDialog dialog = new DatePickerDialog(mPickerOptions.context, (view, year, month, dayOfMonth) -> {
            Calendar picked = (Calendar) mDate.clone();
            picked.set(year, month, dayOfMonth);
            if (isTimePicked()) {
                showTime(picked);
            } else {
                select(picked);
            }
        }, mDate.get(Calendar.YEAR), mDate.get(Calendar.MONTH), mDate.get(Calendar.DAY_OF_MONTH));
        if (mPickerOptions.startDate != null) {
            dialog.getDatePicker().setMinDate(mPickerOptions.startDate.getTimeInMillis());
        }
        if (mPickerOptions.endDate != null) {
            dialog.getDatePicker().setMaxDate(mPickerOptions.endDate.getTimeInMillis());
        }
        dialog.setCustomTitle(PickerTitle.create(mPickerOptions.context,
                mPickerOptions.textContentTitle, mPickerOptions.textSizeTitle));
        // The dialog handles its own buttons; only their texts change.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, mPickerOptions.textContentConfirm, dialog);
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, mPickerOptions.textContentCancel, dialog);
        dialog.show();
    }

    private boolean isTimePicked() {
        boolean[] type = mPickerOptions.type;
        return type != null && type.length > 4 && (type[3] || type[4]);
    }

    /**
     * Second step: the 24-hour time dialog. Fields the type leaves out keep the current value.
     */
    private void showTime(Calendar picked) {
        boolean[] type = mPickerOptions.type;
        TimePickerDialog dialog = new TimePickerDialog(mPickerOptions.context, (view, hourOfDay, minute) -> {
            if (type[3]) {
                picked.set(Calendar.HOUR_OF_DAY, hourOfDay);
            }
            if (type[4]) {
                picked.set(Calendar.MINUTE, minute);
            }
            select(picked);
        }, picked.get(Calendar.HOUR_OF_DAY), picked.get(Calendar.MINUTE), true);
        dialog.setCustomTitle(PickerTitle.create(mPickerOptions.context,
                mPickerOptions.textContentTitle, mPickerOptions.textSizeTitle));
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, mPickerOptions.textContentConfirm, dialog);
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, mPickerOptions.textContentCancel, dialog);
        dialog.show();
    }

    /**
     * Keeps the picked date inside the range, stores it and tells the listeners.
     */
    private void select(Calendar picked) {
        if (mPickerOptions.startDate != null && picked.before(mPickerOptions.startDate)) {
            picked.setTimeInMillis(mPickerOptions.startDate.getTimeInMillis());
        }
        if (mPickerOptions.endDate != null && picked.after(mPickerOptions.endDate)) {
            picked.setTimeInMillis(mPickerOptions.endDate.getTimeInMillis());
        }
        mDate.setTimeInMillis(picked.getTimeInMillis());
        Date date = mDate.getTime();
        if (mPickerOptions.timeSelectChangeListener != null) {
            mPickerOptions.timeSelectChangeListener.onTimeSelectChanged(date);
        }
        returnData();
    }
}
