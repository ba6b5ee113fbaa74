package com.zy.zh.zyzh.Util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date text helpers.
 */
public class TimeUtils {
    private static final String[] INPUT_PATTERNS = {"yyyyMMdd", "yyyy-MM-dd", "yyyy.MM.dd", "yyyy/MM/dd", "yyyy年MM月dd日"};

    /**
     * A date as read from an ID card (yyyyMMdd, or with -, ., / or 年月日) in pattern, e.g.
     * ("yyyy.MM.dd", "20200105") gives "2020.01.05"; text that is no date (such as "长期") comes back
     * unchanged.
     */
    public static String getPatternDate(String pattern, String date) {
        if (StringUtil.isEmpty(date)) {
            return "";
        }
        for (String input : INPUT_PATTERNS) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(input, Locale.CHINA);
                format.setLenient(false);
                Date d = format.parse(date.trim());
                return new SimpleDateFormat(pattern, Locale.CHINA).format(d);
            } catch (ParseException e) {
                // next input pattern
            }
        }
        return date;
    }

    public static long getNowMillions() {
        return System.currentTimeMillis();
    }

    /**
     * A "yyyy-MM-dd HH:mm" time as shown in a refresh header: "今天 HH:mm", "昨天 HH:mm", or the
     * time itself for older days.
     */
    public static String getDateYesterday(String time) {
        if (StringUtil.isEmpty(time)) {
            return "";
        }
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).parse(time);
            Calendar day = Calendar.getInstance();
            day.setTime(date);
            Calendar today = Calendar.getInstance();
            String hm = new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
            if (sameDay(day, today)) {
                return "今天 " + hm;
            }
            today.add(Calendar.DAY_OF_MONTH, -1);
            if (sameDay(day, today)) {
                return "昨天 " + hm;
            }
            return time;
        } catch (ParseException e) {
            return time;
        }
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
