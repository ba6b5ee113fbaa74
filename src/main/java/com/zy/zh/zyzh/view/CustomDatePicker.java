/*
 * Keeps one Calendar, mSelected, as the picked time and rebuilds the wheels from it. show clamps
 * the start date into the range and refreshes every wheel. A wheel move writes its value into
 * mSelected through onWheelSelected and refreshes only the wheels below it. Each wheel lists
 * values from a minimum to a maximum that follow the range only where the fields above match the
 * range's start or end, and mFirst turns a wheel index back into a value. Hidden wheels are still
 * filled and tracked; only onClick zeroes the parts they hold.
 */
package com.zy.zh.zyzh.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.DateFormatUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 日期选择器: a dialog at the bottom with wheels for year, month and day, plus hour and minute
 * when setCanShowPreciseTime(true), or only year and month when setCanShowPreciseTime2(false).
 * Only times from beginTimestamp to endTimestamp can be picked; with begin not before end the
 * picker can't show. "确定" hands the picked time (millis; the parts not shown are 0) to the
 * callback.
 */
public class CustomDatePicker implements View.OnClickListener {

    public interface Callback {
        void onTimeSelected(long timestamp);
    }

    /**
     * Wheel positions in mWheels and mFirst; each also indexes UNITS and FIELDS, so the three
     * arrays must stay in the same order.
     */
    private static final int YEAR = 0, MONTH = 1, DAY = 2, HOUR = 3, MINUTE = 4;
    private static final String[] UNITS = {"年", "月", "日", "时", "分"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE};

    private final Context mContext;
    private final Callback mCallback;
    private final Calendar mBegin = Calendar.getInstance();
    private final Calendar mEnd = Calendar.getInstance();
    private final Calendar mSelected = Calendar.getInstance();
    private final boolean mCanDialogShow;
    private final WheelView[] mWheels = new WheelView[5];
    /**
     * Smallest value each wheel lists, in shown units (months 1 to 12), so item index i stands for
     * mFirst[field] + i; refresh sets it.
     */
    private final int[] mFirst = new int[5];
    private Dialog mPickerDialog;
    private TextView mTitle;
    private boolean mCanShowPreciseTime = true;
    /**
     * False after setCanShowPreciseTime2(false); confirm then sets the day to 1.
     */
    private boolean mShowDay = true;

    public CustomDatePicker(Context context, Callback callback, long beginTimestamp, long endTimestamp) {
        mContext = context;
        mCallback = callback;
        mBegin.setTimeInMillis(beginTimestamp);
        mEnd.setTimeInMillis(endTimestamp);
        mCanDialogShow = beginTimestamp < endTimestamp;
        // The views are built here, so the setters below work straight after construction.
        initView();
    }

    private void initView() {
        mPickerDialog = new Dialog(mContext, R.style.date_picker_dialog);
        mPickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(mContext);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        // Both buttons get zero width and weight 1, so they split the space the title leaves and
        // keep the title centred.
        bar.addView(button("取消", R.id.tv_cancel), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        mTitle = new TextView(mContext);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mTitle.setTextColor(Color.BLACK);
        bar.addView(mTitle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        bar.addView(button("确定", R.id.tv_confirm), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(mContext);
        for (int i = 0; i < mWheels.length; i++) {
            final int field = i;
            WheelView wheel = new WheelView(mContext);
            // Offset 2 matches five visible rows, since setVisibleItems uses count / 2.
            wheel.setOffset(2);
            wheel.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
                @Override
                public void onSelected(int selectedIndex, String item) {
                    // The listener's index counts the offset rows too; taking the offset off gives
                    // the position in the list that refresh gave the wheel.
                    onWheelSelected(field, selectedIndex - mWheels[field].getOffset());
                }
            });
            mWheels[i] = wheel;
            wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(wheels);
        mPickerDialog.setContentView(root);
        Window window = mPickerDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }

    private TextView button(String text, int id) {
        TextView tv = new TextView(mContext);
        tv.setId(id);
        tv.setText(text);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // Cancel sits at the left edge and confirm at the right, as each fills half of the spare
        // bar width.
        tv.setGravity(id == R.id.tv_cancel ? Gravity.START : Gravity.END);
        // 14 dp in pixels: at a density of 3 the padding is 42 px.
        int padding = (int) (14 * mContext.getResources().getDisplayMetrics().density);
        tv.setPadding(padding, padding, padding, padding);
        tv.setOnClickListener(this);
        return tv;
    }

    /**
     * Title between the buttons (CommomPickerMoreDalog's).
     */
    void setTitle(String title) {
        mTitle.setText(title);
    }

    /**
     * Rows each wheel shows (odd; five unless set).
     */
    void setVisibleItems(int count) {
        for (final WheelView wheel : mWheels) {
            // count / 2 rows on each side of the middle one: 5 gives 2, 7 gives 3, and 1 or less
            // still gives 1.
            wheel.setOffset(Math.max(1, count / 2));
        }
    }

    public void setCancelable(boolean cancelable) {
        mPickerDialog.setCancelable(cancelable);
    }

    /**
     * true: hour and minute wheels too.
     */
    public void setCanShowPreciseTime(boolean canShowPreciseTime) {
        mCanShowPreciseTime = canShowPreciseTime;
        mWheels[HOUR].setVisibility(canShowPreciseTime ? View.VISIBLE : View.GONE);
        mWheels[MINUTE].setVisibility(canShowPreciseTime ? View.VISIBLE : View.GONE);
    }

    /**
     * false: year and month only (no day, hour or minute).
     */
    public void setCanShowPreciseTime2(boolean showDay) {
        mShowDay = showDay;
        mWheels[DAY].setVisibility(showDay ? View.VISIBLE : View.GONE);
        // Year-and-month mode also hides hour and minute, so confirm zeroes those as well.
        setCanShowPreciseTime(false);
    }

    /**
     * The wheels here stop at the ends of the range; they never loop round.
     */
    public void setScrollLoop(boolean canLoop) {
    }

    /**
     * Whether the dialog slides in and out.
     */
    public void setCanShowAnim(boolean canShowAnim) {
        Window window = mPickerDialog.getWindow();
        if (window != null) {
            // 0 means no window animation.
            window.setWindowAnimations(canShowAnim ? R.style.pay_pwd_pop_ainm : 0);
        }
    }

    /**
     * Opens the picker on dateStr ("yyyy-MM-dd" or "yyyy-MM-dd HH:mm"), moved into the range.
     */
    public void show(String dateStr) {
        if (!mCanDialogShow || mPickerDialog == null) {
            return;
        }
        // The second argument is true only for strings longer than ten characters: "yyyy-MM-dd"
        // (exactly ten) gives false, "yyyy-MM-dd HH:mm" gives true.
        long time = DateFormatUtils.str2Long(dateStr, dateStr != null && dateStr.length() > 10);
        // Zero or less is taken as an unparsable date, and the picker opens on the range start.
        if (time <= 0) {
            time = mBegin.getTimeInMillis();
        }
        // Clamp into [begin, end]: with the range 2020-01-01 to 2030-12-31, a date in 2035 opens
        // on 2030-12-31.
        time = Math.max(mBegin.getTimeInMillis(), Math.min(mEnd.getTimeInMillis(), time));
        mSelected.setTimeInMillis(time);
        // No wheel holds seconds or milliseconds, so they are zeroed and confirm never returns
        // them.
        mSelected.set(Calendar.SECOND, 0);
        mSelected.set(Calendar.MILLISECOND, 0);
        refresh(YEAR);
        mPickerDialog.show();
    }

    private void onWheelSelected(int field, int index) {
        // index is the position in the wheel's list; adding mFirst gives the shown value, e.g.
        // months listed from 03 with index 2 give 5 (May).
        int value = mFirst[field] + index;
        if (field == MONTH) {
            value--; // Calendar months count from 0
        }
        // the day is kept, but inside the new month
        int day = mSelected.get(Calendar.DAY_OF_MONTH);
        // Day 1 first keeps the lenient Calendar from rolling over: going from 31 January to
        // February would otherwise land in March; afterwards the day is put back as min(31, 28) =
        // 28.
        mSelected.set(Calendar.DAY_OF_MONTH, 1);
        mSelected.set(FIELDS[field], value);
        // On the day wheel the chosen value is the day itself and must not be overwritten.
        if (field != DAY) {
            mSelected.set(Calendar.DAY_OF_MONTH, Math.min(day, mSelected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        // Only the wheels below this one can get new limits, so only they are rebuilt and clamped;
        // for MINUTE the loop runs zero times.
        refresh(field + 1);
    }

    /**
     * Rebuilds the wheels from field on, each limited by the range at the values chosen above it,
     * and moves the selection into those limits.
     */
    private void refresh(int from) {
        for (int field = from; field < mWheels.length; field++) {
            // The year wheel always spans the range's years; the others depend on the fields
            // above, which earlier passes of this loop have already set.
            int min = field == YEAR ? mBegin.get(Calendar.YEAR) : minOf(field);
            int max = field == YEAR ? mEnd.get(Calendar.YEAR) : maxOf(field);
            // Clamping moves a value that falls outside the new limits: with begin 2020-03-15,
            // going from 2021-02-10 to year 2020 turns month 2 into 3 and then day 10 into 15.
            int current = display(field, mSelected.get(FIELDS[field]));
            if (current < min) current = min;
            if (current > max) current = max;
            int day = mSelected.get(Calendar.DAY_OF_MONTH);
            // Same day-1 guard as in onWheelSelected, so setting the month can't roll into the
            // next one.
            if (field == MONTH) {
                mSelected.set(Calendar.DAY_OF_MONTH, 1);
            }
            mSelected.set(FIELDS[field], field == MONTH ? current - 1 : current);
            if (field == MONTH) {
                mSelected.set(Calendar.DAY_OF_MONTH, Math.min(day, mSelected.getActualMaximum(Calendar.DAY_OF_MONTH)));
            }
            List<String> items = new ArrayList<>();
            // Years are plain numbers and the rest two digits, e.g. "2024年", "03月", "07时".
            for (int v = min; v <= max; v++) {
                items.add((field == YEAR ? String.valueOf(v) : String.format("%02d", v)) + UNITS[field]);
            }
            mFirst[field] = min;
            mWheels[field].setItems(items);
            // The selection is an index into the new list, counted from the same minimum as
            // mFirst.
            mWheels[field].setSeletion(current - min);
        }
    }

    private int display(int field, int calendarValue) {
        return field == MONTH ? calendarValue + 1 : calendarValue;
    }

    /**
     * The field's smallest value, given the fields above it: the range's own where every field
     * above sits at the range's start.
     */
    private int minOf(int field) {
        // atStart holds only if every field above equals the range start's; Calendar values are
        // compared, so months are 0-based on both sides.
        boolean atStart = true;
        for (int f = YEAR; f < field; f++) {
            atStart &= mSelected.get(FIELDS[f]) == mBegin.get(FIELDS[f]);
        }
        // Otherwise months and days start at 1, hours and minutes at 0; e.g. begin 2020-03-15
        // gives a day minimum of 15 in 2020-03 and 1 in 2020-04.
        int floor = field == MONTH || field == DAY ? 1 : 0;
        return atStart ? display(field, mBegin.get(FIELDS[field])) : floor;
    }

    private int maxOf(int field) {
        // Same test against the range end; when it fails the field's natural ceiling is used, the
        // day's being the length of the month in mSelected, which this refresh has already
        // updated.
        boolean atEnd = true;
        for (int f = YEAR; f < field; f++) {
            atEnd &= mSelected.get(FIELDS[f]) == mEnd.get(FIELDS[f]);
        }
        int ceiling;
        switch (field) {
            case MONTH:
                ceiling = 12;
                break;
            case DAY:
                ceiling = mSelected.getActualMaximum(Calendar.DAY_OF_MONTH);
                break;
            case HOUR:
                ceiling = 23;
                break;
            default:
                ceiling = 59;
                break;
        }
        return atEnd ? display(field, mEnd.get(FIELDS[field])) : ceiling;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_confirm && mCallback != null) {
            // A copy, so the zeroing below leaves mSelected and the wheels as they are.
            Calendar picked = (Calendar) mSelected.clone();
            if (!mShowDay) {
                picked.set(Calendar.DAY_OF_MONTH, 1);
            }
            if (!mCanShowPreciseTime) {
                picked.set(Calendar.HOUR_OF_DAY, 0);
                picked.set(Calendar.MINUTE, 0);
            }
            mCallback.onTimeSelected(picked.getTimeInMillis());
        }
        // Either button closes the picker; cancel reports nothing.
        if (mPickerDialog != null && mPickerDialog.isShowing()) {
            mPickerDialog.dismiss();
        }
    }
}
