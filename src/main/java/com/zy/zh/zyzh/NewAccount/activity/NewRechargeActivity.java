/*
 * Lets the user move money from a bound bank card into the account. onCreate shows the card passed
 * in the intent and enables the confirm button only for a non-zero amount. A confirm click runs a
 * pre-check request: one answer requests an SMS code and opens RechargeCodeActivity, the other
 * leads to a signing web page. Tapping the card row loads the bound-card list into a bottom popup,
 * and picking an entry overwrites the fields fromAccNo, bindPhone and card that later requests
 * read. A receiver registered in onCreate and removed in onDestroy replaces the same fields when a
 * card-added broadcast arrives.
 */
package com.zy.zh.zyzh.NewAccount.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;
import com.zy.zh.zyzh.App.ActivityCollector;
import com.zy.zh.zyzh.NewAccount.Item.RechargeItem;
import com.zy.zh.zyzh.NewAccount.Item.SendSmsPayItem;
import com.zy.zh.zyzh.NewAccount.adapter.NewRechargeBankAdapter;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.AesUtils;
import com.zy.zh.zyzh.Util.BankCardUtil;
import com.zy.zh.zyzh.Util.ETUtil;
import com.zy.zh.zyzh.Util.InputUtil;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.ScreenUtils;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.Util.Utils;
import com.zy.zh.zyzh.activity.WebViewActivity;
import com.zy.zh.zyzh.adapter.PayWayListAdapter;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.CommomDialog;
import com.zy.zh.zyzh.view.EditTextWithDel;
import com.zy.zh.zyzh.view.SimpleDividerItemDecoration;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class NewRechargeActivity extends BaseActivity {

    /**
     * Points at the most recently created instance of this screen until that instance is destroyed.
     */
    public static NewRechargeActivity newRechargeActivity;
    @BindView(R.id.recharge_btn)
    TextView rechargeBtn;
    @BindView(R.id.card_iv)
    ImageView cardIv;
    @BindView(R.id.card_name)
    TextView cardName;
    @BindView(R.id.card_no)
    TextView cardNo;
    @BindView(R.id.relative)
    RelativeLayout relative;
    /**
     * Looked up by hand in onCreate rather than bound by ButterKnife, so it stays null until that
     * lookup runs.
     */
    EditTextWithDel rechargeEt;
    private PopupWindow popupWindow;
    /**
     * Index of the card last picked in the popup. It is handed to the adapter on the next popup so
     * the list can mark it, and the card-added receiver resets it to 0.
     */
    private int position;
    private String card;
    /**
     * Amount text with spaces removed. It is refreshed on each edit and again on each confirm
     * click, then sent by the pre-check and SMS requests and passed on to payment-password setup.
     */
    private String amount;
    /**
     * Card number of the currently shown card. The requests send it as cardNo or bindCardNo, and
     * the signing URL carries it as cardNo.
     */
    private String fromAccNo;
    private String bindPhone;
    private BroadcastReceiver receiveBroadCast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_recharge);

        // 绑定初始化ButterKnife
        ButterKnife.bind(this);
        // initData dereferences this extra without a null check, so callers must always supply it.
        RechargeItem item = (RechargeItem) getIntent().getSerializableExtra("item");
        setTitle("转入到电子账户");
        initBarBack();
        newRechargeActivity = this;
        ActivityCollector.addActivity(this);
        rechargeEt = (EditTextWithDel) findViewById(R.id.recharge);
        InputUtil.filterEditText(rechargeEt, 10);
        rechargeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // parseDouble runs on the raw text, so this relies on the input filter leaving
                // only numeric text. "0" or "0.00" disables the button; "0.5" enables it, and the
                // range check happens only on click.
                amount = rechargeEt.getText().toString().replaceAll(" ", "");
                if (TextUtils.isEmpty(amount) || Double.parseDouble(amount) == 0) {
                    rechargeBtn.setBackgroundResource(R.drawable.shape_btn_no);
                    rechargeBtn.setClickable(false);
                } else {
                    rechargeBtn.setBackgroundResource(R.drawable.shape_but_1);
                    rechargeBtn.setClickable(true);
                }
            }
        });
        // The card fields must be filled before any click can send a request, so the card is shown
        // before the receiver starts listening.
        initData(item);
        initBroadCastReceiver();
    }

    /**
     * Uses the logo URL through Picasso when one is given; otherwise it falls back to a built-in
     * image chosen by bank name.
     */
    private void initData(RechargeItem item) {

        if (!StringUtil.isEmpty(item.getBankLogo())) {
            Picasso.with(this).load(item.getBankLogo()).into(cardIv);
        } else {
            cardIv.setImageResource(BankCardUtil.getBankImg(item.getBankName()));
        }
        card = item.getBankName();
        try {
            cardName.setText(item.getBankName());
            // Shows only the last four digits, e.g. "6222020200001234" becomes "（1234）". A null or
            // shorter number throws here; the catch swallows it, and fromAccNo and bindPhone, set
            // later in the same try, stay unset.
            String showCard = item.getCardNo().substring(item.getCardNo().length() - 4);
            cardNo.setText("（" + showCard + "）");
            /**查询的账号*/
            fromAccNo = item.getCardNo();
            bindPhone = item.getBindPhone();
        } catch (Exception e) {

        }
    }

    @OnClick({R.id.recharge_btn, R.id.relative})
    public void onViewClicked(View view) {
        // The click is ignored whenever Utils.isFastClick returns false for this view id.
        if (!Utils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.recharge_btn:
                // The text is read again at click time rather than trusting the watcher's copy,
                // and the keyboard is hidden before any toast or dialog.
                amount = rechargeEt.getText().toString().replaceAll(" ", "");
                ETUtil.hideSoftKeyboard(NewRechargeActivity.this, rechargeEt);
                if (TextUtils.isEmpty(amount)) {
                    showToast("转入金额不可小于5");
                } else {
                    // Accepts 5 <= amount < 50000. For example, 4.99 gets the minimum message,
                    // 50000 gets the maximum message, and 49999.99 goes on to the pre-check. Empty
                    // text also gets the minimum message.
                    if (Double.parseDouble(amount) >= 5) {
                        if (Double.parseDouble(amount) >= 50000) {
                            showToast("转入金额不可超过5万");
                        } else {
                            getPrePecharge();
                        }
                    } else {
                        showToast("转入金额不可小于5");
                    }
                }
                break;
            case R.id.relative:
                getNetUtilList();
                break;
        }
    }

    /**
     * Posts the card number, member number and amount to the pre-check endpoint with the progress
     * dialog on. A network failure is treated like a "not signed" answer and shows the signing
     * dialog.
     */
    private void getPrePecharge() {
        Map<String, String> params = new HashMap<>();
        params.put("cardNo", fromAccNo);
        params.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        params.put("rechargeMoney", amount);
        OkHttp3Util.doPostkey(this, UrlUtils.CHECK_PRE_RECHARGE, params, true, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The callbacks run on an OkHttp worker thread, so the progress dialog is closed
                // here and all UI work is posted with runOnUiThread.
                OkHttp3Util.closePd();
                NewRechargeActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showSignedDialog();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                OkHttp3Util.closePd();
                // The body is read on the worker thread because string() does blocking I/O and can
                // be read only once.
                final String res = response.body().string();
                NewRechargeActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String result = null;
                        try {
                            // Tries AES decryption with OkHttp3Util.decryptBytes. If it throws or
                            // returns empty, the raw body is parsed instead, so plain responses
                            // still work.
                            result = AesUtils.decrypt(OkHttp3Util.decryptBytes, res);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (StringUtil.isEmpty(result)) {
                            result = res;
                        }
                        LogUtil.showLog("result=" + result);
                        if (JSONUtil.isStatus(result)) {
                            // A true flag in the data moves on to requesting an SMS code; false
                            // means signing is needed first.
                            boolean whetherNeed = JSONUtil.getWhetherNeed(JSONUtil.getData(result));
                            if (whetherNeed) {
                                getNetUtilCode();
                            } else {
                                showSignedDialog();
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
     * On confirm, opens the signing page in WebViewActivity. The URL is built from the current
     * fromAccNo, bindPhone, stored member number and bank name, and only the bank name is
     * URI-encoded.
     */
    private void showSignedDialog() {
        CommomDialog dialog1 = new CommomDialog(this, R.style.dialog, "为了保障您的账户安全\n需要进行账户短信签约", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", UrlUtils.PAYMENTSETTING_SIGNUP + "?cardNo=" + fromAccNo + "&mobileNo=" + bindPhone +
                            "&payMemberNo=" + SpUtil.getInstance().getString("account_memberNo") +
                            "&cardName=" + Uri.encode(card));
                    openActivity(WebViewActivity.class, bundle);
                }
            }
        });
        dialog1.setNegativeButton("取消");
        dialog1.setPositiveButton("去签约");
        dialog1.show();
    }

    /**
     * Loads the bound cards for the stored member number. A non-empty list opens the picker, a
     * null or empty list opens the bind prompt, and an error status shows the server message. The
     * No callback does nothing.
     */
    private void getNetUtilList() {
        Map<String, String> params = new HashMap<>();
        params.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        OkhttpUtils.getInstance(NewRechargeActivity.this).doPostkey(UrlUtils.BIND_CARD_LIST, params, new OkhttpListener() {
            @Override
            public void Ok(String result) {
                if (JSONUtil.isStatus(result)) {
                    Gson gson = new Gson();
                    List<RechargeItem> list = gson.fromJson(JSONUtil.getData(result), new TypeToken<List<RechargeItem>>() {
                    }.getType());
                    if (list != null && list.size() > 0) {
                        showBottomLayout1(list);
                    } else {
                        shopBankTip();
                    }
                } else {
                    showToast(JSONUtil.getMessage(result));
                }
            }

            @Override
            public void No(Exception e) {

            }
        });
    }

    /**
     * On confirm, opens NewAddBankActivity with key 3. The card-added broadcast can later update
     * this screen.
     */
    private void shopBankTip() {
        CommomDialog dialog1 = new CommomDialog(this, R.style.dialog, "您未绑定银行卡", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("key", 3);
                    openActivity(NewAddBankActivity.class, bundle);
                }
            }
        });
        dialog1.setNegativeButton("取消");
        dialog1.setPositiveButton("去绑定");
        dialog1.show();
    }

    /**
     * Builds the bottom picker. Its item-click, close and add-card handlers all dismiss through
     * the popupWindow field assigned at the end of this method.
     */
    private void showBottomLayout1(final List<RechargeItem> list) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.commom_list_bank_dialog, null, false);
        contentView.findViewById(R.id.tv_bottom).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        ((TextView) contentView.findViewById(R.id.tv_bank)).setText("请选择银行卡");
        contentView.findViewById(R.id.bankcard_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // Adding a card needs the stored flag "account_setPayPwd" to be "1"; otherwise the
                // user is asked to set a payment password first.
                if (SpUtil.getInstance().getString("account_setPayPwd").equals("1")) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("key", 3);
                    openActivity(NewAddBankActivity.class, bundle);
                } else {
                    showCustomizeDialog();
                }
            }
        });

        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SimpleDividerItemDecoration(this, ScreenUtils.dp2px(this, 1)));
        // With more than 5 cards the list height is fixed at 230dp so it scrolls; 5 or fewer keep
        // the layout's own height.
        if (list.size() > 5) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
            params.height = ScreenUtils.dp2px(this, 230);
            recyclerView.setLayoutParams(params);
        }

        // The current position goes to the adapter, so a reopened list starts from the last
        // choice.
        NewRechargeBankAdapter listAdapter = new NewRechargeBankAdapter(this, list, position);
        listAdapter.setItemClickListener(new PayWayListAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                card = list.get(position).getBankName();
                // The callback parameter shadows the field, so the field is written through
                // NewRechargeActivity.this. card and position change before the try, even if the
                // number below can't be cut to four digits.
                NewRechargeActivity.this.position = position;
                if (!StringUtil.isEmpty(list.get(NewRechargeActivity.this.position).getBankLogo())) {
                    Picasso.with(NewRechargeActivity.this).load(list.get(NewRechargeActivity.this.position).getBankLogo()).into(cardIv);

                } else {
                    cardIv.setImageResource(BankCardUtil.getBankImg(list.get(NewRechargeActivity.this.position).getBankName()));
                }
                try {
                    cardName.setText(list.get(NewRechargeActivity.this.position).getBankName());
                    String showCard = list.get(NewRechargeActivity.this.position).getCardNo().substring(list.get(NewRechargeActivity.this.position).getCardNo().length() - 4);
                    cardNo.setText("（" + showCard + "）");
                    /**查询的账号*/
                    fromAccNo = list.get(NewRechargeActivity.this.position).getCardNo();
                    bindPhone = list.get(NewRechargeActivity.this.position).getBindPhone();
                } catch (Exception e) {

                }
                popupWindow.dismiss();
            }

            @Override
            public void onPopDismiss(View view) {
            }
        });
        recyclerView.setAdapter(listAdapter);
        // Full-screen with a half-transparent background and anchored to the bottom; the
        // outside-touch setting lets taps off the popup close it.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent_half));
        // 设置点击popupWindow外屏幕其它地方消失
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Requests an SMS code for the "TI" scene. A successful reply with data opens
     * RechargeCodeActivity carrying the order numbers, amount, card and phone.
     */
    private void getNetUtilCode() {
        // Keeps the amount as it was when the request was sent, so the code screen gets that value
        // even if the field changes while the request is in flight.
        final String sentAmount = amount;
        Map<String, String> params = new HashMap<>();
        params.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        params.put("scene", "TI");
        params.put("transAmt", amount);
        params.put("bindCardNo", fromAccNo);
        params.put("mobileNo", bindPhone);
        OkhttpUtils.getInstance(this).doPostkey(UrlUtils.THIRD_ACCOUNT_SEND_SMS, params, new OkhttpListener() {
            @Override
            public void Ok(String result) {
                if (JSONUtil.isStatus(result)) {
                    Gson gson = new Gson();
                    SendSmsPayItem item = gson.fromJson(JSONUtil.getData(result), SendSmsPayItem.class);
                    // When the data can't be parsed into an item, nothing is shown or opened.
                    if (item != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("amount", sentAmount);
                        bundle.putString("businessNo", item.getBusinessNo());
                        bundle.putString("otpOrderNo", item.getOtpOrderNo());
                        bundle.putString("fromAccNo", fromAccNo);
                        bundle.putString("bindPhone", bindPhone);
                        openActivity(RechargeCodeActivity.class, bundle);
                        showToast("验证码发送成功");
                    }
                } else {
                    showToast(JSONUtil.getMessage(result));
                }
            }

            @Override
            public void No(Exception e) {

            }
        });
    }

    /**
     * On confirm, opens SetPayPassWordActivity with from=3 and the amount typed so far.
     */
    private void showCustomizeDialog() {

        CommomDialog dialog1 = new CommomDialog(this, R.style.dialog, "为了您的账户安全，请先设置支付密码", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("from", 3);
                    bundle.putString("amount", amount);
                    openActivity(SetPayPassWordActivity.class, bundle);
                }
            }
        });
        dialog1.setNegativeButton("取消");
        dialog1.setPositiveButton("设置支付密码");
        dialog1.show();
    }

    /**
     * Listens only for "action_pay_add_bank_ok"; the receiver stays registered for the screen's
     * whole life.
     */
    private void initBroadCastReceiver() {
        receiveBroadCast = new MyReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_pay_add_bank_ok");
        // Registered as not exported, so only broadcasts from this app are delivered. It is
        // unregistered in onDestroy.
        // (androidx core 1.6 has no ContextCompat.registerReceiver with flags: the platform call)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiveBroadCast, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiveBroadCast, intentFilter, RECEIVER_PERMISSION, null);
        }
    }

    /**
     * An inner class, so it writes the activity's card fields directly. It is registered without a
     * handler, so onReceive runs on the main thread.
     */
    public class MyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("action_pay_add_bank_ok".equals(intent.getAction())) {
                // A newly added card is treated as the first entry, so the next picker opens with
                // index 0.
                position = 0;
                String bindCardNo = intent.getStringExtra("bindCardNo");
                String bankNum = intent.getStringExtra("bankNum");
                bindPhone = intent.getStringExtra("bindPhone");
                card = bankNum;
                // The broadcast carries no logo URL, so the icon always comes from the bank-name
                // lookup.
                cardIv.setImageResource(BankCardUtil.getBankImg(bankNum));
                try {
                    cardName.setText(bankNum);
                    // A null or shorter bindCardNo throws here. The name is already shown, but
                    // fromAccNo keeps its old value because the exception is swallowed.
                    String showCard = bindCardNo.substring(bindCardNo.length() - 4);
                    cardNo.setText("（" + showCard + "）");
                    /**查询的账号*/
                    fromAccNo = bindCardNo;
                } catch (Exception e) {

                }
            }
        }
    }

    /**
     * Pairs with initBroadCastReceiver. The static reference is cleared only if it still points at
     * this instance, so a newer instance keeps its own.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiveBroadCast);
        if (newRechargeActivity == this) {
            newRechargeActivity = null;
        }
    }
}
