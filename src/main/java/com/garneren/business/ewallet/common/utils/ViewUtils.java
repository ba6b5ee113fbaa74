package com.garneren.business.ewallet.common.utils;

/**
 * View hooks of the e-wallet screens.
 */
public class ViewUtils {

    /**
     * Called once a screen has bound its views. The library's screens need nothing further at that
     * point, so it does nothing; it marks where a host could add such work.
     */
    public static void afterInitView() {
    }
}
