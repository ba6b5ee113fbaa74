package com.zy.zh.zyzh.Util.AA;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The current time as text.
 */
public class AADate {

    /**
     * Now in the given SimpleDateFormat pattern, e.g. "yyyy-MM-dd HH:mm".
     */
    public static String getCurrentTime(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }
}
