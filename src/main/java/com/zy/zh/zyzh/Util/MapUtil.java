/*
 * Checks which of three map apps are installed, converts coordinates between two offset systems,
 * and opens a driving route in the chosen app through an Intent bound to that app's package.
 * showNaviDialog ties these together: it shows a bottom sheet with one row for each installed app,
 * and a tap dismisses the sheet and launches that app. The input point is handed to two of the
 * apps unchanged, while openBaiDuNavi first passes it through GCJ02ToBD09. Both dialog overloads
 * behave the same except for the toast shown when no app is found.
 */
package com.zy.zh.zyzh.Util;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.maps.model.LatLng;
import com.zy.zh.base.R;

import java.util.List;

public class MapUtil {
    /**
     * 应用的包名
     */
    public static final String PN_BAIDU_MAP = "com.baidu.BaiduMap";//百度地图

    public static final String PN_GAODE_MAP = "com.autonavi.minimap";//高德地图

    public static final String PN_TENCENT_MAP = "com.tencent.map";//腾讯地图

    /**
     * Each check rescans the whole installed-package list through isInstallPackage.
     */
    public static boolean isGdMapInstalled(Context context) {
        return isInstallPackage(context, PN_GAODE_MAP);
    }

    public static boolean isBaiduMapInstalled(Context context) {
        return isInstallPackage(context, PN_BAIDU_MAP);
    }

    public static boolean isTencentMapInstalled(Context context) {
        return isInstallPackage(context, PN_TENCENT_MAP);
    }

    /**
     * 检测是否安装目标应用
     *
     * @param packageName 目标应用安装后的包名
     * @return 是否已安装目标应用
     */
    private static boolean isInstallPackage(Context context, String packageName) {
        // Linear scan by exact package name; a null list counts as not installed.
        List<PackageInfo> packageInfos = context.getPackageManager().getInstalledPackages(0);
        if (packageInfos != null) {
            for (PackageInfo packageInfo : packageInfos) {
                if (packageInfo.packageName.equals(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 百度地图转高德地图坐标
     *
     * @param bd_lat 百度
     * @param bd_lon 百度
     */
    public static double[] bdToGaoDe(double bd_lat, double bd_lon) {
        // Removes the fixed offset (x = lon - 0.0065, y = lat - 0.006, so lon 116.4040 gives x
        // 116.3975), then shrinks the radius and turns the angle by small sine and cosine terms.
        // Element 0 comes from the x (longitude) side and element 1 from the y (latitude) side,
        // even though the parameters arrive as latitude then longitude.
        double[] gd_lat_lon = new double[2];
        // PI here is pi scaled by 3000/180, not pi itself; it sets the frequency of the small
        // correction terms.
        double PI = 3.14159265358979324 * 3000.0 / 180.0;
        double x = bd_lon - 0.0065, y = bd_lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * PI);
        gd_lat_lon[0] = z * Math.cos(theta);
        gd_lat_lon[1] = z * Math.sin(theta);
        return gd_lat_lon;
    }

    /**
     * 高德地图转百度地图坐标
     *
     * @param x, y 高德坐标
     */
    private static double[] gaoDeToBaidu(double x, double y) {
        // Reverse of bdToGaoDe: the correction terms are added instead of subtracted, then the
        // 0.0065 and 0.006 offsets are added back. Element 0 is the x side and element 1 the y
        // side, with x taken as longitude.
        double[] bd_lat_lon = new double[2];
        double PI = 3.14159265358979324 * 3000.0 / 180.0;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * PI);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * PI);
        bd_lat_lon[0] = z * Math.cos(theta) + 0.0065;
        bd_lat_lon[1] = z * Math.sin(theta) + 0.006;
        return bd_lat_lon;
    }

    /**
     * Same arithmetic as bdToGaoDe, but reads and writes a LatLng, so latitude takes the sine side
     * and longitude the cosine side.
     */
    public static LatLng BD09ToGCJ02(LatLng latLng) {
        double X_PI = 3.14159265358979324 * 3000.0 / 180.0;
        double x = latLng.longitude - 0.0065;
        double y = latLng.latitude - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        double temp_latitude = z * Math.sin(theta);
        double temp_longitude = z * Math.cos(theta);
        return new LatLng(temp_latitude, temp_longitude);
    }

    /**
     * Inverse of BD09ToGCJ02; openBaiDuNavi uses it to move the destination into the system that
     * app's route uses.
     */
    public static LatLng GCJ02ToBD09(LatLng latLng) {
        double X_PI = 3.14159265358979324 * 3000.0 / 180.0;
        double z = Math.sqrt(latLng.longitude * latLng.longitude + latLng.latitude * latLng.latitude) + 0.00002 * Math.sin(latLng.latitude * X_PI);
        double theta = Math.atan2(latLng.latitude, latLng.longitude) + 0.000003 * Math.cos(latLng.longitude * X_PI);
        double temp_latitude = z * Math.sin(theta) + 0.006;
        double temp_longitude = z * Math.cos(theta) + 0.0065;
        return new LatLng(temp_latitude, temp_longitude);
    }

    /**
     * 打开高德地图导航功能
     */
    public static void openGaoDeNavi(Context context, LatLng mEndLatlng, String title) {
        // The title is URI-encoded so spaces or symbols in the place name do not break the query
        // string.
        Intent intent = new Intent("android.intent.action.VIEW", android.net.Uri.parse("amapuri://route/plan/?dlat="
                + mEndLatlng.latitude + "&dlon=" + mEndLatlng.longitude + "&dname=" + Uri.encode(title) + "&dev=0&t=0"));
        // Binding to the package means startActivity fails with ActivityNotFoundException when
        // that app is absent; the dialog click handlers catch this and show a toast.
        intent.setPackage(PN_GAODE_MAP);
        context.startActivity(intent);
    }

    /**
     * 打开腾讯地图导航功能
     */
    public static void openTencentMap(Context context, LatLng mEndLatlng, String title) {
        // fromcoord is left empty and the destination is sent as "lat,lon".
        Intent intent = new Intent("android.intent.action.VIEW",
                android.net.Uri.parse("qqmap://map/routeplan?type=drive&from=&fromcoord=" + "&to="
                        + Uri.encode(title)
                        + "&tocoord=" + mEndLatlng.latitude + "," + mEndLatlng.longitude
                        + "&policy=0&referer=zyzh"));
        intent.setPackage(PN_TENCENT_MAP);
        context.startActivity(intent);
    }


    /**
     * 打开百度地图导航功能
     */
    public static void openBaiDuNavi(Context context, LatLng mEndGpsPoint, String title) {
        // Only this app gets converted coordinates; the other two receive mEndGpsPoint as passed
        // in.
        LatLng endPoind = GCJ02ToBD09(mEndGpsPoint);
        Intent intent = new Intent("android.intent.action.VIEW",
                android.net.Uri.parse("baidumap://map/direction?" + "destination="
                        + "latlng" + ":" + endPoind.latitude + "," + endPoind.longitude
                        + "|name:" + Uri.encode(title) + "&mode=driving"));
        intent.setPackage(PN_BAIDU_MAP);
        context.startActivity(intent);
    }

    /**
     * 显示导航地图选择对话框
     * @param context 上下文
     * @param endLatlng 目的地经纬度
     * @param title 目的地
     */
    public static void showNaviDialog(Context context, LatLng endLatlng, String title) {

        // A transparent window background lets the inflated layout supply the dialog's look.
        Dialog dialog = new Dialog(context, R.style.Msg_BottomDialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Must come before setContentView further down, because window features cannot be
        // requested after content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_navi, null);
        LinearLayout navi_gaode = view.findViewById(R.id.navi_gaode);
        LinearLayout navi_baidu = view.findViewById(R.id.navi_baidu);
        LinearLayout navi_tengxun = view.findViewById(R.id.navi_tengxun);
        // With no app installed, only a toast is shown and the dialog is never displayed.
        if (!isGdMapInstalled(context) && !isBaiduMapInstalled(context) && !isTencentMapInstalled(context)) {
            DialogUtil.getInstance().showToast(context, "您手机未下载地图软件！");
            return;
        }

        // Rows are made visible and clickable only for installed apps.
        if (isGdMapInstalled(context)) {
            navi_gaode.setVisibility(View.VISIBLE);
            navi_gaode.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // The sheet is dismissed before launching, so it is gone whether the launch
                    // succeeds or fails.
                    dialog.dismiss();
                    try {
                        openGaoDeNavi(context, endLatlng, title);
                    } catch (Exception e) {
                        e.printStackTrace();
                        DialogUtil.getInstance().showToast(context, "尚未安装高德地图");
                    }
                }
            });
        }

        if (isBaiduMapInstalled(context)) {
            navi_baidu.setVisibility(View.VISIBLE);
            navi_baidu.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    dialog.dismiss();
                    try {
                        openBaiDuNavi(context, endLatlng, title);
                    } catch (Exception e) {
                        e.printStackTrace();
                        DialogUtil.getInstance().showToast(context, "尚未安装百度地图");
                    }
                }
            });
        }

        if (isTencentMapInstalled(context)) {
            navi_tengxun.setVisibility(View.VISIBLE);
            navi_tengxun.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    dialog.dismiss();
                    try {
                        openTencentMap(context, endLatlng, title);
                    } catch (Exception e) {
                        e.printStackTrace();
                        DialogUtil.getInstance().showToast(context, "尚未安装腾讯地图");
                    }
                }
            });
        }
        // The cancel row only closes the sheet.
        view.findViewById(R.id.navi_cancel).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Pins the sheet to the bottom of the screen at full width; the attributes take effect
        // once written back with setAttributes.
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        dialog.show();
    }

    /**
     *
     * @param context 上下文
     * @param endLatlng 目的地经纬度
     * @param title 目的地
     *
     * @param message 错误提示语
     */
    public static void showNaviDialog(Context context, LatLng endLatlng, String title,String message) {

        // Same flow as the three-argument overload; only the no-app toast text comes from message.
        Dialog dialog = new Dialog(context, R.style.Msg_BottomDialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_navi, null);
        LinearLayout navi_gaode = view.findViewById(R.id.navi_gaode);
        LinearLayout navi_baidu = view.findViewById(R.id.navi_baidu);
        LinearLayout navi_tengxun = view.findViewById(R.id.navi_tengxun);
        // Shows the caller's message instead of the fixed text and returns before the dialog is
        // built up.
        if (!isGdMapInstalled(context) && !isBaiduMapInstalled(context) && !isTencentMapInstalled(context)) {
            DialogUtil.getInstance().showToast(context, message);
            return;
        }

        if (isGdMapInstalled(context)) {
            navi_gaode.setVisibility(View.VISIBLE);
            navi_gaode.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    dialog.dismiss();
                    try {
                        openGaoDeNavi(context,endLatlng,title);
                    } catch (Exception e) {
                        e.printStackTrace();
                        DialogUtil.getInstance().showToast(context, "尚未安装高德地图");
                    }
                }
            });
        }

        if (isBaiduMapInstalled(context)) {
            navi_baidu.setVisibility(View.VISIBLE);
            navi_baidu.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    dialog.dismiss();
                    try {
                        openBaiDuNavi(context,endLatlng,title);
                    } catch (Exception e) {
                        e.printStackTrace();
                        DialogUtil.getInstance().showToast(context, "尚未安装百度地图");
                    }
                }
            });
        }

        if (isTencentMapInstalled(context)) {
            navi_tengxun.setVisibility(View.VISIBLE);
            navi_tengxun.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    dialog.dismiss();
                    try {
                        openTencentMap(context,endLatlng,title);
                    } catch (Exception e) {
                        e.printStackTrace();
                        DialogUtil.getInstance().showToast(context, "尚未安装腾讯地图");
                    }
                }
            });
        }
        view.findViewById(R.id.navi_cancel).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        dialog.show();
    }
}
