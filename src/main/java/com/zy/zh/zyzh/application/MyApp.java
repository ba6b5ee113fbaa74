package com.zy.zh.zyzh.application;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.garneren.business.ewallet.core.EWalletManager;
import com.tencent.map.geolocation.TencentLocationManager;
import com.videogo.openapi.EZOpenSDK;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.db.DatabaseHelper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * The application (named in the manifest). It keeps the live BaseActivity pages (exit() closes
 * them all) and, before any page runs, points the backend settings xx_root_url / xx_url_h5 at
 * R.string.stub_backend_url when they are unset (UrlUtils reads them once, when it is first used),
 * and opens the local database (DatabaseHelper) with the application context.
 */
public class MyApp extends Application {

    public static MyApp instance;
    /** Tencent location, used for single location fixes (LifePageFragment). */
    public static TencentLocationManager locationManager;

    private final List<Activity> activityList = new LinkedList<>();

    public static MyApp getApplication() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        initBackendUrl();
        // the first caller's context is the one the helper keeps: the application's, not a page's
        DatabaseHelper.getInstance(this);
        try {
            locationManager = TencentLocationManager.getInstance(this);
        } catch (Throwable e) {
            LogUtil.showLog("TencentLocationManager: " + e);
        }
    }

    /**
     * Writes xx_root_url and xx_url_h5 from R.string.stub_backend_url when they are unset; a value
     * already stored (e.g. by the environment picker in the settings) is kept. The services the code
     * calls at their own fixed hosts (charging piles, the CA, the e-wallet gateway) get the same
     * backend in their settings when those are unset.
     */
    private void initBackendUrl() {
        String backend = getString(R.string.stub_backend_url);
        if (StringUtil.isEmpty(SpUtil.getInstance().getString("xx_root_url"))) {
            SpUtil.getInstance().savaString("xx_root_url", backend);
        }
        if (StringUtil.isEmpty(SpUtil.getInstance().getString("xx_url_h5"))) {
            SpUtil.getInstance().savaString("xx_url_h5", backend);
        }
        if (StringUtil.isEmpty(SpUtil.getInstance().getString("xx_charge_url"))) {
            SpUtil.getInstance().savaString("xx_charge_url", backend);
        }
        if (StringUtil.isEmpty(SpUtil.getInstance().getString("ca_host_url"))) {
            SpUtil.getInstance().savaString("ca_host_url", backend);
        }
        SharedPreferences wallet = getSharedPreferences(EWalletManager.SETTINGS, MODE_PRIVATE);
        if (StringUtil.isEmpty(wallet.getString(EWalletManager.KEY_HOST_URL, null))) {
            wallet.edit().putString(EWalletManager.KEY_HOST_URL, backend + "/purse-gateway/").apply();
        }
    }

    /**
     * The EZVIZ video SDK (the monitor pages initialise it with their app key and token).
     */
    public static EZOpenSDK getOpenSDK() {
        return EZOpenSDK.getInstance();
    }

    public Context getmContext() {
        return getApplicationContext();
    }

    public void addActivity(Activity activity) {
        if (activity != null && !activityList.contains(activity)) {
            activityList.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        activityList.remove(activity);
    }

    /**
     * Finishes every page still open (log-out, "退出").
     */
    public void exit() {
        for (Activity activity : new ArrayList<>(activityList)) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        activityList.clear();
    }

    /**
     * The name of the process context runs in.
     */
    public static String getCurProcessName(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        int pid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null && am.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo process : am.getRunningAppProcesses()) {
                if (process.pid == pid) {
                    return process.processName;
                }
            }
        }
        return null;
    }
}
