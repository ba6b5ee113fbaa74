/*
 * Obtains the device location and passes it to a WebView page. getLocation checks fine and coarse
 * location permissions and, when either is missing, shows a confirm dialog that requests them.
 * startLocaion stores the context and WebView in static fields, picks a provider and registers the
 * shared listener. Each update is reverse-geocoded on one background thread, which writes the
 * static latitude, longitude and address fields. While a WebView is set, that thread also passes
 * the address text to the page's getAppArrayAddress function on the UI thread. getAddress reads
 * the same fields, so it has nothing to report until an update has been geocoded.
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
import android.webkit.WebView;

import androidx.core.app.ActivityCompat;

import com.lxj.xpopup.XPopup;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class GPSUtils {


    private static Geocoder geocoder;
    /**
     * These three fields are written by the geocoding thread and read by getAddress, and they hold
     * the last address from the latest geocode.
     */
    private static String latitude;
    private static String longitude;
    private static String address;
    /**
     * Context and WebView from the most recent startLocaion call; both are nulled when the
     * Activity is finishing.
     */
    private static Context cont;
    private static WebView web;
    /**
     * A single thread runs the geocoding calls one at a time, in the order updates arrive, off the
     * thread that delivers callbacks.
     */
    private static final ExecutorService geocodeExecutor = Executors.newSingleThreadExecutor();
    //用来接受位置更新
    private static LocationListener mlocationListener=new LocationListener() {
        //位置改变后执行
        @Override
        public void onLocationChanged(Location location) {
            if(location==null)return;
            geocodeExecutor.execute(() -> {
            // Inside the lambda, this is the anonymous listener, so a finishing Activity
            // unregisters this listener and drops the references, and no further page updates
            // follow.
            if(cont instanceof Activity && ((Activity)cont).isFinishing()){
                ((LocationManager)cont.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(this);
                web=null;
                cont=null;
                return;
            }
            List<Address> addressList =new ArrayList<>();

            // Asks for up to ten addresses; on IOException the stack trace is printed and the list
            // stays empty, so nothing is updated.
            try {
                // 参数1：纬度   参数2：经度  参数3：结果个数
                addressList = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 10);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // getFromLocation can return null, which ends this update without changes.
            if (addressList == null) return;
            // Each address in turn overwrites the shared fields, so the last one wins, and each
            // triggers its own call into the page.
            for(Address addr : addressList){
                LogUtil.showLog("wxbnb",addr.getCountryCode());     //打印国家代号
                LogUtil.showLog("wxbnb",addr.getCountryName());     //打印国家名称
                LogUtil.showLog("wxbnb",addr.getAdminArea());     //打印省
                LogUtil.showLog("wxbnb",addr.getLocality());
                LogUtil.showLog("wxbnb",addr.getFeatureName());
                address=addr.getFeatureName();
                // When there is no feature name, the province and city names are joined instead.
                if (address==null){
                    address=addr.getAdminArea()+addr.getLocality();
                }
                latitude=String.valueOf(addr.getLatitude());
                longitude=String.valueOf(addr.getLongitude());

                LogUtil.showLog("wxbnb",String.valueOf(addr.getLatitude()));    //打印纬度
                LogUtil.showLog("wxbnb",String.valueOf(addr.getLongitude()));

                if(web!=null){
                    String addres="";
                    if(latitude != null || !latitude.equals("") || !longitude.equals("") || longitude != null){
                        addres=latitude+","+longitude+"("+address+")";
                    }
                    toJs(addres);
                }
            }
            });
        }

        //位置提供者状态改变
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            LogUtil.showLog(provider);
        }
        //用户打开提供者
        @Override
        public void onProviderEnabled(String provider) {
            LogUtil.showLog(provider);
        }
        //用户关闭提供者
        @Override
        public void onProviderDisabled(String provider) {
            LogUtil.showLog(provider);
        }
    };

    /**
     * Returns true only when both permissions are already granted; otherwise it shows the dialog
     * and returns false, and the grant result arrives through the Activity's
     * onRequestPermissionsResult with this requestCode.
     */
    public static boolean getLocation(Context c, int requestCode){
        ArrayList<String> permissionsList = new ArrayList<>();

        if (ActivityCompat.checkSelfPermission(c, Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED) {
            permissionsList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (ActivityCompat.checkSelfPermission(c, Manifest.permission.ACCESS_COARSE_LOCATION)!=
                PackageManager.PERMISSION_GRANTED) {
            permissionsList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }

        if(permissionsList.size() == 0){
            return true;
        }else{
            showTip(c,permissionsList,requestCode);
            return false;
        }
    }
    /**
     * The Context is cast to Activity, so it must be one; the request runs only on API 23 and
     * above, and the decline button does nothing.
     */
    private static void showTip(Context cont,List<String> list,int requestCode){
        new XPopup.Builder(cont)
                .asConfirm("开启定位权限", "位置权限用于根据位置信息提供更契合的服务，比如附近的美食、景点", "不允许", "好", () -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        ((Activity)cont).requestPermissions(list.toArray(new String[list.size()]), requestCode);
                    }
                }, () -> {

                }, false)
                .show();
    }

    // 定位
    public static void startLocaion(Context c, WebView webView){
        // Each call replaces the shared fields, so updates go to the WebView of the latest caller.
        web = webView;
        geocoder = new Geocoder(c);
        String locationProvider=null;//保存提供者
        cont = c;
        //1.获取系统位置管理
        LocationManager lm= (LocationManager)c.getSystemService(Context.LOCATION_SERVICE);
        //2.看我们手机上有多个可用提供者
        List<String> prividers=lm.getProviders(true);
        // Provider preference is network, then GPS, then passive; with none enabled the method
        // returns without registering the listener.
        if(prividers.contains(LocationManager.NETWORK_PROVIDER)){//判定有网络提供者可用
            locationProvider=LocationManager.NETWORK_PROVIDER;
        }else if(prividers.contains(LocationManager.GPS_PROVIDER)){//判定有GPS提供者可用
            locationProvider=LocationManager.GPS_PROVIDER;
        }else if(prividers.contains(LocationManager.PASSIVE_PROVIDER)){
            locationProvider=LocationManager.PASSIVE_PROVIDER;
        }else//一个提供者也没有
        return;

        //3.开始获取监听位置
        if (ActivityCompat.checkSelfPermission(c, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(c, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Returns silently when neither location permission is granted, so getLocation should
            // succeed first.
            return;
        }
        lm.getLastKnownLocation(locationProvider);
        //update参数:参数1:用于获取位置信息的提供者;参数2:经过多长时间后更新(毫秒单位);参数3:最小距离变化(米)
        lm.requestLocationUpdates(locationProvider, 2000, 1, mlocationListener);
    }

    private static void toJs(String address){
        // The WebView is copied before posting, so the Runnable uses the view current at the time
        // of the call.
        final WebView web = GPSUtils.web;
        ((Activity)cont).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 转义后放入JS字符串字面量
                String escaped = address.replace("\\", "\\\\").replace("\"", "\\\"")
                        .replace("\n", "\\n").replace("\r", "\\r");
                // The escaping above replaces backslashes first so that the backslashes added for
                // quotes and line breaks are not doubled, which keeps the text a valid JavaScript
                // string literal.
                web.loadUrl("javascript:getAppArrayAddress(\""+escaped+"\")");
            }
        });

    }

    public static String getAddress(){
        // Until a geocoded update has set both coordinates, a fixed no-location message is
        // returned instead.
        if(latitude == null || latitude.equals("") || longitude == null || longitude.equals("")){
            return "没有定位信息";
        }
        else{
            return latitude+","+longitude+"("+address+")";
        }
    }

}
