/*
 * Sets up an activity's status bar in one of two ways: transparent with the page drawn beneath it,
 * or filled with a given color. It can also switch the bar to dark icons and reads the bar's
 * height. Each method works directly on the activity's Window and decor view. setStatus(Activity)
 * and statusBarLightMode both OR their flags into the current visibility bits, so calling them in
 * either order keeps both settings.
 */
package com.zy.zh.zyzh.newversion;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏工具：沉浸式（内容铺到状态栏下、状态栏透明）或指定底色，以及亮色模式（深色图标和文字）。
 */
public class StatusBarUtil {

    /**
     * 透明状态栏，页面内容从屏幕顶端开始绘制
     */
    public static void setStatus(Activity activity) {
        Window window = activity.getWindow();
        // Translucent mode is cleared, and the window is told to paint the bar background itself;
        // setStatusBarColor needs that flag for its color to show.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 状态栏底色为 color，页面内容在状态栏下方
     */
    public static void setStatus(Activity activity, int color) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /**
     * 亮色状态栏：图标和文字变为深色（6.0 及以上）
     */
    public static void statusBarLightMode(Activity activity) {
        // On older versions nothing changes and no error is raised, so the icons keep their
        // default look.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * 状态栏高度（px），系统没有该尺寸时为 0
     */
    public static int getStatusBarHeight(Context context) {
        // Looks up the platform's own dimension by name in the android package.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
