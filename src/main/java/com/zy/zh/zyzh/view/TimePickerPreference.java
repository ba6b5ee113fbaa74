/*
 * A preference that shows a stored time of day and lets the user pick its hour and minute in a
 * dialog. onCreateView reads the value from SpUtil under the preference key. When nothing is
 * stored, it seeds 22:00 or 08:00 for the two sleep keys, then shows the persisted time.
 * onBindDialogView loads that time into the picker. onDialogClosed writes the chosen time to both
 * stores and refreshes the label.
 */
package com.zy.zh.zyzh.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.preference.DialogPreference;
import android.text.format.Time;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.SpUtil;

import java.util.Calendar;

/**
 * 定制启动时间预置， 以{@link #persistLong} 和 {@link #getPersistedLong}来存取long值。
 */
public class TimePickerPreference extends DialogPreference {

    public TimePicker mPicker;
    public TextView textValue;
    public long mValue;

    public TimePickerPreference(Context context, AttributeSet attrs){
        super(context, attrs);
        setDialogLayoutResource(R.layout.preference_timepicker);
        // With a null text the dialog has no Cancel button, so it is confirmed with OK or
        // dismissed another way, which gives positiveResult false.
        setNegativeButtonText(null);
        super.setLayoutResource(R.layout.preference_child);
        super.setWidgetLayoutResource(R.layout.preference_child_value);
        setDialogIcon(null);
    }

    @Override
    protected View onCreateView(ViewGroup parent) {
        View root = super.onCreateView(parent);
        textValue = (TextView)root.findViewById(R.id.value);
        mValue = SpUtil.getInstance().getLong(getKey());
        // A stored 0 means nothing has been saved yet; keys other than the two sleep keys keep 0
        // as the fallback.
        if(mValue==0L){
            if("sleep_start_time".equals(getKey())){
                //默认 开始时间为晚上22:00:00
                mValue = getNightOclock();
                SpUtil.getInstance().savaLong("sleep_start_time", mValue);
            }else if("sleep_end_time".equals(getKey())){
                //默认 结束时间为早上8：00：00
                mValue = getEightOclock();
                SpUtil.getInstance().savaLong("sleep_end_time", mValue);
            }
        }
        Time time = new Time();
        time.set(getPersistedLong(mValue));
        // The pattern gives 12-hour text with the AM/PM marker first, for example the 22:00
        // default shown as PM 10:00.
        textValue.setText(time.format("%p %I:%M"));
        return root;
    }

    @Override
    protected Object onGetDefaultValue(TypedArray a, int index) {
        // A missing default attribute yields Integer.MAX_VALUE.
        return a.getInteger(index, Integer.MAX_VALUE);
    }

    @Override
    protected void onBindDialogView(View view) {
        super.onBindDialogView(view);
        mPicker = (TimePicker) view.findViewById(R.id.timePicker_preference);
        if (mPicker != null) {
            // mValue is used only when nothing is persisted under this key.
            long time = getPersistedLong(mValue);
            Time t = new Time();
            t.set(time);
            mPicker.setCurrentHour(t.hour);
            mPicker.setCurrentMinute(t.minute);
        }
    }



    /**
     * Only hour, minute and second are reset, so the date and milliseconds stay those of the
     * current moment.
     */
    private long getEightOclock(){
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY,8);
        c.set(Calendar.MINUTE,0);
        c.set(Calendar.SECOND,0);
        return c.getTimeInMillis();
    }

    private long getNightOclock(){
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY,22);
        c.set(Calendar.MINUTE,0);
        c.set(Calendar.SECOND,0);
        return c.getTimeInMillis();
    }

    /**
     * 对话框关闭时调用此函数。
     * @param positiveResult true for PositiveButton and false for NegativeButton click.
     */
    @Override
    protected void onDialogClosed(boolean positiveResult) {
        super.onDialogClosed(positiveResult);
        if(positiveResult){
            Time t = new Time();
            // Seconds are zeroed and the date comes from a freshly built Time, so only the hour
            // and minute carry the user's choice.
            t.set(0, mPicker.getCurrentMinute(), mPicker.getCurrentHour(), t.monthDay, t.month, t.year);
            long time = t.toMillis(false);
            // If the listener returns false, both stores and the label stay unchanged.
            if(callChangeListener(time)){
                super.persistLong(time);
                SpUtil.getInstance().savaLong(getKey(), time);
                // textValue is assigned in onCreateView, so the row view must have been created
                // before the dialog closes.
                textValue.setText(t.format("%p %I:%M"));
            }
        }
    }
}
