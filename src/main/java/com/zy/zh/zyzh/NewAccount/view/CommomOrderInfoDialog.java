/*
 * Shows a full-width dialog with four order details passed to the constructor and a send button.
 * The four strings are copied into their TextViews once, in onCreate, and a value that
 * StringUtil.isEmpty rejects leaves the layout's default text. Tapping send calls OnCloseListener
 * and then dismisses. The close icon only dismisses, and a tap outside the dialog does not close
 * it.
 */
package com.zy.zh.zyzh.NewAccount.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.StringUtil;

public class CommomOrderInfoDialog extends Dialog implements View.OnClickListener {

    private Context mContext;

    private TextView tv_passText;
    private String title;
    private ImageView iv_close;
    private TextView tv_order_name, tv_order_type, tv_num, tv_service_num;
    private OnCloseListener listener;
    private String text1, text2, num1, num2;
    private TextView tv_send;

    public CommomOrderInfoDialog(Context context, OnCloseListener listener) {
        super(context);
        this.mContext = context;
        this.listener = listener;
    }

    public CommomOrderInfoDialog(Context context, int themeResId, OnCloseListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.listener = listener;
    }

    /**
     * text1 fills the order name, text2 the order type, num1 the number field and num2 the service
     * number view.
     */
    public CommomOrderInfoDialog(Context context, int themeResId, String text1, String text2, String num1, String num2, OnCloseListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.listener = listener;
        this.text1 = text1;
        this.text2 = text2;
        this.num1 = num1;
        this.num2 = num2;
    }

    /**
     * This constructor leaves listener null, so tapping send only dismisses the dialog.
     */
    protected CommomOrderInfoDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public CommomOrderInfoDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Called only from the send button, never from the close icon.
     */
    public interface OnCloseListener {
        void onClick(Dialog dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_commom_order_info);
        // Set after setContentView so that the window spans the full width and its height wraps
        // the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        iv_close = (ImageView) findViewById(R.id.iv_close);
        tv_passText = (TextView) findViewById(R.id.tv_passText);

        tv_order_type = (TextView) findViewById(R.id.tv_order_type);
        tv_order_name = (TextView) findViewById(R.id.tv_order_name);
        tv_num = (TextView) findViewById(R.id.tv_num);

        tv_service_num = (TextView) findViewById(R.id.tv_service_num);
        tv_send = (TextView) findViewById(R.id.tv_send);
        tv_send.setOnClickListener(this);


        iv_close.setOnClickListener(this);
        // Each of the four values is applied only when StringUtil.isEmpty returns false for it.
        // The views are filled only here, so the values cannot change after the dialog is first
        // shown.
        if (StringUtil.isEmpty(text1)) {
        } else {
            tv_order_name.setText(text1);
        }
        if (StringUtil.isEmpty(text2)) {
        } else {
            tv_order_type.setText(text2);
        }
        if (StringUtil.isEmpty(num1)) {
        } else {
            tv_num.setText(num1);
        }
        if (StringUtil.isEmpty(num2)) {
        } else {
            tv_service_num.setText(num2);
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_send:
                // The listener runs before dismiss, so it can still work with the dialog it
                // receives.
                if (listener != null)
                    listener.onClick(this);
                dismiss();
                break;
        }
    }
}
