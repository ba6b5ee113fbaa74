package com.zy.zh.zyzh.Util;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.List;

/**
 * The app's version and where it stands among the running tasks, processes and services (read from
 * ActivityManager).
 */
public class VersionUtil {

    /**
     * versionName of the installed package ("" when it can't be read).
     */
    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Whether the app's own process is in the foreground (a visible activity of this package).
     */
    public static boolean isRunForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        String packageName = context.getPackageName();
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && packageName.equals(process.processName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether the top activity of the running task has a class name containing className (a
     * simple name like "WelcomeActivity" or a full one).
     */
    public static boolean isForeground(Context context, String className) {
        if (context == null || StringUtil.isEmpty(className)) {
            return false;
        }
        ComponentName top = topActivity(context);
        return top != null && top.getClassName().contains(className);
    }

    /**
     * Whether context is an activity that is the top activity of its task.
     */
    public static boolean isTopActivity(Context context) {
        if (context == null) {
            return false;
        }
        ComponentName top = topActivity(context);
        return top != null && top.getClassName().equals(context.getClass().getName());
    }

    /**
     * Whether a service of this class name is running.
     */
    public static boolean isServiceRunning(Context context, String serviceClassName) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> services = am == null ? null : am.getRunningServices(Integer.MAX_VALUE);
        if (services == null) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo service : services) {
            if (service.service != null && serviceClassName.equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    private static ComponentName topActivity(Context context) {
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
            if (tasks != null && !tasks.isEmpty()) {
                return tasks.get(0).topActivity;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
