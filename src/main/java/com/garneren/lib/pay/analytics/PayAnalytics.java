/*
 * Process-wide analytics facade that forwards every EventTracker call to one replaceable delegate.
 * init builds a TrackerConfig from the given channel, key and debug flag, turns it into a tracker
 * and installs it. Until a non-null tracker is installed, every call is dropped without error.
 */
package com.garneren.lib.pay.analytics;

import android.app.Application;
import android.content.Context;

import com.garneren.lib.pay.analytics.tracker.TrackerConfig;

import java.util.Map;

public class PayAnalytics implements EventTracker {

    private EventTracker tracker;

    /**
     * Holder idiom: the instance is created on the first getInstance call, and JVM class
     * initialisation makes that happen exactly once.
     */
    private static class InstanceHolder {
        private static final PayAnalytics INSTANCE = new PayAnalytics();
    }

    public static void init(Application application, String channel, String key, boolean debug) {
        TrackerConfig config = new TrackerConfig();
        config.setAppKey(key);
        config.setChannel(channel);
        config.setDebugMode(debug);
        // Logging follows the debug flag, because init has no separate log switch.
        config.setLogEnabled(debug);
        getInstance().setTracker(config.createTracker(application));
    }

    public static PayAnalytics getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * A null tracker is ignored, so a failed creation, such as init with a null Application, keeps
     * any earlier delegate.
     */
    public void setTracker(EventTracker tracker) {
        if (tracker != null) {
            this.tracker = tracker;
        }
    }

    @Override
    public void onSimpleEvent(String eventID) {
        if (tracker != null) {
            tracker.onSimpleEvent(eventID);
        }
    }

    @Override
    public void onEventWithLabel(String eventID, String label) {
        if (tracker != null) {
            tracker.onEventWithLabel(eventID, label);
        }
    }

    @Override
    public void onEventWithParams(String eventID, Map<String, String> params) {
        if (tracker != null) {
            tracker.onEventWithParams(eventID, params);
        }
    }

    @Override
    public void onEvent(String eventID, String label, Map<String, String> params) {
        if (tracker != null) {
            tracker.onEvent(eventID, label, params);
        }
    }

    @Override
    public void onPageStart(String pageName) {
        if (tracker != null) {
            tracker.onPageStart(pageName);
        }
    }

    @Override
    public void onPageEnd(String pageName) {
        if (tracker != null) {
            tracker.onPageEnd(pageName);
        }
    }

    @Override
    public void onResume(Context context) {
        if (tracker != null) {
            tracker.onResume(context);
        }
    }

    @Override
    public void onPause(Context context) {
        if (tracker != null) {
            tracker.onPause(context);
        }
    }
}
