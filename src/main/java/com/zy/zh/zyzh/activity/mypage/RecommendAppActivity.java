/*
 * Shows the app name and version, fetches an image address from the server and loads it into
 * image_or with Picasso, and lets the user save the shown image as a JPEG under DCIM/Camera. The
 * request starts in onCreate right after the views are bound. Both OkHttp callbacks move to the UI
 * thread, call OkHttp3Util.closePd(), and fall back to fail_bg when the request fails, the status
 * check fails, or Picasso throws. Saving reads the ImageView's drawing cache, so it stores
 * whatever the view shows at that moment, including the placeholder or the fail image.
 */
package com.zy.zh.zyzh.activity.mypage;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.videogo.util.MediaScanner;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.VersionUtil;
import com.zy.zh.zyzh.activity.Monitor.EZOpen.Util.EZUtils;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.io.IOException;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 描述: 推荐给朋友
 */
public class RecommendAppActivity extends BaseActivity {
    private TextView tv_name, tv_version, tv_save_image;
    private ImageView image_or;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommend_app);
        initBarBack();
        setTitle("推荐给朋友");
        init();
        getNetUtil();
    }

    private void init() {
        tv_name = getTextView(R.id.tv_name);
        tv_version = getTextView(R.id.tv_version);
        tv_save_image = getTextView(R.id.tv_save_image);
        image_or = getImageView(R.id.image_or);
        tv_name.setText(getResources().getString(R.string.app_name));
        // The version name gets a "V" prefix, so "1.2.0" shows as "V1.2.0".
        tv_version.setText("V" + VersionUtil.getVersionName(this));
        //保存图片
        tv_save_image.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The drawing cache must be enabled before getDrawingCache can return a bitmap of
                // the view's current content.
                image_or.setDrawingCacheEnabled(true);
                Bitmap drawingCache = image_or.getDrawingCache();
                // One Date feeds every field, so the path is consistent: a folder of year, month
                // and day digits, and a file name of hour, minute, second and millisecond digits.
                // For example, 14:05:09.123 gives 140509123.jpg.
                Date date = new Date();
                //图片路径
                String path = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/"
                        + String.format("%tY", date) + String.format("%tm", date) + String.format("%td", date) + "/" + String.format("%tH", date) + String.format("%tM", date) + String.format("%tS", date)
                        + String.format("%tL", date) + ".jpg";
                EZUtils.saveCapturePictrue(path, drawingCache);//存本地
                MediaScanner mMs = new MediaScanner(RecommendAppActivity.this);//注册多媒体
                mMs.scanFile(path, "jpg");
                // The click listener already runs on the UI thread, so runOnUiThread runs the
                // toast immediately.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("保存图片成功");
                    }
                });
            }
        });
    }

    /**
     * 获取网络数据
     */
    private void getNetUtil() {
        OkHttp3Util.doPost(this, UrlUtils.ANDROIDIMAGE, null, true, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        showToast("连接超时，请检查您的网络");
                        image_or.setImageResource(R.mipmap.fail_bg);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on the background thread because string() does blocking
                // I/O and can be consumed only once. Only the resulting text is passed to the UI
                // thread.
                final String res = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        if (JSONUtil.isStatus(res)) {
                            try {
                                // The response data is used as the image address. While loading
                                // the view shows white, and on a Picasso load error it shows
                                // fail_bg. The catch handles exceptions thrown while setting up
                                // the request, such as a rejected path.
                                Picasso.with(RecommendAppActivity.this).load(JSONUtil.getData(res)).placeholder(R.color.white).error(R.mipmap.fail_bg).into(image_or);
                            } catch (Exception e) {
                                showToast("图片加载失败");
                                image_or.setImageResource(R.mipmap.fail_bg);
                            }
                        } else {
                            // A failed status shows the server's message and the fail image
                            // instead of the shared picture.
                            showToast(JSONUtil.getMessage(res));
                            image_or.setImageResource(R.mipmap.fail_bg);
                        }
                    }
                });

            }
        });
    }
}
