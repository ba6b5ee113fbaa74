// Stand-in for Umeng analytics (com.umeng.analytics.MobclickAgent): counts a screen's visits from
// onResume to onPause. There is no analytics server here: each visit only goes to the Android log.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class MobclickAgent {

    private static final String TAG = "MobclickAgent";

    public static void onResume(Context context) {
        Log.d(TAG, "onResume " + context.getClass().getName());
    }

    public static void onPause(Context context) {
        Log.d(TAG, "onPause " + context.getClass().getName());
    }

    /** A custom event with its attributes: logged only. */
    public static void onEvent(Context context, String eventId, Map<String, String> attributes) {
        Log.d(TAG, "onEvent " + eventId + " " + attributes);
    }
}
