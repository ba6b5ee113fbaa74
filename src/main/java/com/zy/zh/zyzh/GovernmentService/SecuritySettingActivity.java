/*
 * Serves as the menu of the security settings, where one row opens the change-password screen and
 * the other opens the change-phone screen. It sends no requests and keeps no state, and its
 * listeners are attached once in init, called from onCreate after the layout is set.
 */
package com.zy.zh.zyzh.GovernmentService;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.beas.BaseActivity;

public class SecuritySettingActivity extends BaseActivity {
    private RelativeLayout relative_pwd, relative_phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security_setting);
        setTitle("安全设置");
        initBarBack();
        init();
    }

    /**
     * The getRelativeLayout lookups need the content view set in onCreate first.
     */
    private void init() {
        relative_pwd = getRelativeLayout(R.id.relative_pwd);
        relative_phone = getRelativeLayout(R.id.relative_phone);
        relative_pwd.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                openActivity(SecuritySettingPwdActivity.class);
            }
        });
        relative_phone.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                openActivity(SecuritySettingPhoneActivity.class);
            }
        });
    }
}
