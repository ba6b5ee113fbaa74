package com.garneren.business.ewallet.core;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.garneren.business.ewallet.CurrentActivityTracker;
import com.garneren.business.ewallet.business.common.CommonUrl;
import com.garneren.business.ewallet.callback.OnEventListener;
import com.garneren.business.ewallet.callback.OnPayListener;
import com.garneren.lib.netpay.NetConfig;
import com.garneren.lib.netpay.NetManager;
import com.garneren.lib.netpay.download.DownloadConfig;

/**
 * The e-wallet library's process-wide state: the host application, the gateway client and the
 * listeners the host registered. init() runs once (PASCPay calls it on first use); later calls
 * only refresh the application reference.
 */
public final class EWalletManager {

    /**
     * The library's settings (SharedPreferences of this name): KEY_HOST_URL, when set, is the
     * gateway address every call goes to (e.g. a stand-in on this machine); unset, CommonUrl's
     * release host stays.
     */
    public static final String SETTINGS = "ewallet_settings";
    public static final String KEY_HOST_URL = "host_url";

    private static final EWalletManager INSTANCE = new EWalletManager();

    private Application application;
    private boolean initialized;
    private OnPayListener onPayListener;
    private OnEventListener onEventListener;

    private EWalletManager() {
    }

    public static EWalletManager getInstance() {
        return INSTANCE;
    }

    /**
     * Binds the library to the host: the gateway address from the settings (each call), the
     * gateway client (NetManager, base url CommonUrl.getHostAndGateWay()), the download context
     * and the current-activity tracker.
     */
    public synchronized void init(Context context) {
        application = (Application) context.getApplicationContext();
        String hostUrl = application.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE).getString(KEY_HOST_URL, null);
        if (!TextUtils.isEmpty(hostUrl)) {
            CommonUrl.HOST_URL = hostUrl;
        }
        if (initialized) {
            return;
        }
        NetManager.init(new NetConfig(application, CommonUrl.getHostAndGateWay()));
        DownloadConfig.getInstance().init(application);
        CurrentActivityTracker.getInstance().register(application);
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    /**
     * The host application. Before init() it is looked up from the running process, so toasts and
     * resources work for callers that never initialised the library.
     */
    public Application getApplication() {
        if (application == null) {
            try {
                application = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return application;
    }

    public OnPayListener getOnPayListener() {
        return onPayListener;
    }

    public void setOnPayListener(OnPayListener onPayListener) {
        this.onPayListener = onPayListener;
    }

    public OnEventListener getOnEventListener() {
        return onEventListener;
    }

    public void setOnEventListener(OnEventListener onEventListener) {
        this.onEventListener = onEventListener;
    }
}
