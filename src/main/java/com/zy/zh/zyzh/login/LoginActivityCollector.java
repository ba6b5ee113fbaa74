package com.zy.zh.zyzh.login;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The screens of one login / register / bind-phone flow: each adds itself when it opens, and
 * finishAll closes all of them still open once the user is logged in (or leaves the flow).
 */
public class LoginActivityCollector {
    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        if (activity != null && !activities.contains(activity)) {
            activities.add(activity);
        }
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
