package com.zy.zh.zyzh.view;

import android.content.Context;

/**
 * 维护通知: the message dialog a pushed service-maintenance notice opens in; confirm and cancel
 * report to the listener as in CommomMessageDialog.
 */
public class CommomStopServiceDialog extends CommomMessageDialog {

    public CommomStopServiceDialog(Context context, int themeResId, String title, String content, OnCloseListener listener) {
        super(context, themeResId, title, content, listener);
    }
}
