/*
 * Process-wide session holder shared through getInstance, whose public fields are read throughout
 * the SDK. attachActivity sets activity and appContext, which PayHelper, HttpUtils2 and
 * RemoteServiceCallback dereference, so it must run before a payment starts. resultReady is read
 * by RemoteServiceCallback's polling to decide when to launch.
 */
package com.renbenix.sdk.session;

import android.app.Activity;
import android.content.Context;

import com.renbenix.sdk.receiver.DownloadCompleteReceiver;

public class SessionState {
    private static SessionState instance;
    /**
     * activity is set by attachActivity and used to start the wallet's transfer activity.
     * currentActivity has no setter here: it is assigned directly and used for launches and for
     * finish in release.
     */
    public Activity activity;
    public DownloadCompleteReceiver downloadReceiver;
    public Activity currentActivity;
    public Context appContext;
    private boolean resultReady;
    private long startTime = 0;
    private String orderInfo;

    public static SessionState getInstance() {
        if (instance == null) {
            instance = new SessionState();
        }
        return instance;
    }

    private SessionState() {
    }

    public long getStartTime() {
        return this.startTime;
    }

    public void setResultReady(boolean ready) {
        this.resultReady = ready;
    }

    public boolean isResultReady() {
        return this.resultReady;
    }

    public String getOrderInfo() {
        return this.orderInfo;
    }

    public final void attachActivity(Activity activity) {
        this.activity = activity;
        // The application context is kept so that later startActivity, startService and
        // bindService calls do not depend on this activity's lifetime.
        this.appContext = activity.getApplicationContext();
    }
}
