package com.zy.zh.zyzh.view;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 选择日期: year, month and day wheels from 1 January of startYear to 31 December of endYear,
 * opened on today (moved into that span). "确定" hands the callback the picked date as
 * "yyyy年MM月dd日 周X", the form the screens show dates in.
 */
public class CommomPickerMoreDalog {
    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    public interface Callback {
        void onTimeSelected(String date);
    }

    private final CustomDatePicker mPicker;

    /**
     * visibleItems: rows each wheel shows.
     */
    public CommomPickerMoreDalog(Context context, String title, int startYear, int endYear, int visibleItems, final Callback callback) {
        Calendar begin = Calendar.getInstance();
        begin.clear();
        begin.set(startYear, Calendar.JANUARY, 1);
        Calendar end = Calendar.getInstance();
        end.clear();
        end.set(endYear, Calendar.DECEMBER, 31);
        mPicker = new CustomDatePicker(context, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                Calendar picked = Calendar.getInstance();
                picked.setTimeInMillis(timestamp);
                String date = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(picked.getTime());
                if (callback != null) {
                    callback.onTimeSelected(date + " " + WEEK[picked.get(Calendar.DAY_OF_WEEK) - 1]);
                }
            }
        }, begin.getTimeInMillis(), end.getTimeInMillis());
        mPicker.setTitle(title);
        mPicker.setVisibleItems(visibleItems);
        mPicker.setCanShowPreciseTime(false);
        mPicker.setCanShowAnim(true);
    }

    public void show() {
        mPicker.show(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Calendar.getInstance().getTime()));
    }
}
