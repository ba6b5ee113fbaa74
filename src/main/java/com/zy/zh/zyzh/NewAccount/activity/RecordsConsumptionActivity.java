/*
 * Shows the month picker for the consumption records screen. The header starts at the current
 * month, and the month field holds the same month in yyyy-MM form. Tapping the layout opens a
 * CustomDatePicker bounded from three years ago up to now. Each pick rewrites both the label and
 * the month field. The label drops a leading zero from the month through replaceMonth.
 */
package com.zy.zh.zyzh.NewAccount.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.DateFormatUtils;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.view.CustomDatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 消费记录
 */
public class RecordsConsumptionActivity extends BaseActivity {
    /**
     * Selected month as yyyy-MM, set once in init and again on each successful pick.
     */
    private String month;
    private TextView tv_time;
    private RelativeLayout relative;

    /**
     * sdf builds the shown label (four-digit year, 年, two-digit month, 月), sdf2 the yyyy-MM month
     * key, and sdf3 a day string used only to compute the picker's lower bound.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
    SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM");
    SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_records_consumption);
        initBarBack();
        setTitle("消费记录");
        init();
    }

    private void init() {
        relative = getRelativeLayout(R.id.relative);
        tv_time = getTextView(R.id.tv_time);

        // Label and month key both come from the current time, so they agree until the first pick.
        tv_time.setText(replaceMonth(sdf.format(new Date())));
        month = sdf2.format(new Date());

        relative.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                showDatePicker(tv_time);
            }
        });
    }

    private void showDatePicker(final TextView timeTv) {
        //不可选择未来时间
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // Lower bound is the same day three years back; it is formatted to yyyy-MM-dd and turned
        // back into millis by str2Long.
        calendar.add(Calendar.YEAR, -3);
        long MIN_DATE_TIME = DateFormatUtils.str2Long(sdf3.format(calendar.getTime()), false);
        // Upper bound is the current instant, which keeps future months out of the picker.
        long MAX_DATE_TIME = System.currentTimeMillis();
        CustomDatePicker mDatePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                try {
                    // The timestamp is rebuilt as a Date through the year-month pattern before
                    // formatting. On any exception it is only printed, so month and the label keep
                    // their previous values.
                    Date d = StringUtil.longToDate(timestamp, "yyyy年MM月");
                    month = sdf2.format(d);
                    LogUtil.showLog("month=" + month);
                    timeTv.setText(replaceMonth(sdf.format(d)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, MIN_DATE_TIME, MAX_DATE_TIME);
        mDatePicker.setCancelable(false);
        mDatePicker.setCanShowPreciseTime2(false);
        mDatePicker.setScrollLoop(false);
        mDatePicker.setCanShowAnim(false);
        // The picker opens positioned on the upper bound, the current time.
        mDatePicker.show(DateFormatUtils.long2Str(MAX_DATE_TIME, false));
    }

    //    2019年06月 ---》 2019年6月 去掉月份前面的0
    private String replaceMonth(String _time) {
        // Index 5 is the month's first digit, after four year digits and 年. For months 10 to 12 it
        // is 1, so the string comes back unchanged. The input must be at least six characters
        // long, or substring throws.
        if (_time.substring(5, 6).equals("0")) {
            String temp = _time.substring(0, 5);
            temp = temp + _time.substring(6);
            return temp;
        } else {
            return _time;
        }

    }
}
