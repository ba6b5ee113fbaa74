package com.garneren.business.ewallet.picture.util;

import android.app.Activity;

/**
 * System dimensions.
 */
public class DimenUtil {

    /**
     * Height of the status bar in pixels, or defaultHeight when the system does not say.
     */
    public static int getStatusBarHeight(Activity activity, int defaultHeight) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (id > 0) {
            int height = activity.getResources().getDimensionPixelSize(id);
            if (height > 0) {
                return height;
            }
        }
        return defaultHeight;
    }
}
