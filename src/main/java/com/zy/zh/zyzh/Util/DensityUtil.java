package com.zy.zh.zyzh.Util;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Keeps the pages at the device's own density when the user changes the system "display size":
 * the configuration's densityDpi is put back to the stable (factory) density.
 */
public class DensityUtil {

    public static void disabledDisplayDpiChange(Resources res) {
        Configuration newConfig = res.getConfiguration();
        int stableDpi = DisplayMetrics.DENSITY_DEVICE_STABLE;
        if (stableDpi > 0 && newConfig.densityDpi != stableDpi) {
            newConfig.densityDpi = stableDpi;
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }
    }
}
