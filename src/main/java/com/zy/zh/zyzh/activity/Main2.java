/*
 * Tracks whether the pad has been touched since it was last cleared, and refuses to confirm until
 * it has. On confirm, the pad's current drawing is rendered into a bitmap and written to a PNG
 * file. That file is then uploaded together with the user id. The upload callbacks arrive off the
 * main thread, so each one moves to the UI thread before it closes the progress dialog and shows
 * the result. Only a successful status opens CATypeActivity.
 */
package com.zy.zh.zyzh.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.zy.zh.zyzh.App.ActivityCollector;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.AA.AAPath;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.activity.mypage.CA.CATypeActivity;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.databinding.Main2LayoutBinding;
import com.zy.zh.zyzh.myUtils.LoginInfo;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 电子签名：数字证书装好并验签通过后（CAInfoPhoneActivity）来到这里。用户在签名板上手写签名，
 * "重写"清空重来，"确认签名"把签名图片存到后台（SAVE_CERTIFICATE_SIGN），成功后进入证书服务
 * （CATypeActivity：查看签章、收据），并关掉申请证书的各页。
 */
public class Main2 extends BaseActivity {
    private Main2LayoutBinding binding;
    /** 签名板上写过 */
    private boolean signed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = Main2LayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The activity is registered with ActivityCollector here and removed in onDestroy.
        ActivityCollector.addActivity(this);
        setTitle("电子签名");
        initBarBack();

        binding.btn.setText("重写");
        binding.btn2.setText("确认签名");
        // 签名板自己处理笔画，这里只记下写过
        binding.signview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                signed = true;
                // Returning false leaves the event unconsumed, so the pad still receives it and
                // draws the stroke.
                return false;
            }
        });
        binding.btn.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                binding.signview.clear();
                // Clearing the pad also resets the flag, so confirming needs fresh strokes.
                signed = false;
            }
        });
        binding.btn2.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (!signed) {
                    showToast("请先在签名板上签名");
                    return;
                }
                saveSignature();
            }
        });
    }

    /**
     * 签名板画成 png，以 "file" 部分上传，连同用户 id。
     */
    private void saveSignature() {
        View pad = binding.signview;
        // Width and height are clamped to at least 1, because createBitmap rejects a zero size, as
        // happens for a pad that has not been laid out yet.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(pad.getWidth(), 1), Math.max(pad.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        // Draws the pad, including its background and strokes, into the bitmap.
        pad.draw(new Canvas(bitmap));
        // The file name is fixed, so each save overwrites the previous signature file.
        File file = new File(AAPath.getPathPhoto("signature.png"));
        try {
            FileOutputStream out = new FileOutputStream(file);
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
        } catch (IOException e) {
            // If writing the file fails, the upload is skipped.
            showToast("签名保存失败");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("appUserId", LoginInfo.getInstance(this).getUser().getSysUserId());
        OkHttp3Util.uploadFile(this, UrlUtils.SAVE_CERTIFICATE_SIGN, file, "signature.png", map, true, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp calls back on a background thread, so the progress dialog and the toast
                // are handled through runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        showToast("连接超时，请检查您的网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on the network thread, because string() blocks on I/O.
                // Only the resulting text is passed to the UI thread.
                final String res = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        // JSONUtil.isStatus decides success. On failure, the message from the
                        // response is shown and the user stays on this page.
                        if (JSONUtil.isStatus(res)) {
                            showToast("签名保存成功");
                            // CATypeActivity 打开时关掉申请流程的各页（含本页）
                            openActivity(CATypeActivity.class);
                        } else {
                            showToast(JSONUtil.getMessage(res));
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removed from ActivityCollector after super.onDestroy, matching the registration in
        // onCreate.
        ActivityCollector.removeActivity(this);
    }
}
