/*
 * Shows the card-binding success screen with a back bar, and broadcasts action_pay_add_bank_ok on
 * creation so listeners learn a card was bound.
 */
package com.zy.zh.zyzh.NewAccount.activity;

import android.content.Intent;
import android.os.Bundle;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.beas.BaseActivity;

/**
 *
 * 绑卡成功
 */

public class AddBankHtmlOkActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addbank_ok);
        setTitle("绑卡成功");
        initBarBack();
        sendBroadcast(new Intent("action_pay_add_bank_ok"));
    }
}
