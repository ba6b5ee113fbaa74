package com.zy.zh.zyzh.Util;

import android.content.Context;

import java.io.File;

/**
 * Clearing the app's cached files (settings "清除缓存").
 */
public class DataCleanManager {

    /**
     * Deletes everything in the app's internal and external cache folders (the folders stay).
     */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                deleteContents(child);
            }
            child.delete();
        }
    }
}
