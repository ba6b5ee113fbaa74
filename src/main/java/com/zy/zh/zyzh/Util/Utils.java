package com.zy.zh.zyzh.Util;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Environment;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.ta.utdid2.device.UTDevice;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Device helpers: the device id sent as "imei", repeated-click filtering by view id, and the
 * environment checks MainActivity runs at start (emulator, root, Wi-Fi proxy), which read the
 * device's own properties.
 */
public class Utils {

    /** Where the device id is kept, so it stays the same across launches. */
    public static final String DEVICE_ID_FILE = Environment.getExternalStorageDirectory().getAbsolutePath() + "/fxb/device/deviceId.txt";
    public static final long MIN_CLICK_DELAY_TIME = 1000;
    private static final Map<Integer, Long> lastClickTimes = new HashMap<>();

    /**
     * True when the click on this view id may go ahead: false for a second click of the same id
     * within MIN_CLICK_DELAY_TIME ms of the last one let through.
     */
    public static boolean isFastClick(int id) {
        return isFastClick(id, MIN_CLICK_DELAY_TIME);
    }

    /**
     * As isFastClick(id), with the caller's own interval in ms.
     */
    public static synchronized boolean isFastClick(int id, long intervalMillis) {
        long now = SystemClock.elapsedRealtime();
        Long last = lastClickTimes.get(id);
        if (last != null && now - last < intervalMillis) {
            return false;
        }
        lastClickTimes.put(id, now);
        return true;
    }

    /**
     * The device id kept in DEVICE_ID_FILE; the first time, the UTDID (or a random UUID when that
     * can't be had) is written there.
     */
    public static String getFileNameContest(Context context) {
        File file = new File(DEVICE_ID_FILE);
        String id = "";
        boolean existed = file.exists();
        try {
            id = DeviceIdUtils.getFileContent(file, context);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        if (StringUtil.isEmpty(id)) {
            try {
                id = UTDevice.getUtdid(context);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        if (StringUtil.isEmpty(id)) {
            id = UUID.randomUUID().toString().replace("-", "");
        }
        if (!existed || StringUtil.isEmpty(readQuietly(file, context))) {
            try {
                DeviceIdUtils.save(context, DEVICE_ID_FILE, id);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return id;
    }

    private static String readQuietly(File file, Context context) {
        if (!file.exists()) {
            return "";
        }
        try {
            return DeviceIdUtils.getFileContent(file, context);
        } catch (Throwable e) {
            return "";
        }
    }

    /**
     * The device id sent as the "imei" header and "deviceNo" (see getFileNameContest).
     */
    public static String getDeciveId(Context context) {
        return getFileNameContest(context);
    }

    /**
     * The SIM's own number without a +86 prefix, "" when unknown or not permitted.
     */
    public static String getPhone(Context context) {
        if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.READ_PHONE_NUMBERS) != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String number = tm == null ? null : tm.getLine1Number();
        if (TextUtils.isEmpty(number)) {
            return "";
        }
        return number.startsWith("+86") ? number.substring(3) : number;
    }

    /**
     * Whether the WeChat app (com.tencent.mm) is installed.
     */
    public static boolean isWeixinAvilible(Context context) {
        List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
        if (packages != null) {
            for (PackageInfo info : packages) {
                if ("com.tencent.mm".equals(info.packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Emulator sign: the device has no Bluetooth adapter, or one without a name.
     */
    public static boolean notHasBlueTooth() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            return true;
        }
        try {
            return TextUtils.isEmpty(adapter.getName());
        } catch (SecurityException e) {
            // the name can't be read without the permission; the adapter itself is there
            return false;
        }
    }

    /**
     * Emulator sign: the build properties are those of an emulator image (generic fingerprint,
     * SDK model, goldfish/ranchu hardware, ...).
     */
    public static boolean checkIsNotRealPhone() {
        String fingerprint = lower(Build.FINGERPRINT);
        String model = lower(Build.MODEL);
        String product = lower(Build.PRODUCT);
        String hardware = lower(Build.HARDWARE);
        String manufacturer = lower(Build.MANUFACTURER);
        return fingerprint.startsWith("generic")
                || fingerprint.startsWith("unknown")
                || fingerprint.contains("vbox")
                || model.contains("google_sdk")
                || model.contains("emulator")
                || model.contains("android sdk built for")
                || manufacturer.contains("genymotion")
                || (lower(Build.BRAND).startsWith("generic") && lower(Build.DEVICE).startsWith("generic"))
                || "google_sdk".equals(product)
                || product.startsWith("sdk")
                || product.contains("emulator")
                || product.contains("simulator")
                || hardware.contains("goldfish")
                || hardware.contains("ranchu")
                || hardware.contains("vbox86");
    }

    /**
     * Emulator sign: the device has no light sensor.
     */
    public static boolean notHasLightSensorManager(Context context) {
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        return sensorManager == null || sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT) == null;
    }

    /**
     * Whether an su binary is present in one of the usual places.
     */
    public static boolean isRoot() {
        String[] paths = {"/system/bin/su", "/system/xbin/su", "/system/sbin/su", "/sbin/su",
                "/vendor/bin/su", "/su/bin/su", "/system/bin/failsafe/su", "/data/local/su",
                "/data/local/bin/su", "/data/local/xbin/su"};
        for (String path : paths) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether traffic goes through a proxy (the system's http.proxyHost / http.proxyPort).
     */
    public static boolean isWifiProxy(Context context) {
        String proxyAddress = System.getProperty("http.proxyHost");
        String portStr = System.getProperty("http.proxyPort");
        int proxyPort;
        try {
            proxyPort = Integer.parseInt(portStr != null ? portStr : "-1");
        } catch (NumberFormatException e) {
            proxyPort = -1;
        }
        return !TextUtils.isEmpty(proxyAddress) && proxyPort != -1;
    }

    private static String lower(String s) {
        return s == null ? "" : s.toLowerCase(Locale.ROOT);
    }
}
