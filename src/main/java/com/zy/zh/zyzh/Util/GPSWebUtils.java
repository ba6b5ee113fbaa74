/*
 * Checks location permissions and asks for any missing ones through a confirmation dialog, then
 * subscribes one shared static listener to the first enabled provider among network, GPS and
 * passive. Each fix is reverse-geocoded on a single background thread. Each resulting address is
 * stored in static fields and, while a web view is registered, sent to the page's
 * getAppArrayAddress JavaScript function on the UI thread. Callers should get true from
 * getLocation before startLocaion, because startLocaion returns silently without permission, and
 * should end with stopLocation on the same context.
 */
package com.zy.zh.zyzh.Util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

import com.lxj.xpopup.XPopup;
import com.tencent.smtt.sdk.WebView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class GPSWebUtils {
    /**
     * Stored as text from the most recently handled geocoded address; they stay null until the
     * first one, and getAddress then reports no location.
     */
    private static String latitude;
    private static String longitude;
    private static String address;

    /**
     * Created in startLocaion and used by the listener on the executor thread, so startLocaion
     * must run before any fix arrives.
     */
    private static Geocoder geocoder;

    /**
     * A single worker keeps the blocking geocoder calls off the thread that delivers fixes and
     * runs them one at a time, so the fields are written in fix order.
     */
    private static final ExecutorService geocodeExecutor = Executors.newSingleThreadExecutor();

    /**
     * Returns true only when fine and coarse location are both granted. Otherwise it shows the
     * dialog for just the missing ones and returns false; for example, with fine denied and coarse
     * granted, only fine is asked for under the given request code.
     */
    public static boolean getLocation(Context cont, int request) {
        ArrayList<String> permissions = new ArrayList<>();
        if (ActivityCompat.checkSelfPermission(cont, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (ActivityCompat.checkSelfPermission(cont, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        if (permissions.size() == 0) {
        } else {
            showTip(cont, permissions, request);
            return false;
        }
        return true;
    }

    private static void showTip(Context cont, List<String> permissions, int requestCode) {
        new XPopup.Builder(cont).asConfirm("开启定位权限", "位置权限用于根据位置信息提供更契合的服务，比如附近的美食、景点"
                , "不允许", "好", () -> {
                    // Runtime requests exist only from API 23, so on older systems nothing is
                    // asked. The cast requires cont to be an Activity.
                    if (Build.VERSION.SDK_INT >= 23) {
                        String[] permissionTemp = new String[permissions.size()];
                        ((Activity) cont).requestPermissions(permissions.toArray(permissionTemp), requestCode);
                    }
                }, () -> {

                }, false).show();
    }

    private static Context cont;

    private static WebView webView;

    /**
     * cont must be an Activity: toJs casts it to post work to the UI thread. The context and web
     * view are kept statically for the shared listener until stopLocation(cont).
     */
    public static void startLocaion(Context cont, WebView webView) {
        // These are set before the provider check, so they stay stored even when no provider is
        // found, until stopLocation clears them.
        GPSWebUtils.webView = webView;
        geocoder = new Geocoder(cont);
        GPSWebUtils.cont = cont;
        // 1.获取位置管理器
        LocationManager locationManager = (LocationManager) cont.getSystemService(Context.LOCATION_SERVICE);
        // 2.获取定位提供者 provider
        List<String> providers = locationManager.getProviders(true);
        String locationProvider;
        // Only enabled providers are listed. Network is preferred, then GPS, then passive; with
        // none enabled, no updates are requested.
        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            ///使用网络定位
            locationProvider = LocationManager.NETWORK_PROVIDER;
        } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
            // 使用GPS定位
            locationProvider = LocationManager.GPS_PROVIDER;
        } else if (providers.contains(LocationManager.PASSIVE_PROVIDER)) {
            ///没有可用的位置的提供器 使用被动方式定位
            locationProvider = LocationManager.PASSIVE_PROVIDER;
        } else {

            return;
        }
        // 监听器执行的最小时间间隔 2秒
        long minTime = 2000;
        // 位置改变的最小距离 1米
        float minDistance = 1;
        // Goes on when either fine or coarse location is granted.
        if (ActivityCompat.checkSelfPermission(cont, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(cont, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        locationManager.getLastKnownLocation(locationProvider);
        // 第一个参数是定位的类型，第二个参数是最小的定位的时间间隔单位是毫秒，第三个参数是定位监听之间改变的最小距离，单位是米，第四个参数是定位监听器
        locationManager.requestLocationUpdates(locationProvider, minTime, minDistance, mlocationListener);
    }

    /**
     * Stops the updates startLocaion asked for cont and drops its activity and web view; updates
     * a later screen asked for are left running.
     */
    public static void stopLocation(Context cont) {
        if (GPSWebUtils.cont != cont) return;
        ((LocationManager) cont.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(mlocationListener);
        webView = null;
        GPSWebUtils.cont = null;
    }

    /**
     * Shared by every startLocaion call; it reads webView and cont when a result is ready, so it
     * serves whichever screen registered last.
     */
    private static LocationListener mlocationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (location == null) return;
            geocodeExecutor.execute(() -> {
            List<Address> addressList = new ArrayList<>();
            try {
                // Asks for up to 10 candidate addresses. On IOException the empty list is kept, so
                // nothing is stored or sent for that fix.
                addressList = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 10);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (addressList == null) return;
            // Each address overwrites the fields and triggers its own push, so the page may get up
            // to 10 calls per fix and keeps the last one.
            for (Address a : addressList) {
                LogUtil.showLog("wxbnb", a.getCountryCode());
                LogUtil.showLog("wxbnb", a.getCountryName());
                LogUtil.showLog("wxbnb", a.getAdminArea());
                LogUtil.showLog("wxbnb", a.getLocality());
                LogUtil.showLog("wxbnb", a.getFeatureName());
                // Uses the feature name when present; otherwise it joins the admin area and
                // locality with no separator.
                address = a.getFeatureName();
                if (address == null) {
                    address = a.getAdminArea() + a.getLocality();
                }
                // These coordinates come from the geocoded address rather than from the raw fix.
                latitude = String.valueOf(a.getLatitude());
                longitude = String.valueOf(a.getLongitude());
                LogUtil.showLog("wxbnb", String.valueOf(a.getLatitude()));
                LogUtil.showLog("wxbnb", String.valueOf(a.getLongitude()));
                // After stopLocation, webView is null, so later results only update the fields.
                if (webView != null) {
                    String s = "";
                    if (latitude != null || !latitude.equals("") || longitude != null || !longitude.equals("")) {
                        // Produces latitude,longitude(address), for example 30.5,114.3(Main St).
                        s = latitude + "," + longitude + "(" + address + ")";
                    }
                    toJs(s);
                }
            }
            });
}

        // Provider的状态在可用、暂时不可用和无服务三个状态直接切换时触发此函数
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            LogUtil.showLog(provider);
        }

        //Provider被enable时触发此函数，比如GPS被打开
        @Override
        public void onProviderEnabled(String provider) {
            LogUtil.showLog(provider);
        }

        //Provider被disable时触发此函数，比如GPS被关闭
        @Override
        public void onProviderDisabled(String provider) {
            LogUtil.showLog(provider);
        }
    };
    /**
     * Escapes backslashes before quotes so the text stays inside the double-quoted JS argument;
     * for example, a"b becomes a\"b. The call is posted to the UI thread through cont, which must
     * be an Activity.
     */
    private static void toJs(String addressInfo) {
        // 转义后再拼入 JS 字符串字面量
        String escaped = addressInfo.replace("\\", "\\\\").replace("\"", "\\\"");
        ((Activity) cont).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl("javascript:getAppArrayAddress(\"" + escaped + "\")");
            }
        });
    }

    /**
     * Uses the same format as the text sent to the page, or a fixed no-location message when
     * either coordinate is missing or empty.
     */
    public static String getAddress() {
        return latitude == null || latitude.equals("") || longitude == null || longitude.equals("") ? "没有定位信息" : latitude + "," + longitude + "(" + address + ")";
    }
}
