/*
 * Queues the runnable on the view for its next animation frame.
 */
package com.zy.zh.zyzh.Util;

import android.view.View;

/**
 * 封装 API 16 新增的 View.postOnAnimation，低版本会崩溃
 */

public class SDK16 {
    public static void postOnAnimation(View view, Runnable runnable) {
        view.postOnAnimation(runnable);
    }
}
