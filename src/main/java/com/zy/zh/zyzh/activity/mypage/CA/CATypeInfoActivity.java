/*
 * Fetches an image chosen by the "pos" extra and shows it in a zoomable PhotoView, or shows the
 * server's message in a toast when the reply is a JSON object with a failed status.
 */
package com.zy.zh.zyzh.activity.mypage.CA;

import android.os.Bundle;

import com.github.chrisbanes.photoview.PhotoView;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.ImageUtil;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class CATypeInfoActivity extends BaseActivity {
    private int pos;
    private PhotoView processIv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ca_type_info);
        // Defaults to -1 when the extra is missing; that value matches neither switch case, so url
        // keeps its initial value.
        pos=getIntent().getIntExtra("pos",-1);
        initBarBack();
        processIv = findViewById(R.id.government_item_iv_process);
        // Lets the user zoom out to half of the fitted size.
        processIv.setMinimumScale(0.5f);
        getNetUtil();
    }

    private void getNetUtil() {
        String url="";
        switch (pos){
            case 0://签章
                setTitle("");
                url= UrlUtils.DOWN_CERTIFICATE_SIGN;
            break;
            case 1: //收据
                setTitle("");
                url=UrlUtils.GET_CERTIFICATE_RECEIPT;
            break;
        }
        OkHttp3Util.doPost(this,url,null,true,new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        showToast("连接超时，请检查您的网络");
                    }
                });            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The bytes are read once and used for both the JSON check and the image decode.
                final byte[] bytes = response.body().bytes();

                try {
                    final String res = new String(bytes, "UTF-8");
                    // Only a reply starting with "{" is treated as JSON. A failed status stops
                    // here with a toast, while a successful JSON reply or a non-JSON reply falls
                    // through to image decoding.
                    if (res.startsWith("{") && ! JSONUtil.isStatus(res)) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                OkHttp3Util.closePd();
                                showToast(JSONUtil.getMessage(res));

                            }
                        });
                        return;
                    }
                } catch (Exception e) {

                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        // The bytes are decoded as a bitmap on the main thread, because the view
                        // can only be changed there.
                        processIv.setImageBitmap(ImageUtil.getPicFromBytes(bytes, null));

                    }
                });


            }
        });
    }


}
