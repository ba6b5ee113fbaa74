/*
 * Shows the phone login screen with its agreement checkbox ticked from the start and a multi-click
 * listener attached to the send button.
 */
package com.zy.zh.zyzh.login;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.beas.BaseActivity;

public class NewPhoneLoginActivity extends BaseActivity {
    private TextView tv_send;
    private CheckBox checkBox;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_phone_login);
        init();
    }

    private void init() {
        tv_send = getTextView(R.id.tv_send);
        checkBox = (CheckBox) findViewById(R.id.checkbox);
        // Unlike the two code screens, which start with the box unchecked, this screen starts with
        // it ticked.
        checkBox.setChecked(true);
        tv_send.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {

            }
        });
    }
}
