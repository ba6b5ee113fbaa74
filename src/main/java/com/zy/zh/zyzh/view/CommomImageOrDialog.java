/*
 * A QR-code dialog: it draws a QR image from text into an ImageView and closes when the image or
 * the send button is tapped. Callers set the code text with setContent before the dialog is shown,
 * and initView renders it during onCreate. createQrCode can redraw the image with a different logo
 * at a fixed square size, but it reads image and qrWidth, so it only works after onCreate has run.
 * Only the send button reports to OnCloseListener, always with confirm false, before dismissing.
 */
package com.zy.zh.zyzh.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.zy.zh.base.R;
import com.zy.zh.zyzh.Util.ScreenUtils;
import com.zy.zh.zyzh.Util.Utils;
import com.zy.zh.zyzh.Util.ZxingCodeUtil;

/**
 * 二维码界面Dialog
 */
public class CommomImageOrDialog extends Dialog implements View.OnClickListener {

    /**
     * Context used to decode logo bitmaps from resources in both rendering paths.
     */
    private Context context;
    private TextView tv_send, tv_tipText;
    private ImageView image;
    /**
     * Only the three-argument constructor sets this; initView currently shows the same tip text
     * for true and false.
     */
    private boolean isCanPay;
    /**
     * Stays 0 until initView assigns it from ScreenUtils.dp2px of 200.
     */
    private int qrWidth; // 二维码的宽高
    /**
     * Read once in initView; changing it after onCreate does not redraw the image.
     */
    private String content;

    /**
     * Only this constructor sets listener and isCanPay; the others leave the listener null, so
     * send just dismisses.
     */
    public CommomImageOrDialog(Context context, boolean isCanPay, CommomImageOrDialog.OnCloseListener listen) {
        super(context);
        this.context = context;
        this.listener = listen;
        this.isCanPay = isCanPay;
    }

    public CommomImageOrDialog(Context mContext, int themeResId) {
        super(mContext, themeResId);
        this.context = mContext;
    }

    protected CommomImageOrDialog(Context mContext, boolean cancelable, DialogInterface.OnCancelListener listener) {
        super(mContext, cancelable, listener);
        this.context = mContext;
    }

    public CommomImageOrDialog setContent(String content) {
        this.content = content;
        return this;
    }

    /**
     * Empty or null input leaves the current image as it is. On WriterException the trace is
     * printed and the old image stays. Both cases still return this for chaining.
     */
    public CommomImageOrDialog createQrCode(String codeUrlOrReserveNumGroup) {
        if (!TextUtils.isEmpty(codeUrlOrReserveNumGroup)) {
            try {
                //配置参数
                Bitmap logoBitmap2 = BitmapFactory.decodeResource(context.getResources(), R.mipmap.payment_logo);
                // Width and height are both qrWidth, so the bitmap is square. qrWidth must already
                // have been set by initView.
                Bitmap qrCodeBitmap = ZxingCodeUtil.createCodeWithLogo(codeUrlOrReserveNumGroup, logoBitmap2,
                        qrWidth, qrWidth, "1");
                //显示到一个ImageView上面
                image.setImageBitmap(qrCodeBitmap);
            } catch (WriterException e) {
                e.printStackTrace();
            }
        }
        return this;
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }

    private OnCloseListener listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.commom_image_or_dialog);
        //设置属性
        setCanceledOnTouchOutside(true);
        initView();
    }

    private void initView() {
        // Set here so that a later createQrCode call has a real size.
        qrWidth = ScreenUtils.dp2px(context, 200f);
        tv_tipText = findViewById(R.id.tv_tipText);
        tv_send = findViewById(R.id.tv_send);
        if (isCanPay) {
            tv_tipText.setText("凭码在医院挂号、就诊");
        } else {
            // TODO: 未缴费的界面是什么样子
            tv_tipText.setText("凭码在医院挂号、就诊");
        }
        image = findViewById(R.id.image);
        // With no content the image keeps whatever the layout gives it, plus 20 px of vertical
        // padding.
        if (!TextUtils.isEmpty(content)) {
            try {
                //配置参数
                Bitmap logoBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.payment_loading_icon);
                Bitmap qrCodeBitmap = ZxingCodeUtil.createCode(content, logoBitmap, BarcodeFormat.QR_CODE);
                //显示到一个ImageView上面
                image.setImageBitmap(qrCodeBitmap);
            } catch (WriterException e) {
                e.printStackTrace();
            }
        } else {
            image.setPadding(0, 20, 0, 20);
        }
        image.setOnClickListener(this);
        tv_send.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The click is handled only when Utils.isFastClick returns true for this view id;
        // otherwise it is dropped.
        if (!Utils.isFastClick(v.getId())) {
            return;
        }
        int id = v.getId();
        if (id == R.id.tv_send) {
            if (listener != null) {
                listener.onClick(this, false);
            }
            dismiss();
        } else if (id == R.id.image) {
            dismiss();
        }
    }
}
