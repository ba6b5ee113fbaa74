// Stand-in for the EZVIZ (Ys7) open SDK (com.videogo.openapi.EZOpenSDK). The EZVIZ cloud can't be
// reached from here: the account's devices are what the run sets with
// EZOpenSDK.setDeviceList(list). getDeviceList needs initLib and an access token (else
// BaseException ERROR_SESSION, as for an expired token) and, while the run set no devices, fails
// with BaseException ERROR_NETWORK, as when the cloud can't be reached.
package com.videogo.openapi;

import android.app.Application;
import android.text.TextUtils;

import com.videogo.exception.BaseException;
import com.videogo.openapi.bean.EZDeviceInfo;

import java.util.ArrayList;
import java.util.List;

public class EZOpenSDK {

    private static EZOpenSDK sInstance;
    private static String sAppKey;
    private static boolean sP2P;
    private static List<EZDeviceInfo> sDevices;

    private String mAccessToken;

    private EZOpenSDK() {
    }

    public static void enableP2P(boolean enable) {
        sP2P = enable;
    }

    public static synchronized boolean initLib(Application application, String appKey) {
        sAppKey = appKey;
        getInstance();
        return !TextUtils.isEmpty(appKey);
    }

    public static synchronized EZOpenSDK getInstance() {
        if (sInstance == null) {
            sInstance = new EZOpenSDK();
        }
        return sInstance;
    }

    /** The run: the devices of the account the access token belongs to (null = the cloud can't be reached). */
    public static synchronized void setDeviceList(List<EZDeviceInfo> devices) {
        sDevices = devices;
    }

    public void setAccessToken(String accessToken) {
        mAccessToken = accessToken;
    }

    /** A player for one camera of a device of this account. */
    public EZPlayer createPlayer(String deviceSerial, int cameraNo) {
        return new EZPlayer(deviceSerial, cameraNo, mAccessToken);
    }

    public List<EZDeviceInfo> getDeviceList(int pageIndex, int pageSize) throws BaseException {
        List<EZDeviceInfo> devices;
        synchronized (EZOpenSDK.class) {
            if (TextUtils.isEmpty(sAppKey) || TextUtils.isEmpty(mAccessToken)) {
                throw new BaseException(BaseException.ERROR_SESSION, "accessToken异常或失效");
            }
            devices = sDevices;
        }
        if (devices == null) {
            throw new BaseException(BaseException.ERROR_NETWORK, "网络异常");
        }
        int from = Math.min(devices.size(), pageIndex * pageSize);
        int to = Math.min(devices.size(), from + pageSize);
        return new ArrayList<>(devices.subList(from, to));
    }
}
