/*
 * Resets the password through two chained POSTs. After local validation, CryptUtil.rsaInitBank
 * runs, and the public key stored in SpUtil under "mPublicKeyStringBank" is sent with the device
 * id to UrlUtils.ACCOUNT_SET_RSA_KEY. The reply's data is Base64-decoded and decrypted with the
 * private key stored under "mPrivateKeyStringBank". The plaintext is saved as "aes_key" and the
 * raw data as "account_set_rsa_key". Only then does getNetUtilLogin post the phone and the
 * AES-encrypted password to UrlUtils.NEW_RESETPWD. On success it calls MyApp's exit() and opens
 * NewLoginActivity.
 */
package com.zy.zh.zyzh.login;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.AesUtils;
import com.zy.zh.zyzh.Util.CryptUtil;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.RSAUtil;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.Util.Utils;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ResetPasswordActivity extends BaseActivity implements View.OnClickListener {
    private EditText et_pwd, et_pwd_ok;
    private TextView tv_send;
    private ImageView image_hi, image_hi_ok;
    /**
     * Each flag tracks the visibility of its own field, so the two eye icons toggle independently.
     */
    private boolean isOpen_hi = false, isOpen_hi_ok = false;
    /**
     * Both values come from Intent extras of the same names. phone is sent in the reset request.
     */
    private String securityCode, phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);
        securityCode = getIntent().getStringExtra("securityCode");
        phone = getIntent().getStringExtra("phone");
        setTitle("重置密码");
        initBarBack();
        init();
    }

    private void init() {
        tv_send = getTextView(R.id.tv_send);
        et_pwd_ok = getEditText(R.id.et_pwd_ok);
        et_pwd = getEditText(R.id.et_pwd);
        image_hi_ok = getImageView(R.id.image_hi_ok);
        image_hi_ok.setOnClickListener(this);
        image_hi = getImageView(R.id.image_hi);
        image_hi.setOnClickListener(this);

        tv_send.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Each tap flips the flag and sets the icon and transformation method from the new
            // value. The caret is then moved to the end of the text.
            case R.id.image_hi:
                isOpen_hi = !isOpen_hi;
                if (isOpen_hi) {
                    image_hi.setImageResource(R.mipmap.image_login_open);
                    et_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    image_hi.setImageResource(R.mipmap.pwd_hide);
                    et_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                et_pwd.setSelection(getString(et_pwd).length());
                break;
            // Same toggle as above, applied to the confirmation field with its own flag.
            case R.id.image_hi_ok:
                isOpen_hi_ok = !isOpen_hi_ok;
                if (isOpen_hi_ok) {
                    image_hi_ok.setImageResource(R.mipmap.image_login_open);
                    et_pwd_ok.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    image_hi_ok.setImageResource(R.mipmap.pwd_hide);
                    et_pwd_ok.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                et_pwd_ok.setSelection(getString(et_pwd_ok).length());
                break;
            case R.id.tv_send:
                getNetUtil();
                break;
        }
    }

    private void getNetUtil() {
        // The checks run in order: empty field, length 8 to 16 inclusive,
        // StringUtil.isLetterDigit, then an exact match with the confirmation field. Only et_pwd
        // goes through the rule checks, because the confirmation must equal it character for
        // character. Any failure returns before a key is prepared or a request is sent.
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
        if (!getString(et_pwd).equals(getString(et_pwd_ok))) {
            showToast("两次密码输入不一样");
            return;
        }
        
        // The public key is read from SpUtil after CryptUtil.rsaInitBank has run, so the map is
        // built only once that call has returned.
        CryptUtil.rsaInitBank(this);
        Map<String, String> map = new HashMap<String, String>();
        map.put("imei", Utils.getDeciveId(this));
        map.put("rsaPublicKey", SpUtil.getInstance().getString("mPublicKeyStringBank"));
        OkHttp3Util.doPost(this, UrlUtils.ACCOUNT_SET_RSA_KEY, map, true, new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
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
                // The body is read on the OkHttp thread, and the dialog and views are handled on
                // the UI thread.
                final String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        if (JSONUtil.isStatus(result)) {
                            // data is taken as Base64 text without line wrapping. The decoded
                            // bytes are decrypted with the private key stored under
                            // "mPrivateKeyStringBank", rebuilt through RSAUtil.keyStrToPrivate.
                            String data = JSONUtil.getData(result);
                            byte[] plainResult = CryptUtil.rsaDecrypt(
                                    Base64.decode(data.getBytes(), Base64.NO_WRAP),
                                    RSAUtil.keyStrToPrivate(SpUtil.getInstance().getString("mPrivateKeyStringBank")));
                            // When decryption yields null, the chain stops here and the reset
                            // request is never sent.
                            if (plainResult != null) {
                                String res = new String(plainResult);
                                // Both values are stored before getNetUtilLogin is called, so they
                                // are in SpUtil by the time the reset request is built.
                                SpUtil.getInstance().savaString("aes_key", res);
                                SpUtil.getInstance().savaString("account_set_rsa_key", data);
                                // The reset request is started only from this point, so it never
                                // runs unless the key exchange succeeded and decrypted.
                                getNetUtilLogin();
                            } else {
                                OkHttp3Util.closePd();
                            }
                        } else {
                            OkHttp3Util.closePd();
                            showToast(JSONUtil.getMessage(result));
                        }
                    }
                });
            }
        });
    }

    private void getNetUtilLogin() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("phone", phone);
        try {
            // If encryption throws, the trace is printed and "pwd" is left out of the map, but the
            // request is still sent.
            map.put("pwd", AesUtils.encrypt(this,getString(et_pwd)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkHttp3Util.doPost(this, UrlUtils.NEW_RESETPWD, map, false, new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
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
                final String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On success, MyApp's exit() runs first and NewLoginActivity is opened
                        // afterwards from this activity. On failure the dialog is closed and the
                        // server's message is shown.
                        if (JSONUtil.isStatus(result)) {
                            MyApp.getApplication().exit();
                            openActivity(NewLoginActivity.class);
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
    protected void onDestroy() {
        super.onDestroy();
        // closePd is called when the screen is destroyed so a progress dialog from either request
        // is dismissed with it. Any exception it throws is ignored so that destruction completes.
        try {
            OkHttp3Util.closePd();
        } catch (Exception e) {

        }
    }
}
