/*
 * Reports whether a context lacks any permission from a list. On Android 11 and above, a fixed
 * list of storage permissions replaces the caller's list. The special all-files permission is
 * checked through Environment instead of checkSelfPermission.
 */
package com.zy.zh.zyzh.Util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.ContextCompat;

public class PermissionsUril {
    //存储权限
    public static String[] permissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.MANAGE_EXTERNAL_STORAGE,
            };
    /***
     * 是否缺少其中任一权限
     * @return 缺少权限返回true，否则返回false
     */
    public static boolean lacksPermissions(Context context,String[] permissions){


        //Android 11+改为检查存储权限列表
        if (Build.VERSION.SDK_INT >= 30){
            // From API 30 the argument is ignored, and the read, write and all-files storage list
            // is checked instead.
            permissions = PermissionsUril.permissions;
        }

        // Stops at the first missing permission. An empty list returns false.
        for(String permission:permissions){
            if(lacksPermission(context,permission)){
                return true;
            }
        }
        return false;

    }
    /**
     * 当前权限是否有权限
     * @return 没有权限，返回true；如果有权限返回false
     */
    private static boolean lacksPermission(Context context, String permission){
        // All-files access is a special permission that is not reported via checkSelfPermission.
        if (Build.VERSION.SDK_INT >= 30 && Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            return !Environment.isExternalStorageManager();
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED;
    }
}
