// Stand-in for the PKSDK electronic social-security-card SDK (com.panku.pksdk.api.PKSDK). Its
// platform can't be reached from here: it answers with what the run sets through
// PKSDK.setIssueResult(data), the data the platform hands back when it signs and issues a card.
// While nothing is set the platform counts as unreachable: init does not succeed, initSignKey
// answers a failed response and signAndIssue answers onPKSDKError with a "not available" text.
// Answers come on the main thread.
package com.panku.pksdk.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PKSDK {

    private static final String UNAVAILABLE = "电子社保卡服务不可用";
    private static final PKSDK INSTANCE = new PKSDK();

    private static int sTimeOut;
    private static boolean sDebug;
    private static boolean sInitSuccess;
    private static String sIssueResult;

    private final Handler mMain = new Handler(Looper.getMainLooper());

    public static PKSDK getInstance() {
        return INSTANCE;
    }

    /** The run: what the platform hands back for a card it signed and issued (null = unreachable). */
    public static synchronized void setIssueResult(String result) {
        sIssueResult = result;
    }

    private static synchronized boolean reachable() {
        return sIssueResult != null;
    }

    public static void setTime_out(int seconds) {
        sTimeOut = seconds;
    }

    public static void init(Context context, String appId, boolean debug) {
        sDebug = debug;
        sInitSuccess = reachable();
    }

    public static boolean isDebug() {
        return sDebug;
    }

    public static boolean isInitSuccess() {
        return sInitSuccess;
    }

    public static void initSignKey(Context context, String appId, final SDKInitCallBack callBack) {
        sInitSuccess = reachable();
        final SDKInitResponse response = sInitSuccess ? new SDKInitResponse("0", "success")
                : new SDKInitResponse("-1", UNAVAILABLE);
        INSTANCE.mMain.post(() -> callBack.onInitCallBackResult(response));
    }

    public void signAndIssue(Activity activity, String appId, String userId, String name, String idCard,
                             String extra1, String extra2, final DataCallBack callBack) {
        final String result;
        synchronized (PKSDK.class) {
            result = sIssueResult;
        }
        mMain.post(() -> {
            if (result == null) {
                callBack.onPKSDKError(UNAVAILABLE);
            } else {
                callBack.onPKSDKResult(result);
            }
        });
    }
}
