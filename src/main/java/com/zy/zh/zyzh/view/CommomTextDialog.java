/*
 * Shows a confirm/cancel dialog whose body is either up to six read-only text lines or, in
 * editable mode, a single text input. The constructors fix the content strings, the mode and the
 * listener, and the chained setters store the title, button labels and colors. initView copies all
 * of these into the views once, from onCreate, so they must be set before the dialog is first
 * shown. Both buttons go through onClick to OnCloseListener with a confirm flag. In editable mode
 * the dialog stays open after a press, so the caller reads getEditText and dismisses it.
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

public class CommomTextDialog extends Dialog implements View.OnClickListener{
    private OnCloseListener listener;
    private Context mContext;
    /**
     * Assigned only in initView, so these are null until onCreate has run.
     */
    private TextView titleTxt,contentTxt1,contentTxt2,contentTxt3,contentTxt4,contentTxt5,contentTxt6;
    private TextView submitTxt;
    private TextView cancelTxt;
    private String title;
    private EditText contentEt;
    private String content1;
    private String content2;
    private String content3;
    private String content4;
    private String content5;
    private String content6;
    private String positiveName;
    private String negativeName;
    /**
     * Zero means unset, because initView applies a color only when it is non-zero, so a fully
     * transparent color value of 0 cannot be chosen here.
     */
    private int positiveColor;
    private int negativeColor;
    /**
     * When true, initView shows contentEt in place of the six text lines, and onClick does not
     * dismiss after reporting a button press.
     */
    private boolean isEditable;

    public CommomTextDialog(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * Leaves listener null, so a button press only dismisses; the third and later lines stay null
     * and show empty text or keep their layout state.
     */
    public CommomTextDialog(Context context, int themeResId, String content1, String content2) {
        super(context, themeResId);
        mContext = context;
        this.content1 = content1;
        this.content2 = content2;
    }
    public CommomTextDialog(Context context, int themeResId, String content1,String content2,String content3,String content4, OnCloseListener listener) {
        super(context, themeResId);
        mContext = context;
        this.content1 = content1;
        this.content2 = content2;
        this.content3 = content3;
        this.content4 = content4;
        this.listener = listener;
    }
    /**
     * content5 and content6 appear only when non-empty, the same rule initView uses for content4.
     */
    public CommomTextDialog(Context context, int themeResId, String content1,String content2,String content3,String content4, String content5,String content6,OnCloseListener listener) {
        super(context, themeResId);
        mContext = context;
        this.content1 = content1;
        this.content2 = content2;
        this.content3 = content3;
        this.content4 = content4;
        this.content5 = content5;
        this.content6 = content6;
        this.listener = listener;
    }
    /**
     * Editable form: no content strings are given, so the body is contentEt alone and the buttons
     * leave the dialog open.
     */
    public CommomTextDialog(Context context, int themeResId, boolean isEditable,OnCloseListener listener) {
        super(context, themeResId);
        mContext = context;
        this.isEditable = isEditable;
        this.listener = listener;
    }

    protected CommomTextDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
    }


    /**
     * Each setter only stores its value and returns this for chaining; the value takes effect when
     * initView runs in onCreate, so a call made after the first show is not applied.
     */
    public CommomTextDialog setTitle(String title) {
        this.title = title;
        return  this;
    }

    public CommomTextDialog setPositiveButton( String positiveName) {
        this.positiveName = positiveName;
        return  this;
    }

    public CommomTextDialog setNegativeButton(String negativeName) {
        this.negativeName = negativeName;
        return  this;
    }

    public CommomTextDialog setPositiveColor(int positiveColor) {
        this.positiveColor = positiveColor;
        return  this;
    }

    public CommomTextDialog setNegativeColor(int negativeColor) {
        this.negativeColor = negativeColor;
        return  this;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_commom_text);
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
            contentEt = findViewById(R.id.content_et);
            contentTxt1 = findViewById(R.id.content1);
            contentTxt2 = findViewById(R.id.content2);
            contentTxt3 = findViewById(R.id.content3);
            contentTxt4 = findViewById(R.id.content4);
            contentTxt5 = findViewById(R.id.content5);
            contentTxt6 = findViewById(R.id.content6);
            titleTxt = findViewById(R.id.title);
            submitTxt = findViewById(R.id.submit);
            submitTxt.setOnClickListener(this);
            cancelTxt = findViewById(R.id.cancel);
            cancelTxt.setOnClickListener(this);
            // Editable mode hides all six text lines and ignores any content strings that were
            // passed in.
            if (isEditable){

                contentEt.setVisibility(View.VISIBLE);
                contentTxt1.setVisibility(View.GONE);
                contentTxt2.setVisibility(View.GONE);
                contentTxt3.setVisibility(View.GONE);
                contentTxt4.setVisibility(View.GONE);
                contentTxt5.setVisibility(View.GONE);
                contentTxt6.setVisibility(View.GONE);
            }else {
                // The first three lines are always set, and null shows as empty text; the last
                // three are touched only when non-empty, otherwise they keep the visibility set in
                // the layout.
                contentTxt1.setText(content1);
                contentTxt2.setText(content2);
                contentTxt3.setText(content3);
                if (!TextUtils.isEmpty(content4)){
                    contentTxt4.setVisibility(View.VISIBLE);
                    contentTxt4.setText(content4);
                }
                if (!TextUtils.isEmpty(content5)){
                    contentTxt5.setVisibility(View.VISIBLE);
                    contentTxt5.setText(content5);
                }
                if (!TextUtils.isEmpty(content6)){
                    contentTxt6.setVisibility(View.VISIBLE);
                    contentTxt6.setText(content6);
                }
            }
        // An empty or null label or title, or a zero color, leaves the layout's default in place.
        if (!TextUtils.isEmpty(positiveName))
            submitTxt.setText(positiveName);
        if (!TextUtils.isEmpty(negativeName))
            cancelTxt.setText(negativeName);
        if (positiveColor!=0)
            submitTxt.setTextColor(positiveColor);
        if (negativeColor!=0)
            cancelTxt.setTextColor(negativeColor);
        if (!TextUtils.isEmpty(title))
            titleTxt.setText(title);
    }

    /**
     * contentEt is assigned only in initView, so calling this before the dialog has been created
     * throws on a null reference.
     */
    public String getEditText(){
        return  contentEt.getText().toString();
    }
    @Override
    public void onClick(View v) {
        // A click on either button is handled only when Utils.isFastClick returns true for the
        // clicked id; otherwise it is ignored.
        if (Utils.isFastClick(v.getId())) {
            int id = v.getId();
            if (id == R.id.cancel) {
                    if (listener!=null){
                        listener.onClick(CommomTextDialog.this,false);
                    }
                    // In editable mode nothing is dismissed here, so the listener must call
                    // dismiss on the dialog it receives; with a null listener the dialog stays
                    // open.
                    if (!isEditable)
                    dismiss();
            } else if (id == R.id.submit) {
                    if (listener!=null){
                        listener.onClick(CommomTextDialog.this,true);
                    }
                    if (!isEditable)
                    dismiss();
            }

        }
    }

    public interface OnCloseListener {
        /**
         * 监听事件
         * @param dialog Dialog  弹框
         * @param confirm boolean  是否确认
         */
        void onClick(Dialog dialog, boolean confirm);

    }

}
