/*
 * Runs password recovery in two modes kept in the type field. Mode 1 checks a phone number and an
 * SMS code, then opens the password-change screen. Mode 2 checks a phone number, a name and an ID
 * number with the server, then starts face verification. On create it also posts a public RSA key
 * to the server. It decrypts the reply with the matching private key and saves the result in
 * SpUtil as "aes_key". The isClose flag is false only while mode 2 is shown, so back from the
 * toolbar or the hardware key returns to mode 1 instead of leaving.
 */
package com.zy.zh.zyzh.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.CountDownUtil;
import com.zy.zh.zyzh.Util.CryptUtil;
import com.zy.zh.zyzh.Util.IDCardValidate;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.RSAUtil;
import com.zy.zh.zyzh.Util.SoftKeyboardUtil;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.activity.mypage.MySetting.Account.ModifyPasswordActivity;
import com.zy.zh.zyzh.activity.phone.FaceVerificationActivity;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 忘记密码
 */
public class ForgetPasswordActivity extends BaseActivity implements View.OnClickListener {
    private TextView tv_get_code;
    private TextView tv_show;
    private TextView tv_send;

    private EditText et_account;
    private EditText et_code;
    private EditText et_name;
    private EditText et_IDcode;

    private CountDownUtil countDownUtil;
    private LinearLayout ll_goFace;
    private RelativeLayout rl_code;
    private LinearLayout ll_hint;
    private RelativeLayout rl_name;
    private RelativeLayout rl_IDcode;

    /**
     * 1 selects the SMS-code mode and 2 the name-and-ID mode; only isShow changes it.
     */
    private int type = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        setTitle("忘记密码");
        initBarBack2(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // When leaving the page, the "action_closeAppPage" broadcast is sent before
                // finish, so any receivers registered for it can close their own pages too.
                if (isClose) {
                    Intent intent = new Intent("action_closeAppPage");
                    sendBroadcast(intent);
                    finish();
                } else {
                    isShow(1);
                    isClose = true;
                }
            }
        });
        init();
        getNetUitlkey();
    }

    /**
     * Set to false when the face-verification mode opens and back to true when mode 1 is restored.
     */
    private boolean isClose = true;  //其他形式退出页面，执行全局广播，清空之前界面

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes back presses in mode 2 by switching to mode 1; in mode 1 the default handling
        // closes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && !isClose) {
            isClose = true;
            isShow(1);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    //获取rsa秘钥
    private void getNetUitlkey() {
        // Runs before the stored public key is read on the next lines.
        CryptUtil.rsaInitBank(this);
        Map<String, String> params = new HashMap<>();
        params.put("rsaPublicKey", SpUtil.getInstance().getString("mPublicKeyStringBank"));
        // Passes false where the other requests pass true, and this callback makes no closePd
        // call.
        OkHttp3Util.doPost(this, UrlUtils.ACCOUNT_SET_RSA_KEY, params, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(() -> showToast("连接超时，请检查您的网络"));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the OkHttp thread, because string() blocks. Only the parsed
                // text is handed to the UI thread.
                String body = response.body().string();
                runOnUiThread(() -> {
                    if (JSONUtil.isStatus(body)) {
                        String data = JSONUtil.getData(body);
                        // The data field is Base64 text. It is decoded with NO_WRAP and then
                        // RSA-decrypted with the private key saved under "mPrivateKeyStringBank".
                        byte[] decodeData = Base64.decode(data.getBytes(), Base64.NO_WRAP);
                        byte[] bytes = CryptUtil.rsaDecrypt(decodeData, RSAUtil.keyStrToPrivate(SpUtil.getInstance().getString("mPrivateKeyStringBank")));
                        // When decryption returns null, nothing is saved and earlier values in
                        // SpUtil stay in place.
                        if (bytes != null) {
                            // Built with the platform default charset.
                            String Txt = new String(bytes);
                            LogUtil.showLog("解密：成功");
                            SpUtil.getInstance().savaString("aes_key", Txt);
                            // Keeps the still-encrypted Base64 reply alongside the decrypted key.
                            SpUtil.getInstance().savaString("account_set_rsa_key", data);
                            LogUtil.showLog("===========>>>>" + SpUtil.getInstance().getString("account_set_rsa_key"));
                        }
                    }
                });
            }
        });
    }

    private void init() {
        tv_get_code = getTextView(R.id.tv_get_code);
        tv_show = getTextView(R.id.tv_show);
        ll_goFace = (LinearLayout) getViewById(R.id.ll_goFace);
        ll_hint = (LinearLayout) getViewById(R.id.ll_hint);
        rl_code = (RelativeLayout) getViewById(R.id.rl_code);
        rl_IDcode = (RelativeLayout) getViewById(R.id.rl_IDcode);
        rl_name = (RelativeLayout) getViewById(R.id.rl_name);
        tv_send = getTextView(R.id.tv_send);
        et_name = getEditText(R.id.et_name);
        et_code = getEditText(R.id.et_code);
        et_IDcode = getEditText(R.id.et_IDcode);
        et_account = getEditText(R.id.et_account);

        tv_get_code.setOnClickListener(this);
        ll_goFace.setOnClickListener(this);
        tv_send.setOnClickListener(this);

        // 60 * 1000 ms gives a 60 second wait before another code can be requested.
        countDownUtil = new CountDownUtil(tv_get_code)
                .setCountDownMillis(60 * 1000)
                .setCountDownColor(R.color.blue_deep, R.color.blue_deep);
        countDownUtil.setUsableBg(R.color.transparent);
        countDownUtil.setUnusablebg(R.color.transparent);

        // A phone number already filled in with 11 characters moves the keyboard straight to the
        // code field.
        if (getString(et_account).length() == 11) {
            SoftKeyboardUtil.showSoftInputFromWindow(this, et_code);
        }
        et_account.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing the 11th digit of the phone number moves the keyboard to the code field.
                if (s.length() == 11) {
                    SoftKeyboardUtil.showSoftInputFromWindow(ForgetPasswordActivity.this, et_code);
                }
            }
        });
        et_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A 6-character code hides the keyboard.
                if (s.length() == 6) {
                    SoftKeyboardUtil.hideSoftKeyboard(ForgetPasswordActivity.this);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                if (getString(et_account).isEmpty()) {
                    showToast("手机号不能为空");
                } else if (!StringUtil.isMobileNO(getString(et_account))) {
                    showToast("请输入正确的手机号");
                } else {
                    // The countdown starts before the request is sent; getCode resets it on
                    // failure so the button can be used again.
                    countDownUtil.start();
                    getCode();
                }
                break;
            case R.id.ll_goFace:
                // Clearing isClose makes the next back press return to mode 1.
                isClose = false;
                isShow(2);
                break;
            case R.id.tv_send:
                // The phone checks apply to both modes; the remaining checks depend on type.
                if (getString(et_account).isEmpty()) {
                    showToast("手机号不能为空");
                } else if (!StringUtil.isMobileNO(getString(et_account))) {
                    showToast("请输入正确的手机号");
                } else {
                    // In mode 2 the name, format, ID and ID-validity checks run in that order and
                    // stop at the first failure. For example, an empty name shows "请输入姓名" and
                    // sends no request.
                    if (type == 2) {
                        if (StringUtil.isEmpty(getString(et_name))) {
                            showToast("请输入姓名");
                        } else if (!StringUtil.isCline(getString(et_name))) {
                            showToast("姓名格式错误");
                        } else if (StringUtil.isEmpty(getString(et_IDcode))) {
                            showToast("请输入证件号");
                        } else if (!IDCardValidate.validate_effective(getString(et_IDcode))) {
                            showToast("请输入正确的身份证号");
                        } else {
                            getCERTIFICATIONV2_VERIFY();
                        }
                    } else {
                        if (getString(et_code).isEmpty()) {
                            showToast("验证码不能为空");
                        } else {
                            getNetUtil();
                        }
                    }
                }
                break;
        }

    }

    /**
     * The parameter shadows the field, so the field is set through this.type at the end.
     */
    private void isShow(int type) {
        if (type == 1) {
            rl_name.setVisibility(View.GONE);
            rl_IDcode.setVisibility(View.GONE);
            ll_hint.setVisibility(View.GONE);

            rl_code.setVisibility(View.VISIBLE);
            tv_show.setVisibility(View.VISIBLE);
            ll_goFace.setVisibility(View.VISIBLE);
        } else {
            ll_hint.setVisibility(View.VISIBLE);
            rl_name.setVisibility(View.VISIBLE);
            rl_IDcode.setVisibility(View.VISIBLE);

            rl_code.setVisibility(View.GONE);
            tv_show.setVisibility(View.GONE);
            ll_goFace.setVisibility(View.GONE);
        }
        // All four inputs are cleared on every switch, including the phone number, so nothing
        // typed in one mode carries into the other.
        et_account.setText("");
        et_name.setText("");
        et_IDcode.setText("");
        et_code.setText("");
        this.type = type;
    }


    /***
     *  人脸验证前参数验证
     */
    private void getCERTIFICATIONV2_VERIFY() {
        // Posts the phone, name and idNum with the typed values; the server check runs before face
        // verification starts.
        Map<String, String> map = new HashMap<>();
        map.put("phone", getString(et_account));
        map.put("name", getString(et_name));
        map.put("idNum", getString(et_IDcode));
        OkHttp3Util.doPost(this, UrlUtils.CERTIFICATIONV2_VERIFY, map, true, new Callback() {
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
                String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        if (JSONUtil.isStatus(result)) {
                            // The name, ID and phone are read from the fields again when the reply
                            // arrives, so the values passed on are whatever the fields hold at
                            // that moment. The last argument is an empty string.
                            FaceVerificationActivity.Companion.startUp(ForgetPasswordActivity.this, 1,
                                    getString(et_name), getString(et_IDcode), getString(et_account), "");
                        } else {
                            showToast(JSONUtil.getMessage(result));
                        }
                    }
                });
            }
        });
    }

    //验证码验证接口
    private void getNetUtil() {
        // Posts the phone and the SMS code as securityCode; only a successful status moves on to
        // setting a new password.
        Map<String, String> map = new HashMap<>();
        map.put("phone", getString(et_account));
        map.put("securityCode", getString(et_code));
        OkHttp3Util.doPost(this, UrlUtils.VERIFY_CODE, map, true, new Callback() {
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
                String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        if (JSONUtil.isStatus(result)) {
                            Bundle bd = new Bundle();
                            bd.putString("phone", getString(et_account));
                            // "Code" names this activity so that ModifyPasswordActivity receives
                            // the calling screen's name.
                            bd.putString("Code", "ForgetPasswordActivity");
                            openActivity(ModifyPasswordActivity.class, bd);
                        } else {
                            showToast(JSONUtil.getMessage(result));
                        }
                    }
                });
            }
        });
    }


    /**
     * 验证码补发
     */
    private void getCode() {
        // Requests an SMS code for the entered phone number with method set to "3".
        Map<String, String> map = new HashMap<>();
        map.put("phone", getString(et_account));
        map.put("method", "3");
        OkHttp3Util.doPost(this, UrlUtils.CODE_BY_PHONE, map, true, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        // The countdown is reset on a network failure and on an error status, so
                        // the user can ask again without waiting out the 60 seconds.
                        countDownUtil.reset();
                        showToast("连接超时，请检查您的网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        if (JSONUtil.isStatus(result)) {
                            // On success the countdown keeps running and only a toast confirms
                            // that the code was sent.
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
}
