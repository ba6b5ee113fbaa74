/*
 * Shows the user's card account screen: the balance, the social security card binding and the
 * bound bank card, each loaded by its own POST keyed on the member number stored under
 * "account_memberNo". onCreate sends the balance, bank-card and social-card requests. When the
 * bank-card reply finds a card, it chains into a protocol check that may prompt to enable
 * password-free payment. Replies from OkHttp3Util are read on the callback thread, then decrypted,
 * parsed and applied inside runOnUiThread. A broadcast receiver registered in onCreate and
 * unregistered in onDestroy re-runs the balance or bank-card request when the matching action is
 * sent.
 */
package com.zy.zh.zyzh.bjt.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.zy.zh.zyzh.NewAccount.Item.AccountOpenItem;
import com.zy.zh.zyzh.NewAccount.Item.CashWithdrawalItem;
import com.zy.zh.zyzh.NewAccount.Item.WalletItem;
import com.zy.zh.zyzh.NewAccount.activity.AddBankHtmlActivity;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.AesUtils;
import com.zy.zh.zyzh.Util.BankCardUtil;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.Util.Utils;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.bjt.view.CommomDialogBjt;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.LoginInfo;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.CommomDialog;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class MyBJTActivity extends BaseActivity implements View.OnClickListener {
    private TextView tv_balance, tv_name, tv_sbk, tv_bank, tv_bank_name, tv_send;
    private ImageView image, logo;
    private RelativeLayout relative_top, relative_no, relative_bank, relative_sbk;
    private LinearLayout linear_no, linear_sbk;
    /**
     * Holds the most recent introduction popup; each showIntroducePop call replaces it, and the
     * back-key and close handlers dismiss whichever instance is current.
     */
    private PopupWindow popupWindow;
    /**
     * Registered in initBroadCastReceiver and unregistered in onDestroy; the two calls must stay
     * paired, because unregisterReceiver throws for a receiver that was never registered.
     */
    private BroadcastReceiver receiveBroadCast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_bjt);
        initBarBack();
        setTitle(getResources().getString(R.string.app_fragment_new_account_name));
        // The balance request is sent before init() assigns tv_balance, so the view write in its
        // callback depends on the reply being delivered after onCreate's later steps have run.
        getNetUtil();
        init();
        initBroadCastReceiver();
        // The bank-card and social-card requests are independent, and each shows or hides only its
        // own section, so their replies may arrive in either order.
        getNetUtilBjt();
        getNetUtilSbk();
    }

    /**
     * Looks up every view and wires click handling; of the registered views, tv_send and image are
     * the ids that onClick acts on.
     */
    private void init() {
        relative_top = getRelativeLayout(R.id.relative_top);
        relative_no = getRelativeLayout(R.id.relative_no);
        relative_bank = getRelativeLayout(R.id.relative_bank);
        relative_sbk = getRelativeLayout(R.id.relative_sbk);

        tv_balance = getTextView(R.id.tv_balance);
        tv_send = getTextView(R.id.tv_send);
        tv_sbk = getTextView(R.id.tv_sbk);
        tv_name = getTextView(R.id.tv_name);
        tv_bank = getTextView(R.id.tv_bank);
        tv_bank_name = getTextView(R.id.tv_bank_name);

        linear_no = getLinearLayout(R.id.linear_no);
        linear_sbk = getLinearLayout(R.id.linear_sbk);

        image = getImageView(R.id.image);
        logo = getImageView(R.id.logo);

        tv_send.setOnClickListener(this);
        relative_top.setOnClickListener(this);
        image.setOnClickListener(this);

        relative_bank.setOnClickListener(this);
        relative_sbk.setOnClickListener(this);
    }

    /**
     * Fetches the wallet for the stored member number and writes the balance to tv_balance with
     * two decimals; the receiver also re-runs it on action_bjt_pay_end.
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
                        // A null item or a balance that is not a number throws into the catch,
                        // which shows 0.00元; for example a balance of "12.5" is formatted as
                        // "12.50" and shown as 12.50元.
                        double payQuota = Double.parseDouble(item.getBalance());
                        String num_1 = String.format("%.2f", payQuota);
                        tv_balance.setText(num_1 + "元");
                    } catch (Exception e) {
                        tv_balance.setText("0.00元");
                    }
                } else {
                    // A failed status shows the server message; network errors reach No, which
                    // leaves the balance text unchanged.
                    showToast(JSONUtil.getMessage(data));
                }
            }

            @Override
            public void No(Exception e) {
            }
        });
    }

    /**
     * Shows the agreement dialog; only confirming opens AddBankHtmlActivity with from=1, the same
     * key that shopTipSign sets to 2 for BjtPayPwsActivity.
     */
    private void shopTip() {
        CommomDialogBjt bjt = new CommomDialogBjt(this,
                R.style.dialog,
                getResources().getString(R.string.app_my_bjt_text), new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("from", 1);
                    openActivity(AddBankHtmlActivity.class, bundle);
                }
            }
        });

        bjt.setTitle("温馨提示");
        bjt.setNegativeButton("取消");
        bjt.setPositiveButton("同意");
        bjt.show();
    }

    @Override
    public void onClick(View view) {
        // Proceeds only when Utils.isFastClick returns true for this view id; otherwise the click
        // is dropped before the switch.
        if (!Utils.isFastClick(view.getId())) {
            return;
        }

        switch (view.getId()) {
            case R.id.tv_send:
                shopTip();
                break;
            case R.id.image:
                showIntroducePop();
                break;
        }
    }

    /**
     * Builds a full-screen popup over a half-transparent background; it is made focusable so that
     * key events, including back, reach popView's key listener.
     */
    private void showIntroducePop() {
        View popView = LayoutInflater.from(this).inflate(R.layout.bjt_card_info, null, false);
        popView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                // Back is consumed by returning true after dismissing, so it closes the popup
                // without also being handled by the activity.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    return true;
                }
                return false;
            }
        });
        popView.findViewById(R.id.pop_payment_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });

        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent_half));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(popView, Gravity.CENTER, 0, 0);
    }

    /**
     * Checks whether an identity card is bound for the member. A successful reply with a non-null
     * payload shows linear_sbk, filled with the locally stored card number and the logged-in
     * user's name; any other reply hides it.
     */
    private void getNetUtilSbk() {
        Map<String, String> params = new HashMap<>();
        params.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        OkHttp3Util.doPostkey(this, UrlUtils.CHECK_BIND_IDCARD, params, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on the OkHttp callback thread before switching threads,
                // because an OkHttp body can be read only once and views may only be touched on
                // the main thread.
                final String res = response.body().string();
                MyBJTActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String res2 = null;
                        try {
                            // A decryption failure is only logged; res2 then stays null and the
                            // fallback below takes over.
                            res2 = AesUtils.decrypt(OkHttp3Util.decryptBytes, res);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // fall back to the raw body when it was not encrypted
                        if (StringUtil.isEmpty(res2)) {
                            res2 = res;
                        }

                        LogUtil.showLog(res2);
                        if (JSONUtil.isStatus(res2)) {
                            String data2 = JSONUtil.getData(res2);

                            AccountOpenItem item = new Gson().fromJson(data2, AccountOpenItem.class);
                            // Gson returns null for an empty or literal null payload, and that
                            // null is what marks the card as not bound here.
                            if (item != null) {
                                linear_sbk.setVisibility(View.VISIBLE);
                                // The card number comes from SpUtil, not from the reply; item
                                // serves only as a presence check.
                                tv_sbk.setText(SpUtil.getInstance().getString("idcode_idcartnum"));

                                tv_name.setText(LoginInfo.getInstance(MyBJTActivity.this).getUser().getName());
                            } else {
                                linear_sbk.setVisibility(View.GONE);
                            }
                        } else {
                            linear_sbk.setVisibility(View.GONE);
                            showToast(JSONUtil.getMessage(res2));
                        }
                    }
                });
            }
        });
    }

    /**
     * Looks up the bound bank card. When one exists, relative_bank replaces relative_no, the name,
     * number and logo are filled in, and getNetUtilSign runs next. The receiver also re-runs this
     * request on action_bjt_open_paw_pay_end.
     */
    private void getNetUtilBjt() {
        Map<String, String> params = new HashMap<>();
        params.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        OkHttp3Util.doPostkey(this, UrlUtils.BIND_E_CARD, params, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String res = response.body().string();
                MyBJTActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String res2 = null;
                        try {
                            res2 = AesUtils.decrypt(OkHttp3Util.decryptBytes, res);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Same decrypt-or-raw fallback as in getNetUtilSbk.
                        if (StringUtil.isEmpty(res2)) {
                            res2 = res;
                        }

                        LogUtil.showLog(res2);
                        if (JSONUtil.isStatus(res2)) {
                            String data2 = JSONUtil.getData(res2);

                            CashWithdrawalItem item = new Gson().fromJson(data2, CashWithdrawalItem.class);
                            if (item != null) {
                                relative_no.setVisibility(View.GONE);
                                relative_bank.setVisibility(View.VISIBLE);

                                // Empty fields are written as blank text so that a previous card's
                                // values do not linger after a refresh.
                                if (!StringUtil.isEmpty(item.getBankName())) {
                                    tv_bank_name.setText(item.getBankName());
                                } else {
                                    tv_bank_name.setText("");
                                }

                                if (!StringUtil.isEmpty(item.getBankAcctNo())) {
                                    tv_bank.setText(item.getBankAcctNo());
                                } else {
                                    tv_bank.setText("");
                                }

                                try {
                                    String img = item.getBankLogo();
                                    // A logo URL is loaded with pay_bank as both placeholder and
                                    // error image; without a URL, the image is chosen locally from
                                    // the bank name through BankCardUtil.
                                    if (!StringUtil.isEmpty(img)) {
                                        Picasso.with(MyBJTActivity.this).load(item.getBankLogo()).error(R.mipmap.pay_bank).placeholder(R.mipmap.pay_bank).into(logo);
                                    } else {
                                        logo.setImageResource(BankCardUtil.getBankImg(item.getBankName()));
                                    }
                                } catch (Exception e) {

                                }

                                //检查是否开启免密支付
                                getNetUtilSign();
                            } else {
                                // A null payload and a failed status both fall back to the
                                // not-bound section; only the failed status also shows the server
                                // message.
                                relative_bank.setVisibility(View.GONE);
                                relative_no.setVisibility(View.VISIBLE);
                            }
                        } else {
                            relative_bank.setVisibility(View.GONE);
                            relative_no.setVisibility(View.VISIBLE);
                            showToast(JSONUtil.getMessage(res2));
                        }
                    }
                });
            }
        });
    }

    /**
     * 检查是否开通签约
     */
    private void getNetUtilSign() {
        // Queries the signing protocol with protocolType "0"; it is only reached after
        // getNetUtilBjt has found a bank card.
        Map<String, String> params = new HashMap<>();
        params.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        params.put("protocolType", "0");
        OkHttp3Util.doPostkey(this, UrlUtils.CHECK_SIGN_PROTOCOL, params, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String res = response.body().string();
                MyBJTActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String res2 = null;
                        try {
                            res2 = AesUtils.decrypt(OkHttp3Util.decryptBytes, res);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (StringUtil.isEmpty(res2)) {
                            res2 = res;
                        }

                        LogUtil.showLog(res2);
                        if (JSONUtil.isStatus(res2)) {
                            String data2 = JSONUtil.getData(res2);
                            // The data field is itself tested as a status envelope. Success leaves
                            // the screen as is, and anything else prompts to enable password-free
                            // payment, so each bank-card refresh can prompt again.
                            if (JSONUtil.isStatus(data2)) {//已开通
                            } else {
                                shopTipSign();
                            }
                        } else {
                            showToast(JSONUtil.getMessage(res2));
                        }
                    }
                });
            }
        });
    }

    /**
     * Confirming opens BjtPayPwsActivity with from=2; the receiver's handling of
     * action_bjt_open_paw_pay_end reloads the card section and so repeats this check.
     */
    private void shopTipSign() {
        CommomDialog dialog = new CommomDialog(this, R.style.dialog, "开启卡账户免密支付", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("from", 2);
                    openActivity(BjtPayPwsActivity.class, bundle);
                }
            }
        });
        dialog.setTitle("温馨提示");
        dialog.setNegativeButton("取消");
        dialog.setPositiveButton("开启");
        dialog.show();
    }

    /**
     * Listens for two actions: action_bjt_pay_end refreshes the balance, and
     * action_bjt_open_paw_pay_end refreshes the bank-card section and, through it, the signing
     * check.
     */
    private void initBroadCastReceiver() {
        receiveBroadCast = new MyReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_bjt_pay_end");
        filter.addAction("action_bjt_open_paw_pay_end");
        registerReceiver(receiveBroadCast, filter);
    }

    public class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Each action maps to exactly one request; neither action refreshes the social-card
            // check.
            if (intent.getAction().equals("action_bjt_pay_end")) {
                getNetUtil();
            } else if (intent.getAction().equals("action_bjt_open_paw_pay_end")) {
                getNetUtilBjt();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver registered in onCreate so that it no longer calls back into the
        // destroyed activity.
        unregisterReceiver(receiveBroadCast);
    }
}
