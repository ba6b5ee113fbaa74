/*
 * Shows the result of checking a scanned health code. On creation it posts the code from the
 * "resultString" extra to the QR-code query endpoint. The reply sets the status image, the
 * verdict, the colour label, the message and the document number. The send button leads back to
 * scanning: it opens CaptureActivity once camera and storage-read permissions are held, asking for
 * any that are missing first. It then finishes this screen, so only the scanner remains.
 */
package com.zy.zh.zyzh.epidemic.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.google.gson.Gson;
import com.zy.zh.zyzh.Item.HealthyItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.zxing.activity.CaptureActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 健康码验证
 */

public class HealthyActivity extends BaseActivity {


    private ImageView image;
    private TextView tv_rbg, tv_yuanyin, tv_idCode;
    private TextView tv_send, tv_ok_no;

    /**
     * Code value handed in by the caller and sent unchanged as the ehcId parameter; a missing
     * extra leaves it null in the request map.
     */
    private String resultString;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_healthy);
        initBarBack();
        resultString = getIntent().getStringExtra("resultString");
        setTitle("健康码验证");
        // init must run before getNetUtil, because both response callbacks write to the views that
        // init looks up.
        init();
        getNetUtil();
    }

    private void init() {
        image = getImageView(R.id.image);
        tv_rbg = getTextView(R.id.tv_rbg);
        tv_yuanyin = getTextView(R.id.tv_yuanyin);
        tv_idCode = getTextView(R.id.tv_idCode);
        tv_send = getTextView(R.id.tv_send);
        tv_ok_no = getTextView(R.id.tv_ok_no);
        tv_send.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                startQrCode();

            }
        });
    }

    /**
     * Builds the list of permissions not yet granted. With none missing it goes straight to the
     * scanner; otherwise it requests them under code 11003, and onRequestPermissionsResult carries
     * on. The request is made only on API 23 and above.
     */
    private void startQrCode() {
        // 申请权限
        List<String> mPermissionList = new ArrayList<>();
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            mPermissionList.add(Manifest.permission.CAMERA);
        }
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            mPermissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (mPermissionList.size() == 0) {//权限都已经通过，直接打开扫码
            Intent intent = new Intent(MyApp.getApplication(), CaptureActivity.class);
            intent.putExtra("from", "0");
            startActivity(intent);
            // Finishing here takes this result screen off the back stack, so leaving the scanner
            // does not return to it.
            finish();
        } else {
            //有权限没有通过，需要申请
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
                String[] strings=mPermissionList.toArray(new String[mPermissionList.size()]);
                requestPermissions(strings,11003);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 11003 is the request code used in startQrCode; other codes are left to the superclass.
        if (requestCode == 11003) {
            // Only the first entry of grantResults decides. When camera was missing it is first in
            // the request, since startQrCode adds it before storage. A grant there opens the
            // scanner just as startQrCode does.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(MyApp.getApplication(), CaptureActivity.class);
                intent.putExtra("from", "0");
                startActivity(intent);
                finish();
            } else {
                showToast("未同意获取定位权限");
            }
        }
    }

    private void getNetUtil() {
        Map<String, String> map = new HashMap<>();
        map.put("ehcId", resultString);
        OkhttpUtils.getInstance(this).doPost(UrlUtils.QUERY_INFO_BY_QRCODE, map, new OkhttpListener() {

            @Override
            public void Ok(String str) {
                // JSONUtil.isStatus decides whether the reply counts as a success; only then is
                // its data part parsed into HealthyItem.
                if (JSONUtil.isStatus(str)) {
                    Gson gson = new Gson();
                    HealthyItem healthyItem = gson.fromJson(JSONUtil.getData(str), HealthyItem.class);
                    if (healthyItem != null) {
                        image.setImageResource(R.mipmap.apply_products_ok);
                        tv_ok_no.setText("健康码正确");

                        int color = healthyItem.getColor();
                        // Colours 1, 2 and 3 map to the green, yellow and red labels; any other
                        // value leaves tv_rbg with the text it already had.
                        switch (color) {
                            case 1:
                                tv_rbg.setText("绿码");
                                break;
                            case 2:
                                tv_rbg.setText("黄码");
                                break;
                            case 3:
                                tv_rbg.setText("红码");
                                break;
                        }
                        // An empty message leaves tv_yuanyin with its earlier text instead of
                        // blanking it.
                        if (!StringUtil.isEmpty(healthyItem.getMsg())) {
                            tv_yuanyin.setText(healthyItem.getMsg());
                        }
                        tv_idCode.setText(healthyItem.getDocumentNo());
                    } else {
                        image.setImageResource(R.mipmap.recharge_success_no);
                        tv_ok_no.setText("健康码错误或过期");

                    }
                } else {
                    // A non-success status shows the same error state as a failed request in No,
                    // and clears the three detail fields.
                    image.setImageResource(R.mipmap.recharge_success_no);
                    tv_ok_no.setText("健康码错误或过期");

                    tv_rbg.setText("");
                    tv_yuanyin.setText("");
                    tv_idCode.setText("");

                }
            }

            @Override
            public void No(Exception e) {
                image.setImageResource(R.mipmap.recharge_success_no);
                tv_ok_no.setText("健康码错误或过期");

                tv_rbg.setText("");
                tv_yuanyin.setText("");
                tv_idCode.setText("");
            }
        });
    }
}
