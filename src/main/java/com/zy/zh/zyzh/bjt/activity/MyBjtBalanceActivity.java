/*
 * Shows the withdrawable amount of the card account and gates the transfer-out action. The amount
 * is loaded on create and reloaded on action_bjt_pay_end broadcasts. Tapping tv_send2 first checks
 * a locally stored pay-password flag, then asks the server for the withdrawal entrance. A bound
 * card opens BjtCashWithdrawalActivity; otherwise a dialog leads to adding a bank card. The
 * receiver is registered in onCreate and unregistered in onDestroy.
 */
package com.zy.zh.zyzh.bjt.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zy.zh.zyzh.NewAccount.Item.CashWithdrawalItem;
import com.zy.zh.zyzh.NewAccount.Item.WalletItem;
import com.zy.zh.zyzh.NewAccount.activity.NewAddBankActivity;
import com.zy.zh.zyzh.NewAccount.activity.SetPayPassWordActivity;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.CommomDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * 余额
 */
@Deprecated
public class MyBjtBalanceActivity extends BaseActivity implements View.OnClickListener {
    private TextView tv_num, tv_send1, tv_send2, tv_bank, tv_top;
    private BroadcastReceiver receiveBroadCast;
    private String num;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);
        initBarBack();
        setTitle("卡账户");
        init();
        getNetUtil();

        initBroadCastReceiver();
    }

    /**
     * Reuses the wallet layout: tv_send1 and tv_bank are hidden and tv_send2 is restyled as the
     * single active button, and only tv_send2 gets the click listener.
     */
    private void init() {
        tv_num = getTextView(R.id.tv_num);
        tv_top = getTextView(R.id.tv_top);
        tv_top.setText("可转出余额");

        tv_send1 = getTextView(R.id.tv_send1);
        tv_send1.setVisibility(View.GONE);
        tv_send2 = getTextView(R.id.tv_send2);
        tv_send2.setBackgroundResource(R.drawable.shape_but_1);
        tv_send2.setTextColor(getResources().getColor(R.color.white));
        tv_bank = getTextView(R.id.tv_bank);
        tv_bank.setVisibility(View.GONE);

        tv_send2.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_send1:

                break;
            case R.id.tv_send2:
                // The stored flag is compared by calling equals on the literal "1", so a null or
                // any other value counts as not set and shows the password dialog.
                if ("1".equals(SpUtil.getInstance().getString("account_setPayPwd"))) {//已设置支付密码
                    getNetUtilList();
                } else {
                    showCustomizeDialog();
                }
                break;
        }
    }

    /**
     * 支付密码
     */
    private void showCustomizeDialog() {
        // Confirming only opens SetPayPassWordActivity; nothing here re-checks the flag on return,
        // so the next tap reads it again.
        CommomDialog dialog = new CommomDialog(this, R.style.dialog, "为了您的账户安全，请先设置支付密码", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    openActivity(SetPayPassWordActivity.class);
                }
            }
        });
        dialog.setNegativeButton("取消");
        dialog.setPositiveButton("设置支付密码");
        dialog.show();
    }

    /**
     * 转出入口
     */
    private void getNetUtilList() {
        // Asks for the withdrawal entrance. A success with a payload opens
        // BjtCashWithdrawalActivity, with the parsed CashWithdrawalItem passed as a Serializable
        // extra under "item". A null payload or a failed status both lead to the add-card dialog
        // instead.
        Map<String, String> params = new HashMap<>();
        params.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        OkhttpUtils.getInstance(this).doPostkey(UrlUtils.PAYMENT_WITHDRAWAL_ENTRANCE, params, new OkhttpListener() {
            @Override
            public void Ok(String data) {
                if (JSONUtil.isStatus(data)) {
                    String item = JSONUtil.getData(data);
                    CashWithdrawalItem item2 = new Gson().fromJson(item, CashWithdrawalItem.class);
                    if (item2 != null) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("item", item2);
                        openActivity(BjtCashWithdrawalActivity.class, bundle);
                    } else {
                        shopTip();
                    }
                } else {
                    shopTip();
                }
            }

            @Override
            public void No(Exception e) {

            }
        });
    }

    /**
     * Confirming opens NewAddBankActivity with key=1, and cancelling leaves the screen unchanged.
     */
    private void shopTip() {
        CommomDialog dialog = new CommomDialog(this, R.style.dialog, "使用转出功能需认证一张 支持转出的储蓄卡", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("key", 1);
                    openActivity(NewAddBankActivity.class, bundle);
                }
            }
        });
        dialog.setNegativeButton("取消");
        dialog.setPositiveButton("认证银行卡");
        dialog.show();
    }

    public void refreshComplete() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 1000);
    }

    /**
     * Loads the wallet and shows withdrawAmt rather than the balance, prefixed with ¥ and
     * formatted to two decimals.
     */
    private void getNetUtil() {
        Map<String, String> params = new HashMap<>();
        params.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        OkhttpUtils.getInstance(this).doPostkey(UrlUtils.ACCOUNT_BALANCE, params, new OkhttpListener() {
            @Override
            public void Ok(String data) {
                if (JSONUtil.isStatus(data)) {
                    String data2 = JSONUtil.getData(data);
                    WalletItem item = new Gson().fromJson(data2, WalletItem.class);
                    try {
                        // A null item or a non-numeric amount lands in the catch and shows ¥0.00;
                        // for example "100" is formatted as "100.00" and shown as ¥100.00.
                        double payQuota = Double.parseDouble(item.getWithdrawAmt());
                        String num_1 = String.format("%.2f", payQuota);
                        tv_num.setText("¥" + num_1);
                    } catch (Exception e) {
                        tv_num.setText("¥0.00");
                    }
                } else {
                    // Network errors reach No and leave the amount unchanged.
                    showToast(JSONUtil.getMessage(data));
                }
            }

            @Override
            public void No(Exception e) {

            }
        });
    }

    /**
     * Only action_bjt_pay_end is registered here, so this screen refreshes after a payment but not
     * on the password-free signing action.
     */
    private void initBroadCastReceiver() {
        receiveBroadCast = new MyReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_bjt_pay_end");
        registerReceiver(receiveBroadCast, filter);
    }

    public class MyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("action_bjt_pay_end")) {
                getNetUtil();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so each created instance removes exactly the
        // receiver it added.
        unregisterReceiver(receiveBroadCast);
    }
}
