/*
 * Shows a payment sheet for a social-card order. onCreate reads the pay-mode list and the order
 * result from the launching Intent, registers a "choosePayType" receiver, then initView shows the
 * amount, the merchant name and the starting pay mode. The fields channel and bankCardId are
 * shared state: initView sets them from the first list entry, and the receiver replaces them when
 * the user picks another mode. The pay button reads them to route to SocialCardPwdDialogActivity
 * or to PayQuickActivity. Both pay actions first require the stored "account_setPayPwd" flag to
 * equal "1", and the back key is swallowed, so leaving goes through the close dialog.
 */
package com.zy.zh.zyzh.activity.mypage.socialcard;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.zy.zh.zyzh.NewAccount.Item.CodePayChannelItem;
import com.zy.zh.zyzh.NewAccount.activity.SetPayPassWordActivity;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.DialogUtil;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.activity.accountpage.scanpaynew.PayQuickActivity;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.CommomDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SocialCardPayDialogActivity extends Activity {

    @BindView(R.id.rl_close)
    RelativeLayout rl_close;
    @BindView(R.id.tv_order_amount)
    TextView tv_order_amount;
    @BindView(R.id.tv_household_info)
    TextView tv_household_info;
    @BindView(R.id.rl_pay_type)
    RelativeLayout rl_pay_type;
    @BindView(R.id.img_pay_logo)
    ImageView img_pay_logo;
    @BindView(R.id.tv_pay_type)
    TextView tv_pay_type;
    @BindView(R.id.tv_pay)
    TextView tv_pay;
    /**
     * Index into item read by initView; nothing in this class assigns it, so it keeps its default
     * 0 and the first pay mode is the one shown.
     */
    private int position;
    private List<CodePayChannelItem.PayModeVOListBean> item;
    /**
     * Routing key for the pay button: "3" opens the password dialog and any other value goes to
     * PayQuickActivity. initView overwrites the initial "3", and the receiver overwrites it again
     * on each new choice.
     */
    private String channel = "3";
    /**
     * Stays null until initView picks a mode not described as "电子账户" or a broadcast supplies a
     * value, so the "3" route may pass null along.
     */
    private String bankCardId;
    private SocialPaymentResultItem socialPaymentResultItem;
    private BroadcastReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bottom_social_card);
        ButterKnife.bind(this);
        // initView dereferences both extras without null checks and reads index 0 of the list, so
        // the caller must pass both extras and at least one pay mode.
        item = (List<CodePayChannelItem.PayModeVOListBean>) getIntent().getSerializableExtra("codePayChannelItem");
        socialPaymentResultItem = (SocialPaymentResultItem) getIntent().getSerializableExtra("socialPaymentResultItem");

        String item1 = new Gson().toJson(item);
        String socialPaymentResultItem1 = new Gson().toJson(socialPaymentResultItem);
        LogUtil.showLog("付款详情数据==" + item1);
        LogUtil.showLog("银联支付数据=" + socialPaymentResultItem1);
        // The receiver is registered here so that choices from the pay-type picker can arrive
        // while this screen is open; onDestroy unregisters it.
        initReceiver();
        initView();
    }

    private void initReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("choosePayType");
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("choosePayType")) {
                    String payType = intent.getStringExtra("payType");
                    String logoUrl = intent.getStringExtra("logoUrl");
                    // These values replace the ones initView chose, so the next tap on tv_pay uses
                    // the mode picked in the picker.
                    channel = intent.getStringExtra("channel");
                    bankCardId = intent.getStringExtra("bankCardId");
                    LogUtil.showLog("收到支付方式回传数据=" + payType + "||" + channel + "||" + bankCardId + "||" + logoUrl);
                    tv_pay_type.setText(payType);
                    // An empty logo URL falls back to the bundled balance icon, the same fallback
                    // that initView uses.
                    if (!StringUtil.isEmpty(logoUrl)) {
                        Picasso.with(SocialCardPayDialogActivity.this).load(logoUrl).into(img_pay_logo);
                    } else {
                        img_pay_logo.setImageResource(R.mipmap.icon_newpayway_balance);
                    }
                }
            }
        };
        // On API 33 and later the receiver is registered as not exported, so only this app's
        // broadcasts reach it; older versions instead require the sender to hold
        // BaseActivity.RECEIVER_PERMISSION.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter, BaseActivity.RECEIVER_PERMISSION, null);
        }
    }

    private void initView() {
        // The amount string is shown as the order gives it, with only a yuan sign in front: for
        // example "12.50" is shown as "¥12.50".
        tv_order_amount.setText("¥" + socialPaymentResultItem.getOrderAmount());
        tv_household_info.setText(socialPaymentResultItem.getMchName());

        String payModeDesc = item.get(position).getPayModeDesc();
        tv_pay_type.setText(payModeDesc);
        // A mode whose description contains "电子账户" takes channel "3" and stores its balance under
        // "account_balance" in SpUtil; every other mode takes channel "11" together with its bank
        // card id.
        if (item.get(position).getPayModeDesc().contains("电子账户")) {
            SpUtil.getInstance().savaString("account_balance", item.get(position).getBalance());
            channel = "3";
            // Account modes load getLogoUrl while card modes load getBankLogoUrl; both fall back
            // to the balance icon when the URL is empty.
            if (!StringUtil.isEmpty(item.get(position).getLogoUrl())) {
                Picasso.with(SocialCardPayDialogActivity.this).load(item.get(position).getLogoUrl()).into(img_pay_logo);
            } else {
                img_pay_logo.setImageResource(R.mipmap.icon_newpayway_balance);
            }
        } else {
            channel = "11";
            bankCardId = item.get(position).getBankCardId();
            if (!StringUtil.isEmpty(item.get(position).getBankLogoUrl())) {
                Picasso.with(SocialCardPayDialogActivity.this).load(item.get(position).getBankLogoUrl()).into(img_pay_logo);
            } else {
                img_pay_logo.setImageResource(R.mipmap.icon_newpayway_balance);
            }
        }


    }


    /**
     * This single handler serves three views; the generated _ViewBinding class wires them to it.
     */
    @OnClick({R.id.rl_close, R.id.rl_pay_type, R.id.tv_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_close:
                closeKeyBoardTip();
                break;
            case R.id.rl_pay_type:
                // Choosing a pay type and paying both require "account_setPayPwd" to equal "1";
                // any other value prompts the user to set a payment password first.
                if (SpUtil.getInstance().getString("account_setPayPwd").equals("1")) {
                    showBottomPayType();
                } else {
                    showCustomizeDialog();
                }
                break;
            case R.id.tv_pay:
                if (!SpUtil.getInstance().getString("account_setPayPwd").equals("1")) {
                    showCustomizeDialog();
                } else {
                    // The "3" route opens the password dialog and keeps this screen open
                    // underneath. Any other channel sends a Bundle to PayQuickActivity with from=7
                    // and the stored member number as qrCode, then finishes this screen.
                    if(channel.equals("3")){
                        Intent intent = new Intent(SocialCardPayDialogActivity.this, SocialCardPwdDialogActivity.class);
                        intent.putExtra("mchOrderNo", socialPaymentResultItem.getOrderNo());
                        intent.putExtra("amount", socialPaymentResultItem.getOrderAmount());
                        intent.putExtra("bankCardId", bankCardId);
                        intent.putExtra("linkUrl", socialPaymentResultItem.getLinkUrl());
                        startActivity(intent);
                    }else{
                        Bundle bundle = new Bundle();
                        bundle.putInt("from", 7);
                        bundle.putString("amount", socialPaymentResultItem.getOrderAmount());
                        bundle.putString("bankCardId", bankCardId);
                        bundle.putString("mchOrderNo", socialPaymentResultItem.getOrderNo());
                        bundle.putString("qrCode", SpUtil.getInstance().getString("account_memberNo"));
                        bundle.putString("linkUrl", socialPaymentResultItem.getLinkUrl());
                        Intent intent = new Intent(SocialCardPayDialogActivity.this, PayQuickActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        finish();
                    }

                }
                break;
        }
    }

    private void closeKeyBoardTip() {
        // The negative button "关闭交易" reports confirm=false and closes the order on the server; the
        // positive button "继续支付" only dismisses the dialog, so the user stays on this page.
        CommomDialog dialog = new CommomDialog(SocialCardPayDialogActivity.this, R.style.dialog, "您的订单还未支付，确认退出支付吗？", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (!confirm) {
                    //关闭交易
                    closeOrder(dialog);
                } else {
                    dialog.dismiss();
                }
            }
        });
        dialog.setNegativeButton("关闭交易");
        dialog.setPositiveButton("继续支付");
        dialog.show();
    }

    /**
     * Posts the order number to PAYCODE_ORDER_CLOSE. Only a successful status dismisses the
     * dialog, broadcasts "closeSocialPay" and finishes the screen. A failed status shows the
     * server message and a network error shows a generic toast; in both cases the dialog stays
     * open, so the user can retry.
     */
    private void closeOrder(Dialog dialog) {
        Map<String, String> params = new HashMap<>();
        params.put("orderNo", socialPaymentResultItem.getOrderNo());
        LogUtil.showLog("订单号="+socialPaymentResultItem.getOrderNo());
        OkhttpUtils.getInstance(SocialCardPayDialogActivity.this).doPost(UrlUtils.PAYCODE_ORDER_CLOSE, params, new OkhttpListener() {
            @Override
            public void Ok(String result) {
                if (!JSONUtil.isStatus(result)) {
                    showToast(JSONUtil.getMessage(result));
                } else {
                    dialog.dismiss();
                    sendBroadcast(new Intent("closeSocialPay"));
                    finish();
                }
            }

            @Override
            public void No(Exception e) {
                showToast("网络异常，请稍后重试");
            }
        });
    }

    private void showBottomPayType() {
        // This screen learns of the new choice only through the "choosePayType" receiver, not
        // through an activity result.
        Intent intent = new Intent(SocialCardPayDialogActivity.this, SocialCardPayTypeDialog.class);
        intent.putExtra("mchNo", socialPaymentResultItem.getMchNo());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Confirming the dialog opens SetPayPassWordActivity, so the user can set the password that
     * the pay actions check for.
     */
    private void showCustomizeDialog() {
        CommomDialog dialog = new CommomDialog(SocialCardPayDialogActivity.this, R.style.dialog, "为了您的账户安全，请先设置支付密码", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    Intent intent = new Intent(SocialCardPayDialogActivity.this, SetPayPassWordActivity.class);
                    startActivity(intent);
                }
            }
        });
        dialog.setNegativeButton("取消");
        dialog.setPositiveButton("设置支付密码");
        dialog.show();
    }

    /**
     * Messages that StringUtil.isEmpty rejects are dropped. The toast uses the application context
     * rather than this activity.
     */
    public void showToast(String message) {
        if (!StringUtil.isEmpty(message)) {
            DialogUtil.getInstance().showToast(this.getApplicationContext(), message);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Consumes every back-key event, so the back key cannot dismiss the screen; the close
        // button and its dialog are the only way out offered here.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initReceiver.
        unregisterReceiver(receiver);
    }

}
