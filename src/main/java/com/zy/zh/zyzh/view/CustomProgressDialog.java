/*
 * Dialog in the dialog style showing the wait_dialog layout; the message goes in during onCreate,
 * so it takes effect when the dialog is first shown.
 */
package com.zy.zh.zyzh.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.zy.zh.zyzh.R;

/**
 * 加载中: a spinner with a short message (wait_dialog), not cancelled by a touch outside.
 */
public class CustomProgressDialog extends Dialog {
    private final String message;

    public CustomProgressDialog(Context context, String message) {
        super(context, R.style.dialog);
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wait_dialog);
        setCanceledOnTouchOutside(false);
        // A null or empty message keeps the layout's own text.
        if (!TextUtils.isEmpty(message)) {
            ((TextView) findViewById(R.id.wait_tv)).setText(message);
        }
    }
}
