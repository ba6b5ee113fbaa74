/*
 * Collects a payment password on a custom keypad and sends it to one of two endpoints chosen by
 * the "from" intent extra. When from is 1, the screen reads a withdrawal item and amounts from the
 * intent and posts a withdrawal request with the password. It then opens BjtRechargeResultActivity
 * with status "1" or "0". Any other value posts the password to turn on password-free card account
 * payment and closes this screen on success. The keypad listener updates the dot display and
 * submits once input is complete.
 */
package com.zy.zh.zyzh.bjt.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.citycard.cashier.widget.EwalletPassWordView;
import com.garneren.lib.keyboard.PwdKeyBoardListener;
import com.garneren.lib.keyboard.PwdKeyboardView;
import com.zy.zh.zyzh.App.ActivityCollector;
import com.zy.zh.zyzh.NewAccount.Item.CashWithdrawalItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.CommomDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * 输入取现密码
 */
public class BjtPayPwsActivity extends BaseActivity {

    private TextView tv_top_tips, tv_send, tv_bot_tips;
    private EwalletPassWordView pwd;
    private PwdKeyboardView keyboardView;
    /**
     * Set only when from is 1; getNetUtil dereferences it, so the withdrawal request depends on
     * that mode.
     */
    private CashWithdrawalItem rechargeItem;
    /**
     * amount is sent as withdrawAmt, amount2 as fee, and amount1 is only forwarded to the result
     * screen for display.
     */
    private String amount;
    private String amount1;
    private String amount2;
    private String bankInfo;
    /**
     * 1 selects withdrawal; any other value, including a missing extra (default 0), selects
     * enabling password-free payment.
     */
    private int from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_pay_password);
        // Registered here; the result screen calls ActivityCollector.finishAll() when it is
        // created.
        ActivityCollector.addActivity(this);
        from = getIntent().getIntExtra("from", 0);
        if (from == 1) {
            rechargeItem = (CashWithdrawalItem) getIntent().getSerializableExtra("item");
            // Shows the bank name plus the last four characters of the account number, e.g. "XX
            // Bank(5678)". An account number missing or shorter than four characters leaves it unset.
            try {
                bankInfo = rechargeItem.getBankName()+"("+rechargeItem.getBankAcctNo().substring(rechargeItem.getBankAcctNo().length() - 4)+")";
            } catch (Exception e) {
            }
            amount = getIntent().getStringExtra("amount");
            amount1 = getIntent().getStringExtra("amount1");
            amount2 = getIntent().getStringExtra("amount2");
        }
        setTitle("输入支付密码");
        initBarBack();
        init();
    }

    private void init() {
        tv_top_tips = getTextView(R.id.tv_top_tips);
        // Only the password-free mode changes the top prompt; the bottom tip cleared in the
        // withdrawal branch is hidden a few lines later in both modes anyway.
        if (from != 1) {
            tv_top_tips.setText("请输入支付密码\n开启卡账户免密支付");
        } else {
            tv_bot_tips = getTextView(R.id.tv_bot_tips);
            tv_bot_tips.setText("");
        }
        tv_send = getTextView(R.id.tv_send);
        tv_send.setVisibility(View.GONE);
        // The send button and bottom tip are hidden in both modes, so the keypad is the only way
        // to submit.
        tv_bot_tips = getTextView(R.id.tv_bot_tips);
        tv_bot_tips.setVisibility(View.GONE);
        pwd = findViewById(R.id.ewallet_password_view);
        // Tapping the dot field brings the keypad back after it has been dismissed.
        pwd.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                keyboardView.show();
            }
        });
        // The click listener above reads this field when clicked, so assigning it after the
        // listener is set works.
        keyboardView = findViewById(R.id.ewallet_keyboard_view);
        keyboardView.showTitleView(false);
        keyboardView.setPwdBoardListener(new PwdKeyBoardListener() {
            @Override
            public void onPasswordInputFinish(String password, boolean isRepeated) {
                // Each completed entry fires one request; isRepeated is not consulted.
                if (from == 1) {
                    getNetUtil(password);
                } else {
                    getNetUtilOpenPawssord(password);
                }
            }

            @Override
            public void addPassWord(int num, int totalNum) {
                // The keypad reports the current digit count and the total length, and refresh
                // redraws the dots to match. The same applies to removal and clearing.
                pwd.refresh(num, totalNum);
                LogUtil.showLog(num + "keyboardViewadd" + totalNum);
            }

            @Override
            public void removePassWord(int num, int totalNum) {
                pwd.refresh(num, totalNum);
                LogUtil.showLog(num + "keyboardViewremove" + totalNum);
            }

            @Override
            public void clearPassWord(int num, int totalNum) {
                pwd.refresh(num, totalNum);
            }
        });
    }

    /**
     * 有口罩预约订单的提示
     */
    private void shopTipBlank(String pawssord) {
        CommomDialog dialog = new CommomDialog(this, R.style.dialog, "您当前有口罩预约订单，若继续此操作，将会取消口罩订单", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    getNetUtil(pawssord);
                }
            }
        });
        dialog.setNegativeButton("取消");
        dialog.setPositiveButton("继续操作");
        dialog.show();
    }

    /**
     * Builds the withdrawal form from the intent item, the intent amounts and account values
     * stored in SpUtil, then posts it with doPostkey.
     */
    private void getNetUtil(String pawssord) {
        Map<String, String> map = new HashMap<>();
        map.put("accountId",SpUtil.getInstance().getString("account_accountId"));
        map.put("bankAcctNo", rechargeItem.getBankAcctNo());
        map.put("bankName",rechargeItem.getBankName());
        map.put("fee", amount2);
        map.put("memberBankId",rechargeItem.getMemberBankId());
        map.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        map.put("password",pawssord);
        map.put("withdrawAmt",amount);
        map.put("phone", SpUtil.getInstance().getString("account"));


        OkhttpUtils.getInstance(BjtPayPwsActivity.this).doPostkey(UrlUtils.BALANCE_EXTRACT, map, new OkhttpListener() {
            @Override
            public void Ok(String response) {
                // Both server outcomes go to the result screen. Success carries bankInfo and the
                // amounts. Failure carries only status "0" and the server message, which replaces
                // the amount rows there.
                if (JSONUtil.isStatus(response)){
                    final Bundle bundle = new Bundle();
                    bundle.putString("bankInfo", bankInfo);
                    bundle.putString("amount1", amount1);
                    bundle.putString("amount2", amount2);
                    bundle.putString("status", "1");
                    openActivity(BjtRechargeResultActivity.class,bundle);
                }else {
                    final Bundle bundle = new Bundle();
                    bundle.putString("status", "0");
                    bundle.putString("message", JSONUtil.getMessage(response));
                    openActivity(BjtRechargeResultActivity.class,bundle);
                }
            }

            @Override
            public void No(Exception e) {
                // On a network error only a toast is shown and this screen stays open.
                showToast("网络异常，请稍后重试");
            }
        });
    }

    /**
     * 开启卡账户免密支付
     */
    private void getNetUtilOpenPawssord(String pawssord) {
        Map<String, String> map = new HashMap<>();
        map.put("payMemberNo",SpUtil.getInstance().getString("account_memberNo"));
        map.put("password",pawssord);
        OkhttpUtils.getInstance(BjtPayPwsActivity.this).doPostkey(UrlUtils.OPEN_NO_PAWSSWORD_PAY, map, new OkhttpListener() {
            @Override
            public void Ok(String response) {
                if (JSONUtil.isStatus(response)){
                    showToast("卡账户开启免密成功");
                    finish();
                } else {
                    showToast(JSONUtil.getMessage(response));
                }
            }

            @Override
            public void No(Exception e) {
                showToast("网络异常，请稍后重试");
            }
        });
    }
}
