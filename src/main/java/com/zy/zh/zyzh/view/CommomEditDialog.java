/*
 * Input dialog with a single editable field, prefilled with content and showing the hint while the
 * field is empty. Setters only store values read in onCreate, so they must be called before show.
 * The OnCloseListener receives the field's current text, with confirm=false for cancel and true
 * for submit. Cancel dismisses the dialog itself, but submit leaves it open, so the listener
 * decides when to dismiss it, for example after checking the text.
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
 * @Description 通用弹窗
 */

public class CommomEditDialog extends Dialog implements View.OnClickListener {

    private TextView titleTxt;// 标题
    private TextView submitTxt;// 确定按钮
    private TextView cancelTxt;// 取消按钮
    private EditText contentTxt;// 内容
    private String content;// 消息内容
    private String title;// 标题
    private String contentTips;// 小灰色提示
    private OnCloseListener listener;//监听
    private String positiveName;// 确定按钮文字
    private String negativeName;// 取消按钮文字
    private Context mContext;//上下文
    private String hint;
    private TextView tv_content_tips;

    public CommomEditDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    public CommomEditDialog(Context context, int theme, String content) {
        super(context, theme);
        this.mContext = context;
        this.content = content;
    }

    /**
     * In this parameter list, hint comes before content.
     */
    public CommomEditDialog(Context context, int theme, String hint, String content, OnCloseListener listener) {
        super(context, theme);
        this.mContext = context;
        this.content = content;
        this.hint = hint;
        this.listener = listener;
    }

    protected CommomEditDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
    }

    public interface OnCloseListener {
        /**
         * content is the edited text at click time; it is never null because it comes from
         * getText().toString().
         */
        void onClick(Dialog dialog, boolean confirm, String content);
    }

    public CommomEditDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public CommomEditDialog setPositiveButton(String positiveName) {
        this.positiveName = positiveName;
        return this;
    }

    public CommomEditDialog setNegativeButton(String name) {
        this.negativeName = name;
        return this;
    }

    /**
     * Text for the small tip view; when this is empty, the view keeps its layout default.
     */
    public CommomEditDialog setContentTips(String contentTips) {
        this.contentTips = contentTips;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_commom_edit);
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        contentTxt = findViewById(R.id.content);
        tv_content_tips = findViewById(R.id.tv_content_tips);
        titleTxt = findViewById(R.id.title);
        submitTxt = findViewById(R.id.submit);
        submitTxt.setOnClickListener(this);
        cancelTxt = findViewById(R.id.cancel);
        cancelTxt.setOnClickListener(this);
        contentTxt.setHint(hint);
        // setText(null) shows an empty field.
        contentTxt.setText(content);
        // Moves the cursor to the end of the prefilled text, so "abc" puts it at 3 and typing
        // appends.
        contentTxt.setSelection(contentTxt.getText().length());
        if (!TextUtils.isEmpty(positiveName)) {
            submitTxt.setText(positiveName);
        }
        if (!TextUtils.isEmpty(negativeName)) {
            cancelTxt.setText(negativeName);
        }
        // An empty title keeps the layout's own title text instead of hiding the view.
        if (!TextUtils.isEmpty(title)) {
            titleTxt.setText(title);
        }
        if (!TextUtils.isEmpty(contentTips)) {
            tv_content_tips.setText(contentTips);
        }
    }

    @Override
    public void onClick(View v) {
        // A tap that Utils.isFastClick rejects for this id ends here, with no callback.
        if (!Utils.isFastClick(v.getId())) {
            return;
        }
        int id = v.getId();
        if (id == R.id.cancel) {
            if (listener != null) {
                listener.onClick(this, false, contentTxt.getText().toString());
            }
            dismiss();
        } else if (id == R.id.submit) {
            if (listener != null) {
                listener.onClick(this, true, contentTxt.getText().toString());
            }
        }
    }

}
