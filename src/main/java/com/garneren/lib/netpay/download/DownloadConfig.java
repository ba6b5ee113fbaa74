package com.garneren.lib.netpay.download;

import android.content.Context;

/**
 * Holds the application context downloads use for their default directory. getContext() is null
 * until init() has run.
 */
public class DownloadConfig {

    private Context context;

    private static final class SingletonHolder {
        private static final DownloadConfig INSTANCE = new DownloadConfig();
    }

    private DownloadConfig() {
    }

    public static DownloadConfig getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void init(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }
}
