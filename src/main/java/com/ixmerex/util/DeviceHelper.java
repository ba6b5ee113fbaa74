/*
 * Static helpers report device and screen facts from Build constants, the display's DisplayMetrics
 * and the telephony service. The pixel-size method picks a Display API by the level that
 * getAndroidSDKVersion returns. The inch-size method divides that pixel size by the metrics'
 * per-axis dpi. Unit conversions scale by the metrics density and round to the nearest int. The
 * device-id method returns the telephony identifier only when the permission is held and the call
 * succeeds, and otherwise returns one constant string.
 */
package com.ixmerex.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.core.content.ContextCompat;

public class DeviceHelper {

	/**
	 * 获取Androd手机SDK版本
	 * @return
	 */
	@SuppressWarnings("deprecation")
	public static int getAndroidSDKVersion() {
	    int version = 0;
	    try {
	        // Build.VERSION.SDK holds the level as a string; if parsing it throws, the integer
	        // SDK_INT field supplies the level instead.
	        version = Integer.valueOf(android.os.Build.VERSION.SDK);
	    } catch (Exception e) {
	        version = Build.VERSION.SDK_INT;
	    }
	    return version;
	}

	/**
	 * 获取当前手机屏幕的尺寸大小（单位：像素）
	 * @param context
	 * @return
	 */
	public static Point getSreenSize_Px(Context context) {
	    Point screenSize = new Point();
	    // Every branch casts the context to Activity, so passing an application or service context
	    // throws ClassCastException. getRealSize on level 17 and up includes system decoration
	    // areas, while getSize and the width/height getters report the area the app can use.
	    if (getAndroidSDKVersion() >= 17) {// API Level17的新方法
	        ((Activity) context).getWindowManager().getDefaultDisplay().getRealSize(screenSize);
	    } else if (getAndroidSDKVersion() >= 13) {// API Level13以上可用的方法
	        ((Activity) context).getWindowManager().getDefaultDisplay().getSize(screenSize);
	    } else {// API Level13以下可用的方法
	        screenSize.set(((Activity) context).getWindowManager().getDefaultDisplay().getWidth(),
	                ((Activity) context).getWindowManager().getDefaultDisplay().getHeight());
	    }

	    return screenSize;
	}

	/**
	 * 获取当前手机屏幕的尺寸大小（单位：英寸）
	 * @param context
	 * @return
	 */
	@SuppressWarnings("static-access")
	public static double getSreenSize_Inch(Context context) {
	    Point screenSize = getSreenSize_Px(context);
	    DisplayMetrics dm = context.getResources().getDisplayMetrics();
	    // The diagonal comes from Pythagoras over the inch length of each axis: 1080x1920 px at
	    // 400 dpi on both axes gives 2.7 and 4.8 inches, so sqrt(7.29 + 23.04) is about 5.51.
	    double screenSize_Inch = Math.sqrt(Math.pow(screenSize.x / dm.xdpi, 2) + Math.pow(screenSize.y / dm.ydpi, 2));

	    return screenSize_Inch;
	}

	/**
	 * 获取当前手机屏幕的每英寸像素点数
	 * @param context
	 * @return
	 */
	public static double getScreen_Dpi(Context context) {
	    DisplayMetrics dm = context.getResources().getDisplayMetrics();
	    // densityDpi is an int bucket such as 320 or 480, widened here to double.
	    return dm.densityDpi;
	}

	/**
	 * 获取当前手机屏幕的密度
	 * @param context
	 * @return
	 */
	public static float getScreen_density(Context context) {
	    DisplayMetrics dm = context.getResources().getDisplayMetrics();
	    return dm.density;
	}

	/**
	 * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
	 * @param context
	 * @param dpValue
	 * @return
	 */
	public static int dip2px(Context context, float dpValue) {
	    final float scale = context.getResources().getDisplayMetrics().density;
	    // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 15 dp at
	    // density 1.5 is 22.5, plus 0.5 is 23.0, giving 23.
	    return (int) (dpValue * scale + 0.5f);
	}

	/**
	 * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
	 * @param context
	 * @param pxValue
	 * @return
	 */
	public static int px2dip(Context context, float pxValue) {
	    final float scale = context.getResources().getDisplayMetrics().density;
	    // This is the inverse of dip2px with the same rounding: 31 px at density 2.0 is 15.5, plus
	    // 0.5 is 16.0, giving 16.
	    return (int) (pxValue / scale + 0.5f);
	}

	// 获取当前手机的品牌
	public static String getPhoneBrand() {
	    return android.os.Build.BRAND;
	}

	// 获取当前手机型号
	public static String getPhoneModel() {
	    return android.os.Build.MODEL;
	}

	// 获取当前手机系统版本号
	public static int getAndroidSdkVersion() {
	    // Returns the same level as getAndroidSDKVersion, but reads it straight from SDK_INT
	    // without the string parse.
	    return android.os.Build.VERSION.SDK_INT;
	}

	// 获取当前手机 OS 版本
	public static String getPhoneOSVersion() {
	    return android.os.Build.VERSION.RELEASE;
	}

	// 屏幕密度
	public static float getScreeDe(Activity context) {
	    float density = context.getResources().getDisplayMetrics().density;
	    return density;
	}


    /**
     * 获取手机IMEI号
     *
     * @return
     */
    public static String getDeviceId(Context context) {
        //兼容Android 6.0
        if (Build.VERSION.SDK_INT >= 23) {
            // From level 23 on, this permission is granted at runtime, so reading the id without
            // it would throw; checking first returns the constant string instead.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                return "000000000000000";
            } else {
                try {
                    // Only level 26 uses getImei; every other level from 23 up calls getDeviceId.
                    // A NoSuchMethodError or SecurityException from either call returns the
                    // constant string.
                    if (Build.VERSION.SDK_INT == 26) {
                        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                        if (!TextUtils.isEmpty(tm.getImei())) {
                            return tm.getImei();
                        } else {
                            return "000000000000000";
                        }
                    } else {
                        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                        // An empty or null id does not return here; control falls through to the
                        // final return of the constant string.
                        if (!TextUtils.isEmpty(tm.getDeviceId())) {
                            return tm.getDeviceId();
                        }
                    }
                } catch (NoSuchMethodError | SecurityException e) {
                    return "000000000000000";
                }
            }
        } else {
            // Below level 23 the permission is granted at install time, and any exception from the
            // lookup returns the constant string.
            try {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (!TextUtils.isEmpty(tm.getDeviceId())) {
                    return tm.getDeviceId();
                }
            } catch (Exception e) {
                return "000000000000000";
            }
        }
        return "000000000000000";
    }
}
