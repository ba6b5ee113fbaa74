/*
 * Receives page start and end, resume and pause notifications, plus named events with a
 * description and a string parameter map. Only onEvent must be implemented; the other hooks
 * default to doing nothing.
 */
package com.garneren.business.ewallet.callback;

import android.content.Context;

import java.util.Map;

public abstract class OnEventListener {
    public void onPageStart(String pageName) {
    }

    public void onPageEnd(String pageName) {
    }

    public void onResume(Context activity) {
    }

    public void onPause(Context activity) {
    }

    public abstract void onEvent(String eventId, String description, Map<String, String> params);
}
