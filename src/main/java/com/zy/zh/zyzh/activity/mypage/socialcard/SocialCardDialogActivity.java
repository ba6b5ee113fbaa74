/*
 * Shows a confirm dialog whose texts and button actions depend on the "state" extra. State 0
 * offers binding a bank card, 1 opening an electronic account, and 2 paying a pending medical
 * order. In state 2, cancel closes the order on the server, and submit forwards the payment
 * channel list and the payment result item to SocialCardPayDialogActivity. Every submit path
 * starts the next screen and then finishes this one. The back key is swallowed, so the user leaves
 * only through a button.
 */
package com.zy.zh.zyzh.activity.mypage.socialcard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zy.zh.zyzh.NewAccount.Item.CodePayChannelItem;
import com.zy.zh.zyzh.NewAccount.activity.NewAddBankActivity;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.DialogUtil;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.activity.accountpage.scanpaynew.AddBankPaymentActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 确认弹窗
 * state 0--未绑卡， 1--未开户，2--待支付
 */
public class SocialCardDialogActivity extends Activity {
    /**
     * Must be present, because initView and onClick call equals on it. An unknown value keeps the
     * layout's default texts and makes submit do nothing, while cancel still finishes.
     */
    private String state;
    /**
     * Replaced in onCreate by the extra, so it holds whatever list the caller sent.
     */
    private List<CodePayChannelItem.PayModeVOListBean> codePayChannelItem = new ArrayList<>();
    /**
     * Needed in state 2: closeOrder reads its order number, and submit passes it on.
     */
    private SocialPaymentResultItem socialPaymentResultItem;


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.submit)
    TextView submit;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_commom);

        // state is read before binding, but it is used only in initView, which runs after
        // ButterKnife.bind because it needs the bound views.
        state = getIntent().getStringExtra("state");
        LogUtil.showLog("弹窗标识===" + state);
        ButterKnife.bind(this);
        codePayChannelItem = (List<CodePayChannelItem.PayModeVOListBean>) getIntent().getSerializableExtra("codePayChannelItem");
        socialPaymentResultItem = (SocialPaymentResultItem) getIntent().getSerializableExtra("socialPaymentResultItem");
        initView();
    }

    private void initView() {
        if (state.equals("0")) {
            title.setText("请绑定银行卡");
            content.setText("绑定银行卡将用于医疗自付费资金结算");
            cancel.setText("返回");
            submit.setText("去绑卡");
        } else if (state.equals("1")) {
            title.setText("绑定银行卡开通电子账户");
            content.setText("开通电子账户并转入资金，重新扫码即可进行医疗自付费资金结算");
            cancel.setText("返回");
            submit.setText("开通电子账户");
        } else if (state.equals("2")) {
            title.setVisibility(View.GONE);
            content.setText("您有一个待支付的医疗订单");
            cancel.setText("取消订单");
            submit.setText("去支付");
        }
    }

    /**
     * Posts the pending order's number to the order-close endpoint.
     */
    private void closeOrder() {
        Map<String, String> map = new HashMap<>();
        map.put("orderNo", socialPaymentResultItem.getOrderNo());
        LogUtil.showLog("订单号=" + socialPaymentResultItem.getOrderNo());
        OkhttpUtils.getInstance(this).doPost(UrlUtils.PAYCODE_ORDER_CLOSE, map, new OkhttpListener() {
            @Override
            public void Ok(String res) {
                if (JSONUtil.isStatus(res)) {
                    // "closeSocialPay" is broadcast only when the server confirms the close. On a
                    // server error the dialog stays open and shows the message. On a network error
                    // it stays open and shows a network error message.
                    sendBroadcast(new Intent("closeSocialPay"));
                    finish();
                } else {
                    showToast(JSONUtil.getMessage(res));
                }
            }

            @Override
            public void No(Exception e) {
                showToast("网络异常，请稍后重试");
            }
        });
    }

    @OnClick({R.id.cancel, R.id.submit})
    public void onClick(View view) {
        switch (view.getId()) {
            // In state 2, cancel waits for the server to close the order; in other states it
            // simply dismisses the dialog.
            case R.id.cancel:
                if (state.equals("2")) {
                    closeOrder();
                } else {
                    finish();
                }
                break;
            // State 0 opens AddBankPaymentActivity with flag "0". State 1 opens NewAddBankActivity
            // with the int key 2. State 2 opens the pay dialog with both extras.
            case R.id.submit:
                Intent intent;
                Bundle bundle;
                if (state.equals("0")) {
                    intent = new Intent(this, AddBankPaymentActivity.class);
                    bundle = new Bundle();
                    bundle.putString("flag", "0");
                    intent.putExtras(bundle);
                    startActivity(intent);
                    finish();
                } else if (state.equals("1")) {
                    intent = new Intent(this, NewAddBankActivity.class);
                    bundle = new Bundle();
                    bundle.putInt("key", 2);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    finish();
                } else if (state.equals("2")) {
                    intent = new Intent(this, SocialCardPayDialogActivity.class);
                    intent.putExtra("codePayChannelItem", (Serializable) codePayChannelItem);
                    intent.putExtra("socialPaymentResultItem", socialPaymentResultItem);
                    startActivity(intent);
                    finish();
                }
                break;


        }
    }

    /**
     * Messages that StringUtil.isEmpty rejects are skipped. Toasts use the application context,
     * not this activity.
     */
    public void showToast(String msg) {
        if (!StringUtil.isEmpty(msg)) {
            DialogUtil.getInstance().showToast(getApplicationContext(), msg);
        }
    }

    //屏蔽物理键
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Returning true for both the down and up back events keeps back from ever reaching
        // onBackPressed. Every other key passes through.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
