/*
 * Reports whether the host application has a connected network, and answers false whenever the
 * application context or the connectivity service is unavailable.
 */
package com.garneren.lib.pay.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.garneren.business.ewallet.core.EWalletManager;

/**
 * Connectivity check for the e-wallet's requests, against the host application's network state.
 */
public class NetworkUtils {

    public static boolean isNetworkConnected() {
        Context context = EWalletManager.getInstance().getApplication();
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        // getActiveNetworkInfo gives null when there is no default network, and a network that
        // exists but is still connecting also counts as offline here.
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
