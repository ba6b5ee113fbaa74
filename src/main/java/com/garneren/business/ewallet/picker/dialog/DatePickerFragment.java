/*
 * Shows a bottom-anchored dialog fragment holding a DatePickerView and keeps the date the view
 * reports in pickedYear, pickedMonth and pickedDay. The builder fills the params and stores
 * callbacks as messages in the arguments. setYear, setMonth and setDay give a starting date, which
 * createContentView applies over the view's own date. The close and confirm buttons dismiss the
 * dialog and then notify the OnDateActionListener, which can read the picked date through the
 * getters.
 */
package com.garneren.business.ewallet.picker.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.garneren.business.ewallet.R;
import com.garneren.business.ewallet.screen.dialog.BaseDialogFragment;
import com.garneren.business.ewallet.screen.dialog.DialogDismissCallback;
import com.garneren.business.ewallet.screen.dialog.DialogSimpleCallback;
import com.garneren.business.ewallet.date.model.DatePattern;
import com.garneren.business.ewallet.city.widget.DatePickerView;

public class DatePickerFragment extends BaseDialogFragment {

    private OnDateActionListener listener;

    public void setOnDateActionListener(OnDateActionListener listener) {
        this.listener = listener;
    }

    /**
     * The month is stored one below the caller's value: setMonth subtracts one and getMonth adds
     * it back, so setMonth(3) stores 2, updateDate receives 2 and getMonth returns 3.
     */
    private int pickedYear;
    private int pickedMonth;
    private int pickedDay;

    private int position;

    /**
     * -1 marks a part of the starting date as unset, and createContentView then keeps the view's
     * own value for that part.
     */
    private int year = -1;
    private int month = -1;
    private int day = -1;

    public int getYear() {
        return pickedYear;
    }

    public int getMonth() {
        return pickedMonth + 1;
    }

    public int getDay() {
        return pickedDay;
    }

    public int getPosition() {
        return position;
    }

    public DatePickerFragment setYear(int year) {
        this.year = year;
        return this;
    }

    public DatePickerFragment setMonth(int month) {
        this.month = month - 1;
        return this;
    }

    public DatePickerFragment setDay(int day) {
        this.day = day;
        return this;
    }

    /**
     * Filled by the builder through applyTo; read for the texts, the cyclic flag and the year and
     * month ranges.
     */
    final YearPicker params = new YearPicker();

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart, once the dialog's window exists, to pin it to the bottom at full width.
        Window window = getDialog().getWindow();
        LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = LayoutParams.MATCH_PARENT;
        params.height = LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity(), R.style.Dialog_NoTitle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); //设置无标题
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(createContentView());
        return dialog;
    }

    @SuppressWarnings("unchecked")
    View createContentView() {
        //解析布局
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.ewallet_widget_date_picker_dialog, null);
        final TextView close_tv = (TextView) view.findViewById(R.id.close_tv);
        TextView title_tv = (TextView) view.findViewById(R.id.title_tv);
        TextView confirm_tv = (TextView) view.findViewById(R.id.confirm_tv);

        //设置标题
        if (params.getLabel() != null) {
            confirm_tv.setText(params.getLabel());
        }
        if (params.getTitle() != null) {
            title_tv.setText(params.getTitle());
        }
        if (params.getSubtitle() != null) {
            close_tv.setText(params.getSubtitle());
        }
        DatePickerView datePicker = (DatePickerView) view.findViewById(R.id.date_picker);
        datePicker.setCyclic(params.isCyclic());

        // Starts from the date the view already shows, so any part not given through setYear,
        // setMonth or setDay keeps the view's value.
        pickedYear = datePicker.getYear();
        pickedMonth = datePicker.getMonth();
        pickedDay = datePicker.getDayOfMonth();

        // A zero start or end year skips the year range, and -1 for either month skips the month
        // range, leaving the view's own ranges.
        if (params.getStartYear() != 0 && params.getEndYear() != 0) {
            datePicker.setYearRange(params.getStartYear(), params.getEndYear());
        }

        if (params.getStartMonth() != -1 && params.getEndMonth() != -1) {
            datePicker.setMonthRange(params.getStartMonth(), params.getEndMonth());
        }

        if (year != -1) {
            pickedYear = year;
        }
        // This check is > -1, so setMonth(0), which stores -1, is treated as unset.
        if (month > -1) {
            pickedMonth = month;
        }

        if (day != -1) {
            pickedDay = day;
        }

        // The merged date goes to the view in one call. The listener registered after it keeps the
        // picked fields and position in step with later changes.
        datePicker.updateDate(pickedYear, pickedMonth, pickedDay);
        datePicker.setOnDateChangedListener(new DatePickerView.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePickerView view, int year, int month, int dayOfMonth) {
                pickedYear = year;
                pickedMonth = month;
                pickedDay = dayOfMonth;
            }

            @Override
            public void onPositionChanged(int position) {
                DatePickerFragment.this.position = position;
            }
        });


        close_tv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // dismiss runs before onClose; the picked fields stay readable through the getters
                // afterwards.
                dismiss();
                if (listener != null) listener.onClose();
            }
        });


        confirm_tv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Same order as close: dismiss first, then onConfirm.
                dismiss();
                if (listener != null) listener.onConfirm();
            }
        });


        return view;
    }

    /**
     * Setters write into a YearPicker.Builder and return the builder for chaining.
     */
    public static class DatePickerFragmentBuilder {
        public final YearPicker.Builder params = new YearPicker.Builder();

        public DatePickerFragmentBuilder() {

        }

        public DatePickerFragmentBuilder setPositiveText(CharSequence label) {
            params.label = label;
            return this;
        }

        public DatePickerFragmentBuilder setTitle(CharSequence title) {
            params.title = title;
            return this;
        }

        public DatePickerFragmentBuilder setNegativeText(CharSequence subtitle) {
            params.subtitle = subtitle;
            return this;
        }

        public DatePickerFragmentBuilder setSelector(DatePattern selector) {
            params.selector = selector;
            return this;
        }


        /**
         * Stored as primaryOptions; build wraps it with WHAT_CONFIRM into the onConfirmListener
         * message.
         */
        public DatePickerFragmentBuilder setOnConfirmListener(DialogDismissCallback<DatePickerFragment> listener) {
            params.primaryOptions = listener;
            return this;
        }

        public DatePickerFragmentBuilder setCyclic(boolean cyclic) {
            params.cyclic = cyclic;
            return this;
        }

        public DatePickerFragmentBuilder setStartYear(int startYear) {
            params.startYear = startYear;
            return this;
        }

        public DatePickerFragmentBuilder setEndYear(int endYear) {
            params.endYear = endYear;
            return this;
        }

        public DatePickerFragmentBuilder setOnCloseListener(DialogSimpleCallback<DatePickerFragment> listener) {
            params.primarySelection = listener;
            return this;
        }

        /**
         * Copies the params into the fragment and stores a Message for each callback that is
         * present, under onConfirmListener and onCloseListener. The starting date is not set here;
         * it comes from setYear, setMonth and setDay on the returned fragment.
         */
        public DatePickerFragment build() {
            DatePickerFragment fragment = new DatePickerFragment();
            params.applyTo(fragment.params);


            Bundle bundle = new Bundle();


            if (params.primaryOptions != null) {

                bundle.putParcelable("onConfirmListener", fragment.obtainMessage(WHAT_CONFIRM, params.primaryOptions));
            }


            if (params.primarySelection != null) {

                bundle.putParcelable("onCloseListener", fragment.obtainMessage(WHAT_CLOSE, params.primarySelection));
            }


            fragment.setArguments(bundle);

            return fragment;
        }

        /**
         * Builds the fragment, shows it under the given tag and returns it.
         */
        public DatePickerFragment display(FragmentManager fragmentManager, String tag) {
            DatePickerFragment dialog = build();
            dialog.show(fragmentManager, tag);
            return dialog;
        }
    }


    public interface OnDateActionListener {
        void onClose();

        void onConfirm();
    }
}
