package com.zy.zh.zyzh.view;

import android.content.Context;

/**
 * 拨打电话: asks whether to call the number shown; confirm ("呼叫") reports true to the listener,
 * cancel false.
 */
public class PhoneDialog extends CommomDialog {

    public PhoneDialog(Context context, int theme, String phone, OnCloseListener listener) {
        super(context, theme, phone, listener);
        setTitle("拨打电话");
        setPositiveButton("呼叫");
        setNegativeButton("取消");
    }
}
