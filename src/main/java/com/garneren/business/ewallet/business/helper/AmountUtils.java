/*
 * Checks and parses amounts typed into an input field, and keeps a process-wide string cache used
 * to match phone numbers against the logged-in user. An amount may have at most 7 integer digits
 * and 2 decimal digits, so the input is at most 10 characters counting the point. parseAmount
 * turns partial input into a number, while isIntegerPartTooLong and hasTooManyDecimals let the
 * caller reject a keystroke that breaks the limits. putPhoneCache must run before isCurrentPhone
 * can return true for a number.
 */
package com.garneren.business.ewallet.business.helper;

import android.text.TextUtils;

import com.garneren.business.ewallet.business.common.UserManager;
import com.garneren.business.ewallet.common.utils.Util;

import java.util.HashMap;
import java.util.Map;

/**
 * 金额格式工具类
 */
public class AmountUtils {

    /**
     * 整数部分最大位数
     */
    public static final int MAX_INTEGER_DIGITS = 7;

    /**
     * 小数部分最大位数
     */
    public static final int MAX_DECIMAL_DIGITS = 2;

    /**
     * 输入最大长度
     */
    public static final int MAX_INPUT_LENGTH = MAX_INTEGER_DIGITS + MAX_DECIMAL_DIGITS + 1;
    /**
     * Phone entries get this prefix so they share valueCache with other putCache keys without
     * colliding.
     */
    private static final String PHONE_KEY_PREFIX = "phone";

    /**
     * Static map shared by putCache, putPhoneCache and isCurrentPhone; no entry is removed by this
     * class.
     */
    private static Map<String, String> valueCache = new HashMap<>();

    /**
     * 金额字符串转浮点型
     */
    public static double parseAmount(String amount) {
        amount = amount.trim();
        if (TextUtils.isEmpty(amount)) {
            return 0;
        }
        if (amount.contains(".")) {
            if (amount.lastIndexOf(".") == amount.length() - 1) {
                amount = amount.substring(0, amount.length() - 1);
            }
        }
        // Input that was only "." is empty after the trailing point is stripped, so it yields 0
        // instead of a parse error.
        if (TextUtils.isEmpty(amount)) {
            return 0;
        }
        return Double.parseDouble(amount);
    }

    /**
     * 判断用户输入的字符是小数点
     */
    public static boolean isDecimalPoint(CharSequence input) {
        return ".".equals(input.toString().trim());
    }

    /**
     * 判断金额字符串整数部分是否超过整数最大位数
     */
    public static boolean isIntegerPartTooLong(String amount) {
        if (amount.contains(".")) {
            // The index of the point equals the number of integer digits: "12345678.5" has its
            // point at 8, which exceeds 7, while "1234567.5" has it at 7 and passes.
            return amount.indexOf(".") > MAX_INTEGER_DIGITS;
        } else {
            return amount.length() > MAX_INTEGER_DIGITS;
        }
    }

    /**
     * 判断金额字符串小数点后的位数是否超过最大小数位数
     */
    public static boolean hasTooManyDecimals(String amount) {
        if (amount.contains(".")) {
            int decimalPointIndex = amount.indexOf(".");
            // Counts the characters after the first point: for "3.141", 5 - 1 - 1 = 3 decimals,
            // which exceeds 2.
            int decimals = amount.length() - decimalPointIndex - 1;
            return decimals > MAX_DECIMAL_DIGITS;
        } else {
            return false;
        }
    }

    // 存放key-value
    public static void putCache(String key, String value) {
        // Empty keys are ignored; a null value is still stored.
        if (!Util.isEmpty(key)) {
            valueCache.put(key, value);
        }
    }

    /**
     * Maps the prefixed number to the number itself, which is the entry isCurrentPhone looks up.
     */
    public static void putPhoneCache(final String mPhone, String mOrderSn) {
        if (!Util.isEmpty(mPhone)) {
            putCache(PHONE_KEY_PREFIX + mPhone, mPhone);
        }
    }

    // 缓存中该号码对应的值是否为当前用户手机号
    public static boolean isCurrentPhone(String phoneNum) {
        String curPhone = UserManager.getInstance().getPhoneNum();
        // True only if the number was cached and the cached value equals the current user's phone,
        // ignoring case; a number never cached yields null from the map, so equalsIgnoreCase
        // returns false.
        return !Util.isEmpty(phoneNum) && !Util.isEmpty(curPhone)
                && curPhone.equalsIgnoreCase(valueCache.get(PHONE_KEY_PREFIX + phoneNum));
    }
}
