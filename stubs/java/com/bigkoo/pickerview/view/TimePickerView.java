// Stand-in for the unserved Android-PickerView library: year, month and day columns within a date range, written from its callers.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Takes its settings through this constructor and shows year, month and day as NumberPicker
 * columns, where the library builds the picker with TimePickerBuilder and its own wheel views.
 */
public class TimePickerView extends BasePickerView {
    private final OnTimeSelectListener mListener;
    private final Calendar mStart = Calendar.getInstance();
    private final Calendar mEnd = Calendar.getInstance();
    private final NumberPicker mYear;
    private final NumberPicker mMonth;
    private final NumberPicker mDay;

    public TimePickerView(Context context, String title, String cancelText, String submitText,
                          OnTimeSelectListener listener, Calendar start, Calendar end) {
        super(context, title, cancelText, submitText);
        mListener = listener;
        if (start != null) {
            mStart.setTimeInMillis(start.getTimeInMillis());
        } else {
            mStart.set(1900, Calendar.JANUARY, 1);
        }
        if (end != null) {
            mEnd.setTimeInMillis(end.getTimeInMillis());
        } else {
            mEnd.set(2100, Calendar.DECEMBER, 31);
        }
        mYear = addColumn();
        mMonth = addColumn();
        mDay = addColumn();
        NumberPicker.OnValueChangeListener relink = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                setDate(selected());
            }
        };
        mYear.setOnValueChangedListener(relink);
        mMonth.setOnValueChangedListener(relink);
        mDay.setOnValueChangedListener(relink);
    }

    // Selects date (kept within the range) and narrows the month and day columns to the range.
    public void setDate(Calendar date) {
        Calendar c = (Calendar) date.clone();
        if (c.before(mStart)) {
            c.setTimeInMillis(mStart.getTimeInMillis());
        } else if (c.after(mEnd)) {
            c.setTimeInMillis(mEnd.getTimeInMillis());
        }
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        boolean startYear = year == mStart.get(Calendar.YEAR);
        boolean endYear = year == mEnd.get(Calendar.YEAR);
        boolean startMonth = startYear && month == mStart.get(Calendar.MONTH);
        boolean endMonth = endYear && month == mEnd.get(Calendar.MONTH);
        set(mYear, mStart.get(Calendar.YEAR), mEnd.get(Calendar.YEAR), year);
        set(mMonth, startYear ? mStart.get(Calendar.MONTH) + 1 : 1, endYear ? mEnd.get(Calendar.MONTH) + 1 : 12, month + 1);
        set(mDay, startMonth ? mStart.get(Calendar.DAY_OF_MONTH) : 1,
                endMonth ? mEnd.get(Calendar.DAY_OF_MONTH) : c.getActualMaximum(Calendar.DAY_OF_MONTH), c.get(Calendar.DAY_OF_MONTH));
    }

    private static void set(NumberPicker picker, int min, int max, int value) {
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setWrapSelectorWheel(false);
        picker.setValue(value);
    }

    // The columns' date; a day beyond the chosen month's length becomes its last day.
    private Calendar selected() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(mYear.getValue(), mMonth.getValue() - 1, 1);
        c.set(Calendar.DAY_OF_MONTH, Math.min(mDay.getValue(), c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return c;
    }

    /**
     * Calls the listener without the library's null check, and passes btnSubmit where the library
     * passes the view given to show().
     */
    @Override
    public void returnData() {
        mListener.onTimeSelect(selected().getTime(), btnSubmit);
        dismiss();
    }
}
