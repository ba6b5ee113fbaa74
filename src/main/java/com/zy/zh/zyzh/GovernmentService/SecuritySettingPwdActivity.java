/*
 * Changes the account password from three fields: the old password, the new one and its repeat.
 * Submit validates them in getNetUtil before posting both passwords AES-encrypted along with the
 * stored access token. Three eye icons share onClick, and each flips its own flag to show or hide
 * one field. On a successful reply the screen closes; on a failed status the server's message is
 * shown.
 */
package com.zy.zh.zyzh.GovernmentService;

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
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.util.HashMap;
import java.util.Map;

public class SecuritySettingPwdActivity extends BaseActivity implements View.OnClickListener {
    private EditText et_old_pwd, et_pwd, et_ok_pwd;
    private TextView tv_send;
    /**
     * There is one flag per field: isOpen for et_old_pwd, isOpen1 for et_pwd and isOpen2 for
     * et_ok_pwd.
     */
    private boolean isOpen = false, isOpen1 = false, isOpen2 = false;
    private ImageView image_hi, image_hi1, image_hi2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security_setting_pwd);
        setTitle("安全设置");
        initBarBack();
        init();
    }

    private void init() {
        et_old_pwd = getEditText(R.id.et_old_pwd);
        et_pwd = getEditText(R.id.et_pwd);
        et_ok_pwd = getEditText(R.id.et_ok_pwd);
        tv_send = getTextView(R.id.tv_send);
        image_hi = getImageView(R.id.image_hi);
        image_hi1 = getImageView(R.id.image_hi1);
        image_hi2 = getImageView(R.id.image_hi2);

        image_hi.setOnClickListener(this);
        image_hi1.setOnClickListener(this);
        image_hi2.setOnClickListener(this);
        // The submit button uses OnMultiClickListener, while the eye icons use this activity as
        // their listener.
        tv_send.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                getNetUtil();
            }
        });
    }

    /**
     * Validation runs before the request is built, and each failing check shows a toast and
     * returns, so nothing is sent.
     */
    private void getNetUtil() {
        // The old password is only checked for emptiness with String.isEmpty; its length and
        // characters are left unchecked here.
        if (getString(et_old_pwd).isEmpty()) {
            showToast("原密码不能为空");
            return;
        }
        if (getString(et_pwd).isEmpty()) {
            showToast("新密码不能为空");
            return;
        }
        // The bounds are inclusive: lengths 8 and 16 pass, while 7 and 17 fail. The letter-digit
        // check below shows the same message.
        if (getString(et_pwd).length() < 8 || getString(et_pwd).length() > 16) {
            showToast("密码为8-16位字母加数字组合");
            return;
        }
        if (!StringUtil.isLetterDigit(getString(et_pwd))) {
            showToast("密码为8-16位字母加数字组合");
            return;
        }
        // The two fields are compared after trim, while the value encrypted below is
        // getString(et_pwd) with no further trim.
        if (!getString(et_pwd).trim().equals(getString(et_ok_pwd).trim())) {
            showToast("两次新密码输入的不一致");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("accessToken", SpUtil.getInstance().getString("account_accessToken"));
        // Both encryptions share one try block. If the first throws, neither key is added; if the
        // second throws, only oldPwd is present. The request is sent in every case.
        try {
            params.put("oldPwd", AesUtils.encrypt(this, getString(et_old_pwd)));
            params.put("newPwd", AesUtils.encrypt(this, getString(et_pwd)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkhttpUtils.getInstance(this).doPost(UrlUtils.PROVINCE_ACCOUNT_CHANGE_PWD, params, new OkhttpListener() {
            @Override
            public void Ok(String json) {
                if (JSONUtil.isStatus(json)) {
                    showToast("密码修改成功");
                    finish();
                } else {
                    showToast(JSONUtil.getMessage(json));
                }
            }

            // Network failures are ignored, so no message is shown.
            @Override
            public void No(Exception exception) {
            }
        });

    }

    @Override
    public void onClick(View view) {
        // Each case flips its flag, swaps the icon and transformation method on its field, then
        // moves the cursor to the end. The three cases differ only in which field and flag they
        // touch.
        switch (view.getId()) {
            case R.id.image_hi:
                isOpen = !isOpen;
                if (isOpen) {
                    image_hi.setImageResource(R.mipmap.image_login_open);
                    //第一种:显示密码
                    et_old_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    //第二种:隐藏密码
                    image_hi.setImageResource(R.mipmap.pwd_hide);
                    et_old_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                et_old_pwd.setSelection(getString(et_old_pwd).length());
                break;
            case R.id.image_hi1:
                isOpen1 = !isOpen1;
                if (isOpen1) {
                    image_hi1.setImageResource(R.mipmap.image_login_open);
                    //第一种:显示密码
                    et_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    //第二种:隐藏密码
                    image_hi1.setImageResource(R.mipmap.pwd_hide);
                    et_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                et_pwd.setSelection(getString(et_pwd).length());
                break;
            case R.id.image_hi2:
                isOpen2 = !isOpen2;
                if (isOpen2) {
                    image_hi2.setImageResource(R.mipmap.image_login_open);
                    //第一种:显示密码
                    et_ok_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    //第二种:隐藏密码
                    image_hi2.setImageResource(R.mipmap.pwd_hide);
                    et_ok_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                et_ok_pwd.setSelection(getString(et_ok_pwd).length());
                break;
        }
    }
}
