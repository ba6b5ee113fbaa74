/*
 * Shows the password-change result with the phone masked and routes every exit to the login
 * screen: the bar's back arrow, the 重新登录 button and the hardware back key all call toLogin, which
 * opens login and finishes this screen.
 */
package com.zy.zh.zyzh.activity.mypage.MySetting.item;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.databinding.ActivityModifyPasswordResultBinding;
import com.zy.zh.zyzh.login.NewLoginActivity;

/**
 * 密码修改成功: ModifyPasswordActivity has logged the user out (the session ends with the old
 * password); this tells which phone ("show") to log in with again and 重新登录 opens the login.
 */
public class ModifyPasswordResultActivity extends BaseActivity {

    private ActivityModifyPasswordResultBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityModifyPasswordResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle("修改结果");
        // The title-bar back arrow goes to login instead of back into the settings flow.
        initBarBack2(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                toLogin();
            }
        });
        String phone = getIntent().getStringExtra("show");
        // Masking needs at least 11 characters so that substring(7) exists. For "12345678901" it
        // gives "123****8901", and a shorter value is shown unmasked.
        if (!StringUtil.isEmpty(phone) && phone.length() >= 11) {
            phone = phone.substring(0, 3) + "****" + phone.substring(7);
        }
        // A missing extra shows as an empty string, not "null".
        binding.tvPhone.setText("密码修改成功，请使用" + (phone == null ? "" : phone) + "重新登录");
        binding.tvSend.setText("重新登录");
        binding.tvSend.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                toLogin();
            }
        });
    }

    private void toLogin() {
        openActivity(NewLoginActivity.class);
        // Finishing this screen keeps the user from returning to the result after logging in.
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and redirected to login, so it never just closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            toLogin();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
