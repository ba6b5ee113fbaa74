/*
 * Year-month helpers built on GregorianCalendar with months numbered 1 to 12. parseYearMonth reads
 * "yyyy-MM" and falls back to "yyyy/MM", formatYearMonth writes "yyyy-MM" with zero padding, and
 * listMonths produces consecutive formatted month labels going forward or backward.
 * currentYearMonth returns today's year and month in the same int-pair form that parseYearMonth
 * returns.
 */
package com.garneren.business.ewallet.business.helper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

public class DateUtils2 {

    public static int[] parseYearMonth(String yearMonth) {
        // These starting values are returned for any field that fails to parse; for "2020" the
        // year becomes 2020 but split[1] throws in both attempts, so the result is {2020, 6}.
        int[] ym = new int[]{2019, 6};
        try {
            String[] split = yearMonth.split("-");
            ym[0] = Integer.parseInt(split[0]);
            ym[1] = Integer.parseInt(split[1]);
        } catch (Exception e) {
            e.printStackTrace();

            // Retried with a slash separator when the dash form throws.
            try {
                String[] split = yearMonth.split("/");
                ym[0] = Integer.parseInt(split[0]);
                ym[1] = Integer.parseInt(split[1]);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        return ym;
    }

    public static String formatYearMonth(int year, int month) {
        // Months below 10 get a leading zero, so (2021, 3) gives "2021-03"; the month is not
        // range-checked.
        return "" + year + "-" + (month > 9 ? month : ("0" + month));
    }

    public static List<String> listMonths(int year, int month, int count, String pattern) {
        // Calendar months start at 0, hence month - 1; the date is set to the first day so
        // stepping by months cannot run past a short month.
        return listMonths(new GregorianCalendar(year, month - 1, 1), count, pattern);
    }

    public static List<String> listMonthsFromNow(int count, String pattern) {
        return listMonths(new GregorianCalendar(), count, pattern);
    }

    /**
     * Returns |count| + 1 labels starting with the calendar's own month, walking backward when
     * count is negative: from March with count -2 it gives March, February, January; count 0 gives
     * one label. The given calendar is moved by count months.
     */
    public static List<String> listMonths(GregorianCalendar calendar, int count, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        String time = sdf.format(calendar.getTime());
        List<String> months = new ArrayList<>();
        months.add(time);
        int delta = count > 0 ? 1 : -1;
        for (int i = 0; i < Math.abs(count); i++) {
            calendar.add(Calendar.MONTH, delta);
            String format = sdf.format(calendar.getTime());
            months.add(format);
        }
        return months;
    }

    public static int[] currentYearMonth() {
        int[] ym = new int[2];
        GregorianCalendar calendar = new GregorianCalendar();
        ym[0] = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, so 1 is added to match parseYearMonth.
        ym[1] = calendar.get(Calendar.MONTH) + 1;
        return ym;
    }
}
