/*
 * Passes analytics calls on to the listener registered on EWalletManager. The listener is looked
 * up again on every call, so one set or replaced later takes effect at once, and calls made while
 * none is set are dropped.
 */
package com.garneren.lib.pay.analytics.tracker;

import android.content.Context;

import com.garneren.business.ewallet.core.EWalletManager;
import com.garneren.lib.pay.analytics.EventTracker;

import java.util.Map;

public class EventTrackerAdapter implements EventTracker {

    private Context context;

    public EventTrackerAdapter(Context context) {
        this.context = context;
    }

    public void configure(String appKey, String channel, boolean debugMode, boolean logEnabled) {
    }

    @Override
    public void onSimpleEvent(String eventID) {
        // A simple event is sent with an empty label and a null parameter map.
        if (EWalletManager.getInstance().getOnEventListener() != null) {
            EWalletManager.getInstance().getOnEventListener().onEvent(eventID, "", null);
        }
    }

    @Override
    public void onEventWithLabel(String eventID, String label) {
        // Label-only events are sent with a null parameter map.
        if (EWalletManager.getInstance().getOnEventListener() != null) {
            EWalletManager.getInstance().getOnEventListener().onEvent(eventID, label, null);
        }
    }

    @Override
    public void onEventWithParams(String eventID, Map<String, String> params) {
        // Parameters without a label are sent with an empty-string label, not null.
        if (EWalletManager.getInstance().getOnEventListener() != null) {
            EWalletManager.getInstance().getOnEventListener().onEvent(eventID, "", params);
        }
    }

    @Override
    public void onEvent(String eventID, String label, Map<String, String> params) {
        // Label and parameters pass through unchanged, null values included.
        if (EWalletManager.getInstance().getOnEventListener() != null) {
            EWalletManager.getInstance().getOnEventListener().onEvent(eventID, label, params);
        }
    }

    @Override
    public void onPageStart(String pageName) {
        if (EWalletManager.getInstance().getOnEventListener() != null) {
            EWalletManager.getInstance().getOnEventListener().onPageStart(pageName);
        }
    }

    @Override
    public void onPageEnd(String pageName) {
        if (EWalletManager.getInstance().getOnEventListener() != null) {
            EWalletManager.getInstance().getOnEventListener().onPageEnd(pageName);
        }
    }

    @Override
    public void onResume(Context context) {
        // Passes on the Context given by the caller, not the one stored by the constructor.
        if (EWalletManager.getInstance().getOnEventListener() != null) {
            EWalletManager.getInstance().getOnEventListener().onResume(context);
        }
    }

    @Override
    public void onPause(Context context) {
        if (EWalletManager.getInstance().getOnEventListener() != null) {
            EWalletManager.getInstance().getOnEventListener().onPause(context);
        }
    }

}
