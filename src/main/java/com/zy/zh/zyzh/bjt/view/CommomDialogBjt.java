/*
 * Shows a modal confirmation dialog built from the dialog_commom layout, with a message, an
 * optional title and one or two buttons. Constructors and the chained setters only store values.
 * onCreate inflates the layout, and initView then copies those values into the views, so the
 * setters must be called before the dialog is first shown. Both buttons report to the stored close
 * listener, if there is one, with true for submit and false for cancel, and then dismiss the
 * dialog.
 */
package com.zy.zh.zyzh.bjt.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.view.CommomDialog;

public class CommomDialogBjt extends Dialog implements View.OnClickListener {
    private Context mContext;
    private TextView contentTxt;
    private TextView titleTxt;
    private TextView submitTxt;
    private TextView cancelTxt;
    private String content;
    /**
     * Only the four-argument constructor sets this field. With any other constructor it stays
     * null, and the buttons just dismiss the dialog.
     */
    private CommomDialog.OnCloseListener listener;
    private String positiveName;
    private String negativeName;
    private String title;
    /**
     * Only the constructor that takes this flag sets it. When true, the cancel button and its
     * divider are hidden.
     */
    private boolean isSingle;

    public CommomDialogBjt(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }

    public CommomDialogBjt(@NonNull Context context, int themeResId, String content) {
        super(context, themeResId);
        this.mContext = context;
        this.content = content;
    }

    public CommomDialogBjt(@NonNull Context context, int themeResId, String content,boolean isSingle) {
        super(context, themeResId);
        this.mContext = context;
        this.content = content;
        this.isSingle = isSingle;
    }

    public CommomDialogBjt(@NonNull Context context, int themeResId, String content, CommomDialog.OnCloseListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.content = content;
        this.listener = listener;
    }

    protected CommomDialogBjt(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
    }

    /**
     * Overloads Dialog's setTitle for a String argument and returns this for chaining. initView
     * reads the value once, so a call made after the dialog is created changes nothing on screen.
     */
    public CommomDialogBjt setTitle(String title) {
        this.title = title;
        return this;
    }

    public CommomDialogBjt setPositiveButton(String name) {
        this.positiveName = name;
        return this;
    }

    public CommomDialogBjt setNegativeButton(String name) {
        this.negativeName = name;
        return this;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_commom);
        // Taps outside the window do not dismiss the dialog. A back press that cancels it bypasses
        // onClick, so the close listener is not told.
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        contentTxt = findViewById(R.id.content);
        titleTxt = findViewById(R.id.title);
        submitTxt = findViewById(R.id.submit);
        submitTxt.setOnClickListener(this);
        cancelTxt = findViewById(R.id.cancel);
        cancelTxt.setOnClickListener(this);

        // A null message is shown as empty text. For example, a 75-character message gets both
        // spans over its characters 58 through 69, and a 69-character message gets none.
        SpannableString spannableString = new SpannableString(content == null ? "" : content);
        // The span range is fixed at characters 58 to 69. Content shorter than 70 characters gets
        // no spans.
        if (spannableString.length() >= 70) {
        // The clickable span draws its range in the blue_deep colour with no underline, as set in
        // Clickable. The background span paints the same range white.
        spannableString.setSpan(new Clickable(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }), 58, 70,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new BackgroundColorSpan(Color.parseColor("#FFFFFF")), 58, 70, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        contentTxt.setText(spannableString);
        // LinkMovementMethod routes taps on the text to ClickableSpan.onClick. Without it, the
        // spans would only change how the text is drawn.
        contentTxt.setMovementMethod(LinkMovementMethod.getInstance());

        // A null or empty button name keeps the label the layout defines.
        if (!TextUtils.isEmpty(positiveName)) {
            submitTxt.setText(positiveName);
        }
        if(isSingle){
            cancelTxt.setVisibility(View.GONE);
            // The view with id line is hidden together with the cancel button, and negativeName is
            // ignored in this mode.
            findViewById(R.id.line).setVisibility(View.GONE);
        }else {
            if (!TextUtils.isEmpty(negativeName)) {
                cancelTxt.setText(negativeName);
            }
        }

        if(!TextUtils.isEmpty(title)){
            titleTxt.setVisibility(View.VISIBLE);
            titleTxt.setText(title);
        }else{
            titleTxt.setVisibility(View.GONE);
        }
    }

    /**
     * Handles both button clicks and ignores any other view id. The listener runs before dismiss,
     * so it sees the dialog while it is still showing.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.cancel) {
            if (listener != null) {
                listener.onClick(this, false);
            }
            dismiss();
        } else if (id == R.id.submit) {
            if (listener != null) {
                listener.onClick(this, true);
            }
            dismiss();
        }
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean submit);
    }


    /**
     * A non-static inner span, so updateDrawState can use the outer dialog's mContext to resolve
     * the colour resource. Clicks are forwarded to the wrapped listener.
     */
    class Clickable extends ClickableSpan implements View.OnClickListener {
        private final View.OnClickListener mListener;

        public Clickable(View.OnClickListener l) {
            mListener = l;
        }

        /**
         * 重写父类点击事件
         */
        @Override 
        public void onClick(View v) {
            mListener.onClick(v);
        }

        /**
         * 重写父类updateDrawState方法  我们可以给TextView设置字体颜色,背景颜色等等...
         */
        @Override 
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(mContext.getResources().getColor(R.color.blue_deep));
            ds.setUnderlineText(false);
        }
    }
}
