/*
 * Dialog that shows a single image loaded from a URL, with a close icon. setImageUrl must be
 * called before show, because onCreate loads the image once; an empty or null URL dismisses the
 * dialog straight away. Tapping the image reports confirm=true to the OnCloseListener and tapping
 * the close icon reports false, and both then dismiss it.
 */
package com.zy.zh.zyzh.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.zy.zh.base.R;
import com.zy.zh.zyzh.Util.Utils;

/**
 * @Description 通用Dialog
 */

public class CommomActivityDialog extends Dialog implements View.OnClickListener {

    private ImageView image_close;
    private ImageView image;
    private String imageUrl;
    private OnCloseListener listener;
    private Context mContext;

    public CommomActivityDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    /**
     * theme is the style resource passed to Dialog; listener may be null.
     */
    public CommomActivityDialog(Context context, int theme, OnCloseListener listener) {
        super(context, theme);
        this.mContext = context;
        this.listener = listener;
    }

    protected CommomActivityDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }

    public void setImageUrl(String mAdvertisementPic) {
        this.imageUrl = mAdvertisementPic;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_commom_activity);
        // Touching outside does nothing, so only the two icons close it, though the back key can
        // still cancel it.
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        image_close = findViewById(R.id.image_close);
        image = findViewById(R.id.image);
        image.setOnClickListener(this);
        image_close.setOnClickListener(this);
        if (!TextUtils.isEmpty(imageUrl)) {
            // White shows while the image loads and if loading fails.
            Picasso.with(mContext)
                    .load(imageUrl)
                    .error(R.color.white)
                    .placeholder(R.color.white)
                    .into(image);
        } else {
            this.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        // A click that Utils.isFastClick rejects for this view id stops here, before any listener
        // runs.
        if (!Utils.isFastClick(v.getId())) {
            return;
        }
        int id = v.getId();
        if (id == R.id.image_close) {
            if (listener != null) {
                listener.onClick(this, false);
            }
            dismiss();
        } else if (id == R.id.image) {
            if (listener != null) {
                listener.onClick(this, true);
            }
            dismiss();
        }
    }

}
