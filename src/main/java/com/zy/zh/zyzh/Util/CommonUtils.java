package com.zy.zh.zyzh.Util;

import android.content.Context;

import com.zy.zh.zyzh.BuildConfig;

/**
 * App-wide switches.
 */
public class CommonUtils {

    /**
     * Whether this is the release (online) build, whose H5 pages are the production ones rather than
     * the *_TEST ones.
     */
    public static boolean isOnline() {
        return !BuildConfig.DEBUG;
    }

    /**
     * The festival configuration switch (SP "isConfig", set from FESTIVAL_CONFIGS).
     */
    public static boolean getIsConfig(Context context) {
        return SpUtil.getInstance().getBoolean("isConfig");
    }
}
