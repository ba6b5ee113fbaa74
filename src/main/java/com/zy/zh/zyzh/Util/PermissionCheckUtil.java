/*
 * Checks camera, storage and location permissions before a feature runs, and reports success
 * through a callback stored on the calling BaseActivity. Each public check first registers the
 * callback on the activity and collects the permissions not yet granted. If none are missing, it
 * calls onGranted at once with the caller's requestCode. Otherwise the camera checks show a
 * confirmation dialog that leads to the system request, while the location check asks the system
 * directly, using the same requestCode. The context must be a BaseActivity, or the cast throws.
 */
package com.zy.zh.zyzh.Util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.lxj.xpopup.XPopup;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.beas.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PermissionCheckUtil {
    public static void checkCameraPermiss(Context context, int requestCode, BaseActivity.PermissionCallback callback) {
        BaseActivity baseActivity = (BaseActivity) context;
        // Registered before any check runs, so it is in place whichever path follows, including
        // the immediate onGranted call.
        baseActivity.setPermissionCallback(callback);
        List<String> needRequestPermissonList = new ArrayList<>();

        // On Android 11 and above, all-files access has to be held before camera and storage are
        // checked at all.
        if (android.os.Build.VERSION.SDK_INT>=Build.VERSION_CODES.R){//android 11
            boolean externalStorageManager = Environment.isExternalStorageManager();
            if (!externalStorageManager) {
                //没有所有文件访问权限时跳转到该权限的设置页面
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                // The package: URI opens the settings page for this app rather than the general
                // list. The result returns to the activity under request code 100, and the
                // callback is not called on this path.
                Uri uri = Uri.parse("package:" + context.getPackageName());
                intent.setData(uri);
                ((Activity)context).startActivityForResult(intent, 100);
            } else {
                if (ActivityCompat.checkSelfPermission(MyApp.getApplication(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    needRequestPermissonList.add(Manifest.permission.CAMERA);
                }
                if (ActivityCompat.checkSelfPermission(MyApp.getApplication(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    needRequestPermissonList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                }
                // Example: camera granted but read storage denied leaves one entry, so the dialog
                // is shown. With both granted the list is empty and onGranted runs with the
                // caller's requestCode.
                if (needRequestPermissonList.size() == 0) {
                    callback.onGranted(requestCode);
                } else if (Build.VERSION.SDK_INT >= 23) {
                    showCameraPermission(context,requestCode);
                }
            }
        }

        // This condition is the exact opposite of the one above, so only one of the two branches
        // runs per call.
        if (android.os.Build.VERSION.SDK_INT<Build.VERSION_CODES.R){//android10及以下
            if (ActivityCompat.checkSelfPermission(MyApp.getApplication(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                needRequestPermissonList.add(Manifest.permission.CAMERA);
            }
            if (ActivityCompat.checkSelfPermission(MyApp.getApplication(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                needRequestPermissonList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (needRequestPermissonList.size() == 0) {
                callback.onGranted(requestCode);
            } else if (Build.VERSION.SDK_INT >= 23) {
                showCameraPermission(context,requestCode);
            }
        }
    }

    /**
     * Requests camera and read storage together, whichever of them the check found missing.
     */
    private static void showCameraPermission(Context context, int requestCode) {
        showCameraPermission(context, requestCode, new String[]{
                Manifest.permission.CAMERA,                    Manifest.permission.READ_EXTERNAL_STORAGE
        });
    }

    private static void showCameraPermission(Context context, int requestCode, String[] permissions) {
        // A confirmation dialog comes before the system prompt. Confirming requests all the given
        // permissions with the caller's requestCode, whichever of them was missing.
        new XPopup.Builder(context).asConfirm("\"放新办\"想访问您的相机和存储", "相机和存储权限将用于拍照、扫码、人脸比对等功能", "不允许", "好", () -> {
            Log.d("ssssdfasf", "showCameraPermission: 申请权限");
            ActivityCompat.requestPermissions((Activity) context, permissions, requestCode);
        }, () -> {
            // Declining posts an event on the default EventBus for subscribers to handle. No
            // system request is made and the callback is not called.
            EventBus.getDefault().post(new EventMessageBean("action_not_agree_permission", "sss"));
        },false).show();
    }

    //定位
    public static void checkLocationPermission(Context context, int requestCode, BaseActivity.PermissionCallback callback) {
        ((BaseActivity) context).setPermissionCallback(callback);
        // Unlike the camera checks, only the missing location permissions are requested, and no
        // dialog comes first. Example: fine location denied and coarse granted requests just fine
        // location.
        List<String> needRequestPermissonList = new ArrayList<>();
        if (ActivityCompat.checkSelfPermission(MyApp.getApplication(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            needRequestPermissonList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (ActivityCompat.checkSelfPermission(MyApp.getApplication(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            needRequestPermissonList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        if (needRequestPermissonList.size() == 0) {
            callback.onGranted(requestCode);
        } else if (Build.VERSION.SDK_INT >= 23) {
            ((Activity) context).requestPermissions(needRequestPermissonList.toArray(new String[needRequestPermissonList.size()]), requestCode);
        }
    }

    public static void checkCameraWritePermiss(Context context, int requestCode, BaseActivity.PermissionCallback callback) {
        ((BaseActivity) context).setPermissionCallback(callback);
        List<String> needRequestPermissonList = new ArrayList<>();
        if (ActivityCompat.checkSelfPermission(MyApp.getApplication(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            needRequestPermissonList.add(Manifest.permission.CAMERA);
        }
        if (ActivityCompat.checkSelfPermission(MyApp.getApplication(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            needRequestPermissonList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (ActivityCompat.checkSelfPermission(MyApp.getApplication(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            needRequestPermissonList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (needRequestPermissonList.size() == 0) {
            callback.onGranted(requestCode);
        } else if (Build.VERSION.SDK_INT >= 23) {
            // All three permissions are requested, including any that are already granted.
            showCameraPermission(context, requestCode, new String[]{
                    Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
            });
        }
    }
}
