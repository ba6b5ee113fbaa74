/*
 * Full-screen dialog that shows a given bitmap with an optional caption in a RotateTextView;
 * tapping the image closes it. After setContentView the window is stretched to MATCH_PARENT in
 * both directions. setTitle must be called before show, because initView reads the title once.
 */
package com.zy.zh.zyzh.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.zy.zh.base.R;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.StringUtil;

/**
 * @Description 通用弹窗
 */

public class CommomImageDialog extends Dialog {

    private String title;// 标题
    private ImageView image;//图片
    private RotateTextView text;//文字
    private Context context;//上下文
    private Bitmap bitmap;//图片

    public CommomImageDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.commom_image_dialog);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // Outside taps do not close it; only the image tap or the back key does.
        setCanceledOnTouchOutside(false);
        initView();
    }

    public CommomImageDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * A null bitmap leaves the image view empty.
     */
    public CommomImageDialog(Context context, int theme, Bitmap bitmap) {
        super(context, theme);
        this.context = context;
        this.bitmap = bitmap;
    }


    private void initView() {
        image = findViewById(R.id.image);
        text = findViewById(R.id.text);

        image.setImageBitmap(bitmap);
        // Clicks go through OnMultiClickListener, and the dialog is dismissed in its onMultiClick
        // callback.
        image.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                CommomImageDialog.this.dismiss();
            }
        });

        if (!StringUtil.isEmpty(title)) {
            text.setText(title);
        }
    }


}
