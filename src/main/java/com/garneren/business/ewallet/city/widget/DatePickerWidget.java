/*
 * Two NumberPicker wheels, one for years and one for months, share the row equally, and each
 * number is shown with a unit suffix. Until setDateRange is called, the month wheel spans 1-12 and
 * never changes with the year. After that, every year change recomputes the month wheel's bounds
 * from the six stored limits and keeps the selected month if it still fits; the change can come
 * from the user, setYearRange or setCurrentYear. Call setCurrentMonth after setCurrentYear,
 * because setting the year can clamp the month.
 */
package com.garneren.business.ewallet.city.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

/**
 * Year / month wheels with months 1-12. setDateRange gives the month span of each year: the first
 * year from its start month, the last year up to its end month, the years between a full span; the
 * month wheel follows the year picked.
 */
public class DatePickerWidget extends LinearLayout {

    private final NumberPicker yearPicker;
    private final NumberPicker monthPicker;

    private int minYear;
    /**
     * These defaults match the unbounded 1-12 month wheel and only take effect once rangeSet is
     * true.
     */
    private int minYearStartMonth = 1;
    private int fullYearStartMonth = 1;
    private int fullYearEndMonth = 12;
    private int maxYear;
    private int maxYearEndMonth = 12;
    /**
     * This stays false until setDateRange runs, and applyMonthSpan returns at once while it is
     * false.
     */
    private boolean rangeSet;

    public DatePickerWidget(Context context) {
        this(context, null);
    }

    public DatePickerWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        yearPicker = addWheel(context, "年");
        monthPicker = addWheel(context, "月");
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        yearPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Only the year wheel has a listener, so changing the month never affects the
                // year.
                applyMonthSpan();
            }
        });
    }

    private NumberPicker addWheel(Context context, final String unit) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        picker.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                // The unit is appended to the number, so 2024 with "年" shows as "2024年", while the
                // getters still return the plain number.
                return value + unit;
            }
        });
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    /**
     * minYear runs from minYearStartMonth, maxYear up to maxYearEndMonth, other years from
     * fullYearStartMonth to fullYearEndMonth (one year only: minYearStartMonth to maxYearEndMonth).
     */
    public void setDateRange(int minYear, int minYearStartMonth, int fullYearEndMonth, int maxYear,
                             int fullYearStartMonth, int maxYearEndMonth) {
        this.minYear = minYear;
        this.minYearStartMonth = minYearStartMonth;
        this.fullYearEndMonth = fullYearEndMonth;
        this.maxYear = maxYear;
        this.fullYearStartMonth = fullYearStartMonth;
        this.maxYearEndMonth = maxYearEndMonth;
        this.rangeSet = true;
        // All limits are stored before setYearRange runs, because its applyMonthSpan reads them.
        setYearRange(minYear, maxYear);
    }

    public void setYearRange(int startYear, int endYear) {
        yearPicker.setMinValue(startYear);
        yearPicker.setMaxValue(endYear);
        applyMonthSpan();
    }

    public void setMonthRange(int startMonth, int endMonth) {
        // Limits beyond 1-12 are cut to that range.
        monthPicker.setMinValue(Math.max(1, startMonth));
        monthPicker.setMaxValue(Math.min(12, endMonth));
    }

    public void setCurrentYear(int year) {
        yearPicker.setValue(year);
        applyMonthSpan();
    }

    public void setCurrentMonth(int month) {
        monthPicker.setValue(month);
    }

    public int getCurrentYear() {
        return yearPicker.getValue();
    }

    public int getCurrentMonth() {
        return monthPicker.getValue();
    }

    public void setCircle(boolean circle) {
        yearPicker.setWrapSelectorWheel(circle);
        monthPicker.setWrapSelectorWheel(circle);
    }

    private void applyMonthSpan() {
        if (!rangeSet) {
            return;
        }
        int year = yearPicker.getValue();
        // The <= and >= comparisons give years outside the range the edge spans. When minYear
        // equals maxYear both edges apply. With a range from 2020/3 to 2022/10 and a full span of
        // 1-12, year 2021 gives 1-12 and 2022 gives 1-10.
        int start = year <= minYear ? minYearStartMonth : fullYearStartMonth;
        int end = year >= maxYear ? maxYearEndMonth : fullYearEndMonth;
        int month = monthPicker.getValue();
        setMonthRange(start, end);
        // The month read before the range change is set again, and NumberPicker clamps it into the
        // new bounds, so 11 in 2022 from the example above becomes 10.
        monthPicker.setValue(month);
    }
}
