package com.zy.zh.zyzh.Util;

import android.os.SystemClock;
import android.view.View;
import android.widget.AdapterView;

/**
 * Item click listener that drops repeated taps: an item click within MIN_CLICK_DELAY_TIME ms of the
 * last one it passed on is ignored.
 */
public abstract class OnMultiCLickItemListener implements AdapterView.OnItemClickListener {
    public static final long MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime = -1;

    public abstract void OnMultiCLickItem(AdapterView<?> parent, View view, int position, long id);

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime < 0 || now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            OnMultiCLickItem(parent, view, position, id);
        }
    }
}
