package com.garneren.business.ewallet.common.utils;

import android.util.Log;

/**
 * Error-level log lines of the e-wallet library, under the tag "ewallet".
 */
public class LogUtil {

    private static final String TAG = "ewallet";

    public static void loge(String msg) {
        Log.e(TAG, msg == null ? "null" : msg);
    }
}
