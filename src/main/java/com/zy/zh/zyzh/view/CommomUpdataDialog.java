/*
 * Shows a two-button dialog with a title and a left-aligned message, and either button can be
 * hidden. The message and the listener come from the constructor. setTitle, setOk and setNo only
 * store values, which initView copies into the views once in onCreate, so they must be called
 * before the first show. Either button reports to OnCloseListener and then always dismisses the
 * dialog.
 */
package com.zy.zh.zyzh.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.zy.zh.base.R;

public class CommomUpdataDialog extends Dialog implements View.OnClickListener {
    private String content;
    private OnCloseListener listener;
    private String title;
    private Context mContext;
    private String ok;
    private String no;
    /**
     * Defaults to true, so tv_queding stays visible unless setNo is called with false.
     */
    private boolean isShow = true;
    public CommomUpdataDialog(Context context) {
        super(context);
    }
    public CommomUpdataDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public CommomUpdataDialog(Context mContext, int themeResId,
                              String content,
                              OnCloseListener listener) {
        super(mContext, themeResId);
        this.mContext = mContext;
        this.content = content;
        this.listener = listener;
    }

    protected CommomUpdataDialog(Context context, boolean cancelable,
                                 DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_commom_updata);
        setCanceledOnTouchOutside(false);
        initView();
    }

    public void setTitle(String title) {
        this.title = title;
    }
    /**
     * The ok label goes onto tv_quxiao, the button whose click reports confirm as true.
     */
    public void setOk(String ok) {
        this.ok = ok;
    }
    /**
     * The no label goes onto tv_queding, which reports confirm as false; passing isShow as false
     * hides that button and leaves tv_quxiao as the only button.
     */
    public void setNo(String no,boolean isShow) {
        this.no = no;
        this.isShow = isShow;
    }
    private TextView tv_queding;
    private TextView tv_quxiao;
    private TextView tv_title;
    private TextView tv_content;

    private void initView() {
        tv_queding = (TextView) findViewById(R.id.tv_queding);
        tv_quxiao= (TextView) findViewById(R.id.tv_quxiao);
        tv_title = findViewById(R.id.tv_title);
        tv_content= (TextView) findViewById(R.id.tv_content);
        tv_queding.setOnClickListener(this);
        tv_quxiao.setOnClickListener(this);
        // Gravity is forced to left here, whatever the layout sets.
        tv_content.setGravity(Gravity.LEFT);
        if (!TextUtils.isEmpty(content))
            tv_content.setText(content);
        if (!TextUtils.isEmpty(title))
            tv_title.setText(title);
        if (!TextUtils.isEmpty(ok))
            tv_quxiao.setText(ok);
        if (isShow){
            tv_queding.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(no))
                tv_queding.setText(no);
        }else {
            tv_queding.setVisibility(View.GONE);
        }

    }
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // tv_queding reports confirm false and tv_quxiao reports confirm true, matching where
        // setNo and setOk place their labels. There is no isFastClick check here, so every tap is
        // handled, and a null listener just closes the dialog.
        if (id == R.id.tv_queding) {
                if (listener != null)
                    listener.onClick(CommomUpdataDialog.this, false);
                dismiss();
        } else if (id == R.id.tv_quxiao) {
                if (listener != null)
                    listener.onClick(CommomUpdataDialog.this, true);
                dismiss();
        }
    }

    public interface OnCloseListener {
        /**
         * 监听事件
         * @param dialog Dialog  弹框
         * @param confirm boolean  是否是确认按钮
         */
        void onClick(Dialog dialog, boolean confirm);

    }
}
