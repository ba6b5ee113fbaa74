/*
 * First step of a security reset: the user requests an SMS code, types it, and moves on to
 * SecurityForgetPwdActivity. Tapping tv_code sends the request and starts a 60-second countdown on
 * that label at once; a failed status or transport error resets the countdown. Tapping tv_send
 * only checks that a code was typed and passes it, with the type from the intent, to the next
 * screen, which receives it unverified.
 */
package com.zy.zh.zyzh.GovernmentService;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.CountDownUtil1;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.LoginInfo;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 安全设置
 */
public class SecurityForgetCodeActivity extends BaseActivity implements View.OnClickListener {


    private TextView tv_code;
    private TextView tv_send;
    private CountDownUtil1 countDownUtil;
    /**
     * type is forwarded unchanged to the next screen; phone, when present, overrides the signed-in
     * account as the SMS target.
     */
    private String type, phone;
    private EditText et_ok_pwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security_forget_code);
        type = getIntent().getStringExtra("type");
        phone = getIntent().getStringExtra("phone");
        setTitle("安全设置");
        initBarBack();
        init();
    }

    private void init() {
        tv_code = getTextView(R.id.tv_code);
        tv_send = getTextView(R.id.tv_send);
        et_ok_pwd = getEditText(R.id.et_ok_pwd);
        tv_code.setOnClickListener(this);
        tv_send.setOnClickListener(this);
        // 60 * 1000L gives a 60000 ms countdown, with blue_deep passed for both colours.
        countDownUtil = new CountDownUtil1(tv_code).setCountDownMillis(60 * 1000L)
                .setCountDownColor(R.color.blue_deep, R.color.blue_deep);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_code:
                getNetUtilCode();
                // The countdown starts before the server replies, so it also runs while the
                // request is in flight.
                countDownUtil.start();
                break;
            case R.id.tv_send:
                // Only emptiness is checked here; the code is not sent to the server before moving
                // on.
                if (StringUtil.isEmpty(getString(et_ok_pwd))) {
                    showToast("请输入验证码");
                    return;
                }
                Bundle bundle3 = new Bundle();
                bundle3.putString("type", type);
                bundle3.putString("code", getString(et_ok_pwd));
                openActivity(SecurityForgetPwdActivity.class, bundle3);
                break;
        }
    }


    private void getNetUtilCode() {
        Map<String, String> map = new HashMap<>();
        // Falls back to the signed-in account when no phone was passed in.
        if (!StringUtil.isEmpty(phone)) {
            map.put("phone", phone);
        } else {
            map.put("phone", LoginInfo.getInstance(MyApp.getApplication()).getAccount());
        }
        map.put("type", "3");
        // The access token is read from SpUtil at request time; type is always sent as 3.
        map.put("accessToken", SpUtil.getInstance().getString("account_accessToken"));
        OkhttpUtils.getInstance(this).doPost(UrlUtils.PROVINCE_ACCOUNT_SEND_SMSCODE, map, new OkhttpListener() {
            @Override
            public void Ok(String s) {
                if (JSONUtil.isStatus(s)) {
                    showToast("验证码发送成功");
                } else {
                    // Resetting on a failed status stops the countdown that began on tap, and the
                    // server's message is shown.
                    countDownUtil.reset();
                    showToast(JSONUtil.getMessage(s));
                }
            }

            @Override
            public void No(Exception e) {
                // A transport error only resets the countdown; no message is shown.
                countDownUtil.reset();
            }
        });
    }
}
