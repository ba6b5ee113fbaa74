/*
 * Declares the same eight analytics callbacks as EventTracker, but as a separate type, so an
 * implementation of one cannot be passed where the other is expected.
 */
package com.garneren.lib.pay.common;

import android.content.Context;

import java.util.Map;

public interface CommonEventTracker {

    void onSimpleEvent(String eventID);

    void onEventWithLabel(String eventID, String label);

    void onEventWithParams(String eventID, Map<String, String> params);

    void onEvent(String eventID, String label, Map<String, String> params);

    void onPageStart(String pageName);

    void onPageEnd(String pageName);

    void onResume(Context context);

    void onPause(Context context);
}
