/*
 * Detail screen for one bound card, passed in as the "item" extra: it shows the card's background,
 * logo and name with last four digits, and switches views by useType. Two unbind flows start here.
 * tv_send first asks the server whether unbinding is allowed, then confirms, then requests an SMS
 * code and opens RechargeCodeActivity to enter it. tv_send2 confirms and then unbinds the card
 * directly, broadcasting "action_unbind_card" so MyBankListActivity reloads before this screen
 * closes. Every request posts through OkHttp3Util.doPostkey and handles its reply the same way:
 * the body is read on the network thread, then decrypted-or-raw text is parsed on the UI thread.
 */
package com.zy.zh.zyzh.NewAccount.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.zy.zh.zyzh.App.ActivityCollector;
import com.zy.zh.zyzh.NewAccount.Item.RechargeItem;
import com.zy.zh.zyzh.NewAccount.Item.SendSmsPayItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.AesUtils;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.ScreenUtils;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.CommomDialog;
import com.zy.zh.zyzh.view.RoundRelativeLayout;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class MyBankListMActivity extends BaseActivity {

    private RoundRelativeLayout rl_item;
    private RoundRelativeLayout rl_account_unbind;
    private RoundRelativeLayout rl_union_unbind;
    private PopupWindow popupWindow;
    private ImageView img_bg;
    private ImageView image;
    private TextView tv_name;
    private ImageView img_soon_pay;
    private ImageView img_third_account;
    private TextView tv_online_pay;
    private TextView tv_recharge;
    private TextView tv_send;
    private TextView tv_send2;
    /**
     * The card on screen; init and every request read it directly, so the "item" extra must be
     * present.
     */
    private RechargeItem cashWithdrawalItem;
    private int count;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_list_m);
        ActivityCollector.addActivity(this);
        cashWithdrawalItem = (RechargeItem) getIntent().getSerializableExtra("item");
        // Defaults to 1 when the extra is missing.
        count = getIntent().getIntExtra("count", 1);
        setTitle("银行卡");
        initBarBack();
        init();
    }

    private void init() {
        rl_item = findViewById(R.id.rl_item);
        rl_item.setRectAdius(ScreenUtils.dp2px(context, 10));
        rl_account_unbind = findViewById(R.id.rl_account_unbind);
        rl_account_unbind.setRectAdius(ScreenUtils.dp2px(context, 10));
        rl_union_unbind = findViewById(R.id.rl_union_unbind);
        rl_union_unbind.setRectAdius(ScreenUtils.dp2px(context, 10));
        img_bg = findViewById(R.id.img_bg);
        image = getImageView(R.id.image);
        tv_name = getTextView(R.id.tv_name);
        img_soon_pay = findViewById(R.id.img_soon_pay);
        img_third_account = findViewById(R.id.img_third_account);
        tv_online_pay = findViewById(R.id.tv_online_pay);
        tv_recharge = findViewById(R.id.tv_recharge);
        tv_send = getTextView(R.id.tv_send);
        tv_send2 = getTextView(R.id.tv_send2);
        // Both info buttons only open a dialog that closes itself; no state changes.
        img_soon_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommomDialog commomDialog = new CommomDialog(context, R.style.dialog,
                        "快捷支付是平台联合银联提供的一种支付方式。 无需登录网上银行，可直接输入卡面信息及持卡人身份信息，根据安全规则可通过验证银行预留的手机接收校验码完成签约或支付，是一种便捷、快速、安全的付款方式。",
                        new CommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                dialog.dismiss();
                            }
                        }, true);
                commomDialog.setTitle("快捷支付说明");
                commomDialog.setContentGravity(Gravity.LEFT);
                commomDialog.setPositiveButton("我知道了");
                commomDialog.show();
            }
        });
        img_third_account.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommomDialog commomDialog = new CommomDialog(context, R.style.dialog,
                        "1、电子账户是指通过绑定在银行开立的实体银行卡，生成的个人III类银行账户。\n" +
                                "2、电子账户可以用于小额消费或缴费订单支付。\n" +
                                "3、电子账户可以通过关联银行卡进行资金的转入、转出。\n" +
                                "4、电子账户的账户余额不能超过1000元。",
                        new CommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                dialog.dismiss();
                            }
                        }, true);
                commomDialog.setTitle("电子账户说明");
                commomDialog.setContentGravity(Gravity.LEFT);
                commomDialog.setPositiveButton("我知道了");
                commomDialog.show();
            }
        });
        // A remote background URL is loaded through Picasso; a missing one falls back to the
        // bundled default card image.
        if (!StringUtil.isEmpty(cashWithdrawalItem.getBackground())) {
            Picasso.with(context).load(cashWithdrawalItem.getBackground()).into(img_bg);
        } else {
            img_bg.setBackground(context.getResources().getDrawable(R.mipmap.default_bank_card_bg));
        }
        if (StringUtil.isEmpty(cashWithdrawalItem.getBankLogo())) {
            image.setImageDrawable(context.getResources().getDrawable(R.mipmap.default_bank_logo));
        } else {
            Picasso.with(context).load(cashWithdrawalItem.getBankLogo()).into(image);
        }
        // Shows the bank name plus the last four characters of the card number, e.g. "ICBC" and
        // "6222000011112222" give "ICBC(2222)"; the card number needs at least four characters.
        tv_name.setText(cashWithdrawalItem.getBankName() + "(" + cashWithdrawalItem.getCardNo().substring(cashWithdrawalItem.getCardNo().length() - 4) + ")");
        // useType "1" keeps the layout defaults. "2" shows quick-pay and online pay, hides the
        // electronic-account parts, and shows the union unbind block. Any other value shows
        // quick-pay, online pay and union unbind without hiding anything.
        if ("1".equals(cashWithdrawalItem.getUseType())) {
            // Use type 1 leaves the views unchanged.
        } else if ("2".equals(cashWithdrawalItem.getUseType())) {
            img_soon_pay.setVisibility(View.VISIBLE);
            img_third_account.setVisibility(View.GONE);
            tv_online_pay.setVisibility(View.VISIBLE);
            tv_recharge.setVisibility(View.GONE);
            rl_account_unbind.setVisibility(View.GONE);
            rl_union_unbind.setVisibility(View.VISIBLE);
        } else {
            img_soon_pay.setVisibility(View.VISIBLE);
            tv_online_pay.setVisibility(View.VISIBLE);
            rl_union_unbind.setVisibility(View.VISIBLE);

        }

        // Electronic-account unbinding begins with a server pre-check; no dialog appears until it
        // succeeds.
        tv_send.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                getUnbindRequest();
            }
        });

        tv_send2.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                CommomDialog commomDialog = new CommomDialog(MyBankListMActivity.this, R.style.dialog,
                        "解除绑定之后该卡将无法使用\n是否确认解绑？",
                        new CommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                // The unbind runs when confirm is false, because here the negative
                                // button carries the confirm-unbind label and the positive button
                                // cancels.
                                if (!confirm) {
                                    unbindUnion();
                                }
                            }
                        });
                commomDialog.setNegativeButton("确认解绑");
                commomDialog.setPositiveButton("取消");
                commomDialog.show();
            }
        });
    }

    /**
     * Reached only after getUnbindRequest succeeds; it follows the same
     * negative-button-means-proceed pattern before sending the SMS code.
     */
    private void shopBankTipOpen() {
        CommomDialog commomDialog = new CommomDialog(this, R.style.dialog, "确认解除银行卡与电子账户绑定关系？确认解绑后将不可向电子账户转入转出资金", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (!confirm) {
                    getNetUtilCode();
                }
            }
        });
        commomDialog.setNegativeButton("确认解绑");
        commomDialog.setPositiveButton("取消");
        commomDialog.show();

    }

    private void getNetUtilCode() {
        Map<String, String> map = new HashMap<>();
        // Each request identifies the member by the number stored in SpUtil under
        // "account_memberNo".
        map.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        map.put("scene", "RB");
        map.put("bindCardNo", cashWithdrawalItem.getCardNo());
        // The code is sent to the phone number bound to this card.
        map.put("mobileNo", cashWithdrawalItem.getBindPhone());
        OkHttp3Util.doPostkey(this, UrlUtils.THIRD_ACCOUNT_SEND_SMS, map, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                showNetFailure();
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // The body is read on OkHttp's worker thread, and everything that touches views or
                // starts activities is posted to the UI thread.
                final String res = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String result = null;
                        try {
                            // The reply may be AES-encrypted with OkHttp3Util.decryptBytes. If
                            // decryption throws or yields an empty string, the raw body is used,
                            // so plain JSON replies still parse.
                            result = AesUtils.decrypt(OkHttp3Util.decryptBytes, res);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (StringUtil.isEmpty(result)) {
                            result = res;
                        }
                        LogUtil.showLog(result);
                        if (JSONUtil.isStatus(result)) {
                            SendSmsPayItem sendSmsPayItem = new Gson().fromJson(JSONUtil.getData(result), SendSmsPayItem.class);
                            if (sendSmsPayItem != null) {
                                Bundle bundle = new Bundle();
                                // Passes the two order numbers from the SMS reply, plus the card
                                // number and phone, so the next screen can submit the entered
                                // code; "from" is 3 for this flow.
                                bundle.putInt("from", 3);
                                bundle.putString("businessNo", sendSmsPayItem.getBusinessNo());
                                bundle.putString("otpOrderNo", sendSmsPayItem.getOtpOrderNo());
                                bundle.putString("unBindCardNo", cashWithdrawalItem.getCardNo());
                                bundle.putString("bindPhone", cashWithdrawalItem.getBindPhone());
                                openActivity(RechargeCodeActivity.class, bundle);
                                // If the data parses to null, nothing opens and no toast is shown.
                                showToast("验证码发送成功");
                            }
                        } else {
                            showToast(JSONUtil.getMessage(result));
                        }
                    }
                });
            }
        });
    }


    /**
     * Sends only the member number. Success leads to the confirmation dialog, and failure shows
     * the server's message in a dialog that must be acknowledged.
     */
    private void getUnbindRequest() {
        Map<String, String> map = new HashMap<>();
        map.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        OkHttp3Util.doPostkey(this, UrlUtils.THIRD_UNBIND_REQUEST, map, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                showNetFailure();
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                final String res = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String result = null;
                        try {
                            result = AesUtils.decrypt(OkHttp3Util.decryptBytes, res);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (StringUtil.isEmpty(result)) {
                            result = res;
                        }
                        if (JSONUtil.isStatus(result)) {
                            shopBankTipOpen();
                        } else {
                            CommomDialog commomDialog = new CommomDialog(MyBankListMActivity.this, R.style.dialog,
                                    JSONUtil.getMessage(result), true);
                            commomDialog.setPositiveButton("我知道了");
                            commomDialog.show();
                        }
                    }
                });
            }
        });
    }

    /**
     * Called from OkHttp failure callbacks, which run off the UI thread, so the toast is posted to
     * the UI thread.
     */
    private void showNetFailure() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast("网络异常，请稍后重试");
            }
        });
    }

    /**
     * Unbinds this card by member number and card number after the tv_send2 confirmation; errors
     * show the server message and keep the screen open.
     */
    private void unbindUnion() {
        Map<String, String> map = new HashMap<>();
        map.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        map.put("cardNo", cashWithdrawalItem.getCardNo());
        OkHttp3Util.doPostkey(this, UrlUtils.UNBIND_UNION_PAY, map, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                showNetFailure();
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                final String res = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String result = null;
                        try {
                            result = AesUtils.decrypt(OkHttp3Util.decryptBytes, res);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (StringUtil.isEmpty(result)) {
                            result = res;
                        }
                        LogUtil.showLog(result);
                        if (JSONUtil.isStatus(result)) {
                            showToast("解绑成功");
                            // The broadcast makes MyBankListActivity's receiver refetch its list,
                            // so the unbound card is gone when this screen finishes.
                            sendBroadcast(new Intent("action_unbind_card"));
                            finish();
                        } else {
                            showToast(JSONUtil.getMessage(result));
                        }
                    }
                });
            }
        });
    }
}
