/*
 * A dialog showing one family member's name, a code string and a photo. The constructor arguments
 * are applied in initView, and any empty value leaves the layout's default in place. The photo is
 * fetched by URL with Picasso, with an icon as placeholder and on error. The send button reports
 * confirm true and dismisses. The close icon only dismisses.
 */
package com.zy.zh.zyzh.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.zy.zh.base.R;
import com.zy.zh.zyzh.Util.Utils;

/**
 * 家庭成员信息Dialog
 */
public class CommomMyFamlyInfoDialog extends Dialog implements View.OnClickListener {

    private TextView tv_name;
    private TextView tv_code;
    private ImageView image_close;
    private TextView tv_send;
    private ImageView image;
    private Context mContext;
    private String name;
    /**
     * Displayed in tv_code, not as a title.
     */
    private String content;
    /**
     * Passed to Picasso as a load path. When empty, no request is made and the ImageView keeps its
     * layout image.
     */
    private String photo;
    private OnCloseListener listener;

    public CommomMyFamlyInfoDialog(Context mContext) {
        super(mContext);
        this.mContext = mContext;

    }

    /**
     * Sets no listener, so send only dismisses.
     */
    public CommomMyFamlyInfoDialog(Context mContext, int themeResId, String content, String name, String photo) {
        super(mContext, themeResId);
        this.mContext = mContext;
        this.content = content;
        this.name = name;
        this.photo = photo;
    }

    public CommomMyFamlyInfoDialog(Context mContext, int themeResId, String content,
                                   String name, String photo, OnCloseListener listener) {
        super(mContext, themeResId);
        this.mContext = mContext;
        this.content = content;
        this.name = name;
        this.photo = photo;
        this.listener = listener;
    }

    protected CommomMyFamlyInfoDialog(Context mContext, boolean cancelable, DialogInterface.OnCancelListener listener) {
        super(mContext, cancelable, listener);
        this.mContext = mContext;
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.commom_my_famly_info_dialog);
        //设置属性
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        tv_name = findViewById(R.id.tv_name);
        tv_code = findViewById(R.id.tv_code);
        tv_send = findViewById(R.id.tv_send);
        image = findViewById(R.id.image);
        image_close = findViewById(R.id.image_close);
        tv_send.setOnClickListener(this);
        image_close.setOnClickListener(this);
        if (!TextUtils.isEmpty(content)) {
            tv_code.setText(content);
        }
        if (!TextUtils.isEmpty(name)) {
            tv_name.setText(name);
        }
        //使用Picasso 实现图片的网络请求
        if (!TextUtils.isEmpty(photo)) {
            // Picasso loads the image asynchronously into the ImageView. The placeholder shows
            // while it loads, and the same icon replaces it if the load fails.
            Picasso.with(mContext)
                    .load(photo)
                    .error(R.mipmap.icon)
                    .placeholder(R.mipmap.icon)
                    .into(image);
        }
    }

    @Override
    public void onClick(View v) {
        // The click is dropped unless Utils.isFastClick returns true for this view id.
        if (!Utils.isFastClick(v.getId())) {
            return;
        }
        int id = v.getId();
        if (id == R.id.tv_send) {
            if (listener != null) {
                listener.onClick(this, true);
            }
            dismiss();
        } else if (id == R.id.image_close) {
            dismiss();
        }
    }
}
