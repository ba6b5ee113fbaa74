/*
 * Three NumberPicker wheels sit side by side, each with an equal share of the row, and their
 * selected values are the date that the getters read back. A change on any wheel first recomputes
 * the day wheel's bounds from the picked year and month. It then tells the listener which wheel
 * moved and what the resulting date is. updateDate and both range setters use the same
 * recomputation, so the day never goes past the month's length.
 */
package com.garneren.business.ewallet.city.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Year / month / day wheels, like DatePicker: months are 0-based (0 = January), the day wheel
 * follows the month's length, and the date starts at today. Year and month wheels can be limited
 * to a range. The listener gets every change, and the position (0 year, 1 month, 2 day) of the
 * wheel that moved.
 */
public class DatePickerView extends LinearLayout {

    public interface OnDateChangedListener {
        void onDateChanged(DatePickerView view, int year, int month, int dayOfMonth);

        void onPositionChanged(int position);
    }

    private final NumberPicker yearPicker;
    private final NumberPicker monthPicker;
    private final NumberPicker dayPicker;
    private OnDateChangedListener listener;

    public DatePickerView(Context context) {
        this(context, null);
    }

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        yearPicker = addWheel(context);
        monthPicker = addWheel(context);
        dayPicker = addWheel(context);
        GregorianCalendar today = new GregorianCalendar();
        int year = today.get(Calendar.YEAR);
        // The starting year span is 100 years on either side of the current year, and setYearRange
        // replaces it.
        yearPicker.setMinValue(year - 100);
        yearPicker.setMaxValue(year + 100);
        monthPicker.setMinValue(0);
        monthPicker.setMaxValue(11);
        monthPicker.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                // Wheel value 0 is shown as "1月" and 11 as "12月", while getMonth still returns the
                // 0-based value.
                return (value + 1) + "月";
            }
        });
        // This runs before the wheels' change listener is attached, so setting the starting date
        // notifies nobody.
        updateDate(year, today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        NumberPicker.OnValueChangeListener change = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // The day bounds are refreshed before notifying, so a listener that reads
                // getDayOfMonth already sees the clamped day: moving from 31 March to February
                // 2023 gives day 28.
                updateDays();
                if (listener != null) {
                    // onPositionChanged fires before onDateChanged, and any picker that is neither
                    // the year nor the month wheel counts as position 2.
                    listener.onPositionChanged(picker == yearPicker ? 0 : picker == monthPicker ? 1 : 2);
                    listener.onDateChanged(DatePickerView.this, getYear(), getMonth(), getDayOfMonth());
                }
            }
        };
        yearPicker.setOnValueChangedListener(change);
        monthPicker.setOnValueChangedListener(change);
        dayPicker.setOnValueChangedListener(change);
    }

    private NumberPicker addWheel(Context context) {
        NumberPicker picker = new NumberPicker(context);
        // Focus on the picker's inner text field is blocked, so values change by scrolling and
        // cannot be typed in.
        picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        // A width of 0 with weight 1 gives each of the three wheels an equal third of the row.
        LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        addView(picker, params);
        return picker;
    }

    public void setOnDateChangedListener(OnDateChangedListener listener) {
        this.listener = listener;
    }

    public void setCyclic(boolean cyclic) {
        yearPicker.setWrapSelectorWheel(cyclic);
        monthPicker.setWrapSelectorWheel(cyclic);
        dayPicker.setWrapSelectorWheel(cyclic);
    }

    public void setYearRange(int startYear, int endYear) {
        yearPicker.setMinValue(startYear);
        yearPicker.setMaxValue(endYear);
        // A narrower year range can move the selected year, because NumberPicker clamps its value,
        // and that can change the month's length, so the day bounds are recomputed.
        updateDays();
    }

    /**
     * Months 0-11.
     */
    public void setMonthRange(int startMonth, int endMonth) {
        // Requests outside 0-11 are cut to that range, so (-3, 20) gives the full 0-11.
        monthPicker.setMinValue(Math.max(0, startMonth));
        monthPicker.setMaxValue(Math.min(11, endMonth));
        updateDays();
    }

    /**
     * Values outside a wheel's range are brought into it.
     */
    public void updateDate(int year, int month, int dayOfMonth) {
        yearPicker.setValue(year);
        monthPicker.setValue(month);
        // The day bounds must follow the new year and month before the day is set, or a 31 could
        // be clamped against the previous month's length.
        updateDays();
        dayPicker.setValue(dayOfMonth);
    }

    public int getYear() {
        return yearPicker.getValue();
    }

    public int getMonth() {
        return monthPicker.getValue();
    }

    public int getDayOfMonth() {
        return dayPicker.getValue();
    }

    private void updateDays() {
        // This takes day 1 of the picked year and month and asks for the month's length, for
        // example 29 for February 2024 (month 1) and 28 for February 2023.
        int days = new GregorianCalendar(getYear(), getMonth(), 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        int day = dayPicker.getValue();
        dayPicker.setMinValue(1);
        dayPicker.setMaxValue(days);
        // The previous day is kept inside 1..days, so 31 becomes 30 in a 30-day month and a 0
        // becomes 1.
        dayPicker.setValue(Math.min(Math.max(day, 1), days));
    }
}
