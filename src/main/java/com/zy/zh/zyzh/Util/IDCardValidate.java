package com.zy.zh.zyzh.Util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Checks of the resident ID number (GB 11643) and of the holder's name, for the identity forms.
 */
public class IDCardValidate {
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
    private static final Pattern ID18 = Pattern.compile("^\\d{17}[0-9Xx]$");
    private static final Pattern ID15 = Pattern.compile("^\\d{15}$");
    private static final Pattern NAME = Pattern.compile("^[\\u4e00-\\u9fa5]+([·•][\\u4e00-\\u9fa5]+)*$");
    /** province codes: the first two digits */
    private static final String PROVINCES = ",11,12,13,14,15,21,22,23,31,32,33,34,35,36,37,41,42,43,44,45,46,50,51,52,53,54,61,62,63,64,65,71,81,82,91,";

    /**
     * Whether idCard is a valid ID number: 18 characters with a real province, a real birth date
     * not in the future and the right check character (X may be lower case), or the old 15-digit
     * form with a real province and birth date.
     */
    public static boolean validate_effective(String idCard) {
        if (idCard == null) {
            return false;
        }
        String id = idCard.trim();
        if (ID18.matcher(id).matches()) {
            if (!PROVINCES.contains("," + id.substring(0, 2) + ",") || !isDate(id.substring(6, 14))) {
                return false;
            }
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                sum += (id.charAt(i) - '0') * WEIGHTS[i];
            }
            return Character.toUpperCase(id.charAt(17)) == CHECK_CODES[sum % 11];
        }
        if (ID15.matcher(id).matches()) {
            return PROVINCES.contains("," + id.substring(0, 2) + ",") && isDate("19" + id.substring(6, 12));
        }
        return false;
    }

    /**
     * A holder's name: two to twenty Chinese characters, parts may be joined by a middle dot.
     */
    public static boolean verifyName(String name) {
        return name != null && name.length() >= 2 && name.length() <= 20 && NAME.matcher(name).matches();
    }

    private static boolean isDate(String yyyyMMdd) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
            format.setLenient(false);
            Date date = format.parse(yyyyMMdd);
            return date.getTime() <= System.currentTimeMillis() && Integer.parseInt(yyyyMMdd.substring(0, 4)) >= 1900;
        } catch (ParseException | NumberFormatException e) {
            return false;
        }
    }
}
