package com.zy.zh.zyzh.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zy.zh.base.R;
import com.zy.zh.zyzh.Util.Utils;

/**
 * @Description 通用弹窗
 */

public class CommomDialog extends Dialog implements View.OnClickListener {

    private TextView titleTxt;// 标题
    private TextView submitTxt;// 确定按钮
    private TextView cancelTxt;// 取消按钮
    private TextView contentTxt;// 内容
    private TextView tv_iKnow;// 我知道了按钮
    private String content;// 消息内容
    private String title;// 标题
    private OnCloseListener listener;
    private String positiveName;
    private String negativeName;
    private int negativeColor;
    private boolean isSingle;
    private Context mContext;
    private LinearLayout ll_type1, ll_type2;
    private LinearLayout ll_background;
    private View v_v1, v_v2;
    /**
     * Each constructor seeds this from the textColor resource, so setContentColor is needed only
     * to override it.
     */
    private int contentColor;
    /**
     * Accepts any Gravity value and applies it to the message text.
     */
    private int contentGravity = Gravity.CENTER;
    private Drawable background;
    private boolean isTrue;
    private boolean isBold;

    /**
     * Leaves content null, and setText(null) shows empty text.
     */
    public CommomDialog(Context context) {
        super(context);
        this.mContext = context;
        contentColor = mContext.getResources().getColor(R.color.textColor);
    }

    public CommomDialog(Context context, int theme, String content) {
        super(context, theme);
        this.mContext = context;
        this.content = content;
        contentColor = mContext.getResources().getColor(R.color.textColor);
    }

    /**
     * listener may be null, and clicks still dismiss the dialog.
     */
    public CommomDialog(Context context, int theme, String content, OnCloseListener listener) {
        super(context, theme);
        this.mContext = context;
        this.content = content;
        this.listener = listener;
        contentColor = mContext.getResources().getColor(R.color.textColor);
    }

    /**
     * isSingle=true hides the cancel button and its divider, leaving submit on its own.
     */
    public CommomDialog(Context context, int theme, String content, OnCloseListener listener, boolean isSingle) {
        super(context, theme);
        this.mContext = context;
        this.content = content;
        this.listener = listener;
        this.isSingle = isSingle;
        contentColor = mContext.getResources().getColor(R.color.textColor);
    }

    public CommomDialog(Context context, int theme, String content, boolean isSingle) {
        super(context, theme);
        this.mContext = context;
        this.content = content;
        this.isSingle = isSingle;
        contentColor = mContext.getResources().getColor(R.color.textColor);
    }

    protected CommomDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
        contentColor = mContext.getResources().getColor(R.color.textColor);
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }

    public CommomDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public CommomDialog setTitleBold(boolean isBold) {
        this.isBold = isBold;
        return this;
    }

    public CommomDialog setContentColor(int contentColor) {
        this.contentColor = contentColor;
        return this;
    }


    /**
     * true swaps the visible button row from ll_type1/v_v1 to ll_type2/v_v2; initView shows
     * exactly one of the two rows.
     */
    public CommomDialog setLinearLayoutShow(boolean isTrue) {
        this.isTrue = isTrue;
        return this;
    }


    public CommomDialog setPositiveButton(String positiveName) {
        this.positiveName = positiveName;
        return this;
    }

    public CommomDialog setNegativeButton(String name) {
        this.negativeName = name;
        return this;
    }

    /**
     * 0 means unset and selects the default blue resource, so fully transparent black cannot be
     * chosen through this setter.
     */
    public CommomDialog setNegativeButtonColor(int color) {
        this.negativeColor = color;
        return this;
    }

    /**
     * Returns void, unlike the other setters, so it cannot sit in a chain.
     */
    public void setBackground(Drawable background) {
        this.background = background;
    }


    public CommomDialog setContentGravity(int contentGravity) {
        this.contentGravity = contentGravity;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_commom);
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        contentTxt = findViewById(R.id.content);
        contentTxt.setGravity(contentGravity);
        tv_iKnow = findViewById(R.id.tv_iKnow);
        ll_background = findViewById(R.id.ll_background);
        // Null keeps the layout's own background.
        if (background != null) {
            ll_background.setBackground(background);
        }
        v_v1 = findViewById(R.id.v_v1);
        v_v2 = findViewById(R.id.v_v2);
        titleTxt = findViewById(R.id.title);
        submitTxt = findViewById(R.id.submit);
        submitTxt.setOnClickListener(this);
        cancelTxt = findViewById(R.id.cancel);
        ll_type1 = findViewById(R.id.ll_type1);
        ll_type2 = findViewById(R.id.ll_type2);
        cancelTxt.setOnClickListener(this);
        tv_iKnow.setOnClickListener(this);
        contentTxt.setText(content);
        contentTxt.setTextColor(contentColor);
        // Fake bold thickens the glyph strokes through the paint, so it works on fonts that have
        // no bold face.
        titleTxt.getPaint().setFakeBoldText(isBold);


        if (isTrue) {
            ll_type1.setVisibility(View.GONE);
            v_v1.setVisibility(View.GONE);
            ll_type2.setVisibility(View.VISIBLE);
            v_v2.setVisibility(View.VISIBLE);
        } else {
            ll_type1.setVisibility(View.VISIBLE);
            v_v1.setVisibility(View.VISIBLE);
            ll_type2.setVisibility(View.GONE);
            v_v2.setVisibility(View.GONE);
        }
        // An empty or null name keeps the layout's default label.
        if (!TextUtils.isEmpty(positiveName)) {
            submitTxt.setText(positiveName);
        }
        if (isSingle) {
            cancelTxt.setVisibility(View.GONE);
            // The divider between the buttons is looked up by id here rather than kept in a field.
            findViewById(R.id.line).setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(negativeName)) {
                cancelTxt.setText(negativeName);
            }
            if (negativeColor != 0) {
                cancelTxt.setTextColor(negativeColor);
            } else {
                cancelTxt.setTextColor(mContext.getResources().getColor(R.color.authorizzation_text_bg_blue));
            }
        }
        // With no title, the title view is set to GONE, so it takes no space in the layout.
        if (!TextUtils.isEmpty(title)) {
            titleTxt.setVisibility(View.VISIBLE);
            titleTxt.setText(title);
        } else {
            titleTxt.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // A tap that Utils.isFastClick rejects for this id stops here, before the listener and
        // dismiss.
        if (!Utils.isFastClick(v.getId())) {
            return;
        }
        int id = v.getId();
        // tv_iKnow counts as a negative answer, the same as cancel.
        if (id == R.id.cancel || id == R.id.tv_iKnow) {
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
}
