/*
 * Shows a bottom-anchored dialog holding a three-level CityPicker fed from nested lists, and
 * records the three indices the picker reports. The nested builder collects texts, lists, starting
 * indices and callbacks. Its build copies them into the fragment's params and index fields and
 * packs each callback as a Message in the arguments Bundle. createContentView, called from
 * onCreateDialog, applies the params to the inflated layout and wires the close and confirm
 * buttons to send those messages. getYear, getMonth and getDay return the last indices the picker
 * reported, or the starting ones if nothing changed.
 */
package com.garneren.business.ewallet.picker.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Message;
import android.os.Parcelable;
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
import com.garneren.business.ewallet.city.widget.CityPicker;

import java.util.List;

public class CityPickerDialog<T> extends BaseDialogFragment {

    /**
     * Filled by the builder through applyTo before the fragment is shown; createContentView reads
     * the texts, lists, labels and cyclic flag from it.
     */
    final YearPicker params = new YearPicker();

    /**
     * year, month and day are passed to setSelectedIndex as the picker's three positions; build
     * seeds them, createContentView may replace year, and the picker's listener overwrites all
     * three.
     */
    private int year;
    private int month;
    private int day;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    private List<T> items;
    private List<List<T>> secondItems;
    private List<List<List<T>>> thirdItems;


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
        // This is done in onStart because the dialog's window exists only after onCreateDialog has
        // returned; the attributes pin the window to the bottom edge at full width, with height
        // wrapping its content.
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
                .inflate(R.layout.ewallet_widget_city_picker_dialog, null);
        // The builder's label is shown on confirm_tv and its subtitle on close_tv. Each text is
        // applied only when it is non-null, otherwise the layout text stays.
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
        CityPicker cityPicker = (CityPicker) view.findViewById(R.id.city_picker);
        //设置初始选中的item 位置，如果根据 params的参数来决定则为 currentPosition 否则根据传入的year month day 计算
        if (params.getLabels() != null) {
            // A non-empty labels array replaces the first index with currentPosition; for example
            // setStringItems(new String[]{"a","b","c"}, 2) makes year 2 whatever setInitialDate
            // gave.
            if (params.getLabels().length > 0) {
                year = params.getCurrentPosition();
            }
        }
        // The data is loaded before the indices are applied, so each index points into the lists
        // just passed.
        cityPicker.setCircle(params.isCyclic());
        cityPicker.setData(params.getItems(), params.getItemGroups(), params.getNestedItems());
        cityPicker.setSelectedIndex(year, month, day);

        // Keeps the fragment's fields in step with the picker, so the getters return the latest
        // choice when a button message is handled.
        cityPicker.setOnCitySelectedListener(new CityPicker.OnCitySelectedListener() {
            @Override
            public void onCitySelected(int year, int month, int day) {
                CityPickerDialog.this.year = year;
                CityPickerDialog.this.month = month;
                CityPickerDialog.this.day = day;
            }
        });


        final Bundle arguments = getArguments();
        close_tv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // If the arguments hold a Message under onCloseListener, a copy from
                // Message.obtain is sent to its target. The stored message stays untouched, so a
                // later click can send it again. The dialog is dismissed here only when no such
                // message exists.
                boolean consume = false;

                if (arguments != null) {
                    Parcelable listener = arguments.getParcelable("onCloseListener");

                    if (listener != null && listener instanceof Message) {
                        Message msg = Message.obtain((Message) listener);
                        msg.sendToTarget();
                        consume = true;
                    }
                }
                if (!consume) {
                    dismiss();
                }
            }
        });


        // Same pattern as the close button, using the onConfirmListener message.
        confirm_tv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                boolean consume = false;

                if (arguments != null) {
                    Parcelable listener = arguments.getParcelable("onConfirmListener");

                    if (listener != null && listener instanceof Message) {

                        Message msg = Message.obtain((Message) listener);

                        msg.sendToTarget();

                        consume = true;
                    }
                }

                if (!consume) {
                    dismiss();
                }

            }
        });


        return view;
    }

    public void setOnCityChangedListener(OnCityChangedListener onCityChangedListener) {

    }

    /**
     * 回调
     */
    public interface OnCityChangedListener {
        void onCityChanged(int year, int month, int day);
    }


    /**
     * Setters write into a YearPicker.Builder and return the builder for chaining; nothing reaches
     * a fragment until build.
     */
    public static class CityPickerDialogBuilder<T> {
        public final YearPicker.Builder params = new YearPicker.Builder();

        public CityPickerDialogBuilder() {

        }

        public CityPickerDialogBuilder setPositiveText(CharSequence label) {
            params.label = label;
            return this;
        }

        public CityPickerDialogBuilder setTitle(CharSequence title) {
            params.title = title;
            return this;
        }

        public CityPickerDialogBuilder setNegativeText(CharSequence subtitle) {
            params.subtitle = subtitle;
            return this;
        }

        /**
         * Each list's nesting depth matches its picker level: items is flat, secondItems is one
         * level deeper and thirdItems two.
         */
        public CityPickerDialogBuilder setItems(List<T> items, List<List<T>> secondItems, List<List<List<T>>> thirdItems) {
            params.items = items;
            params.itemGroups = secondItems;
            params.nestedItems = thirdItems;
            return this;
        }

        //设置默认选中的年月日
        public CityPickerDialogBuilder setInitialDate(int year, int month, int day) {
            // The three starting indices are kept in visibleCount, offset and maxWidth; build
            // reads them back into year, month and day.
            params.visibleCount = year;
            params.offset = month;
            params.maxWidth = day;
            return this;
        }

        /**
         * Also sets the list flag; a non-empty array makes createContentView use currentPosition
         * as the first index.
         */
        public CityPickerDialogBuilder setStringItems(String[] items, int currentPosition) {
            params.labels = items;
            params.currentPosition = currentPosition;
            params.list = true;
            return this;
        }

        public CityPickerDialogBuilder setOnConfirmListener(DialogDismissCallback<CityPickerDialog> listener) {
            // Stored as tertiaryOptions, which build turns into the onConfirmListener message;
            // setOnCloseListener does the same through tertiarySelection.
            params.tertiaryOptions = listener;
            return this;
        }


        public CityPickerDialogBuilder setCyclic(boolean cyclic) {
            params.cyclic = cyclic;
            return this;
        }

        public CityPickerDialogBuilder setOnCloseListener(DialogSimpleCallback<CityPickerDialog> listener) {
            params.tertiarySelection = listener;
            return this;
        }

        public CityPickerDialog build() {
            // A raw CityPickerDialog is created, so the builder's T does not carry over to the
            // fragment.
            CityPickerDialog fragment = new CityPickerDialog();
            params.applyTo(fragment.params);


            fragment.year = params.visibleCount;
            fragment.month = params.offset;
            fragment.day = params.maxWidth;


            Bundle bundle = new Bundle();


            // Each callback becomes a Message from the fragment's obtainMessage, tagged
            // WHAT_CONFIRM or WHAT_CLOSE. An absent callback leaves its key out, and that button
            // falls back to a plain dismiss.
            if (params.tertiaryOptions != null) {

                bundle.putParcelable("onConfirmListener", fragment.obtainMessage(WHAT_CONFIRM, params.tertiaryOptions));
            }


            if (params.tertiarySelection != null) {

                bundle.putParcelable("onCloseListener", fragment.obtainMessage(WHAT_CLOSE, params.tertiarySelection));
            }


            // The Bundle is set even when empty, so the click handlers always find non-null
            // arguments.
            fragment.setArguments(bundle);

            return fragment;
        }

        /**
         * Builds and shows in one step, returning the fragment so the caller can read its getters
         * later.
         */
        public CityPickerDialog show(FragmentManager fragmentManager, String tag) {
            CityPickerDialog dialog = build();
            dialog.show(fragmentManager, tag);
            return dialog;
        }
    }
}
