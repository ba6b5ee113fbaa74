/*
 * Dialog showing the dialog_apply_products_ok layout in the caller's theme; its one listener, on
 * tv_apply_products_ok, only dismisses it.
 */
package com.zy.zh.zyzh.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.zy.zh.zyzh.R;

/**
 * 申请成功: tells the user the loan product application was sent; "确定" closes it.
 */
public class DialogApplyProductsOk extends Dialog {

    public DialogApplyProductsOk(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views exist only after setContentView, so the listener is attached after it.
        setContentView(R.layout.dialog_apply_products_ok);
        findViewById(R.id.tv_apply_products_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
