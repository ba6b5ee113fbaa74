/*
 * Changes the account's mobile number in two requests. tv_code asks the server to send a code to
 * the number in et_pwd and starts a 60-second countdown on that button. tv_send checks the number
 * and code, then posts the old number, new number, code and access token. Here et_pwd holds the
 * new number and et_ok_pwd holds the code. Both requests take the access token from SpUtil, and
 * the screen closes on a successful change.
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
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.util.HashMap;
import java.util.Map;

public class SecuritySettingPhoneActivity extends BaseActivity implements View.OnClickListener {
    private EditText et_old_pwd, et_pwd, et_ok_pwd;
    private TextView tv_code, tv_send;
    /**
     * Built once in init; it is reset whenever the code request fails, so the countdown on tv_code
     * is cleared.
     */
    private CountDownUtil1 countDownUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security_setting_phone);
        setTitle("修改手机号");
        initBarBack();
        init();
    }

    private void init() {
        et_old_pwd = getEditText(R.id.et_old_pwd);
        et_pwd = getEditText(R.id.et_pwd);
        et_ok_pwd = getEditText(R.id.et_ok_pwd);
        tv_code = getTextView(R.id.tv_code);
        tv_code.setOnClickListener(this);
        tv_send = getTextView(R.id.tv_send);
        tv_send.setOnClickListener(this);
        // 60000L milliseconds is the 60-second wait; the same colour resource is passed for both
        // colour arguments.
        countDownUtil = new CountDownUtil1(tv_code).setCountDownMillis(60000L).setCountDownColor(R.color.blue_deep, R.color.blue_deep);
    }

    @Override
    public void onClick(View view) {
        // Both buttons share this handler and are told apart by view id, using plain
        // View.OnClickListener rather than OnMultiClickListener.
        switch (view.getId()) {
            case R.id.tv_code:
                getNetUtilCode();
                break;
            case R.id.tv_send:
                // Checks stop at the first failure: an empty number, then the format test by
                // StringUtil.isMobileNO, then an empty code. The code's content is left for the
                // server to judge.
                if (StringUtil.isEmpty(getString(et_pwd))) {
                    showToast("新手机号不能为空");
                    return;
                }
                if (!StringUtil.isMobileNO(getString(et_pwd))) {
                    showToast("请输入正确的手机号");
                    return;
                }
                if (StringUtil.isEmpty(getString(et_ok_pwd))) {
                    showToast("验证码不能为空");
                    return;
                }
                getNetUtil();
                break;
        }
    }

    private void getNetUtil() {
        Map<String, String> params = new HashMap<>();
        // The old number comes from SpUtil under "idcode_phone", not from any field on this
        // screen.
        params.put("oldMobile", SpUtil.getInstance().getString("idcode_phone"));
        params.put("newMobile", getString(et_pwd));
        params.put("verifyCode", getString(et_ok_pwd));
        params.put("accessToken", SpUtil.getInstance().getString("account_accessToken"));
        OkhttpUtils.getInstance(this).doPost(UrlUtils.PROVINCE_ACCOUNT_CHANGE_PHONE, params, new OkhttpListener() {
            @Override
            public void Ok(String json) {
                if (JSONUtil.isStatus(json)) {
                    showToast("手机号修改成功");
                    finish();
                } else {
                    showToast(JSONUtil.getMessage(json));
                }
            }

            @Override
            public void No(Exception exception) {
            }
        });
    }

    private void getNetUtilCode() {
        // Only emptiness is checked here, so a number that fails isMobileNO still starts the
        // countdown and reaches the server.
        if (StringUtil.isEmpty(getString(et_pwd))) {
            showToast("请输入手机号");
            return;
        }
        // The countdown starts before the reply arrives, and the failure branches below reset it.
        countDownUtil.start();
        Map<String, String> params = new HashMap<>();
        params.put("phone", getString(et_pwd));
        params.put("type", "2");
        params.put("accessToken", SpUtil.getInstance().getString("account_accessToken"));
        OkhttpUtils.getInstance(this).doPost(UrlUtils.PROVINCE_ACCOUNT_SEND_SMSCODE, params, new OkhttpListener() {
            @Override
            public void Ok(String json) {
                if (JSONUtil.isStatus(json)) {
                    showToast("验证码发送成功");
                } else {
                    countDownUtil.reset();
                    showToast(JSONUtil.getMessage(json));
                }
            }

            @Override
            public void No(Exception exception) {
                // Unlike the change request, a network failure here is acted on: it resets the
                // countdown, though no toast is shown.
                countDownUtil.reset();
            }
        });
    }
}
