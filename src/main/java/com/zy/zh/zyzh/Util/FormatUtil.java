/*
 * Static string formatters for display: masking card, phone, name and ID numbers, grouping digits,
 * formatting money with thousands separators and fixed decimals, spelling an amount in Chinese
 * uppercase financial characters, and adding percent signs to rates. The methods share no state
 * and are independent of each other. Some guard empty input with StringUtil.isEmpty, while others
 * assume a non-null string long enough for their substring calls.
 */
package com.zy.zh.zyzh.Util;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;

public class FormatUtil
{

    /**
     * 显示卡号
     *
     * @param cardNum
     * @return
     */
    public static String cardNum(String cardNum) {
        String rs = "";
        if (StringUtil.isEmpty(cardNum)) {
            return rs;
        }
        // Keeps the first and last four characters, so "6222021234567890" becomes "6222 **** ***
        // **** 7890"; input shorter than four characters makes substring throw
        // StringIndexOutOfBoundsException.
        String cardStr = cardNum.substring(0, 4);
        cardStr += " **** *** **** ";
        cardStr += cardNum.substring(cardNum.length() - 4);
        return cardStr;
    }

    public static String phoneNum(String phoneNum) {
        String rs = "";
        if (StringUtil.isEmpty(phoneNum)) {
            return rs;
        }
        // "13812345678" becomes "138 **** 5678"; input shorter than four characters makes
        // substring throw.
        String phoneStr = phoneNum.substring(0, 3);
        phoneStr += " **** ";
        phoneStr += phoneNum.substring(phoneNum.length() - 4);
        return phoneStr;
    }

    public static String nameNum(String realname) {
        // 显示姓名
        if (realname.length() >= 2) {
            String nameStart = realname.substring(0, 1);
            String nameEnd = "";
            // The loop runs once per character of the whole name, so "张三" becomes "张**" with one
            // star more than the hidden characters; a one-character name is returned unchanged and
            // null throws NullPointerException.
            for (int i = 0; i < realname.length(); i++) {
                nameEnd += "*";
            }
            realname = nameStart + nameEnd;
        }
        return realname;
    }

    public static String nameNum2(String realname) {
        // 显示姓名
        if (realname.length() >= 2) {
            String nameStart = realname.substring(0, 1);
            String nameEnd = "";
            // Same masking as nameNum: the first character plus one star per character of the full
            // name.
            for (int i = 0; i < realname.length(); i++) {
                nameEnd += "*";
            }
            realname = nameStart + nameEnd;
        }
        return realname;
    }

    public static String formatNum(String cardNum) {
        // Takes indexes 0 to 2, then 3 to 6, then the last four characters: "13812345678" becomes
        // "138 1234 5678".
        String cardFrist = cardNum.substring(0, 3);
        String fromatStr = cardFrist + " ";
        // Input shorter than seven characters makes this substring throw.
        String cardSecond = cardNum.substring(3, 7);
        fromatStr += cardSecond + " ";
        String cardThird = cardNum.substring(cardNum.length() - 4);
        fromatStr += cardThird;
        return fromatStr;
    }

    /**
     * 小数点保留位数 0不保留 1到n
     *
     * @param moneyStr
     * @param decimal
     * @return
     */
    public static String formatMoney(String moneyStr, int decimal) {
        if (moneyStr == null || moneyStr.length() < 1) {
            return "";
        }
        NumberFormat df = null;
        // Non-numeric text throws NumberFormatException here, after the empty check.
        double money = Double.parseDouble(moneyStr);
        if (decimal == 0) {
            df = new DecimalFormat("###,###");
        } else {
            // Builds "###,###." followed by one optional '#' per requested decimal, so trailing
            // zeros are dropped; decimal 2 gives "###,###.##".
            StringBuffer buff = new StringBuffer();
            buff.append("###,###.");
            for (int i = 0; i < decimal; i++) {
                buff.append("#");
            }
            df = new DecimalFormat(buff.toString());
        }
        moneyStr = df.format(money);
        // Pads the result back to at least two decimals: "1234.5" with decimal 2 formats as
        // "1,234.5" and becomes "1,234.50", and "1234" becomes "1,234.00"; with decimal 0 ".00" is
        // always appended.
        if (!moneyStr.contains(".")) {
            moneyStr += ".00";
        } else if (moneyStr.split("\\.")[1].length() < 2) {
            moneyStr += "0";
        }
        return moneyStr;
    }

    // 带小数点
    public static String formatMoneyPoint(String moneyStr) {
        if (StringUtil.isEmpty(moneyStr)) {
            return "0.00";
        }
        // The pattern always shows two decimals and no grouping, so "3" gives "3.00".
        DecimalFormat df = new DecimalFormat("0.00");
        String newMoney = df.format(Double.parseDouble(moneyStr));
        return newMoney;
    }


    /**
     * 格式带逗号
     *
     * @param moneyStr
     * @return
     */
    public static String formatMoney2(String moneyStr) {
        if (StringUtil.isEmpty(moneyStr)) {
            moneyStr = "";
        }
        DecimalFormat df = new DecimalFormat("###,###");
        if (StringUtil.isEmpty(moneyStr)) {
            return "";
        }
        // Long.parseLong accepts integers only, so "1234567" gives "1,234,567" while "12.5" throws
        // NumberFormatException.
        moneyStr = df.format(Long.parseLong(moneyStr));
        return moneyStr;
    }

    // 金额格式化 是否是小数
    public static String formatMoney3(String moneyStr) {
        if (StringUtil.isEmpty(moneyStr)) {
            return "";
        }
        String newMoney = "";
        // The decimal point decides the pattern: "1234.5" gives "1,234.50" and "1234" gives
        // "1,234". BigDecimal keeps the exact value of the text.
        if (moneyStr.contains(".")) {
            DecimalFormat df = new DecimalFormat("###,##0.00");
            newMoney = df.format(new BigDecimal(moneyStr));
            return newMoney;
        } else {
            DecimalFormat df = new DecimalFormat("###,###");
            newMoney = df.format(new BigDecimal(moneyStr));
            return newMoney;
        }
    }


    public static String formatCard(String cardNum) {
        // Adds a space after each run of four characters that is not at the end, so "12345678901"
        // becomes "1234 5678 901".
        cardNum = cardNum.replaceAll(".{4}(?!$)", "$0 ");
        return cardNum;
    }

    public static String formatID(String idNum) {
        // Keeps the first three and last four characters around eleven stars; input shorter than
        // four characters throws.
        String rs = idNum.substring(0, 3) + "***********" + idNum.substring(idNum.length() - 4);
        return rs;
    }


    /**
     * 金额在转换具体的汉语中文大写读法.
     *
     * @param numberQ
     * @return
     */
    public static String digitUppercase(double numberQ) {
        String SIGN = "";
        if (numberQ < 0) {
            SIGN = "负";
        } else {
            SIGN = "";
        }
        // The sign is kept in SIGN and the digits are built from the absolute value.
        numberQ = Math.abs(numberQ);
        String fraction[] = {"角", "分"};
        String digit[] = {"零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖"};
        String unit[][] = {{"圆", "万", "亿"}, {"", "拾", "佰", "仟"}};

        String head = "";
        String d, v;
        String s = "";
        int fl = fraction.length;
        for (int i = 0; i < fl; i++) {

            // For i = 0 and 1, this scales by 10 and 100 and takes the remainder mod 10, giving
            // the tenths and hundredths digits: for 12.34 that is 123.4 mod 10 → 3 and 1234 mod 10
            // → 4. A zero digit and its unit are removed by the replaceAll on the next line.
            d = new BigDecimal(numberQ + "").multiply(new BigDecimal(Math.pow(10, (i + 1)))).divideAndRemainder(new BigDecimal(10))[1].doubleValue() + "";
            d = Double.valueOf(d).intValue() + "";
            s += (digit[Integer.parseInt(d)] + fraction[i]).replaceAll("(零.)+", "");
        }
        if (s.length() < 1) {
            s = "整";
        }
        // The integer part is consumed four digits per group, each group carrying 拾/佰/仟 inside it
        // and 圆, 万 or 亿 after it, so at most three groups are written.
        long integerPart = (long) Math.floor(numberQ);
        for (int i = 0; i < unit[0].length && integerPart > 0; i++) {
            v = "";
            for (int j = 0; j < unit[1].length && numberQ > 0; j++) {
                v = digit[(int) (integerPart % 10)] + unit[1][j] + v;
                integerPart = integerPart / 10;
            }
            // Trailing zeros in a group are stripped, and a group left empty becomes a single 零.
            s = v.replaceAll("(零.)*零$", "").replaceAll("^$", "零") + unit[0][i] + s;
        }
        s = s.replaceAll("(零.)*零圆", "圆");

        // Leading zero runs are dropped and inner runs collapse to one 零; a bare 整 becomes 零圆整.
        if (s.startsWith("零")) {
            head = s.replaceFirst("(零.)+", "").replaceAll("(零.)+", "零").replaceAll("^整$", "零圆整");
        } else {
            head = s.replaceAll("(零.)+", "零").replaceAll("^整$", "零圆整");
        }

        // For 1.05 the string so far is "壹圆伍分"; with no 角 this inserts 零 before the hundredths
        // digit, giving "壹圆零伍分".
        if (!head.contains(fraction[0]) && head.contains(fraction[1]) && head.contains("圆")) {
            StringBuilder sb = new StringBuilder(head);
            sb.insert(sb.indexOf(fraction[1]) - 1, "零");
            head = sb.toString();
        }
        head = SIGN + head;
        return head;
    }


    // 小数保留两位
    public static String formatFloatNumber(double value) {
        // Non-zero values keep two decimals with no grouping, so 3.456 gives "3.46"; zero returns
        // "0.00" directly.
        if (value != 0.00) {
            java.text.DecimalFormat df = new java.text.DecimalFormat("#######0.00");
            String ss = df.format(value);
            return ss;
        } else {
            return "0.00";
        }
    }


    // 利率格式转换
    public static String formatInterestRate(String rate) {
        String interestRate = "";
        if (StringUtil.isEmpty(rate)) {
            return interestRate;
        } else if (rate.contains("-")) {
            // A range such as "3-5" becomes "3%-5%", and only the first two parts are used; a
            // single value "4" becomes "4%".
            String[] rateArray = rate.split("-");
            rate = rateArray[0] + "%-" + rateArray[1] + "%";
        } else {
            rate = rate + "%";
        }
        return rate;
    }
}
