/*
 * Confirms that the electronic account was opened: onCreate reads the "bindCardNo" extra, sets the
 * title and sends the "action_pay_end" broadcast, and the single button closes the screen.
 */
package com.zy.zh.zyzh.NewAccount.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.beas.BaseActivity;

public class OpenAccountOkActivity extends BaseActivity {
    private TextView tv_send;
    private TextView tv_code;
    private String bindCardNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_account_ok);
        bindCardNo = getIntent().getStringExtra("bindCardNo");
        setTitle("开通电子账户");
        initBarBack();
        init();
        // Sent in onCreate, so it fires again whenever the activity is recreated.
        sendBroadcast(new Intent("action_pay_end"));
    }
    private void init(){
        tv_send = getTextView(R.id.tv_send);
        tv_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }


}
