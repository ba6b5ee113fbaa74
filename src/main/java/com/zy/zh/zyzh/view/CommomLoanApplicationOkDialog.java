/*
 * A confirmation dialog for a loan application that collects three free-text fields: num, rate and
 * remarks. onCreate inflates the layout and fills in the title and name when they are not empty.
 * Submit and cancel both pass the current text of all three fields to OnCloseListener, with
 * confirm true or false. Only cancel dismisses the dialog. After submit the dialog stays open
 * until the listener closes it through the Dialog it receives.
 */
package com.zy.zh.zyzh.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zy.zh.base.R;
import com.zy.zh.zyzh.Util.Utils;

/**
 * 首页贷款，确认Dialog
 */
public class CommomLoanApplicationOkDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private TextView title;
    private TextView cancel, submit, tv_name;
    /**
     * Shown as the dialog title when not empty; otherwise the layout's title text stays.
     */
    private String content;
    private OnCloseListener listener;
    private EditText et_num, et_rate, et_remarks;
    private String name;

    /**
     * This and the protected constructor set no listener, so both buttons do nothing beyond
     * cancel's dismiss.
     */
    public CommomLoanApplicationOkDialog(Context mContext) {
        super(mContext);
        this.mContext = mContext;

    }

    public CommomLoanApplicationOkDialog(Context context, int themeResId, String content) {
        super(context, themeResId);
        this.mContext = context;
        this.content = content;

    }

    public CommomLoanApplicationOkDialog(Context context, int themeResId, String content,
                                         String name, OnCloseListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.content = content;
        this.name = name;
        this.listener = listener;
    }

    protected CommomLoanApplicationOkDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener listener) {
        super(context, cancelable, listener);
        this.mContext = context;
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm, String num, String rate, String remarks);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loan_application_info_ok_dialog);
        //设置属性
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        submit = (TextView) findViewById(R.id.submit);
        cancel = (TextView) findViewById(R.id.cancel);
        title = (TextView) findViewById(R.id.title);
        tv_name = (TextView) findViewById(R.id.tv_name);
        et_num = (EditText) findViewById(R.id.et_num);
        et_rate = (EditText) findViewById(R.id.et_rate);
        et_remarks = (EditText) findViewById(R.id.et_remarks);
        submit.setOnClickListener(this);
        cancel.setOnClickListener(this);

        if (!TextUtils.isEmpty(content)) {
            title.setText(content);
        }

        if (!TextUtils.isEmpty(name)) {
            tv_name.setText(name);
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks are handled only when Utils.isFastClick returns true for the view id.
        if (!Utils.isFastClick(v.getId())) {
            return;
        }
        int id = v.getId();
        if (id == R.id.submit) {
            if (listener != null) {
                // Field text is passed raw, with no trimming or number parsing. An untouched field
                // arrives as an empty string.
                listener.onClick(this, true, et_num.getText().toString(), et_rate.getText().toString(),
                        et_remarks.getText().toString());
            }
        } else if (id == R.id.cancel) {
            if (listener != null) {
                listener.onClick(this, false, et_num.getText().toString(), et_rate.getText().toString(),
                        et_remarks.getText().toString());
            }
            dismiss();
        }
    }
}
