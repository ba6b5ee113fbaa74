/*
 * Lets the user set a new password once a verification code has already been obtained. The code
 * and a flow type arrive as intent extras in onCreate, and init wires the submit button and two
 * show/hide toggles. A submit click runs local checks on the two input fields in a fixed order,
 * stopping at the first failure with a toast. If every check passes, it posts the AES-encrypted
 * password together with the stored account number and the code. Each toggle keeps its own
 * boolean, so the two fields are shown or hidden independently.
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

public class SecurityForgetPwdActivity extends BaseActivity {
    private EditText et_pwd, et_ok_pwd;
    private TextView tv_send;
    /**
     * code is passed to the reset request unchanged as "verifyCode"; type selects which request
     * the submit button sends, and only "3" leads to one.
     */
    private String code, type;
    /**
     * isOpen tracks et_pwd and isOpen1 tracks et_ok_pwd; both start false, so the first tap on an
     * icon takes the show branch.
     */
    private boolean isOpen = false, isOpen1 = false;
    private ImageView image_hi, image_hi1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security_forget_pwd);
        // The extras are read before init, so they are set before any click can reach getNetUtil.
        code = getIntent().getStringExtra("code");
        type = getIntent().getStringExtra("type");
        setTitle("安全设置");
        initBarBack();
        init();
    }

    private void init() {
        image_hi = getImageView(R.id.image_hi);
        image_hi1 = getImageView(R.id.image_hi1);

        et_pwd = getEditText(R.id.et_pwd);
        et_ok_pwd = getEditText(R.id.et_ok_pwd);
        tv_send = getTextView(R.id.tv_send);
        tv_send.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (StringUtil.isEmpty(getString(et_pwd))) {
                    showToast("原密码不能为空");
                    return;
                }
                if (StringUtil.isEmpty(getString(et_ok_pwd))) {
                    showToast("新密码不能为空");
                    return;
                }
                // Length and the letter-digit rule are checked on et_pwd only, and et_ok_pwd is
                // tied to it by the equality check below. The bounds are inclusive: 8 and 16
                // characters pass, while 7 or 17 fail whatever the second field holds.
                if (getString(et_pwd).length() < 8 || getString(et_pwd).length() > 16 || !StringUtil.isLetterDigit(getString(et_pwd))) {
                    showToast("密码为8-16位字母加数字组合");
                    return;
                }
                if (!getString(et_pwd).equals(getString(et_ok_pwd))) {
                    showToast("两次新密码输入的不一致");
                    return;
                }
                // Any other type value passes validation but sends nothing.
                switch (type) {
                    case "3":
                        getNetUtil();
                        break;
                }
            }
        });
        ///显示隐藏密码
        image_hi.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // The flag is flipped first and the branch reads the new value, so a false-to-true
                // flip shows the open icon and plain text.
                isOpen = !isOpen;
                if (isOpen) {
                    image_hi.setImageResource(R.mipmap.image_login_open);
                    //第一种:显示密码
                    et_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    //第二种:隐藏密码
                    image_hi.setImageResource(R.mipmap.pwd_hide);
                    et_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Puts the cursor after the last character so typing continues at the end after
                // the switch.
                et_pwd.setSelection(getString(et_pwd).length());
            }
        });
        image_hi1.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                isOpen1 = !isOpen1;
                if (isOpen1) {
                    image_hi1.setImageResource(R.mipmap.image_login_open);
                    //第一种:显示密码
                    et_ok_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    //第二种:隐藏密码
                    image_hi1.setImageResource(R.mipmap.pwd_hide);
                    et_ok_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                et_ok_pwd.setSelection(getString(et_ok_pwd).length());
            }
        });
    }

    /**
     * The mobile number is read from SpUtil under "account_accessAccount", so it depends on that
     * value having been saved earlier; the password is encrypted by AesUtils with this activity as
     * context.
     */
    private void getNetUtil() {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", SpUtil.getInstance().getString("account_accessAccount"));
        try {
            params.put("pwd", AesUtils.encrypt(this, getString(et_pwd)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        params.put("verifyCode", code);
        OkhttpUtils.getInstance(this).doPost(UrlUtils.PROVINCE_ACCOUNT_RESET_PWD, params, new OkhttpListener() {
            @Override
            public void Ok(String json) {
                // A successful status only shows a toast and the activity stays open, unlike the
                // change-phone and change-password screens, which finish.
                if (JSONUtil.isStatus(json)) {
                    showToast("密码重置成功");
                } else {
                    showToast(JSONUtil.getMessage(json));
                }
            }

            @Override
            public void No(Exception exception) {
            }
        });
    }
}
