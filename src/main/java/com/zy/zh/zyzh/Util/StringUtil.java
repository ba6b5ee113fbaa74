package com.zy.zh.zyzh.Util;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * String, form-field and date helpers.
 */
public class StringUtil {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /** letters and digits only, at least one of each */
    private static final Pattern LETTER_DIGIT = Pattern.compile("^(?=.*[0-9])(?=.*[a-zA-Z])[0-9a-zA-Z]+$");
    /** a Chinese name: two or more Chinese characters, parts may be joined by a middle dot */
    private static final Pattern CHINESE_NAME = Pattern.compile("^[\\u4e00-\\u9fa5]+([·•][\\u4e00-\\u9fa5]+)*$");
    private static final Pattern NUMBER = Pattern.compile("^[0-9]+(\\.[0-9]+)?$");
    /** province character, city letter, then 5 (ordinary) or 6 (new-energy) letters/digits, or a special suffix */
    private static final Pattern CAR_NUMBER = Pattern.compile(
            "^[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领][A-Z][A-Z0-9]{4,5}[A-Z0-9挂学警港澳]$");

    private static final String[] DATE_PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};

    /**
     * null, "" and "null" count as empty.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0 || "null".equals(str);
    }

    /**
     * An 11-digit mainland mobile number starting 13-19.
     */
    public static boolean isMobileNO(String mobiles) {
        return mobiles != null && MOBILE.matcher(mobiles).matches();
    }

    /**
     * Letters and digits only, with at least one letter and one digit (callers check the length).
     */
    public static boolean isLetterDigit(String str) {
        return str != null && LETTER_DIGIT.matcher(str).matches();
    }

    /**
     * A Chinese name of at least two characters ("张三", "阿依古丽·买买提").
     */
    public static boolean isCline(String name) {
        return name != null && name.length() >= 2 && CHINESE_NAME.matcher(name).matches();
    }

    /**
     * Digits, optionally with a decimal part.
     */
    public static boolean isNumber(String str) {
        return str != null && NUMBER.matcher(str).matches();
    }

    /**
     * A mainland licence plate, e.g. "豫G12345" or the new-energy "豫GD12345"; letters may be typed in
     * lower case.
     */
    public static boolean isCarnumberNO(String carnumber) {
        return carnumber != null && CAR_NUMBER.matcher(carnumber.trim().toUpperCase(Locale.ROOT)).matches();
    }

    /**
     * The last four characters of a card number ("6222020200112233" gives "2233"); shorter input is
     * returned as it is.
     */
    public static String getCardTailNum(String cardNo) {
        if (isEmpty(cardNo)) {
            return "";
        }
        return cardNo.length() > 4 ? cardNo.substring(cardNo.length() - 4) : cardNo;
    }

    /**
     * Rounds half up to scale decimals and returns the plain text, e.g. (9.995, 2) gives "10.00".
     */
    public static String roundByScale(double v, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        return new BigDecimal(Double.toString(v)).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * Monthly payment of an equal-instalment loan (等额本息): principal * r * (1+r)^n / ((1+r)^n - 1),
     * r = yearRate / 12, in the unit of principal.
     */
    public static double getMonthIncome(double principal, double yearRate, int months) {
        double monthRate = yearRate / 12;
        if (months <= 0) {
            return principal;
        }
        if (monthRate == 0) {
            return principal / months;
        }
        double pow = Math.pow(1 + monthRate, months);
        return principal * monthRate * pow / (pow - 1);
    }

    /**
     * The date months calendar months after date, as yyyy-MM-dd (the due date of instalment
     * number months).
     */
    public static String getMonthAgo(Date date, int months) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.MONTH, months);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime());
    }

    /**
     * Full years of age today for a birth date yyyyMMdd (the 7th to 14th digits of an ID number).
     */
    public static int getAge(String birthday) {
        try {
            Date birth = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).parse(birthday);
            Calendar now = Calendar.getInstance();
            Calendar born = Calendar.getInstance();
            born.setTime(birth);
            int age = now.get(Calendar.YEAR) - born.get(Calendar.YEAR);
            if (now.get(Calendar.MONTH) < born.get(Calendar.MONTH)
                    || (now.get(Calendar.MONTH) == born.get(Calendar.MONTH)
                    && now.get(Calendar.DAY_OF_MONTH) < born.get(Calendar.DAY_OF_MONTH))) {
                age--;
            }
            return age;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * The day of the week of a yyyy-MM-dd date as "星期一" ... "星期日".
     */
    public static String getWeek(String date) {
        String[] weeks = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return weeks[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * Today as yyyy-MM-dd.
     */
    public static String getCurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /**
     * Now as yyyy-MM-dd HH:mm:ss.
     */
    public static String getCurrentDataTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /**
     * Now as yyyy年MM月dd日 HH:mm.
     */
    public static String getCurrentTime1() {
        return new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINA).format(new Date());
    }

    /**
     * Compares two times (yyyy-MM-dd HH:mm:ss, yyyy-MM-dd HH:mm or yyyy-MM-dd): 1 when endTime is
     * before startTime, 2 when they are equal, 3 when endTime is after startTime, 0 when either
     * can't be read.
     */
    public static int getTimeCompareSize(String startTime, String endTime) {
        Date start = parseDate(startTime);
        Date end = parseDate(endTime);
        if (start == null || end == null) {
            return 0;
        }
        if (end.getTime() < start.getTime()) {
            return 1;
        } else if (end.getTime() == start.getTime()) {
            return 2;
        }
        return 3;
    }

    private static Date parseDate(String time) {
        if (isEmpty(time)) {
            return null;
        }
        for (String pattern : DATE_PATTERNS) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
                format.setLenient(false);
                return format.parse(time.trim());
            } catch (ParseException e) {
                // try the next pattern
            }
        }
        return null;
    }

    /**
     * yyyy-MM-dd HH:mm:ss text to epoch millis.
     */
    public static long dateToStamp(String time) throws ParseException {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time).getTime();
    }

    /**
     * Epoch millis in the given format.
     */
    public static String longToString(long time, String formatType) {
        return new SimpleDateFormat(formatType, Locale.CHINA).format(new Date(time));
    }

    /**
     * Epoch millis to a Date cut to the precision of formatType (e.g. "yyyy-MM-dd" gives midnight).
     */
    public static Date longToDate(long time, String formatType) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat(formatType, Locale.CHINA);
        return format.parse(format.format(new Date(time)));
    }

    /**
     * Removes repeated entries in place. Each value keeps its last position, so a value added again
     * at the end moves to the end (search histories keep the newest last).
     */
    public static <T> void removeDuplicateWithOrder(List<T> list) {
        if (list == null) {
            return;
        }
        LinkedHashSet<T> set = new LinkedHashSet<>();
        for (int i = list.size() - 1; i >= 0; i--) {
            set.add(list.get(i));
        }
        list.clear();
        Object[] reversed = set.toArray();
        for (int i = reversed.length - 1; i >= 0; i--) {
            @SuppressWarnings("unchecked")
            T t = (T) reversed[i];
            list.add(t);
        }
    }
}
