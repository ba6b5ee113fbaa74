/*
 * Shared handling for the video pages. Its single helper drops the SDK access token after a
 * session error and closes the calling page with a long toast.
 */
package com.zy.zh.zyzh.activity.Monitor.EZOpen.Util;

import android.app.Activity;
import android.widget.Toast;

import com.zy.zh.zyzh.application.MyApp;

/**
 * 萤石视频页面的公共处理。
 */
public class ActivityUtils {

    /**
     * 萤石 accessToken 异常或失效（110002/110003）：这一次的 token 作废，提示用户并关闭当前页面；
     * 再次从菜单进入时，打开页面的地方会向后台重新取 token（YSY_GETTOKEN）。
     */
    public static void handleSessionException(Activity activity) {
        // The token is cleared before the null and finishing checks, so it is dropped even when no
        // page is left to close.
        MyApp.getOpenSDK().setAccessToken(null);
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Toast.makeText(activity, "视频服务登录已失效，请重新进入", Toast.LENGTH_LONG).show();
        activity.finish();
    }
}
