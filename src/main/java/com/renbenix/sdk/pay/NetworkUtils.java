/*
 * Reads device network and build details. getProxyHost maps the active mobile connection's APN
 * name to a fixed WAP gateway host for HttpUtils2.initProxy; the other two methods return build
 * fields.
 */
package com.renbenix.sdk.pay;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

public class NetworkUtils {

    // Returns the WAP gateway host for the active mobile APN, or null if none applies
    public static String getProxyHost(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connManager == null) {
            return null;
        }
        NetworkInfo netInfo = connManager.getActiveNetworkInfo();
        if (netInfo == null) {
            return null;
        }

        // Only mobile connections are considered. Wi-Fi or any unlisted APN falls through to null,
        // which HttpUtils2 turns into NO_PROXY.
        if ("mobile".equalsIgnoreCase(netInfo.getTypeName())) {
            String netMode = netInfo.getExtraInfo();
            if (netMode == null) {
                return null;
            }
            SdkLog.debug("apn", netMode);
            // The APN name from getExtraInfo is matched case-insensitively: three names share one
            // gateway host and a fourth has its own.
            if (("cmwap".equalsIgnoreCase(netMode))
                    || "3gwap".equalsIgnoreCase(netMode)
                    || "uniwap".equalsIgnoreCase(netMode)) {
                return "10.0.0.172";
            } else if ("ctwap".equalsIgnoreCase(netMode)) {
                return "10.0.0.200";
            }
        }

        return null;
    }

    public static int getSdkVersion() {
        return android.os.Build.VERSION.SDK_INT;
    }

    public static String getDeviceModel() {
        return android.os.Build.MODEL;
    }

}
