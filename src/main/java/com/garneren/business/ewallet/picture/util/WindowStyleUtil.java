package com.garneren.business.ewallet.picture.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

/**
 * Status bar style of the picture screens.
 */
public class WindowStyleUtil {

    /**
     * immersive: the content draws under a transparent status bar (the screen pads its title bar
     * itself); lightStatusBar: dark status bar icons, for a white title bar, else light icons for a
     * dark one.
     */
    public static void applyStyle(Activity activity, boolean immersive, boolean lightStatusBar) {
        Window window = activity.getWindow();
        int flags = 0;
        if (immersive) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        if (lightStatusBar) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }
}
