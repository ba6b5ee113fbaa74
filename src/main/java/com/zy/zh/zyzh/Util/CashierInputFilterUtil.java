package com.zy.zh.zyzh.Util;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Input filter of an amount field: digits with at most one decimal point and two decimals, and at
 * most maxLength characters in all. An edit that would break this is refused.
 */
public class CashierInputFilterUtil implements InputFilter {
    private static final Pattern AMOUNT = Pattern.compile("^\\d*(\\.\\d{0,2})?$");
    private final int maxLength;

    public CashierInputFilterUtil(int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.length() > maxLength || !AMOUNT.matcher(result).matches()) {
            // keep dest as it was: refuse the inserted text (or keep the deleted part)
            return dest.subSequence(dstart, dend);
        }
        return null;
    }
}
