/*
 * Both helpers read the display metrics of the given context's resources. dp2px adds 0.5 before
 * the cast to round, so 1.5 dp at density 2 gives 3.
 */
package com.garneren.business.ewallet.common.util;

import android.content.Context;

/**
 * Density helpers on a context's display metrics.
 */
public class DensityUtil2 {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
