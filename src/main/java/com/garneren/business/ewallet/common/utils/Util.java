package com.garneren.business.ewallet.common.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Text and amount helpers of the e-wallet screens. Amounts from the gateway are whole fen
 * (hundredths of a yuan).
 */
public class Util {

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    /**
     * Fen to yuan text with the given number of decimals: 12345 with 2 gives "123.45", 5 gives
     * "0.05".
     */
    public static String doublePoint(long fen, int decimals) {
        return BigDecimal.valueOf(fen).movePointLeft(2).setScale(decimals, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * A yuan value as text with the given number of decimals: 123.4 with 2 gives "123.40".
     */
    public static String stringPoint(double value, int decimals) {
        return BigDecimal.valueOf(value).setScale(decimals, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * The last count characters ("6222021234" and 4 give "1234"); the whole text when shorter, ""
     * for null.
     */
    public static String getLastStr(String text, int count) {
        if (isEmpty(text)) {
            return "";
        }
        return text.length() <= count ? text : text.substring(text.length() - count);
    }

    /**
     * An 11-digit mobile number grouped 3-4-4: "13812345678" gives "138 1234 5678". Other texts
     * come back unchanged.
     */
    public static String formatPhoneNum(String phone) {
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + " " + phone.substring(3, 7) + " " + phone.substring(7);
    }

    /**
     * A millisecond time as "MM-dd HH:mm"; 0 or less gives "".
     */
    public static String getMonth_Day_Hour_Min(long millis) {
        if (millis <= 0) {
            return "";
        }
        return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
    }

    /**
     * A millisecond time given as text, as "yyyy-MM"; "" when it is not a number.
     */
    public static String stampToYearAndMonth(String stamp) {
        try {
            return new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(new Date(Long.parseLong(stamp.trim())));
        } catch (Exception e) {
            return "";
        }
    }
}
