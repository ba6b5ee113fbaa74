/*
 * Collects a new password for the phone number passed in the launching Intent, checks it locally,
 * and posts it with that phone and the code passed in the extra "pwd" to UrlUtils.SET_PASSWORD.
 * Every way out (the close icon, the phone link, the Back key, a successful reply) ends in
 * LoginActivityCollector.finishAll(), which closes this screen together with the other login
 * screens registered there. The isRegister extra changes that exit. When it is false, each exit
 * first opens MainActivity and sends the "zkt_action_refresh_login" broadcast. When it is true,
 * the stack is only finished and the extra text views are hidden.
 */
package com.zy.zh.zyzh.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.AesUtils;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.activity.MainActivity;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class NewSettingPwdActivity extends BaseActivity implements View.OnClickListener {
    private EditText et_pwd;
    private TextView tv_phone_click, tv_tips, tv_, tv_send;
    private ImageView image_hi, image_close;
    /**
     * isOpen is true while the password is shown as plain text. isRegister comes from the Intent
     * and defaults to false when the extra is absent.
     */
    private boolean isOpen = false, isRegister = false;
    /**
     * securityCode is filled from the "pwd" extra, not from an extra named "securityCode", and is
     * sent unchanged in the request.
     */
    private String phone,securityCode;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_setting_pwd);
        // Registering here is what lets finishAll() at any exit close this activity along with the
        // rest of the login flow.
        LoginActivityCollector.addActivity(this);
        phone=getIntent().getStringExtra("phone");
        securityCode=getIntent().getStringExtra("pwd");
        isRegister=getIntent().getBooleanExtra("isRegister",false);
        init();
    }
    private void init() {
        tv_phone_click = getTextView(R.id.tv_phone_click);
        tv_tips = getTextView(R.id.tv_tips);
        tv_ = getTextView(R.id.tv_);
        tv_send = getTextView(R.id.tv_send);
        et_pwd = getEditText(R.id.et_pwd);
        image_hi = getImageView(R.id.image_hi);
        image_close = getImageView(R.id.image_close);

        image_close.setOnClickListener(this);
        image_hi.setOnClickListener(this);
        tv_phone_click.setOnClickListener(this);
        tv_send.setOnClickListener(this);

        // In the register flow the phone link and its tips are hidden, so the close icon, the Back
        // key or a successful save are the only ways out.
        if(isRegister){
            tv_phone_click.setVisibility(View.GONE);
            tv_tips.setVisibility(View.GONE);
            tv_.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_close:
                // Outside registration, MainActivity is opened and the refresh broadcast is sent
                // before the login stack is finished. In registration the stack is just finished.
                if(!isRegister){
                    openActivity(MainActivity.class);
                    sendBroadcast(new Intent("zkt_action_refresh_login"));
                }
                LoginActivityCollector.finishAll();
                break;
            case R.id.image_hi:
                // Each tap flips the flag. The icon and the transformation method are then set
                // from the new value, so the first tap reveals the text.
                isOpen = !isOpen;
                if (isOpen) {
                    image_hi.setImageResource(R.mipmap.image_login_open);
                    et_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    image_hi.setImageResource(R.mipmap.pwd_hide);
                    et_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Puts the caret after the last character so it sits at the end of the text after
                // the display mode changes.
                et_pwd.setSelection(getString(et_pwd).length());
                break;
            case R.id.tv_phone_click:
                if(!isRegister){
                    openActivity(MainActivity.class);
                    sendBroadcast(new Intent("zkt_action_refresh_login"));
                }
                LoginActivityCollector.finishAll();
                break;
            case R.id.tv_send:
                getNetUtilSetPwd();
                break;
        }
    }

    private void getNetUtilSetPwd() {
        // Three checks run in order, and each failure returns before any request is sent. The
        // first rejects an empty field. The second enforces a length of 8 to 16 inclusive, so 7
        // characters fail and 16 pass. The third applies StringUtil.isLetterDigit. The last two
        // show the same message.
        if (getString(et_pwd).isEmpty()) {
            showToast("密码不能为空");
            return;
        }
        if (getString(et_pwd).length() >= 8 && getString(et_pwd).length() <= 16) {
        } else {
            showToast("密码为8-16位字母加数字组合");
            return;
        }
        if (!StringUtil.isLetterDigit(getString(et_pwd))) {
            showToast("密码为8-16位字母加数字组合");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        // If encryption throws, the stack trace is printed and "password" is left out of the map,
        // but the request is still sent.
        try {
            map.put("password", AesUtils.encrypt(this,getString(et_pwd)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        map.put("securityCode", securityCode);
        OkHttp3Util.doPost(this, UrlUtils.SET_PASSWORD, map, false, new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                // OkHttp calls back off the main thread, so the progress dialog and the toast are
                // handled inside runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        showToast("连接超时，请检查您的网络");
                    }
                });
            }

            @Override
            public void onResponse(final Call call, final Response response) throws IOException {
                // The body is read on the callback thread, before switching to the UI thread, and
                // the resulting string is captured for the Runnable.
                final String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On success, the toast and the jump to MainActivity happen only outside
                        // registration, and the login stack is finished either way. On failure the
                        // dialog is closed and the server's message is shown.
                        if (JSONUtil.isStatus(result)) {
                            if(!isRegister) {
                                showToast("密码设置成功");
                                openActivity(MainActivity.class);
                                sendBroadcast(new Intent("zkt_action_refresh_login"));
                            }
                            LoginActivityCollector.finishAll();
                        } else {
                            OkHttp3Util.closePd();
                            showToast(JSONUtil.getMessage(result));
                        }
                    }
                });
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back leaves the login flow; the menu key is swallowed
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(!isRegister){
                openActivity(MainActivity.class);
                sendBroadcast(new Intent("zkt_action_refresh_login"));
            }
            LoginActivityCollector.finishAll();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
