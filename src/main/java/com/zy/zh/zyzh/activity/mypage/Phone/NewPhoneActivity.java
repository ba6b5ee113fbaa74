/*
 * Second step of changing the phone number: the user enters a new number, asks for an SMS code and
 * submits both. The get-code button checks the number, sends CODE_SEND_MODIFY and starts a
 * 60-second countdown on itself; a rejected send resets the countdown. The submit button checks
 * the number and the code, then posts MODIFY_PHONE. On success the user is logged out, the app
 * exits its screens and ReviseResultActivity opens with the new number.
 */
package com.zy.zh.zyzh.activity.mypage.Phone;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.CountDownUtil1;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.activity.phone.ReviseResultActivity;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.LoginInfo;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class NewPhoneActivity extends BaseActivity {

    private EditText et_new_phone, et_new_code;
    private TextView tv_send, tv_get_code;

    /**
     * Drives the countdown shown on tv_get_code, and is created in init before any click can reach
     * it.
     */
    private CountDownUtil1 countDownUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_phone);
        initBarBack();
        setTitle("修改手机号");

        init();
    }

    private void init() {
        tv_send = getTextView(R.id.tv_send);
        tv_get_code = getTextView(R.id.tv_get_code);
        et_new_phone = getEditText(R.id.et_new_phone);
        et_new_code = getEditText(R.id.et_new_code);

        tv_send.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Checks run in order: number empty, number format, code empty. The first failure
                // shows a toast and stops, so the request only runs when all three pass.
                if (getString(et_new_phone).isEmpty()) {
                    showToast("手机号不能为空");
                    return;
                }

                if (!StringUtil.isMobileNO(getString(et_new_phone))) {
                    showToast("手机号格式错误");
                    return;
                }

                if (getString(et_new_code).isEmpty()) {
                    showToast("验证码不能为空");
                    return;
                }

                getNetUtil();
            }
        });

        // 60 * 1000 gives 60000 ms, a one-minute lock. Both colour arguments are blue_deep, so the
        // text colour is the same during and after the countdown.
        countDownUtil = new CountDownUtil1(tv_get_code)
                .setCountDownMillis(60 * 1000)
                .setCountDownColor(R.color.blue_deep, R.color.blue_deep);

        tv_get_code.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (getString(et_new_phone).isEmpty()) {
                    showToast("手机号不能为空");
                    return;
                }

                if (!StringUtil.isMobileNO(getString(et_new_phone))) {
                    showToast("手机号格式错误");
                    return;
                }

                // The countdown starts as soon as the request is sent, not when the reply arrives,
                // so the button is already locked while the request is in flight.
                getCode();

                countDownUtil.start();

            }
        });

    }

    private void getCode() {
        Map<String, String> infos = new HashMap<>();
        infos.put("phone", getString(et_new_phone));
        // Both callbacks call OkHttp3Util.closePd on the UI thread before giving feedback. A
        // failed status resets the countdown so that the user can ask again at once.
        OkHttp3Util.doPost(this, UrlUtils.CODE_SEND_MODIFY, infos, true, new Callback() {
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
                // The body is read on the callback thread; only the finished string is passed to
                // the UI runnable.
                final String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        if (JSONUtil.isStatus(result)) {
                            showToast("验证码发送成功");
                        } else {
                            countDownUtil.reset();
                            showToast(JSONUtil.getMessage(result));
                        }
                    }
                });
            }
        });
    }

    /**
     * 提交新手机号
     */
    private void getNetUtil() {
        // Sends the new number as "newPhone" and the SMS code as "smsCode" to MODIFY_PHONE.
        Map<String, String> infos = new HashMap<>();
        infos.put("newPhone", getString(et_new_phone));
        infos.put("smsCode", getString(et_new_code));
        OkhttpUtils.getInstance(this).doPost(UrlUtils.MODIFY_PHONE, infos, new OkhttpListener() {
            @Override
            public void Ok(String data) {
                if (JSONUtil.isStatus(data)) {
                    // After a successful change the login is cancelled and MyApp.exit is called
                    // before the result page opens. The number is read from the input again for
                    // the bundle, and this page finishes last.
                    LoginInfo.getInstance(NewPhoneActivity.this).cancelLogin(NewPhoneActivity.this);
                    MyApp.getApplication().exit();
                    Bundle bundle = new Bundle();
                    bundle.putString("phone", getString(et_new_phone));
                    openActivity(ReviseResultActivity.class, bundle);
                    finish();
                } else {
                    showToast(JSONUtil.getMessage(data));
                }
            }

            // A network failure here shows a connection toast to the user.
            @Override
            public void No(Exception exception) {
                showToast("连接超时，请检查您的网络");
            }
        });
    }

}
