/*
 * Static helpers that send text to the Android log under fixed tags, skipping null text in the
 * string overloads, plus iMax, which splits long text into numbered-length pieces.
 */
package com.zy.zh.zyzh.Util;

import android.util.Log;

/**
 * 工具类
 */
public class LogUtil {

    /**
     * Largest piece iMax writes in one log call.
     */
    private static final int LOG_MAXLENGTH = 2000;

    public static void showLog(String showText) {
        if (showText != null) {
            Log.d("zyzh_log", showText);
        }
    }

    public static void showLog(String tag, String showText) {
        if (showText != null) {
            Log.e(tag, showText);
        }
    }

    public static void showLog(boolean showText) {
        Log.d("zyzh", String.valueOf(showText));
    }

    /**
     * Writes msg in 2000-character pieces, for example 4500 characters as [0,2000), [2000,4000)
     * and [4000,4500). The loop stops after 100 pieces, so text past 200000 characters is dropped;
     * a null msg throws.
     */
    public static void iMax(String msg) {
        int strLength = msg.length();
        int start = 0;
        int end = LOG_MAXLENGTH;
        for (int i = 0; i < 100; i++) {
            //剩下的文本还是大于规定长度则继续重复截取并输出
            if (strLength > end) {
                Log.i("zyzh_log", msg.substring(start, end));
                start = end;
                end = end + LOG_MAXLENGTH;
            } else {
                Log.i("zyzh_log", msg.substring(start, strLength));
                break;
            }
        }
    }
}
