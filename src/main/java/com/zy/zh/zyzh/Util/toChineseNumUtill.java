package com.zy.zh.zyzh.Util;

/**
 * Numbers in Chinese numerals, for labels such as "第十二期".
 */
public class toChineseNumUtill {
    private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private static final String[] UNITS = {"", "十", "百", "千"};

    /**
     * 0 to 99999999 as Chinese numerals: 1 "一", 10 "十", 12 "十二", 20 "二十", 105 "一百零五",
     * 10000 "一万"; larger or negative numbers come back as digits.
     */
    public static String numberToChinese(int number) {
        if (number == 0) {
            return DIGITS[0];
        }
        if (number < 0 || number > 99999999) {
            return String.valueOf(number);
        }
        int high = number / 10000;
        int low = number % 10000;
        StringBuilder sb = new StringBuilder();
        if (high > 0) {
            sb.append(section(high)).append("万");
            if (low > 0 && low < 1000) {
                sb.append(DIGITS[0]);
            }
        }
        if (low > 0) {
            sb.append(section(low));
        }
        String result = sb.toString();
        // 10-19 are read "十", "十一" ... rather than "一十"
        if (result.startsWith("一十")) {
            result = result.substring(1);
        }
        return result;
    }

    /** 1 to 9999 */
    private static String section(int n) {
        StringBuilder sb = new StringBuilder();
        boolean zero = false;
        for (int pos = 3; pos >= 0; pos--) {
            int unit = (int) Math.pow(10, pos);
            int d = n / unit % 10;
            if (d == 0) {
                if (sb.length() > 0) {
                    zero = true;
                }
            } else {
                if (zero) {
                    sb.append(DIGITS[0]);
                    zero = false;
                }
                sb.append(DIGITS[d]).append(UNITS[pos]);
            }
        }
        return sb.toString();
    }
}
