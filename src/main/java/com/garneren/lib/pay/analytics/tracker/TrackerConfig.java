/*
 * Mutable holder for analytics settings that also builds the EventTracker; set the fields first,
 * because createTracker reads them when it is called.
 */
package com.garneren.lib.pay.analytics.tracker;

import android.content.Context;

import com.garneren.lib.pay.analytics.EventTracker;

public class TrackerConfig {

    private String appKey;

    private String channel;

    private boolean debugMode;

    private boolean logEnabled;

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public boolean isLogEnabled() {
        return logEnabled;
    }

    public void setLogEnabled(boolean logEnabled) {
        this.logEnabled = logEnabled;
    }

    /**
     * Returns null for a null Context instead of throwing; otherwise returns an
     * EventTrackerAdapter bound to that Context, with the current settings passed to configure.
     */
    public EventTracker createTracker(Context context) {
        if (context != null) {
            EventTrackerAdapter tracker = new EventTrackerAdapter(context);
            tracker.configure(appKey, channel, debugMode, logEnabled);
            return tracker;
        }
        return null;
    }
}
