/*
 * Shows the outcome of a withdrawal from intent extras. Status "1" means success, "2" means
 * processing, and "0" means failure with the server message; any other or empty status leaves the
 * layout defaults. Success and processing broadcast "action_bjt_pay_end" so registered receivers
 * can react. Amounts and bank info fill their rows only when present.
 */
package com.zy.zh.zyzh.bjt.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zy.zh.zyzh.App.ActivityCollector;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.beas.BaseActivity;

/**
 * 充值结果
 */
public class BjtRechargeResultActivity extends BaseActivity {
    private LinearLayout linear;
    private TextView text, tv_tips, tv_1, tv_2, tv_3, tv_send, tv_num, tv_bank, tv_service_num;
    private ImageView image;
    private String status, message, bankInfo, amount1, amount2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_recharge_result);
        // Called on creation, before the extras are read and the views filled.
        ActivityCollector.finishAll();
        message = getIntent().getStringExtra("message");
        bankInfo = getIntent().getStringExtra("bankInfo");
        amount1 = getIntent().getStringExtra("amount1");
        amount2 = getIntent().getStringExtra("amount2");
        status = getIntent().getStringExtra("status");
        initBarBack();
        init();
    }

    private void init() {
        linear = getLinearLayout(R.id.linear);
        text = getTextView(R.id.text);
        tv_tips = getTextView(R.id.tv_tips);
        image = getImageView(R.id.image);
        tv_num = getTextView(R.id.tv_num);
        tv_bank = getTextView(R.id.tv_bank);
        tv_service_num = getTextView(R.id.tv_service_num);
        tv_1 = getTextView(R.id.tv_1);
        tv_2 = getTextView(R.id.tv_2);
        setTitle("结果详情");
        tv_1.setText("转出金额");
        tv_2.setText("转出金额手续费");

        // A null or empty status skips the switch, leaving the default icon, colour and tip text
        // from the layout.
        if (!StringUtil.isEmpty(status)) {
            switch (status) {
                // Success keeps the layout's default icon and colour and only sets the tip text.
                case "1": {
                    tv_tips.setText("转出成功");
                    sendBroadcast(new Intent("action_bjt_pay_end"));
                }
                break;
                case "2": {
                    tv_tips.setTextColor(getResources().getColor(R.color.orange));
                    tv_tips.setText("处理中");
                    image.setImageResource(R.mipmap.pay_end_ing);
                    sendBroadcast(new Intent("action_bjt_pay_end"));
                }
                break;
                case "0": {
                    // Failure hides the amount and bank rows and shows the message text in their
                    // place.
                    linear.setVisibility(View.GONE);
                    text.setVisibility(View.VISIBLE);
                    tv_tips.setTextColor(getResources().getColor(R.color.money_tip));
                    tv_tips.setText("转出失败");
                    image.setImageResource(R.mipmap.recharge_success_no);
                    text.setText(message);
                }
                break;
                default:
                    break;
            }
        }
        if (!StringUtil.isEmpty(amount2)) {
            // The fee is shown exactly as passed, with no formatting.
            tv_service_num.setText(amount2);
        }
        if (!StringUtil.isEmpty(amount1)) {
            // Parsed as a double and formatted to two decimals, e.g. "12.5" becomes "¥12.50". A
            // non-numeric value throws NumberFormatException, and the decimal separator follows
            // the default locale.
            tv_num.setText("¥" + String.format("%.2f", Double.parseDouble(amount1)));
        }
        if (!StringUtil.isEmpty(bankInfo)) {
            tv_bank.setText(bankInfo);
        }
        tv_send = getTextView(R.id.tv_send);
        // The bottom button only closes this screen.
        tv_send.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });
    }
}
