/*
 * Shows the user's electronic health card. On creation it binds the views, then posts a request
 * for the user's code data. On the UI thread it fills in the name and certificate number and draws
 * the code as a QR bitmap with a logo. Tapping the QR image or the show-code text opens
 * MyHealthCodeActivity. Tapping the link text opens WebViewActivity with a fixed page address.
 */
package com.zy.zh.zyzh.healthCode.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.zxing.WriterException;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.ScreenUtils;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.Util.ZxingCodeUtil;
import com.zy.zh.zyzh.activity.WebViewActivity;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.healthCode.item.MyHealthCodeItem;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 *
 * 电子健康卡
 */

public class HealthCardActivity extends BaseActivity implements View.OnClickListener {
    private ImageView iv_code;
    private TextView tv_name,tv_cId,tv_goWeb,tv_showCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_card);
        setTitle("电子健康卡");
        // initView must run before getNetUtil, because the response handler writes straight into
        // the bound views.
        initBarBack();
        initView();
        getNetUtil();

    }

    /**
     * Posts subAcctType "0" to MY_QR_CODE. OkHttp calls both callbacks on a background thread, so
     * each one moves to the UI thread with runOnUiThread before it shows a toast or touches a
     * view.
     */
    private void getNetUtil() {
        Map<String, String> map = new HashMap<>();
        map.put("subAcctType","0");
         OkHttp3Util.doPost(this, UrlUtils.MY_QR_CODE,map,false,new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("连接超时，请检查您的网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here, on the callback thread, because reading it is blocking
                // I/O and an OkHttp body can be read only once. The Runnable below gets the
                // finished string.
                final String str = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A failed status shows the server message. A successful one is parsed
                        // from the data part into MyHealthCodeItem.
                        if (JSONUtil.isStatus(str)){
                            MyHealthCodeItem item = new Gson().fromJson(JSONUtil.getData(str),MyHealthCodeItem.class);
                            // Name, certificate number and QR image are all set only when
                            // healthCode is non-empty. An empty code leaves the screen unchanged
                            // and shows no message.
                            if (!StringUtil.isEmpty(item.getHealthCode())){
                                String code = item.getHealthCode();
                                tv_name.setText(item.getName());
                                tv_cId.setText(item.getCertNo());
                                try {
                                    // Encodes the health code into a square bitmap of 77dp a side,
                                    // converted to pixels for this screen, with the payment_logo
                                    // resource as the logo. If encoding throws, the stack trace is
                                    // printed and the image view keeps its previous content.
                                    Bitmap bitmap = ZxingCodeUtil.createCodeWithLogo(code, BitmapFactory.decodeResource(context.getResources(), R.mipmap.payment_logo),ScreenUtils.dp2px(HealthCardActivity.this,77), ScreenUtils.dp2px(HealthCardActivity.this,77),"0");
                                    iv_code.setImageBitmap(bitmap);
                                } catch (WriterException e) {
                                    e.printStackTrace();
                                }

                            }

                        }else {
                            showToast(JSONUtil.getMessage(str));
                        }
                    }
                });
            }
        });
    }

    private void getData() {
        OkHttp3Util.doPost(this, "",null,false,new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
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
                final String res = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!JSONUtil.isStatus(res)){
                            showToast(JSONUtil.getMessage(res));
                        }
                    }
                });

            }
        });
    }

    private void initView() {
        iv_code = getViewById(R.id.iv_code);
        tv_name = getViewById(R.id.tv_name);
        tv_cId = getViewById(R.id.tv_cId);
        tv_goWeb = getViewById(R.id.tv_goWeb);
        tv_showCode = getViewById(R.id.tv_showCode);
        iv_code.setOnClickListener(this);
        tv_goWeb.setOnClickListener(this);
        tv_showCode.setOnClickListener(this);
    }

    /**
     * The QR image and the show-code text share one case, so either opens the full-size code
     * screen.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_code:
            case R.id.tv_showCode:// 前往查看大健康码
                openActivity(MyHealthCodeActivity.class);
                break;
            case R.id.tv_goWeb://跳转网页
                String url="https://portal.example/module-app-v/healthyCode/#/healthyCode/introduce";

                // The page address is handed over in a Bundle under the key "url".
                Bundle b = new Bundle();
                b.putString("url",url);
                openActivity(WebViewActivity.class,b);
                break;
        }
    }
}
