/*
 * Takes a phone number for a third-party sign-in and asks the server to text a verification code
 * to it. onCreate reads "method" and "loginType" from the intent, plus the matching third-party id
 * for method "5" or "6". After the number passes the empty and format checks, getCode posts phone
 * and method to UrlUtils.CODE_BY_PHONE, and on a success status opens NewPhoneCodeActivity with
 * the phone, an int "from" code, loginType and the id.
 */
package com.zy.zh.zyzh.login;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.EditTextWithDel;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 *   绑定手机号，第三方登录     阿里支付和微信登录
 */
public class BindPhoneActivity extends BaseActivity implements View.OnClickListener {
    private ImageView iv_back;
    private ImageView iv_close;
    private EditTextWithDel et_name;
    private Button but_send;
    private TextView tv_phone;
    /**
     * Sent to the server as-is and also decides which id is read and forwarded.
     */
    private String method;
    private String openid;
    private String alipayUid;
    /**
     * Forwarded to the next screen only when it equals "1".
     */
    private String loginType;//当前登录类别

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        setWindowTranslucentFlags();
        initData();
        LoginActivityCollector.addActivity(this);
        method = getIntent().getStringExtra("method");
        loginType = getIntent().getStringExtra("loginType");
        // Only one id field is filled; the other stays null and is never forwarded.
        if ("5".equals(method)){
            openid = getIntent().getStringExtra("openid");
        }
        if("6".equals(method)){
             alipayUid=getIntent().getStringExtra("alipayUid");
        }
        SpannableString str = new SpannableString(getResources().getString(R.string.bind_phone1));
        StyleSpan span =new StyleSpan(Typeface.BOLD);
        // Bolds from character 19 to the end, so bind_phone1 must be at least 19 characters long
        // or setSpan throws.
        str.setSpan(span,19,str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_phone.setText(str);

    }

    private void initData() {
        iv_back = findViewById(R.id.iv_back);
        iv_close = findViewById(R.id.iv_close);
        et_name = findViewById(R.id.et_name);
        but_send = findViewById(R.id.but_send);
        tv_phone = findViewById(R.id.tv_phone);

        but_send.setOnClickListener(this);
        iv_close.setOnClickListener(this);
        iv_back.setOnClickListener(this);
    }
    @Override
    protected void setWindowTranslucentFlags() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//透明状态栏
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);//透明导航栏
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.but_send://发送
                // Emptiness is checked before format, so a blank field shows its own message
                // instead of the format error.
                if (getString(et_name).isEmpty()){
                    showToast("手机号不能为空");
                    return;
                }
                if (!StringUtil.isMobileNO(getString(et_name))) {//手机号验证
                    showToast("请输入正确的手机号");
                    return;
                }

                getCode(method);
                break;
            case R.id.iv_back:
            case R.id.iv_close:
                finish();
                break;
        }
    }

    /**
     * 绑定手机号验证码
     *
     * @param method
     */
    private void getCode(String method) {
        Map<String, String> p = new HashMap<>();
        p.put("phone", getString(et_name));
        p.put("method", method);
        // Both callbacks close the progress indicator with closePd on the UI thread before showing
        // any message.
        OkHttp3Util.doPost(this, UrlUtils.CODE_BY_PHONE, p, true, new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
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
                // The body is read once on OkHttp's worker thread, because string() consumes it,
                // and only the resulting text is passed to the UI thread.
                final String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        if (JSONUtil.isStatus(result)) {//判断访问状态
                            showToast("验证码发送成功");
                            Bundle b = new Bundle();
                            // The code stays 0 unless method is "5" or "6"; e.g. method "6" sends
                            // from=6 along with alipayUid.
                            int fromcode=0;
                            if ("1".equals(loginType)){ //验证码 登录
                                b.putString("loginType","1");
                            }
                            if ("5".equals(method)){ //微信 未登录登录
                                b.putString("openid",openid);
                                fromcode=5;
                            }
                            if("6".equals(method)){ //支付宝 未登录登录
                                fromcode=6;
                                b.putString("alipayUid",alipayUid);
                            }
                            b.putInt("from", fromcode);
                            b.putString("phone", getString(et_name));
                            openActivity(NewPhoneCodeActivity.class, b);


                        } else {
                            // On a failed status the server's own message is shown and the user
                            // stays on this screen.
                            showToast(JSONUtil.getMessage(result));
                        }
                    }
                });
            }
        });
    }
}
