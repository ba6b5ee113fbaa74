package com.zy.zh.zyzh.App;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The activities of one flow (payment, card binding, ...): each adds itself when it opens, and
 * finishAll closes all of them still open at the end of the flow.
 */
public class ActivityCollector {
    public static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        if (activity != null && !activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public static void finishAll() {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
