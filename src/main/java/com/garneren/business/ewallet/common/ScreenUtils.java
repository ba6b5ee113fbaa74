package com.garneren.business.ewallet.common;

import android.content.res.Resources;

/**
 * Screen metrics from the system resources, so no context is needed.
 */
public class ScreenUtils {

    /**
     * dp to px, rounded: 12 dp at density 3 gives 36.
     */
    public static int dpToPxSystem(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
