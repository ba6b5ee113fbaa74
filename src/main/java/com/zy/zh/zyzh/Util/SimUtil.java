/*
 * Reads SIM and device identifiers from the system TelephonyManager through a lazily created
 * singleton. Each getInstance call replaces the shared static manager using the given context, so
 * callers must obtain the instance before using any getter. Most getters catch any exception, such
 * as a missing permission, and return null instead.
 */
package com.zy.zh.zyzh.Util;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.UUID;

/**
 * 获取sim卡的数据
 */

public class SimUtil {

    public static final String TAG = "SimUtil";

    private static SimUtil instance;
    /**
     * Static and overwritten by every getInstance call, so it reflects the context passed most
     * recently.
     */
    private static TelephonyManager tmManager;

    private SimUtil() {
    }

    public static SimUtil getInstance(Context mContext) {
        if (instance == null) {
            instance = new SimUtil();
        }
        instance.setTelephonyManager(mContext);
        return instance;
    }

    private void setTelephonyManager(Context mContext) {
        tmManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
    }

    /**
     * 获取SubcribID
     */
    public String getSubcribId() {
        String IMSI;
        try {
            IMSI = tmManager.getSubscriberId();
        } catch (Exception e) {
            IMSI = null;
        }
        return IMSI;
    }

    /**
     * 获取sim卡的电话号码
     *
     * @return 获取失败返回null. 成功就返回对应的电话号码
     */
    public String getSimNumber() {
        String phoneNumber;
        try {
            phoneNumber = tmManager.getLine1Number();
        } catch (Exception e) {
            phoneNumber = null;
        }
        return phoneNumber;
    }

    /**
     * 获取设备的DeviceID(即常规意义上的IMEI).对于CDMA设备,返回MEID或者是ESN
     *
     * @return 获取失败返回null
     */
    public String getDeviceId() {
        String DeviceId;
        try {
            DeviceId = tmManager.getDeviceId();
        } catch (Exception e) {
            DeviceId = null;
        }
        return DeviceId;
    }

    /**
     * 获取sim卡服务商的名字
     *
     * @return 获取失败返回null.
     */
    public String getSimOperatorName() {
        String providorName;
        try {
            providorName = tmManager.getSimOperatorName();
        } catch (Exception e) {
            providorName = null;
        }
        return providorName;
    }

    /**
     * 获取SIM卡的Serial
     */
    public String getSimSerialNumber() {
        // Unlike the neighbouring getters, this one has no try block, so a failure from the
        // manager propagates to the caller.
        return tmManager.getSimSerialNumber();
    }

    public String getSubscriberId() {
        String value = null;
        try {
            value = tmManager.getSubscriberId();
        } catch (Exception e) {

        }

        return value;
    }


    /**
     * Maps the IMSI prefix to a code: 0 for 46000 or 46002, 1 for 46001, 2 for 46003, and -1 for
     * any other prefix or when the IMSI is unavailable; for example, 46002... gives 0.
     */
    public int getOperator() {
        String mSubscriberId = getSubcribId();
        // IMSI号前面3位460是国家，紧接着后面2位00 02是中国移动，01是中国联通，03是中国电信。
        if (mSubscriberId != null) {
            if (mSubscriberId.startsWith("46000") || mSubscriberId.startsWith("46002")) {
                return 0;
            } else if (mSubscriberId.startsWith("46001")) {
                return 1;
            } else if (mSubscriberId.startsWith("46003")) {
                return 2;
            } else {
                return -1;
            }
        } else
            return -1;
    }


    public String getUUID() {

        // String concatenation turns a null device ID into the text "null", so every device whose
        // lookup fails gets the same UUID.
        String tmDevice = "" + getDeviceId();
        LogUtil.showLog("SimUtiltmDevice = " + tmDevice);
        // Both halves come from the same 32-bit hash: the high half is the hash sign-extended to
        // 64 bits, and the low half is the hash shifted into the upper 32 bits, so the result is
        // deterministic for a given device ID.
        return new UUID(tmDevice.hashCode(), ((long) tmDevice.hashCode() << 32)).toString();
    }

    private void printInfo() {

        LogUtil.showLog("SimUtilDeviceID = " + getDeviceId()
                + " phoneNumber = " + getSimNumber()
                + " imsi = " + getSubcribId()
                + " operator = " + getSimOperatorName());
    }
}
