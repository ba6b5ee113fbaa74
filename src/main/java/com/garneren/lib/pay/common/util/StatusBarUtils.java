package com.garneren.lib.pay.common.util;

/**
 * Whether the e-wallet screens draw under a translucent status bar. The screens here keep the
 * system status bar, so it stays false unless a host switches it on.
 */
public class StatusBarUtils {

    private static boolean translucentStatusBar = false;

    public static boolean isTranslucentStatusBar() {
        return translucentStatusBar;
    }

    public static void setTranslucentStatusBar(boolean translucent) {
        translucentStatusBar = translucent;
    }
}
