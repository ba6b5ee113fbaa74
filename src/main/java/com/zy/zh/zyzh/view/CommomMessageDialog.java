/*
 * A general two-button message dialog. The title and content come from the constructor and are
 * applied to the layout's text views in initView only when not empty. The background is set in
 * code from a mipmap resource. Confirm and cancel report true and false to the optional
 * OnCloseListener, then always dismiss. Touching outside does not close it.
 */
package com.zy.zh.zyzh.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zy.zh.base.R;
import com.zy.zh.zyzh.Util.Utils;

/**
 * 公共提示信息Dialog
 */
public class CommomMessageDialog extends Dialog implements View.OnClickListener {

    private LinearLayout ll_dialog;
    private Context mContext;
    private TextView tv_title;
    private TextView tv_content;
    private TextView tv_queding;
    private TextView tv_quxiao;
    private String title;
    private String content;
    private OnCloseListener listener;

    /**
     * With this constructor the layout's default title and content are kept, and the buttons only
     * dismiss.
     */
    public CommomMessageDialog(Context mContext) {
        super(mContext);
        this.mContext = mContext;

    }

    public CommomMessageDialog(Context mContext, int themeResId, String title, String content) {
        super(mContext, themeResId);
        this.mContext = mContext;
        this.title = title;
        this.content = content;
    }

    public CommomMessageDialog(Context context, int themeResId, String title, String content, OnCloseListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.title = title;
        this.content = content;
        this.listener = listener;
    }

    protected CommomMessageDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener listener) {
        super(context, cancelable, listener);
        this.mContext = context;
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.commom_default_dialog_message);
        //设置属性
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        ll_dialog = findViewById(R.id.ll_dialog);
        // The background is applied in code on every creation, so the layout's own background for
        // ll_dialog is replaced.
        ll_dialog.setBackgroundResource(R.mipmap.message_default_dialog_bg);
        tv_queding = findViewById(R.id.tv_queding);
        tv_quxiao = findViewById(R.id.tv_quxiao);
        tv_title = findViewById(R.id.tv_title);
        tv_content = findViewById(R.id.tv_content);
        tv_queding.setOnClickListener(this);
        tv_quxiao.setOnClickListener(this);
        // Null or empty strings leave the layout text in place instead of blanking it.
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            tv_content.setText(content);
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks are processed only when Utils.isFastClick returns true for the view id.
        if (!Utils.isFastClick(v.getId())) {
            return;
        }
        int id = v.getId();
        // The listener runs before dismiss, so it sees the dialog while it is still showing.
        if (id == R.id.tv_queding) {
            if (listener != null) {
                listener.onClick(this, true);
            }
            dismiss();
        } else if (id == R.id.tv_quxiao) {
            if (listener != null) {
                listener.onClick(this, false);
            }
            dismiss();
        }
    }
}
