package com.zy.zh.zyzh.Util;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that drops repeated clicks: a click within MIN_CLICK_DELAY_TIME ms of the last one
 * it passed on is ignored, so a double tap opens a page or sends a request only once.
 */
public abstract class OnMultiClickListener implements View.OnClickListener {
    public static final long MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime = -1;

    public abstract void onMultiClick(View v);

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime < 0 || now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            onMultiClick(v);
        }
    }
}
