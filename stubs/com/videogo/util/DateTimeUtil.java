// Stand-in for the EZVIZ (Ys7) open SDK (com.videogo.util.DateTimeUtil): the current time.
package com.videogo.util;

import java.util.Calendar;

public class DateTimeUtil {

    public static Calendar getNow() {
        return Calendar.getInstance();
    }
}
