/*
 * First step of changing the phone number: checks the current password. The send button accepts 8
 * to 16 characters, AES-encrypts the text and posts it to CHECK_PWD. If the server accepts it,
 * NewPhoneActivity opens. The eye icon toggles the field between hidden and plain text and keeps
 * the cursor at the end.
 */
package com.zy.zh.zyzh.activity.mypage.Phone;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.AesUtils;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class PasswordActivity extends BaseActivity {

    private EditText et_old_pwd;
    private TextView tv_send;
    private ImageView image_hi;

    /**
     * true means the password is shown as plain text. It starts as false, which matches the hidden
     * state the field starts in.
     */
    private boolean isOpen =  false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password);
        initBarBack();
        setTitle("修改手机号");

        init();
    }

    private void init() {
        image_hi = getImageView(R.id.image_hi);
        tv_send = getTextView(R.id.tv_send);
        et_old_pwd = getEditText(R.id.et_old_pwd);

        tv_send.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (getString(et_old_pwd).isEmpty()) {
                    showToast("密码不能为空");
                    return;
                }

                // Only the length is checked here: 8 and 16 characters pass, while 7 or 17 are
                // rejected with a toast.
                if (getString(et_old_pwd).length() < 8 || getString(et_old_pwd).length() > 16) {
                    showToast("密码为8-16位字母加数字组合");
                    return;
                }

                toJudge(getString(et_old_pwd));
            }
        });

        image_hi.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Each tap flips isOpen, then sets the matching icon and transformation method;
                // for example, the first tap shows the text and sets image_login_open.
                isOpen = !isOpen;
                if(isOpen){
                    image_hi.setImageResource(R.mipmap.image_login_open);
                    et_old_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }else {
                    image_hi.setImageResource(R.mipmap.pwd_hide);
                    et_old_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }

                // Setting a new transformation method can move the cursor, so the selection is put
                // back at the end of the current text.
                et_old_pwd.setSelection(getString(et_old_pwd).length());
            }
        });

    }

    private void toJudge(String str) {
        Map<String, String> infos = new HashMap<>();
        try {
            // If encryption throws, "password" is never added and the request is sent with an
            // empty map.
            infos.put("password", AesUtils.encrypt(this, str));
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkHttp3Util.doPost(this, UrlUtils.CHECK_PWD, infos, true, new Callback() {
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
                final String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        if (JSONUtil.isStatus(result)) {
                            // On success NewPhoneActivity opens, but this page is not finished, so
                            // going back from the next step returns here.
                            openActivity(NewPhoneActivity.class);
                        } else {
                            showToast(JSONUtil.getMessage(result));
                        }
                    }
                });
            }
        });
    }

}
