/*
 * Moves money from the electronic account to a bound bank card. onCreate shows the card and
 * balance from the RechargeItem passed in, then refreshes the balance from the server and listens
 * for a newly bound card. A watcher on the amount field enables the button only for an amount
 * above zero that is within the balance. Tapping the card row loads the bound cards into a bottom
 * popup, and picking one replaces the target card. The withdraw button checks the amount, requests
 * an SMS code and opens RechargeCodeActivity. The card view, popup, receiver and SMS request all
 * share toAccountNo and bindPhone.
 */
package com.zy.zh.zyzh.NewAccount.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
import com.zy.zh.zyzh.NewAccount.Item.WalletItem;
import com.zy.zh.zyzh.NewAccount.adapter.NewRechargeBankAdapter;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.BankCardUtil;
import com.zy.zh.zyzh.Util.ETUtil;
import com.zy.zh.zyzh.Util.InputUtil;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.ScreenUtils;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.Util.Utils;
import com.zy.zh.zyzh.adapter.PayWayListAdapter;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.CommomDialog;
import com.zy.zh.zyzh.view.EditTextWithDel;
import com.zy.zh.zyzh.view.SimpleDividerItemDecoration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CashWithdrawalActivity extends BaseActivity {
    /**
     * Static handle to the live instance. onCreate sets it, and onDestroy clears it only if it
     * still points at this instance, so a newer instance keeps its handle.
     */
    public static CashWithdrawalActivity cashWithdrawalActivity;
    @BindView(R.id.card_iv)
    ImageView cardIv;
    @BindView(R.id.card_name)
    TextView cardName;
    @BindView(R.id.card_no)
    TextView cardNo;
    @BindView(R.id.withdrawal_balance)
    TextView withdrawalBalance;
    @BindView(R.id.withdrawal_all)
    TextView withdrawalAll;
    @BindView(R.id.withdrawal_btn)
    TextView withdrawalBtn;
    private RelativeLayout relative;
    /**
     * Holds the bank-card list popup. showBottomLayout1 creates a new one each time, and the
     * popup's own click handlers dismiss it.
     */
    private PopupWindow popupWindow;
    /**
     * Index of the card last picked in the popup, passed to the adapter as the preselected row. It
     * resets to 0 when a new card is bound.
     */
    private int position;

    /**
     * Amount text with spaces removed. The text watcher and the withdraw click rewrite it, and the
     * pay-password dialog also forwards it.
     */
    private String amount;
    private double amountmoney;
    /**
     * Available balance that gates the button. It is 0 when no balance string is present.
     */
    private double balance;
    /**
     * Balance string as received, used to fill the field when "withdraw all" is tapped. It can be
     * null or empty if no balance has arrived.
     */
    private String num;

    /**
     * Card number of the destination card. The SMS request sends it as bindCardNo and the code
     * screen receives it as fromAccNo.
     */
    private String toAccountNo;
    private RechargeItem rechargeItem;
    private BroadcastReceiver receiveBroadCast;
    EditTextWithDel withdrawalEt;
    /**
     * Phone bound to the chosen card, sent as mobileNo for the SMS code.
     */
    private String bindPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawal);
        cashWithdrawalActivity = this;
        ActivityCollector.addActivity(this);
        // The intent must carry a RechargeItem under "item", because the lines below read it
        // without a null check.
        rechargeItem = (RechargeItem) getIntent().getSerializableExtra("item");
        ButterKnife.bind(this);
        setTitle("从电子账户转出");
        initBarBack();
        // Shows the remote logo when a URL is present, otherwise a local drawable looked up by
        // bank name.
        if (!StringUtil.isEmpty(rechargeItem.getBankLogo())) {
            Picasso.with(this).load(rechargeItem.getBankLogo()).into(cardIv);
        } else {
            cardIv.setImageResource(BankCardUtil.getBankImg(rechargeItem.getBankName()));
        }
        relative = getRelativeLayout(R.id.relative);
        // withdrawalEt has no @BindView, so it is looked up by hand after ButterKnife.bind.
        withdrawalEt = findViewById(R.id.withdrawal_et);
        // For example, balance "120.50" shows "可转出余额 ¥120.50" and sets balance to 120.5. An empty
        // string shows ¥0.0 and sets balance to 0, leaving num unset.
        if (!StringUtil.isEmpty(rechargeItem.getBalance())) {
            num = rechargeItem.getBalance();
            withdrawalBalance.setText("可转出余额 ¥" + rechargeItem.getBalance());
            balance = Double.parseDouble(rechargeItem.getBalance());
        } else {
            withdrawalBalance.setText("可转出余额 ¥0.0");
            balance = 0;
        }
        // The empty catch swallows a missing card number, or one shorter than 4 characters, where
        // substring throws. In that case toAccountNo and bindPhone stay unset. For example,
        // "6222020200112233" shows "（2233）".
        try {
            cardName.setText(rechargeItem.getBankName());
            cardNo.setText("（" + rechargeItem.getCardNo().substring(rechargeItem.getCardNo().length() - 4) + "）");
            toAccountNo = rechargeItem.getCardNo();
            bindPhone = rechargeItem.getBindPhone();
        } catch (Exception e) {
        }
        InputUtil.filterEditText(withdrawalEt, 10);
        withdrawalEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Runs after every edit. Empty or zero input disables the button. An amount above the
            // balance also disables it and shows a toast. For example, with balance 100, input 150
            // disables the button and 80 enables it.
            @Override
            public void afterTextChanged(Editable s) {
                amount = withdrawalEt.getText().toString().replaceAll(" ", "");
                if (TextUtils.isEmpty(amount)) {
                    withdrawalBtn.setBackgroundResource(R.drawable.shape_btn_no);
                    withdrawalBtn.setClickable(false);
                } else {
                    amountmoney = Double.parseDouble(amount);
                    if (amountmoney == 0) {
                        withdrawalBtn.setBackgroundResource(R.drawable.shape_btn_no);
                        withdrawalBtn.setClickable(false);
                    } else if (balance < amountmoney) {
                        showToast("余额不足");
                        withdrawalBtn.setBackgroundResource(R.drawable.shape_btn_no);
                        withdrawalBtn.setClickable(false);
                    } else {
                        withdrawalBtn.setBackgroundResource(R.drawable.shape_but_1);
                        withdrawalBtn.setClickable(true);
                    }
                }
            }
        });
        // The server balance fetched here overwrites the one taken from the extra. Registering the
        // receiver afterwards lets a newly bound card replace the shown one.
        getNetUtil();
        initBroadCastReceiver();
    }

    /**
     * Click handler for the three bound views. It acts only when Utils.isFastClick returns true
     * for the view's id.
     */
    @OnClick({R.id.relative, R.id.withdrawal_all, R.id.withdrawal_btn})
    public void onViewClicked(View view) {
        if (Utils.isFastClick(view.getId())) {
            switch (view.getId()) {
                case R.id.relative:
                    getNetUtilList();
                    break;
                case R.id.delete:
                    withdrawalEt.setText(null);
                    break;
                case R.id.withdrawal_all:
                    // Fills in the whole balance string, which may be null if no balance is known.
                    // The next line moves the caret to the end.
                    withdrawalEt.setText(num);
                    withdrawalEt.setSelection(getString(withdrawalEt).length());
                    break;
                case R.id.withdrawal_btn:
                    // Hides the keyboard first so it does not cover the toast or the next screen.
                    ETUtil.hideSoftKeyboard(this, withdrawalEt);
                    amount = withdrawalEt.getText().toString().replaceAll(" ", "");
                    // Checks run in order: empty, below 1, then 50000 or more. For example, 0.5
                    // fails the second check, 50000 fails the third (the limit is exclusive) and
                    // 49999.99 passes. Only an amount that passes reaches the SMS request.
                    if (TextUtils.isEmpty(amount)) {
                        showToast("转出金额不可小于1");
                        return;
                    }
                    if (!(Double.parseDouble(amount) >= 1)) {
                        showToast("转出金额不可小于1");
                        return;
                    }
                    if (Double.parseDouble(amount) >= 50000) {
                        showToast("转出金额不可超过5万");
                        return;
                    }
                    getNetUtilCode();
                    break;
            }
        }
    }

    /**
     * Requests an SMS code for scene "TA", using the member number stored in SpUtil and the
     * current amount, card and phone. A network failure does nothing. A server failure shows the
     * returned message.
     */
    private void getNetUtilCode() {
        final String sentAmount = amount;
        Map<String, String> map = new HashMap<>();
        map.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        map.put("scene", "TA");
        map.put("amount", amount);
        map.put("bindCardNo", toAccountNo);
        map.put("mobileNo", bindPhone);
        OkhttpUtils.getInstance(this).doPostkey(UrlUtils.THIRD_ACCOUNT_SEND_SMS, map, new OkhttpListener() {

            @Override
            public void No(Exception ex) {

            }

            @Override
            public void Ok(String result) {
                if (JSONUtil.isStatus(result)) {
                    Gson gson = new Gson();
                    SendSmsPayItem item = gson.fromJson(JSONUtil.getData(result), SendSmsPayItem.class);
                    // If the data does not parse into an item, nothing happens and no toast is
                    // shown.
                    if (item != null) {
                        Bundle bundle = new Bundle();
                        // from=1 tells RechargeCodeActivity which flow opened it. businessNo and
                        // otpOrderNo link the entered code to this request.
                        bundle.putInt("from", 1);
                        // Passes the amount the request was sent with. Later edits to the field
                        // are not passed on.
                        bundle.putString("amount", sentAmount);
                        bundle.putString("businessNo", item.getBusinessNo());
                        bundle.putString("otpOrderNo", item.getOtpOrderNo());
                        bundle.putString("fromAccNo", toAccountNo);
                        bundle.putString("bindPhone", bindPhone);
                        openActivity(RechargeCodeActivity.class, bundle);
                        showToast("验证码发送成功");
                    }
                } else {
                    showToast(JSONUtil.getMessage(result));
                }
            }
        });
    }

    /**
     * Loads the member's bound cards. A non-empty list opens the picker popup, and an empty or
     * unparsable list opens the bind prompt. Network errors are ignored.
     */
    private void getNetUtilList() {
        Map<String, String> map = new HashMap<>();
        map.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        OkhttpUtils.getInstance(this).doPostkey(UrlUtils.BIND_CARD_LIST, map, new OkhttpListener() {

            @Override
            public void No(Exception ex) {

            }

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
        });
    }

    /**
     * Confirming opens NewAddBankActivity with key 3. Cancelling only closes the dialog.
     */
    private void shopBankTip() {
        CommomDialog dialog = new CommomDialog(this, R.style.dialog, "您未绑定银行卡", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("key", 3);
                    openActivity(NewAddBankActivity.class, bundle);
                }
            }
        });
        dialog.setNegativeButton("取消");
        dialog.setPositiveButton("去绑定");
        dialog.show();
    }

    /**
     * Builds the card picker each time it is called. The bottom button closes it, the add row
     * starts binding a card, and a row tap changes the destination card.
     */
    private void showBottomLayout1(final List<RechargeItem> list) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.commom_list_bank_dialog, null, false);
        contentView.findViewById(R.id.tv_bottom).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        TextView tv_bank = contentView.findViewById(R.id.tv_bank);
        tv_bank.setText("请选择银行卡");
        contentView.findViewById(R.id.bankcard_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // Adding a card requires the stored flag "account_setPayPwd" to equal "1".
                // Otherwise the user is asked to set a pay password first.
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
        recyclerView.addItemDecoration(new SimpleDividerItemDecoration(this, ScreenUtils.dp2px(this, 1f)));
        // With more than 5 cards, the list height is capped at 230dp so it scrolls. With 5 or
        // fewer, the layout's own height is kept.
        if (list.size() > 5) {
            LinearLayout.LayoutParams newParams = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
            newParams.height = ScreenUtils.dp2px(this, 230f);
            recyclerView.setLayoutParams(newParams);
        }

        NewRechargeBankAdapter adapter = new NewRechargeBankAdapter(this, list, position);
        adapter.setItemClickListener(new PayWayListAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int p) {
                // Stores the picked index so the next popup preselects it, then updates the card
                // view the same way onCreate does.
                position = p;
                if (!StringUtil.isEmpty(list.get(position).getBankLogo())) {
                    Picasso.with(CashWithdrawalActivity.this).load(list.get(position).getBankLogo()).into(cardIv);
                } else {
                    cardIv.setImageResource(BankCardUtil.getBankImg(list.get(position).getBankName()));
                }
                // A short or missing card number throws inside this try, which leaves toAccountNo
                // and bindPhone at their previous values.
                try {
                    cardName.setText(list.get(position).getBankName());
                    cardNo.setText("（" + list.get(position).getCardNo().substring(list.get(position).getCardNo().length() - 4) + "）");
                    toAccountNo = list.get(position).getCardNo();
                    bindPhone = list.get(position).getBindPhone();
                } catch (Exception e) {
                }
                popupWindow.dismiss();
            }

            @Override
            public void onPopDismiss(View view) {

            }
        });
        recyclerView.setAdapter(adapter);
        // A full-screen popup with a half-transparent background, anchored at the bottom. Touches
        // outside the content may dismiss it.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent_half));
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Confirming opens SetPayPassWordActivity with from=3 and the amount currently entered.
     */
    private void showCustomizeDialog() {
        CommomDialog dialog = new CommomDialog(this, R.style.dialog, "为了您的账户安全，请先设置支付密码", new CommomDialog.OnCloseListener() {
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
        dialog.setNegativeButton("取消");
        dialog.setPositiveButton("设置支付密码");
        dialog.show();
    }

    /**
     * Fetches the account balance and replaces num, balance and the balance label. A network
     * failure does nothing, and a server failure shows the returned message.
     */
    private void getNetUtil() {
        Map<String, String> map = new HashMap<>();
        map.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        OkhttpUtils.getInstance(this).doPostkey(UrlUtils.THIRD_ACCOUNT_BALANCE, map, new OkhttpListener() {

            @Override
            public void No(Exception ex) {

            }

            @Override
            public void Ok(String result) {
                if (JSONUtil.isStatus(result)) {
                    Gson gson = new Gson();
                    WalletItem item = gson.fromJson(JSONUtil.getData(result), WalletItem.class);
                    // A null item throws at the first read, and a balance that is not a number
                    // throws on parsing. Either error lands in the empty catch, which skips the
                    // broadcast.
                    try {
                        num = item.getBalance();
                        if (!StringUtil.isEmpty(item.getBalance())) {
                            num = item.getBalance();
                            withdrawalBalance.setText("可转出余额 ¥" + item.getBalance());
                            balance = Double.parseDouble(item.getBalance());
                        } else {
                            withdrawalBalance.setText("可转出余额 ¥0.0");
                            balance = 0;
                        }
                        // "action_pay_ing" goes out only after the new balance has been shown.
                        sendBroadcast(new Intent("action_pay_ing"));
                    } catch (Exception e) {
                    }
                } else {
                    showToast(JSONUtil.getMessage(result));
                }
            }
        });
    }

    private void initBroadCastReceiver() {
        receiveBroadCast = new MyReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_pay_add_bank_ok");
        // Not exported, so only this app's broadcasts can reach it. It must stay paired with the
        // unregister in onDestroy.
        // (androidx core 1.6 has no ContextCompat.registerReceiver with flags: the platform call)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiveBroadCast, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            // Before API 33, only senders holding RECEIVER_PERMISSION can deliver to this
            // receiver.
            registerReceiver(receiveBroadCast, intentFilter, RECEIVER_PERMISSION, null);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiveBroadCast);
        // Clears the static handle only if it still points at this instance, so a newer instance
        // created first keeps its own handle.
        if (cashWithdrawalActivity == this) {
            cashWithdrawalActivity = null;
        }
    }

    /**
     * Replaces the destination card with the one just bound, using the extras bindCardNo, bankNum
     * and bindPhone. bankNum serves both as the displayed bank name and as the key for the icon
     * lookup.
     */
    public class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("action_pay_add_bank_ok".equals(intent.getAction())) {
                // Resets the popup preselection to the first row.
                position = 0;
                String bindCardNo = intent.getStringExtra("bindCardNo");
                String bankNum = intent.getStringExtra("bankNum");
                bindPhone = intent.getStringExtra("bindPhone");
                cardIv.setImageResource(BankCardUtil.getBankImg(bankNum));
                // bindPhone has already changed at this point. If bindCardNo is null or shorter
                // than 4 characters, toAccountNo keeps its old value.
                try {
                    cardName.setText(bankNum);
                    cardNo.setText("（" + bindCardNo.substring(bindCardNo.length() - 4) + "）");
                    toAccountNo = bindCardNo;
                } catch (Exception e) {
                }
            }
        }
    }
}
