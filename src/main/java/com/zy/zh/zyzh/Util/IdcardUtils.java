package com.zy.zh.zyzh.Util;

/**
 * Facts read from an ID number.
 */
public class IdcardUtils {

    /**
     * "M" or "F" from the sequence digit (the 17th of 18, the 15th of 15: odd is male); "N" when
     * the number has neither length.
     */
    public static String getGenderByIdCard(String idCard) {
        if (idCard == null) {
            return "N";
        }
        String id = idCard.trim();
        char c;
        if (id.length() == 18) {
            c = id.charAt(16);
        } else if (id.length() == 15) {
            c = id.charAt(14);
        } else {
            return "N";
        }
        if (!Character.isDigit(c)) {
            return "N";
        }
        return (c - '0') % 2 == 1 ? "M" : "F";
    }
}
