package com.zy.zh.zyzh.Util;

import com.zy.zh.zyzh.R;

/**
 * Bank logos for cards whose record carries no logo address.
 */
public class BankCardUtil {

    /**
     * The logo drawable for a bank name. The app ships one generic bank logo, used for every bank.
     */
    public static int getBankImg(String bankName) {
        return R.mipmap.default_bank_logo;
    }
}
