/*
 * Lets the user pay an order or top up the wallet with wallet balance, a bound bank card, WeChat
 * or Alipay, and picks the request path from the "from" extra. On create it asks the server which
 * channels are enabled and what the wallet balance is, then shows only the enabled sections and
 * caches the balance. Wallet and card payments first open a password keypad popup, whose result
 * goes through validPwd to either a confirm-pay request or PayQuickActivity. WeChat and Alipay
 * taps request signed order data, from the top-up endpoint in mode 0 or the confirm-pay endpoint
 * in modes 1 and 4, and hand it to the SDK. Alipay results come back from a worker thread into
 * mHandler, which uses zfOrpay to pick the recharge or payment result screen, and the fields pwd,
 * list and zfOrpay carry state between these steps.
 */
package com.zy.zh.zyzh.NewAccount.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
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

import com.alipay.sdk.app.PayTask;
import com.citycard.cashier.widget.EwalletPassWordView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garneren.lib.keyboard.PwdKeyBoardListener;
import com.garneren.lib.keyboard.PwdKeyboardView;
import com.squareup.picasso.Picasso;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.zy.zh.zyzh.Item.FaceIdentityItem;
import com.zy.zh.zyzh.NewAccount.AuthResult;
import com.zy.zh.zyzh.NewAccount.Item.CashWithdrawalItem;
import com.zy.zh.zyzh.NewAccount.Item.NewPayItem;
import com.zy.zh.zyzh.NewAccount.Item.NewPayItem1;
import com.zy.zh.zyzh.NewAccount.Item.RechargeItem;
import com.zy.zh.zyzh.NewAccount.Item.WalletItem;
import com.zy.zh.zyzh.NewAccount.PayResult;
import com.zy.zh.zyzh.NewAccount.adapter.NewPayAdapter;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.AesUtils;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.SkipBoundaryUtil;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.Util.Utils;
import com.zy.zh.zyzh.activity.accountpage.scanpaynew.PayQuickActivity;
import com.zy.zh.zyzh.activity.accountpage.scanpaynew.PaymentResultActivity;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.CommomDialog;
import com.zy.zh.zyzh.view.MyListView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 统一微信、支付宝、银联、电子账户支付界面
 */
@Deprecated
public class NewPayActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout linear_bank;
    private RelativeLayout relative_ye;
    private RelativeLayout relative_ali;
    private RelativeLayout relative_wx;
    private RelativeLayout relative_add;
    private PopupWindow popupWindow;
    /**
     * Merchant order number from the "orderid" extra; sent as mchOrderNo when confirming payment,
     * passed to the result and quick-pay screens, and appended to the WeChat extData tag.
     */
    private String orderid;
    private String orderType;
    /**
     * Entry mode from the "from" extra, default 0. In mode 0 WeChat and Alipay taps create a
     * wallet top-up order, in modes 1 and 4 they confirm the given order, and in any other mode
     * those taps do nothing.
     */
    private int from;
    /**
     * Kept as the string from the extras and parsed as a double only for the amount label and the
     * balance check, so a non-numeric value throws at those points.
     */
    private String amount;
    private LinearLayout linear_wx_ali;
    private LinearLayout linear_yue;
    private MyListView myListView;
    private NewPayAdapter adapter;
    /**
     * Last password completed in the popup; it is written before validPwd runs, and validPwd and
     * getNetUtilPay read it from here rather than taking it as an argument.
     */
    private String pwd;
    /**
     * Bound cards from the latest card-list response; validPwd indexes it with the adapter
     * position, so it must hold the same cards the list view shows.
     */
    private List<CashWithdrawalItem> list = new ArrayList<CashWithdrawalItem>();
    private TextView tv_number;
    private TextView tv_num;
    private IWXAPI api;
    private BroadcastReceiver receiveBroadCast;
    private ImageView image_dzzh;
    /**
     * Passed unchanged from the "type" extra into every PaymentResultActivity bundle.
     */
    private String type;

    /**
     * Static handle to the running instance, set in onCreate and cleared in onDestroy.
     */
    public static NewPayActivity newPayActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_pay);

        newPayActivity = this;
        // The extras must be read before init, because init's visibility switch and amount label
        // depend on from and amount.
        from = getIntent().getIntExtra("from", 0);
        orderid = getIntent().getStringExtra("orderid");
        orderType = getIntent().getStringExtra("orderType");
        amount =  getIntent().getStringExtra("amount");
        type = getIntent().getStringExtra("type");
        setTitle("支付方式");
        initBarBack();
        init();

        initBroadCastReceiver();
        // Channel availability and the wallet balance are both requested here; the channel
        // response later overrides the visibility that init set.
        getNetUtil();
        getNetUtilNum();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    private void init(){
        tv_number = getTextView(R.id.tv_number);
        linear_bank = getLinearLayout(R.id.linear_bank);
        linear_wx_ali = getLinearLayout(R.id.linear_wx_ali);
        // Both sections start hidden, and only getNetUtil shows them once the server reports the
        // matching channel as enabled.
        linear_wx_ali.setVisibility(View.GONE);
        linear_bank.setVisibility(View.GONE);
        image_dzzh = getImageView(R.id.image_dzzh);
        relative_ye = getRelativeLayout(R.id.relative_ye);
        relative_ali = getRelativeLayout(R.id.relative_ali);
        relative_wx = getRelativeLayout(R.id.relative_wx);
        relative_add = getRelativeLayout(R.id.relative_add);
        //报名缴费类型 是否能使用电子账户
        linear_yue = getLinearLayout(R.id.linear_yue);
        // Sets the initial wallet-row visibility by mode; any mode other than 0, 1 or 4 keeps the
        // layout default until the channel response arrives.
        switch (from) {
            case 0: //卡充值
                linear_yue.setVisibility(View.GONE);
                break;
            case 1: //报名费缴费（支持支付宝/微信支付/银行卡/电子账户）
            case 4: //定制中巴（报名费缴费）
                linear_yue.setVisibility(View.VISIBLE);
                break;
        }

        myListView = (MyListView) findViewById(R.id.mylistView);
        tv_num = getTextView(R.id.tv_num);
        if (!StringUtil.isEmpty(amount)) {
            // Formats to two decimals with the currency sign, e.g. amount "12.5" shows as
            // "¥12.50"; an empty amount leaves the label untouched.
            tv_num.setText("\u00A5" + String.format("%.2f", Double.parseDouble(amount)));
        }

        relative_ye.setOnClickListener(this);
        relative_ali.setOnClickListener(this);
        relative_wx.setOnClickListener(this);
        relative_add.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A tap is acted on only when Utils.isFastClick returns true for this view id; otherwise
        // it is ignored.
        if (!Utils.isFastClick(v.getId())) {
            return;
        }

        switch (v.getId()) {
            case R.id.relative_ye: //电子账户余额
                // Wallet payment goes through the password popup with payType 1, which the popup
                // maps to validPwd(-1).
                showPassPop(1, 0); //1.弹出输入支付密码框
                break;
            case R.id.relative_ali: //支付宝
                switch (from) {
                    case 0: //卡充值
                        getNetUtil(3);	//获取订单信息
                        break;
                    case 1: //报名费缴费（支持支付宝/微信支付/银行卡/电子账户）
                    case 4: //定制中巴（报名费缴费）
                        getNetUtilPay(3);
                        break;
                }
                break;
            case R.id.relative_wx: //微信
                switch (from) {
                    case 0: //卡充值
                        getNetUtil(2);
                        break;
                    case 1: //报名费缴费（支持支付宝/微信支付/银行卡/电子账户）
                    case 4: //定制中巴（报名费缴费）
                        getNetUtilPay(2);
                        break;
                }
                break;
            case R.id.relative_add: //添加银行卡
                // After a card is bound, the "action_pay_add_bank_ok" broadcast makes MyReceiver
                // reload the card list.
                openActivity(AddBankHtmlActivity.class);
                break;
        }
    }

    /**
     * 密码弹窗窗体
     */
    private void showPassPop(final int payType, final int position) {
        // Each call inflates a fresh popup and replaces popupWindow. The keyboard listener
        // captures payType and position: 1 validates for the wallet, 4 validates for the card at
        // position, and any other value only dismisses the popup.
        LayoutInflater inflater = LayoutInflater.from(this);
        View popupView = inflater.inflate(R.layout.pop_pay_pass, null, false);
        // The amount and tip lines are hidden, so the amount text set on amout_tv further down is
        // not visible.
        popupView.findViewById(R.id.amout_tv).setVisibility(View.GONE);
        popupView.findViewById(R.id.tip_tv).setVisibility(View.GONE);

        // Back is consumed here so it closes only the popup and not the activity.
        popupView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (null != popupWindow) {
                        popupWindow.dismiss();
                    }
                    return true;
                }
                return false;
            }
        });

        popupView.findViewById(R.id.close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != popupWindow) {
                    popupWindow.dismiss();
                }
            }
        });

        popupView.findViewById(R.id.forget_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // When the stored flag is "1" a password exists and forgetting it leads to the
                // identity check; otherwise the user is asked to set a password first.
                if (SpUtil.getInstance().getString("account_setPayPwd").equals("1")) { //是否设置支付密码(1已设置)
                    getFaceState(); //获取实名认证状态
                } else {
                    showCustomizeDialog();
                }
            }
        });

        TextView amout_tv = (TextView) popupView.findViewById(R.id.amout_tv);
        amout_tv.setText(amount);

        final EwalletPassWordView ewalletPassWordView = (EwalletPassWordView) popupView.findViewById(R.id.ewallet_password_view);
        PwdKeyboardView pwdKeyboardView = (PwdKeyboardView) popupView.findViewById(R.id.ewallet_keyboard_view);
        pwdKeyboardView.setPwdBoardListener(new PwdKeyBoardListener() {
            @Override
            public void onPasswordInputFinish(String password, boolean isRepeated) {
                // Stored in the field before validation because validPwd and getNetUtilPay read
                // the password from pwd.
                pwd = password;

                if (payType == 1) { //1.电子账户余额
                    validPwd(-1); //支付密码验证/-1为电子账户
                } else if (payType == 4) {
                    validPwd(position); //支付密码验证
                }
                if (null != popupWindow) {
                    popupWindow.dismiss();
                }
            }

            @Override
            public void addPassWord(int length, int maxLength) {
                ewalletPassWordView.refresh(length, maxLength);
            }

            @Override
            public void removePassWord(int length, int maxLength) {
                ewalletPassWordView.refresh(length, maxLength);
            }

            @Override
            public void clearPassWord(int length, int maxLength) {
                ewalletPassWordView.refresh(length, maxLength);
            }
        });

        // Full size, so the half-transparent background covers the whole screen; focusable, so key
        // events such as back reach popupView.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        //点击空白处时，隐藏掉pop窗口
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent_half));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(popupView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 提示先设置支付密码
     */
    private void showCustomizeDialog() {
        CommomDialog dialog = new CommomDialog(this, R.style.dialog, "为了您的账户安全，请先设置支付密码", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    // Only confirming opens the password-setting screen; cancelling does nothing
                    // more here.
                    openActivity(SetPayPassWordActivity.class);
                }
            }
        });
        dialog.setNegativeButton("取消");
        dialog.setPositiveButton("设置支付密码");
        dialog.show();
    }

    /**
     * 获取实名认证状态
     */
    private void getFaceState() {
        OkhttpUtils.getInstance(this).doPost(UrlUtils.IDENTITY_FACE_FIND, null, new OkhttpListener() {
            @Override
            public void Ok(String data) {
                // Identity fields are cached only when status is 1, but face detection is opened
                // with request code 103 for any non-null item.
                if (JSONUtil.isStatus(data)) {
                    FaceIdentityItem item = new Gson().fromJson(JSONUtil.getData(data), FaceIdentityItem.class);
                    if (item != null) {
                        if (item.getStatus() == 1) { //是否实名认证（1：是）
                            SpUtil.getInstance().savaString("ori_info", JSONUtil.getData(data));
                            SpUtil.getInstance().savaString("idcode_idcartnum", item.getCardNum()); //身份证号
                            SpUtil.getInstance().savaString("ori_idcode_idcartnum", item.getOriCardNum()); //身份证号
                            SpUtil.getInstance().savaString("idcode_userName", item.getName()); //实名认证用户名称
                        }
                        SkipBoundaryUtil.toFaceDetect(NewPayActivity.this, "2", item, 103); //跳转实名认证
                    }
                } else {
                    showToast(JSONUtil.getMessage(data));
                }
            }

            @Override
            public void No(Exception exception) {
            }
        });
    }

    //获取可用三方支付宝/微信支付/银行卡/电子账户
    private void getNetUtil() {
        // Sends type "1" in top-up mode and "2" in every other mode, which selects the channel
        // list the server returns.
        Map<String, String> map = new HashMap<>();
        if (from == 0) {
            map.put("type", "1");
        } else {
            map.put("type", "2");
        }

        OkHttp3Util.doPostkey(this, UrlUtils.THIRD_PAY_WAY_USABLE, map, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                NewPayActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("连接超时，请检查您的网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // The body is read on the OkHttp callback thread, and views are touched only
                // inside runOnUiThread.
                final String res = response.body().string();
                NewPayActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String data = null;
                        try {
                            // The response may be AES-encrypted with OkHttp3Util.decryptBytes; if
                            // decryption throws or yields an empty string, the raw body is parsed
                            // as plain JSON instead.
                            data = AesUtils.decrypt(OkHttp3Util.decryptBytes, res);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (StringUtil.isEmpty(data)) {
                            data = res;
                        }
                        LogUtil.showLog(data);
                        if (JSONUtil.isStatus(data)) {
                            List<NewPayItem1> list = new Gson().fromJson(JSONUtil.getData(data),
                                    new TypeToken<List<NewPayItem1>>() {
                                    }.getType());
                            if (list != null) {
                                boolean isYueVisable = false; //电子账户余额
                                boolean isWxVisable = false; //微信
                                boolean isAliVisable = false; //支付宝
                                boolean isBankVisable = false; //银联
                                // A channel counts as enabled only when its status is "0". The
                                // wallet channel is ignored in mode 0 even when enabled; otherwise
                                // its logo is loaded, with the local icon used as placeholder and
                                // error image.
                                for (NewPayItem1 item : list) {
                                    if ("5".equals(item.getChannel()) && "0".equals(item.getStatus())) { //电子账户余额
                                        if (from != 0) {
                                            Picasso.with(NewPayActivity.this).load(item.getLogoUri()).error(R.mipmap.fk_dzzh_icon).placeholder(R.mipmap.fk_dzzh_icon).into(image_dzzh);
                                            isYueVisable = true;
                                        }
                                    }
                                    if ("2".equals(item.getChannel()) && "0".equals(item.getStatus())) { //微信
                                        isWxVisable = true;
                                    }
                                    if ("3".equals(item.getChannel()) && "0".equals(item.getStatus())) { //支付宝
                                        isAliVisable = true;
                                    }
                                    if ("4".equals(item.getChannel()) && "0".equals(item.getStatus())) { //银行卡
                                        isBankVisable = true;
                                    }
                                }

                                if (isYueVisable) { //电子账户余额
                                    linear_yue.setVisibility(View.VISIBLE);
                                } else {
                                    linear_yue.setVisibility(View.GONE);
                                }

                                // The WeChat/Alipay section shows if either channel is enabled,
                                // and each row is toggled separately; e.g. only channel "3"
                                // enabled shows the section with just the Alipay row.
                                if (isWxVisable || isAliVisable) {
                                    linear_wx_ali.setVisibility(View.VISIBLE);
                                    if (isAliVisable) {
                                        relative_ali.setVisibility(View.VISIBLE);
                                    } else {
                                        relative_ali.setVisibility(View.GONE);
                                    }

                                    if (isWxVisable) {
                                        relative_wx.setVisibility(View.VISIBLE);
                                    } else {
                                        relative_wx.setVisibility(View.GONE);
                                    }
                                } else {
                                    linear_wx_ali.setVisibility(View.GONE);
                                }

                                // The card list is fetched only when the card channel is enabled.
                                // A null channel list leaves every section as init set it.
                                if (isBankVisable) { //获取银行卡列表
                                    getNetUtilList();
                                    linear_bank.setVisibility(View.VISIBLE);
                                } else {
                                    linear_bank.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            showToast(JSONUtil.getMessage(data));
                        }
                    }
                });
            }
        });
    }

    /**
     * 获取已绑定的银行卡列表
     */
    private void getNetUtilList() {
        // Channel "0" and the cached member number select the bound cards; the response replaces
        // the list field.
        Map<String, String> map = new HashMap<>();
        map.put("channel", "0");
        map.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        OkhttpUtils.getInstance(this).doPostkey(UrlUtils.PAYMENT_BOUND_CARD_LIST, map, new OkhttpListener() {
            @Override
            public void Ok(String data) {
                if (JSONUtil.isStatus(data)) {
                    list = new Gson().fromJson(JSONUtil.getData(data), new TypeToken<List<CashWithdrawalItem>>() {
                    }.getType());
                    // The adapter is built only when at least one card comes back. Tapping a card
                    // opens the password popup with payType 4 and that card's position.
                    if (list != null && list.size() > 0) {
                        adapter = new NewPayAdapter(NewPayActivity.this, list, from);
                        adapter.setOnItemClicker(new NewPayAdapter.OnItemClicker() {
                            @Override
                            public void onItemClick(int position) {
                                showPassPop(4, position); //弹出输入支付密码框
                            }
                        });
                        myListView.setAdapter(adapter);
                    }
                } else {
                    showToast(JSONUtil.getMessage(data));
                }
            }

            @Override
            public void No(Exception exception) {
            }
        });
    }

    /**
     * 支付密码验证
     * position -1 电子账户余额，否则为银行卡列表中的位置
     */
    private void validPwd(final int position) {
        // The password is checked on the server together with the member number, and payment
        // continues only on a success status.
        Map<String, String> map = new HashMap<>();
        map.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        map.put("payPwd", pwd);
        OkhttpUtils.getInstance(this).doPostkey(UrlUtils.ACCOUNT_VALID_PWD, map, new OkhttpListener() {
            @Override
            public void Ok(String data) {
                if (JSONUtil.isStatus(data)) {
                    if (position == -1) { //电子账户余额
                        // Compares the cached "account_balance" written by getNetUtilNum with the
                        // order amount. An empty cached value leaves the check to the server. If
                        // getNetUtilNum has not returned yet, the cached value comes from an
                        // earlier session.
                        String balance = SpUtil.getInstance().getString("account_balance");
                        // Worked example: cached balance "20.00" with amount "35" gives 20.0 <
                        // 35.0 and opens the insufficient-balance dialog; balance "50" confirms
                        // the order with orderType 6.
                        if (StringUtil.isEmpty(balance) || Double.parseDouble(balance) >= Double.parseDouble(amount)) {
                            getNetUtilPay(6);
                        } else {
                            shopTipNo();
                        }
                    } else { //银行卡
                        // No payment request is made on the card path; the order and the chosen
                        // card's fields from list are handed to PayQuickActivity.
                        Bundle bundle = new Bundle();
                        bundle.putInt("from", from);
                        bundle.putString("amount", amount);
                        bundle.putString("mchOrderNo", orderid);
                        bundle.putString("cardKey", list.get(position).getCardKey());
                        bundle.putString("unionCardId", list.get(position).getUnionOpenid());
                        bundle.putString("bankAcctNo", list.get(position).getBankAcctNo());
                        bundle.putString("bankName", list.get(position).getBankName());
                        bundle.putString("bankCardType", list.get(position).getCardType());
                        openActivity(PayQuickActivity.class, bundle);
                    }
                } else {
                    // Tip code "1509" offers a password reset. Other failures show the server
                    // message, and any exception while reading it is swallowed.
                    if (JSONUtil.getTipString(data).equals("1509")) { //支付密码错误次数过多，是否重置密码
                        shopTip();
                    } else {
                        try {
                            showToast(JSONUtil.getMessage(data));
                        } catch (Exception ex) {
                        }
                    }
                }
            }

            @Override
            public void No(Exception exception) {
            }
        });
    }

    /**
     * 银联约定支付重新付款
     */
    private void toPay(final String mchOrderNo, String unionCardId, String unionOrderId,
                       String unionPayDate, String unionVerifyCode,
                       String bankAcctNo, String bankName, String cardType) {
        Map<String, String> map = new HashMap<>();
        map.put("mchOrderNo", mchOrderNo);
        map.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        map.put("orderType", "4");

        map.put("unionCardId", unionCardId);
        map.put("unionOrderId", unionOrderId);
        map.put("unionPayDate", unionPayDate);
        map.put("unionVerifyCode", unionVerifyCode);

        map.put("bankAcctNo", bankAcctNo);
        map.put("bankName", bankName);
        map.put("cardType", cardType);

        OkHttp3Util.doPostkey(this, UrlUtils.CONFIRM_PAY, map, true, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                OkHttp3Util.closePd();
                showToast("连接超时，请检查您的网络");
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                final String res = response.body().string();
                NewPayActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        String data = null;
                        try {
                            data = AesUtils.decrypt(OkHttp3Util.decryptBytes, res);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (StringUtil.isEmpty(data)) {
                            data = res;
                        }
                        if (JSONUtil.isStatus(data)) {
                            NewPayItem item = new Gson().fromJson(JSONUtil.getData(data), NewPayItem.class);
                            //跳转支付结果界面
                            Bundle bundle = new Bundle();
                            bundle.putString("status", item.getUnionPayStatus()); //支付结果
                            bundle.putInt("from", from);
                            bundle.putString("orderId", mchOrderNo);
                            bundle.putString("type", type);
                            openActivity(PaymentResultActivity.class, bundle);

                            sendBroadcast(new Intent("action_pay_end"));
                        } else {
                            showToast(JSONUtil.getMessage(data));
                        }
                    }
                });
            }
        });
    }

    /**
     * 是否重置密码
     */
    private void shopTip() {
        // Confirming reset goes through getFaceState, the same identity flow as the
        // forgot-password link.
        CommomDialog dialog = new CommomDialog(this, R.style.dialog, "密码输入错误超过5次， 是否重置密码", new CommomDialog.OnCloseListener() {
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

    private void shopTipNo() {
        // Confirming fetches the bound cards to open the top-up screen; the negative button does
        // nothing here, leaving the user on this screen to pick another method.
        CommomDialog dialog = new CommomDialog(this, R.style.dialog, "电子账户余额不足，请前往转入", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    getNetUtilBank();
                }
            }
        });
        dialog.setNegativeButton("其他支付");
        dialog.setPositiveButton("转入");
        dialog.setTitle("余额不足");
        dialog.show();
    }


    /**
     * 确认后重新支付
     */
    private void shopTipBlank(final int payType) {
        CommomDialog dialog = new CommomDialog(this, R.style.dialog, "您当前有口罩预约订单，若继续此操作，将会取消口罩订单", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    getNetUtilPay(payType);
                }
            }
        });
        dialog.setNegativeButton("取消");
        dialog.setPositiveButton("继续操作");
        dialog.show();
    }

    /**
     * 转入接口调用
     */
    private void getNetUtilBank() {
        // Only the first returned card is passed to NewRechargeActivity; a null or empty list does
        // nothing.
        Map<String, String> map = new HashMap<>();
        map.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        OkhttpUtils.getInstance(this).doPostkey(UrlUtils.BIND_CARD_LIST, map, new OkhttpListener() {

            @Override
            public void Ok(String data) {
                if (JSONUtil.isStatus(data)) {
                    List<RechargeItem> rechargeItem = new Gson().fromJson(JSONUtil.getData(data), new TypeToken<List<RechargeItem>>() {
                    }.getType());
                    if (rechargeItem != null && rechargeItem.size() > 0) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("item", rechargeItem.get(0));
                        openActivity(NewRechargeActivity.class, bundle);
                    }
                } else {
                    showToast(JSONUtil.getMessage(data));
                }
            }

            @Override
            public void No(Exception exception) {
            }
        });
    }


    //获取充值订单信息
    private void getNetUtil(final int payType) {
        // Creates a wallet top-up order for amount; payType 2 launches WeChat and 3 launches
        // Alipay from the returned data, and any other value sends the request but ignores the
        // response.
        Map<String, String> map = new HashMap<>();
        map.put("amount", amount);
        map.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        map.put("payType", "" + payType); //2:微信 3:支付宝
        map.put("phone", SpUtil.getInstance().getString("account"));
        OkhttpUtils.getInstance(this).doPostkey(UrlUtils.PAYMENT_WALLET_TOP_UP, map, new OkhttpListener() {
            @Override
            public void Ok(String data) {
                if (JSONUtil.isStatus(data)) {
                    NewPayItem item = new Gson().fromJson(JSONUtil.getData(data), NewPayItem.class);
                    if (item != null) {
                        switch (payType) {
                            case 2:
                                // The amount is cached under "account_cz_or_pay_amount" before
                                // WeChat starts, and the WeChat API is registered with the app id
                                // from this response.
                                SpUtil.getInstance().savaString("account_cz_or_pay_amount", amount);
                                api = WXAPIFactory.createWXAPI(NewPayActivity.this, item.getAppid()); //AppId
                                api.registerApp(item.getAppid());

                                PayReq req = new PayReq();
                                req.appId = item.getAppid();
                                req.partnerId = item.getPartnerid();
                                req.prepayId = item.getPrepayid();
                                req.packageValue = item.getPackageValue();
                                req.nonceStr = item.getNoncestr();
                                req.timeStamp = item.getTimestamp();
                                // The "RechargePay" prefix marks the request as a top-up, unlike
                                // the "OrderPay" and "OrderPay4" prefixes used for order payments,
                                // and the order id follows it.
                                req.extData = "RechargePay" + orderid;
                                req.sign = item.getSign();
                                api.sendReq(req);
                                break;
                            case 3:
                                // Set before payV2 so that mHandler sends a successful Alipay
                                // result to the recharge result screen.
                                zfOrpay = true;
                                payV2(item.getReturnValue());
                                break;
                        }
                    }
                } else {
                    showToast(JSONUtil.getMessage(data));
                }
            }

            @Override
            public void No(Exception exception) {

            }
        });
    }

    //订单确认支付
    private void getNetUtilPay(final int payType) {
        // orderType carries payType: 2 WeChat, 3 Alipay, 6 wallet. payPwd is added only for type 1
        // with a non-empty pwd; for 6 the password has been verified by validPwd before this call.
        Map<String, String> map = new HashMap<>();
        map.put("mchOrderNo", orderid); //商户订单号
        map.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        map.put("orderType", "" + payType);
        if (payType == 1 && !StringUtil.isEmpty(pwd)) {
            map.put("payPwd", pwd);
        }
        OkhttpUtils.getInstance(this).doPostkey(UrlUtils.CONFIRM_PAY, map, new OkhttpListener() {
            @Override
            public void Ok(String data) {
                if (JSONUtil.isStatus(data)) {
                    NewPayItem item = new Gson().fromJson(JSONUtil.getData(data), NewPayItem.class);
                    switch (payType) {
                        // For wallet types the response data is not read; a success status alone
                        // opens the result screen with status "2" and broadcasts "action_pay_end".
                        case 1: //1.电子账户余额
                        case 6:
                            Bundle bundle = new Bundle();
                            bundle.putString("status", "2"); //支付结果
                            bundle.putString("amount", amount);
                            bundle.putString("orderId", orderid);
                            bundle.putInt("from", from);
                            bundle.putString("type", type);
                            openActivity(PaymentResultActivity.class, bundle);

                            sendBroadcast(new Intent("action_pay_end"));
                            break;
                        case 2:
                            if (item != null) {
                                SpUtil.getInstance().savaString("account_cz_or_pay_amount", amount);
                                api = WXAPIFactory.createWXAPI(NewPayActivity.this, item.getAppid()); //AppId
                                api.registerApp(item.getAppid());

                                PayReq req = new PayReq();
                                req.appId = item.getAppid();
                                req.partnerId = item.getPartnerid();
                                req.prepayId = item.getPrepayid();
                                req.packageValue = item.getPackageValue();
                                req.nonceStr = item.getNoncestr();
                                req.timeStamp = item.getTimestamp();
                                // The extData prefix depends on the mode: "OrderPay4" for mode 4
                                // and "OrderPay" otherwise, followed by the order id.
                                if (from == 4) { //定制中巴（报名费缴费）
                                    req.extData = "OrderPay4" + orderid;
                                } else { //报名费缴费（支持支付宝/微信支付/银行卡/电子账户）
                                    req.extData = "OrderPay" + orderid;
                                }
                                req.sign = item.getSign();
                                api.sendReq(req);
                            }
                            break;
                        case 3:
                            // Cleared even when item is null, so any later Alipay result goes to
                            // the payment result screen.
                            zfOrpay = false;
                            if (item != null) {
                                payV2(item.getReturnValue());
                            }
                            break;
                    }
                } else {
                    // Tip code "1567" and the message "余额不足" both open the insufficient-balance
                    // dialog; every other failure just shows the message.
                    if ("1567".equals(JSONUtil.getTipString(data))) {
                        shopTipNo();
                    } else if ("余额不足".equals(JSONUtil.getMessage(data))) {
                        shopTipNo();
                    } else {
                        showToast(JSONUtil.getMessage(data));
                    }
                }
            }

            @Override
            public void No(Exception exception) {
            }
        });
    }

    /**
     * True for an Alipay top-up and false for an Alipay order payment; mHandler reads it when the
     * result arrives, so it must be set before payV2 runs.
     */
    private boolean zfOrpay;

    /**
     * 调用支付宝支付
     */
    public void payV2(final String info) {
        // PayTask.payV2 returns only when the Alipay flow ends, so the result map is posted to
        // mHandler with SDK_PAY_FLAG instead of being handled on this thread.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(NewPayActivity.this);
                Map<String, String> result = alipay.payV2(info, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Created during field initialisation on the main thread, so handleMessage runs there and can
     * open activities; payV2 is what sends SDK_PAY_FLAG messages to it.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // On success a top-up opens NewRechargeResultActivity with from 1, the
                        // amount, the "支付宝" label and status "1"; an order opens
                        // PaymentResultActivity with status "1". Both then broadcast
                        // "action_pay_end".
                        if (zfOrpay) { //电子账户充值
                            Bundle bundle = new Bundle();
                            bundle.putInt("from", 1); //1充值
                            bundle.putString("amount1", amount);
                            bundle.putString("amount2", "支付宝");
                            bundle.putString("status", "1"); //充值结果信息
                            openActivity(NewRechargeResultActivity.class, bundle);
                        } else { //报名费（支持支付宝/微信支付/银行卡/电子账户）/定制中巴（报名费缴费）
                            Bundle bundle = new Bundle();
                            bundle.putString("status", "1"); //支付结果
                            bundle.putString("amount", amount);
                            bundle.putString("orderId", orderid);
                            bundle.putInt("from", from);
                            bundle.putString("type", type);
                            openActivity(PaymentResultActivity.class, bundle);
                        }

                        sendBroadcast(new Intent("action_pay_end"));

                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        // 用户取消，不做处理
                    } else {
                        // Any status other than 9000 and 6001 counts as failure and opens the
                        // matching result screen with status "0", and a top-up also passes the
                        // memo in its message. No "action_pay_end" is broadcast.
                        if (zfOrpay) { //电子账户充值
                            Bundle bundle = new Bundle();
                            bundle.putInt("from", 1); //1充值
                            bundle.putString("message", "支付失败:" + payResult.getMemo()); //充值结果信息
                            bundle.putString("status", "0"); //充值结果信息
                            openActivity(NewRechargeResultActivity.class, bundle);
                        } else { //报名费（支持支付宝/微信支付/银行卡/电子账户）
                            Bundle bundle = new Bundle();
                            bundle.putString("status", "0"); //支付结果
                            bundle.putString("amount", amount);
                            bundle.putString("orderId", orderid);
                            bundle.putInt("from", from);
                            bundle.putString("type", type);
                            openActivity(PaymentResultActivity.class, bundle);
                        }
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 注册广播接受者
     */
    private void initBroadCastReceiver() {
        // Only "action_pay_add_bank_ok" is registered, and onDestroy unregisters the receiver.
        receiveBroadCast = new MyReceiver();
        IntentFilter intentFillter = new IntentFilter();
        intentFillter.addAction("action_pay_add_bank_ok");
        registerReceiver(receiveBroadCast, intentFillter);
    }

    public class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("action_pay_add_bank_ok".equals(intent.getAction())) { //添加银行卡绑定成功刷新界面
                // A newly bound card triggers a fresh card-list request, which rebuilds the
                // adapter.
                getNetUtilList();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver registered in onCreate and clears the static handle so it no
        // longer points at this destroyed instance.
        unregisterReceiver( receiveBroadCast );
        newPayActivity = null;
    }

    /** 获取电子账户剩余余额**/
    private void getNetUtilNum(){
        // Balance "8" shows as "（¥8.00）", is cached under "account_balance" for the check in
        // validPwd, and then "action_pay_ing" is broadcast.
        Map<String, String> map = new HashMap<>();
        map.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        OkhttpUtils.getInstance(this).doPostkey(UrlUtils.THIRD_ACCOUNT_BALANCE, map, new OkhttpListener() {

            @Override
            public void Ok(String data) {
                if (JSONUtil.isStatus(data)) {
                    WalletItem item = new Gson().fromJson(JSONUtil.getData(data), WalletItem.class);
                    // If the balance is missing or not numeric, parsing throws before the cache
                    // write, so the earlier cached value stays, no broadcast is sent and the
                    // exception is swallowed.
                    try {
                        tv_number.setText("（\u00A5"+String.format("%.2f",Double.parseDouble(item.getBalance()))+"）");
                        SpUtil.getInstance().savaString("account_balance", item.getBalance());
                        sendBroadcast( new Intent( "action_pay_ing" ) );
                    } catch (Exception ex) {
                    }
                } else {
                    showToast(JSONUtil.getMessage(data));
                }
            }

            @Override
            public void No(Exception e) {

            }
        });
    }
}
