/*
 * Shows the result of a wallet transfer, out or in, built entirely from Intent extras: direction
 * ("from"), status, message, amounts and bank info. onCreate closes any open web view screens,
 * reads the extras, then calls init, which binds the views and picks the title, labels, icon and
 * colours from the direction and status pair. Success and processing outcomes send the
 * "action_pay_end" broadcast; failure does not. A separate helper posts the member number to the
 * balance endpoint and writes the returned balance, formatted, into a text view.
 */
package com.zy.zh.zyzh.NewAccount.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zy.zh.zyzh.App.ActivityCollector;
import com.zy.zh.zyzh.NewAccount.Item.WalletItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.activity.WebView1Activity;
import com.zy.zh.zyzh.activity.WebViewActivity;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.util.HashMap;
import java.util.Map;

public class NewRechargeResultActivity extends BaseActivity {
    private TextView tv_send;
    private TextView tv_num, tv_1, tv_2, tv_3, tv_bank;
    private ImageView image;
    private TextView tv_tips;
    private RelativeLayout relative_3;
    /**
     * Each comes from the Intent extra of the same name and may be null, so every display step
     * below checks for emptiness before using it.
     */
    private String amount1, amount2, bankInfo, message, status;
    private TextView text;
    private LinearLayout linear;
    private TextView tv_service_num;
    /**
     * Read with a default of 0, so a missing extra is handled as a transfer out.
     */
    private int from;// 0 转出  1 转入

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_recharge_result);
        // Finishes whichever web view screen is still held in its static reference; any exception
        // is swallowed so the result screen still builds.
        try {
            if(WebViewActivity.webViewActivity != null){
                WebViewActivity.webViewActivity.finish();
            }
            if(WebView1Activity.webView1Activity != null){
                WebView1Activity.webView1Activity.finish();
            }
        }catch (Exception e){

        }

        ActivityCollector.finishAll();
        // Extras are read before init because init uses every one of them.
        from = getIntent().getIntExtra("from", 0);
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
        relative_3 = getRelativeLayout(R.id.relative_3);
        // Hidden up front for every outcome; the processing branches hide it again with no further
        // effect.
        relative_3.setVisibility(View.GONE);

        text = getTextView(R.id.text);
        tv_tips = getTextView(R.id.tv_tips);
        image = getImageView(R.id.image);
        tv_num = getTextView(R.id.tv_num);
        tv_service_num = getTextView(R.id.tv_service_num);
        tv_1 = getTextView(R.id.tv_1);
        tv_2 = getTextView(R.id.tv_2);
        tv_bank = getTextView(R.id.tv_bank);

        // A value other than 0 or 1 sets no title, labels or status look, but the amounts and bank
        // info below are still filled in.
        switch (from) {
            case 0:
                setTitle("结果详情");
                tv_1.setText("转出金额");
                tv_2.setText("到账银行卡");
                // The emptiness check guards the switch, since switching on a null String throws
                // NullPointerException; an empty or unrecognised status leaves the views as the
                // layout defines them, apart from the labels.
                if (!StringUtil.isEmpty(status)) {
                    switch (status) {
                        // Failure hides the detail block, shows the message extra in its place and
                        // sends no broadcast.
                        case "0"://失败
                            linear.setVisibility(View.GONE);
                            text.setVisibility(View.VISIBLE);
                            tv_tips.setTextColor(getResources().getColor(R.color.money_tip));
                            tv_tips.setText("转出失败");
                            image.setImageResource(R.mipmap.recharge_success_no);
                            text.setText(message);
                            break;
                        case "1"://成功
                            tv_tips.setText("转出成功");
                            // The broadcast is sent for success and processing only, never for
                            // failure.
                            sendBroadcast(new Intent("action_pay_end"));
                            break;
                        case "2"://处理中
                            relative_3.setVisibility(View.GONE);
                            tv_tips.setTextColor(getResources().getColor(R.color.orange));
                            tv_tips.setText("处理中");
                            image.setImageResource(R.mipmap.pay_end_ing);
                            sendBroadcast(new Intent("action_pay_end"));
                            break;
                    }
                }
                break;
            // Mirrors case 0 with transfer-in wording for the title, labels and status text.
            case 1:
                setTitle("结果详情");
                tv_1.setText("转入金额");
                tv_2.setText("银行卡");
                if (!StringUtil.isEmpty(status)) {
                    switch (status) {
                        case "0"://失败
                            linear.setVisibility(View.GONE);
                            text.setVisibility(View.VISIBLE);
                            tv_tips.setTextColor(getResources().getColor(R.color.money_tip));
                            tv_tips.setText("转入失败");
                            image.setImageResource(R.mipmap.recharge_success_no);
                            text.setText(message);
                            break;
                        case "1"://成功
                            tv_tips.setText("转入成功");
                            sendBroadcast(new Intent("action_pay_end"));
                            break;
                        case "2"://处理中
                            relative_3.setVisibility(View.GONE);
                            tv_tips.setTextColor(getResources().getColor(R.color.orange));
                            tv_tips.setText("处理中");
                            image.setImageResource(R.mipmap.pay_end_ing);
                            sendBroadcast(new Intent("action_pay_end"));
                            break;
                    }
                }
                break;

        }
        if (!StringUtil.isEmpty(amount2)) {
            // Shown as received, with no number formatting.
            tv_service_num.setText(amount2);
        }
        if (!StringUtil.isEmpty(amount1)) {
            // Parsed and fixed to two decimals behind a yen sign, e.g. "12.5" becomes "¥12.50"; a
            // non-numeric value throws NumberFormatException, which nothing here catches.
            tv_num.setText("\u00A5" + String.format("%.2f", Double.parseDouble(amount1)));
        }

        if (!StringUtil.isEmpty(bankInfo)) {
            tv_bank.setText(bankInfo);
        }
        tv_send = getTextView(R.id.tv_send);
        tv_send.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Finishes only this screen.
                finish();
            }
        });
    }

    /**
     * Posts the stored "account_memberNo" as "payMemberNo" to the balance endpoint; on a success
     * status it parses the data into a WalletItem and shows the balance with two decimals,
     * otherwise it toasts the server message.
     */
    private void getNetUtil() {
        Map<String, String> map = new HashMap<>();
        map.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        OkhttpUtils.getInstance(NewRechargeResultActivity.this).doPostkey(UrlUtils.ACCOUNT_BALANCE, map, new OkhttpListener() {
            @Override
            public void Ok(String data) {
                if (JSONUtil.isStatus(data)) {
                    WalletItem walletItem = new Gson().fromJson(JSONUtil.getData(data), WalletItem.class);
                    // A null or non-numeric balance throws inside parseDouble; the catch swallows
                    // it and leaves the text unchanged.
                    try {
                        tv_bank.setText("¥" + String.format("%.2f", Double.parseDouble(walletItem.getBalance())));
                    } catch (Exception e) {

                    }
                } else {
                    showToast(JSONUtil.getMessage(data));
                }
            }

            // Request failures are ignored, leaving the screen as it is.
            @Override
            public void No(Exception e) {
            }
        });
    }

}
