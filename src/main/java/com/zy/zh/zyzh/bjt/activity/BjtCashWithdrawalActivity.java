/*
 * Shows a screen for moving the available balance out to a linked bank card. The card and balance
 * come from the intent's "item" extra, or from a PAYMENT_WITHDRAWAL_ENTRANCE request when that
 * extra is absent. Either way the logo, name, masked number and balance label are filled. A text
 * watcher enables the submit button only for a positive amount no larger than the balance.
 * Submitting asks the server for the fee, shows a confirmation dialog, and confirming opens
 * BjtPayPwsActivity with the item and amounts. The fields amount, num and balance are shared by
 * the watcher, the click handler and the network callbacks.
 */
package com.zy.zh.zyzh.bjt.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.zy.zh.zyzh.App.ActivityCollector;
import com.zy.zh.zyzh.Item.FaceIdentityItem;
import com.zy.zh.zyzh.NewAccount.Item.CashWithServiceItem;
import com.zy.zh.zyzh.NewAccount.Item.CashWithdrawalItem;
import com.zy.zh.zyzh.NewAccount.activity.SetPayPassWordActivity;
import com.zy.zh.zyzh.NewAccount.view.CommomOrderInfoDialog;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.ETUtil;
import com.zy.zh.zyzh.Util.InputUtil;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.SkipBoundaryUtil;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.Util.Utils;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.CommomDialog;
import com.zy.zh.zyzh.view.EditTextWithDel;

import java.util.HashMap;
import java.util.Map;

public class BjtCashWithdrawalActivity extends BaseActivity {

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
    private double amountmoney;
    /**
     * Available amount parsed from getWithdrawAmt(); it stays 0 until data arrives, so before then
     * any positive entry counts as over the balance and keeps the button disabled.
     */
    private double balance;
    private RelativeLayout relative;
    private CashWithdrawalItem rechargeItem;
    EditTextWithDel withdrawalEt;

    /**
     * Field text with spaces stripped; both the watcher and the submit click write it, and getFee
     * and the confirmation dialog read it.
     */
    private String amount;
    /**
     * Raw withdraw-amount string used by the "all" button; if no amount was supplied it stays
     * null, and setText(null) then clears the field.
     */
    private String num;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawal);
        ActivityCollector.addActivity(this);

        // A caller may pass the card data directly; when it is null the data is fetched from the
        // server instead.
        rechargeItem = (CashWithdrawalItem) getIntent().getSerializableExtra("item");
        // Binding must happen before initData, which writes into the bound views.
        ButterKnife.bind(this);
        relative = getRelativeLayout(R.id.relative);
        withdrawalEt = (EditTextWithDel) findViewById(R.id.withdrawal_et);
        setTitle("结果详情");
        initBarBack();
        if (rechargeItem != null){
            initData();
        }else {
            getNetUtil();
        }
        InputUtil.filterEditText(withdrawalEt, 10);
        withdrawalEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Spaces are removed so the text can be parsed as a number.
                amount = withdrawalEt.getText().toString().replaceAll(" ", "");
                if (TextUtils.isEmpty(amount)) {
                    withdrawalBtn.setBackgroundResource(R.drawable.shape_btn_no);
                    withdrawalBtn.setClickable(false);
                } else {
                    amountmoney = Double.parseDouble(amount);
                    // A zero amount such as "0.00" parses to 0 and keeps the button disabled.
                    if (amountmoney == 0) {
                        withdrawalBtn.setBackgroundResource(R.drawable.shape_btn_no);
                        withdrawalBtn.setClickable(false);
                    } else {
                        // Example: with balance 100.5, entering 120 shows the toast and disables
                        // the button, while 100.5 passes because only a strictly larger amount is
                        // rejected.
                        if (balance < amountmoney) {
                            showToast("余额不足");
                            withdrawalBtn.setBackgroundResource(R.drawable.shape_btn_no);
                            withdrawalBtn.setClickable(false);
                        } else {  
                            withdrawalBtn.setBackgroundResource(R.drawable.shape_but_1);
                            withdrawalBtn.setClickable(true);
                        }
                    }
                }
            }
        });
        
        relative.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {

            }
        });
    }

    private void initData() {
        // The logo is loaded only when a URL is present; otherwise the layout's image stays.
        if (!StringUtil.isEmpty(rechargeItem.getBankLogo())) {
            Picasso.with(this).load(rechargeItem.getBankLogo()).into(cardIv);
        }
        if (!StringUtil.isEmpty(rechargeItem.getWithdrawAmt())) {
            num = rechargeItem.getWithdrawAmt();
            // The same string is shown in the label, kept in num for the "all" button, and parsed
            // into balance.
            withdrawalBalance.setText("可转出余额 ¥" + rechargeItem.getWithdrawAmt());
            balance = Double.parseDouble(rechargeItem.getWithdrawAmt());
        } else {
            withdrawalBalance.setText("可转出余额 ¥0.0");
            balance = 0D;
        }
        // Exceptions from the masking are swallowed, for example an account number shorter than 4
        // characters; "6222021234" shows as "****1234".
        try {
            cardName.setText(rechargeItem.getBankName());
            cardNo.setText("****" + rechargeItem.getBankAcctNo().substring(rechargeItem.getBankAcctNo().length() - 4));
        } catch (Exception e) {

        }
    }

    @OnClick({R.id.withdrawal_all, R.id.withdrawal_btn})

    public void onViewClicked(View view) {
        // Clicks that Utils.isFastClick rejects for this view id are ignored, on top of the
        // debouncing added by the binding class.
        if (!Utils.isFastClick(view.getId())) {
            
            return;
        }
        switch (view.getId()) {
            case R.id.delete:
                withdrawalEt.setText(null);
                break;
            case R.id.withdrawal_all:
                // Fills in the full available amount and puts the cursor at the end; setText fires
                // the watcher, which re-validates and sets the button state.
                withdrawalEt.setText(num);
                withdrawalEt.setSelection(getString(withdrawalEt).length());
                break;
            case R.id.withdrawal_btn:
                // 提现
                ETUtil.hideSoftKeyboard(this, withdrawalEt);
                // The amount is re-read at click time, and an empty field does nothing.
                amount = withdrawalEt.getText().toString().replaceAll(" ", "");
                if (TextUtils.isEmpty(amount)) {

                } else {
                    
                    getFee();
                }
                break;
        }
    }

    /**
     * amount1 is the withdraw amount and amount2 the fee, both as returned by the server.
     * Confirming passes from=1, the item, both server values and the typed amount to
     * BjtPayPwsActivity.
     */
    private void showDialogInfo(final String amount1, final String amount2) {

        CommomOrderInfoDialog dialogConfirme = new CommomOrderInfoDialog(BjtCashWithdrawalActivity.this, R.style.dialog,
                "转出", "卡账户余额", "¥" + amount1, "转出手续费¥" + amount2, new CommomOrderInfoDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog) {
                Bundle bundle = new Bundle();
                bundle.putInt("from", 1);
                bundle.putSerializable("item", rechargeItem);
                bundle.putString("amount1", amount1);
                bundle.putString("amount2", amount2);
                bundle.putString("amount", amount);
                openActivity(BjtPayPwsActivity.class, bundle);
            }
        });
        dialogConfirme.show();
    }

    /**
     * Posts the member number stored under "account_memberNo" with the typed amount. A success
     * status is parsed into CashWithServiceItem and opens the confirmation dialog, a failure
     * status shows the server message as a toast, and network errors are ignored.
     */
    private void getFee() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        map.put("withdrawAmt", amount);
        OkhttpUtils.getInstance(this).doPostkey(UrlUtils.SELECT_PROCEDURE_FEE, map, new OkhttpListener() {
            @Override
            public void Ok(String data) {
                
                if (JSONUtil.isStatus(data)) {
                    CashWithServiceItem item = new Gson().fromJson(JSONUtil.getData(data), CashWithServiceItem.class);

                    showDialogInfo(item.getWithdrawAmt(), item.getFee());
                } else {
                    showToast(JSONUtil.getMessage(data));
                }
            }

            @Override
            public void No(Exception ex) {

            }
        });
    }

    /**
     * Posts the payment password for the same member. A failure status whose tip code is "1509"
     * offers a reset through shopTip, any other failure shows the server message, and success does
     * nothing here.
     */
    private void validPwd(String pwd) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        map.put("payPwd", pwd);
        OkhttpUtils.getInstance(this).doPostkey(UrlUtils.ACCOUNT_VALID_PWD, map, new OkhttpListener() {
            @Override
            public void Ok(String data) {
                if (!JSONUtil.isStatus(data)) {
                    if (JSONUtil.getTipString(data).equals("1509")) {
                        shopTip();
                    } else {
                        try {
                            showToast(JSONUtil.getMessage(data));
                        } catch (Exception e) {
                            
                        }
                    }
                }
            }

            @Override
            public void No(Exception ex) {
                
            }
        });
    }

    /**
     * Confirming the reset prompt starts the face-identity lookup in getFaceState; cancelling only
     * closes the dialog.
     */
    private void shopTip() {
        CommomDialog dialog = new CommomDialog(BjtCashWithdrawalActivity.this, R.style.dialog,
                "密码输入错误超过5次， 是否重置密码", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    getFaceState();
                }
            }
        });
        dialog.setNegativeButton("取消");
        dialog.setPositiveButton("重置密码");
        dialog.show();
    }

    /**
     * Confirming opens SetPayPassWordActivity so the user can create a payment password.
     */
    private void showCustomizeDialog() {
        final CommomDialog dialog = new CommomDialog(BjtCashWithdrawalActivity.this, R.style.dialog,
                "为了您的账户安全，请先设置支付密码", new CommomDialog.OnCloseListener() {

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
     * Fills the same views as initData from the server response. Here a failed logo load falls
     * back to R.mipmap.pay_bank, and an empty amount leaves balance at its previous value and num
     * at null.
     */
    private void getNetUtil() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        OkhttpUtils.getInstance(this).doPostkey(UrlUtils.PAYMENT_WITHDRAWAL_ENTRANCE, map, new OkhttpListener() {
            @Override
            public void Ok(String data) {
                if (JSONUtil.isStatus(data)) {
                    rechargeItem = new Gson().fromJson(JSONUtil.getData(data), CashWithdrawalItem.class);
                    if (rechargeItem != null) {
                        if (!StringUtil.isEmpty(rechargeItem.getWithdrawAmt())) {
                            num = rechargeItem.getWithdrawAmt();
                            withdrawalBalance.setText("可转出余额 ¥" + rechargeItem.getWithdrawAmt());
                            balance = Double.parseDouble(rechargeItem.getWithdrawAmt());
                        } else {
                            withdrawalBalance.setText("可转出余额 ¥0.0");
                        }
                        try {
                            Picasso.with(BjtCashWithdrawalActivity.this).load(rechargeItem.getBankLogo()).into(cardIv);
                        } catch (Exception e) {
                            cardIv.setImageResource(R.mipmap.pay_bank);
                        }
                        try {
                            cardNo.setText("****" + rechargeItem.getBankAcctNo().substring(rechargeItem.getBankAcctNo().length() - 4));
                        } catch (Exception e) {

                        }
                        cardName.setText(rechargeItem.getBankName());
                    }

                } else {
                    showToast(JSONUtil.getMessage(data));
                }


            }

            @Override
            public void No(Exception ex) {

            }
        });
    }

    /**
     * Fetches the user's face-identity record with no parameters. When its status is 1, the raw
     * data, card numbers and name are cached in SpUtil first. Face detection is then launched with
     * "2" and request code 109 whenever the record parses to a non-null value, whatever its
     * status.
     */
    private void getFaceState() {
        OkhttpUtils.getInstance(this).doPost(UrlUtils.IDENTITY_FACE_FIND, null, new OkhttpListener() {
            @Override
            public void Ok(String data) {
                if (JSONUtil.isStatus(data)) {
                    FaceIdentityItem info = new Gson().fromJson(JSONUtil.getData(data), FaceIdentityItem.class);
                    if (info != null) {
                        if (info.getStatus() == 1) {
                            SpUtil.getInstance().savaString("ori_info", JSONUtil.getData(data));
                            SpUtil.getInstance().savaString("idcode_idcartnum", info.getCardNum());
                            SpUtil.getInstance().savaString("ori_idcode_idcartnum", info.getOriCardNum());
                            SpUtil.getInstance().savaString("idcode_userName", info.getName());
                        }
                        SkipBoundaryUtil.toFaceDetect(BjtCashWithdrawalActivity.this,
                                "2", info, 109);
                    }
                } else {
                    showToast(JSONUtil.getMessage(data));
                }

            }

            @Override
            public void No(Exception ex) {

            }
        });
    }
}
