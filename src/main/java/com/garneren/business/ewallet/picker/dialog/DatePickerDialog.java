/*
 * Plain Dialog that shows a year-and-month DatePickerWidget at the bottom of the screen, with its
 * ranges built from the current calendar in the constructor. Button clicks notify an optional
 * OnDatePickerActionListener and then always dismiss. setSelectedDate moves the picker only to a
 * year and month not later than the current ones.
 */
package com.garneren.business.ewallet.picker.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garneren.business.ewallet.R;
import com.garneren.business.ewallet.business.helper.DateUtils2;
import com.garneren.business.ewallet.city.widget.DatePickerWidget;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class DatePickerDialog extends Dialog implements View.OnClickListener {

    private final View rootView;
    private TextView closeView;
    private TextView titleView;
    private DatePickerWidget datePicker;
    private TextView confirmView;

    private OnDatePickerActionListener listener;

    private void bindViews() {
        closeView = (TextView) rootView.findViewById(R.id.close_tv);
        titleView = (TextView) rootView.findViewById(R.id.title_tv);
        confirmView = (TextView) rootView.findViewById(R.id.confirm_tv);
        datePicker = (DatePickerWidget) rootView.findViewById(R.id.date_picker);
    }

    public DatePickerDialog(@NonNull Context context, String title) {
        super(context, R.style.Dialog_NoTitle);
        GregorianCalendar calendar = new GregorianCalendar();
        rootView = View.inflate(context, R.layout.ewallet_pay_date_picker_dialog, null);
        setContentView(rootView);
        bindViews();
        titleView.setText(title);

        LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = LayoutParams.MATCH_PARENT;
        params.height = LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);

        // Calendar months are zero-based, hence the +1. When the current year is later than 2019,
        // startMonth widens to 1 and endMonth to 12. Otherwise startMonth stays 6 and endMonth
        // equals the current month.
        int startMonth = 6;
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH) + 1;
        int endMonth = currentMonth;
        if (currentYear > 2019) {
            startMonth = 1;
            endMonth = 12;

        }
        datePicker.setDateRange(2019, 6, endMonth, currentYear, startMonth, currentMonth);

        // Years run from 2019 to the current year and months from startMonth to the current month;
        // the current year and month are then selected.
        setYearRange(2019, currentYear);
        setMonthRange(startMonth, currentMonth);

        datePicker.setCurrentMonth(currentMonth);
        datePicker.setCurrentYear(currentYear);

        closeView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
        datePicker.setCircle(false);
    }

    public void setMonthRange(int startMonth, int endMonth) {
        datePicker.setMonthRange(startMonth, endMonth);
    }

    public void setYearRange(int startYear, int endYear) {
        datePicker.setYearRange(startYear, endYear);
    }


    @Override
    public void onClick(View v) {
        // Close calls cancel, and confirm reports the picker's year and month with the day fixed
        // at 1; the dialog is dismissed whether or not a listener is set.
        if (listener != null) {
            if (v == closeView) {
                listener.cancel();
            } else if (v == confirmView) {
                listener.onDateSelected(datePicker.getCurrentYear(), datePicker.getCurrentMonth(), 1);
            }
        }
        dismiss();
    }


    public void setListener(OnDatePickerActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        // onShow runs before the window appears.
        if (listener != null) {
            listener.onShow();
        }
        super.show();
    }

    public void setSelectedDate(int year, int month) {
        // Ignores years before 1900, years after the current one, and months after the current
        // month within the current year, leaving the picker unchanged. The current year and month
        // come from DateUtils2.currentYearMonth as elements 0 and 1.
        if (year < 1900) {
            return;
        }
        int[] dates = DateUtils2.currentYearMonth();
        int currentYear = dates[0];
        int currentMonth = dates[1];
        if (year > currentYear) {
            return;
        }
        if (year == currentYear && month > currentMonth) {
            return;
        }

        datePicker.setCurrentYear(year);
        datePicker.setCurrentMonth(month);
    }

    public interface OnDatePickerActionListener {
        void onShow();

        void cancel();

        void onDateSelected(int year, int month, int day);
    }
}
