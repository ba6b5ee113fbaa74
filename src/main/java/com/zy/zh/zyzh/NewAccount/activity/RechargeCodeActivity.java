/*
 * Handles the SMS code screen for a payment account: when the user finishes typing the code, the
 * `from` extra picks which request is sent with it. For recharge or withdrawal, a pending order is
 * polled every five seconds for up to four checks. Each outcome then opens
 * NewRechargeResultActivity and closes the screens that started it. Other modes unbind a card,
 * close the account, finish account information or only check the code. Intent extras are read
 * once in onCreate into fields that every request method reads later, and results from network
 * threads are applied through runOnUiThread before any view is touched.
 */
package com.zy.zh.zyzh.NewAccount.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.telephony.SubscriptionManager;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zy.zh.zyzh.App.ActivityCollector;
import com.zy.zh.zyzh.Item.NewOrderInfoItem;
import com.zy.zh.zyzh.NewAccount.Item.AccountOpenItem;
import com.zy.zh.zyzh.NewAccount.Item.RechargeOkItem;
import com.zy.zh.zyzh.NewAccount.view.CodeEditView;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.AesUtils;
import com.zy.zh.zyzh.Util.IPUtil;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.Util.Utils;
import com.zy.zh.zyzh.activity.MainActivity;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.LoginInfo;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.CommomDialog;

import java.io.IOException;
import java.net.SocketException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Screen whose whole flow is driven by the CodeEditView input-end callback; onClick is implemented
 * but empty, so no view click does anything here.
 */
public class RechargeCodeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Code entry widget; its input callback is the only trigger for any request this screen sends.
     */
    private CodeEditView codeEditView;
    /**
     * Amount passed in by the caller; it is sent to the recharge or withdrawal endpoint and
     * forwarded to the result page as amount1.
     */
    private String amount;
    private TextView tv_tips, tv_tips1;

    /**
     * Mode code from the intent, defaulting to 0; it picks the request in the input callback, the
     * URL in getNetUtil and the inverted from value given to the result page.
     */
    private int from;

    /**
     * These intent extras are stored as-is and copied into request maps; any that the caller omits
     * is sent as null.
     */
    private String homeAddress;
    private String occupation;
    private String businessNo;
    private String otpOrderNo;
    private String unBindCardNo;
    private String fromAccNo;
    private String bindPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_code);
        tv_tips = getTextView(R.id.tv_tips);
        tv_tips1 = getTextView(R.id.tv_tips1);
        codeEditView = getCodeEditText(R.id.codeEditView);
        from = getIntent().getIntExtra("from", 0);
        setTitle("输入手机验证码");
        initBarBack();
        // Registering here lets ActivityCollector.finishAll in the unbind and close-account paths
        // close this screen along with the others.
        ActivityCollector.addActivity(this);
        amount = getIntent().getStringExtra("amount");
        from = getIntent().getIntExtra("from", 0);//0充值 1提现 3解绑卡 4销户 5补全信息 8校验验证码
        homeAddress = getIntent().getStringExtra("homeAddress");
        occupation = getIntent().getStringExtra("occupation");
        businessNo = getIntent().getStringExtra("businessNo");
        otpOrderNo = getIntent().getStringExtra("otpOrderNo");
        unBindCardNo = getIntent().getStringExtra("unBindCardNo");
        fromAccNo = getIntent().getStringExtra("fromAccNo");
        bindPhone = getIntent().getStringExtra("bindPhone");

        // Runs once the widget reports a full code; afterTextChanged is ignored, so nothing is
        // sent for partial input.
        codeEditView.setOnInputEndCallBack(new CodeEditView.inputEndListener() {
            @Override
            public void input(String content) {
                // Modes 3, 4, 5 and 8 have their own handlers, and every other value, including 0
                // and 1, falls through to the recharge or withdrawal request.
                if (from == 3) {
                    getNetUtilUnBank(content);
                } else if (from == 4) {
                    getNetUtilClear(content);
                } else if (from == 5) {
                    getNetUtilRemoveHalf(content);
                } else if (from == 8) {
                    getVerifyCode(content);
                } else {
                    // Only the recharge or withdrawal path shows the progress dialog before
                    // sending; getNetUtil or the polling loop must close it on every outcome.
                    OkHttp3Util.showPd(RechargeCodeActivity.this, "");
                    getNetUtil(content);
                }
            }

            @Override
            public void afterTextChanged(String content) {

            }
        });

        // With no bound phone, the generic sent message is shown instead of a masked number.
        if (StringUtil.isEmpty(bindPhone)) {
            tv_tips.setText("验证码已发送");
        } else {
            // Keeps the first three digits and everything from index 7 on, so 12345678901 shows as
            // 123****8901; a value shorter than seven characters would throw here.
            String phone = bindPhone.substring(0, 3) + "****" + bindPhone.substring(7);
            tv_tips.setText("验证码已发送到" + phone);
        }
    }

    /**
     * Mode 8: checks the code against the bound phone and hands the outcome back to the calling
     * activity.
     */
    private void getVerifyCode(String code) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", bindPhone);
        map.put("securityCode", code);
        // The response is read as plain JSON; unlike the doPostkey calls, it is not run through
        // AesUtils.decrypt.
        OkHttp3Util.doPost(this, UrlUtils.VERIFY_CODE, map, true, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        showToast("连接超时，请检查您的网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        // On success the original intent is returned with RESULT_OK; on failure no
                        // result is set, so the caller gets the default cancelled result and the
                        // server message is shown as a toast.
                        if (JSONUtil.isStatus(result)) {
                            RechargeCodeActivity.this.setResult(RESULT_OK, getIntent());
                        } else {
                            showToast(JSONUtil.getMessage(result));
                        }
                        // The screen closes after either outcome, so a wrong code means reopening
                        // this screen to try again.
                        finish();
                    }
                });
            }
        });
    }

    /**
     * Mode 5: submits the completed account details with the code, together with device and
     * network information, through the keyed post whose response may be AES-encrypted.
     */
    private void getNetUtilRemoveHalf(String content) {
        // Each address lookup is tried on its own, so a SocketException from one leaves only that
        // address null.
        String ip1 = null;
        String ip2 = null;

        try {
            ip1 = IPUtil.getLocalIPAddress();
        } catch (SocketException e) {
            e.printStackTrace();
        }
        try {
            ip2 = IPUtil.getLocalIPV6();
        } catch (SocketException e) {
            e.printStackTrace();

        }

        // Any exception from the subscription query, such as a missing phone-state permission,
        // leaves the SIM count at 0 instead of stopping the request.
        int simCount = 0;
        try {
            simCount = SubscriptionManager.from(this).getActiveSubscriptionInfoCount();
        } catch (Exception e) {
            e.printStackTrace();
        }


        Map<String, String> map = new HashMap<>();
        map.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        map.put("businessNo", businessNo);
        map.put("homeAddress", homeAddress);
        map.put("occupation", occupation);

        map.put("otpOrderNo", otpOrderNo);
        map.put("otpValue", content);

        map.put("terminalType", "Android");
        // IPv4 is preferred; if it is null or empty, the IPv6 value is sent, which may itself be
        // null.
        if (!StringUtil.isEmpty(ip1)) {
            map.put("sourceIP", ip1);
        } else {
            map.put("sourceIP", ip2);
        }
        map.put("deviceID", Utils.getDeciveId(MyApp.getApplication()));
        map.put("deviceType", "1");
        map.put("deviceName", Build.BRAND + "-" + Build.MODEL);
        map.put("simCardCount", String.valueOf(simCount));
        map.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        // Every parameter is logged except the code itself, which the loop skips by key.
        Set<String> strings = map.keySet();
        for (String s : strings) {
            // 验证码不写入日志
            if ("otpValue".equals(s)) {
                continue;
            }
            LogUtil.showLog(s + "=" + map.get(s));
        }
        OkHttp3Util.doPostkey(this, UrlUtils.REMOVE_HALF, map, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // This runs on the OkHttp callback thread rather than through runOnUiThread,
                // unlike the success path.
                showToast(e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String res = (response.body().string());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String result = null;
                        try {
                            // A decryption failure is caught, and the empty check below then falls
                            // back to the raw body, so both encrypted and plain responses are
                            // parsed.
                            result = AesUtils.decrypt(OkHttp3Util.decryptBytes, res);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (StringUtil.isEmpty(result)) {
                            result = res;
                        }

                        // Success shows the activation dialog, which closes this screen; on
                        // failure the user stays here and sees the server message.
                        if (JSONUtil.isStatus(result)) {
                            showVerificationDialog();
                        } else {
                            showToast(JSONUtil.getMessage(result));
                        }
                    }
                });
            }
        });
    }

    /**
     * Any button on this dialog finishes the screen, because the listener ignores the confirm
     * flag.
     */
    private void showVerificationDialog() {
        CommomDialog dialog = new CommomDialog(RechargeCodeActivity.this, R.style.dialog, "账户激活成功", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                finish();
            }
        }, true);
        dialog.setPositiveButton("确认");
        dialog.show();
    }

    /**
     * Warns that continuing will cancel an existing order, and sends the recharge or withdrawal
     * request only if the user confirms.
     */
    private void shopTipBlank(final String code) {

        CommomDialog dialog = new CommomDialog(RechargeCodeActivity.this, R.style.dialog, "您当前有口罩预约订单，若继续此操作，将会取消口罩订单", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                // Cancelling does nothing here; confirming calls getNetUtil directly, without
                // showing the progress dialog first.
                if (confirm) {
                    getNetUtil(code);
                }
            }
        });
        dialog.setNegativeButton("取消");
        dialog.setPositiveButton("继续操作");
        dialog.show();

    }

    //刷新账户信息
    private void getNetUtilInfo() {
        // frontChannel 0 is the only parameter; the account is identified by whatever the keyed
        // post adds on its own.
        Map<String, String> map = new HashMap<>();
        map.put("frontChannel", "0");
        // Network failures are ignored, so the cached account data and tip text stay as they were.
        OkHttp3Util.doPostkey(this, UrlUtils.ACCOUNT_INFO, map, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String res = (response.body().string());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String result = null;
                        try {
                            result = AesUtils.decrypt(OkHttp3Util.decryptBytes, res);
                            LogUtil.showLog(result);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (StringUtil.isEmpty(result)) {
                            result = res;
                        }
                        // The raw data JSON is cached first, and then parsed so that the member
                        // number and LoginInfo are refreshed from the same payload.
                        if (JSONUtil.isStatus(result)) {
                            SpUtil.getInstance().savaString("account_member_INFO", JSONUtil.getData(result));
                            AccountOpenItem item = new Gson().fromJson(JSONUtil.getData(result), AccountOpenItem.class);
                            if (item != null) {
                                SpUtil.getInstance().savaString("account_memberNo", item.getPayMemberNo());
                                LoginInfo.getInstance(RechargeCodeActivity.this).saveAccountInfo(item);
                                // Reads account_phone from SpUtil twice and masks it the same way
                                // as onCreate: the first three characters, four asterisks, then
                                // everything from index 7 on.
                                String phone = SpUtil.getInstance().getString("account_phone").substring(0, 3) + "****" + SpUtil.getInstance().getString("account_phone").substring(7);
                                RechargeCodeActivity.this.tv_tips.setText("验证码已发送到" + phone);
                            }

                        }
                    }
                });
            }
        });
    }

    /**
     * Mode 3: unbinds unBindCardNo with scene RB through OkhttpUtils, which hands the result
     * string to Ok.
     */
    private void getNetUtilUnBank(String code) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("otpValue", code);
        map.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));

        map.put("otpOrderNo", otpOrderNo);
        map.put("businessNo", businessNo);
        map.put("unBindCardNo", unBindCardNo);
        map.put("scene", "RB");
        OkhttpUtils.getInstance(this).doPostkey(UrlUtils.UN_BIND_CARD, map, new OkhttpListener() {
            @Override
            public void Ok(String result) {
                if (JSONUtil.isStatus(result)) {
                    // The broadcast is sent before finishAll so that registered screens can react
                    // to the unbind before they are closed.
                    sendBroadcast(new Intent("action_unbind_card"));
                    showToast("解绑成功");
                    // Closes every collected activity, including this one, so the user leaves the
                    // whole card flow at once.
                    ActivityCollector.finishAll();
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
     * Polling state for a pending recharge or withdrawal; mTimer exists only after timeLoop2 runs,
     * which is why each cancel checks for null.
     */
    private Timer mTimer;
    private TimerTask mTimerTask;
    /**
     * The first check runs at once, then one every 5000 ms.
     */
    private static final int DELAY = 0;
    /**
     * Counts timer ticks, starting from 0; ticks 1 to 4 send a status check, and tick 5 stops the
     * loop.
     */
    private int pollCount;
    private static final int PERIOD = 5000;

    /**
     * Cancelling the timer here stops polling once the screen is gone, so no status check is sent
     * afterwards.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTimer != null) {
            mTimer.cancel();
        }
    }

    /**
     * Starts the status polling for orderNo, and carries carNo through to the result page as
     * amount2.
     */
    private void timeLoop2(final String orderNo, final String carNo) {
        mTimer = new Timer();
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer thread, so getNetUtillx is called off the UI thread; its
                // results switch back through runOnUiThread.
                pollCount++;//轮询次数
                // With DELAY 0 and PERIOD 5000, checks go out at 0, 5, 10 and 15 seconds, and the
                // tick at 20 seconds only closes the dialog and cancels.
                if (pollCount > 4) {
                    OkHttp3Util.closePd();
                    if (mTimer != null) {
                        mTimer.cancel();
                    }
                } else {
                    getNetUtillx(orderNo, carNo);
                }
            }
        };

        //每5秒轮询一次
        mTimer.schedule(mTimerTask, DELAY, PERIOD);
    }

    /**
     * Sends one order status check, then opens the result page or keeps waiting, depending on the
     * returned status and which check this was.
     */
    private void getNetUtillx(String orderNo, String carNo) {
        // Captures the tick number when the request is sent, because pollCount may have moved on
        // by the time the response arrives.
        final int count = pollCount;

        Map<String, String> map = new HashMap<>();
        map.put("orderNo", orderNo);
        OkHttp3Util.doPost(this, UrlUtils.ORDER_DETAIL_NO, map, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure ends polling at once; any exception thrown by this cleanup,
                // including from the toast on the network thread, is swallowed.
                try {
                    OkHttp3Util.closePd();
                    if (mTimer != null) {
                        mTimer.cancel();
                    }
                    showToast("连接超时,请检查您的网络");
                } catch (Exception e2) {

                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String str = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (JSONUtil.isStatus(str)) {
                            final NewOrderInfoItem item = new Gson().fromJson(JSONUtil.getData(str), NewOrderInfoItem.class);
                            // Status 1 means keep waiting, except on the fourth check, where the
                            // result page opens with status 2; on checks 1 to 3 nothing happens
                            // and the next tick checks again.
                            if ("1".equals(item.getStatus())) {
                                if (count == 4) {
                                    OkHttp3Util.closePd();
                                    if (mTimer != null) {
                                        mTimer.cancel();
                                    }
                                    OkHttp3Util.closePd();
                                    if (mTimer != null) {
                                        mTimer.cancel();
                                    }
                                    Bundle bundle = new Bundle();
                                    bundle.putString("status", "2");
                                    // The result page gets the inverted mode, so from 0 passes 1
                                    // and from 1 passes 0; any other from value adds no from key.
                                    switch (from) {
                                        case 0:
                                            bundle.putInt("from", 1);
                                            break;
                                        case 1:
                                            bundle.putInt("from", 0);
                                            break;
                                    }

                                    bundle.putString("amount1", amount);
                                    bundle.putString("amount2", carNo);
                                    openActivity(NewRechargeResultActivity.class, bundle);
                                    // The recharge and withdrawal screens are reached through
                                    // their static fields and closed, so returning from the result
                                    // page does not land on them.
                                    if (NewRechargeActivity.newRechargeActivity != null) {
                                        NewRechargeActivity.newRechargeActivity.finish();
                                    }

                                    if (CashWithdrawalActivity.cashWithdrawalActivity != null) {
                                        CashWithdrawalActivity.cashWithdrawalActivity.finish();
                                    }

                                    finish();//跳支付结果页面
                                }

                            } else if ("3".equals(item.getStatus())) {
                                // Status 3 stops polling and opens the result page with status 1.
                                try {
                                    OkHttp3Util.closePd();
                                    if (mTimer != null) {
                                        mTimer.cancel();
                                    }
                                } catch (Exception e) {

                                }
                                Bundle bundle = new Bundle();
                                bundle.putString("status", "1");
                                switch (from) {
                                    case 0:
                                        bundle.putInt("from", 1);
                                        break;
                                    case 1:
                                        bundle.putInt("from", 0);
                                        break;
                                }

                                bundle.putString("amount1", amount);
                                bundle.putString("amount2", carNo);
                                openActivity(NewRechargeResultActivity.class, bundle);
                                if (NewRechargeActivity.newRechargeActivity != null) {
                                    NewRechargeActivity.newRechargeActivity.finish();
                                }

                                if (CashWithdrawalActivity.cashWithdrawalActivity != null) {
                                    CashWithdrawalActivity.cashWithdrawalActivity.finish();
                                }

                                finish();//跳支付结果页面
                            } else if ("4".equals(item.getStatus())) {
                                try {
                                    OkHttp3Util.closePd();
                                    if (mTimer != null) {
                                        mTimer.cancel();
                                    }
                                } catch (Exception e) {

                                }
                                // Status 4 opens the result page with status 0; any status other
                                // than 1, 3 or 4 does nothing, and the next tick checks again.
                                Bundle bundle = new Bundle();
                                bundle.putString("status", "0");
                                switch (from) {
                                    case 0:
                                        bundle.putInt("from", 1);
                                        break;
                                    case 1:
                                        bundle.putInt("from", 0);
                                        break;
                                }

                                bundle.putString("amount1", amount);
                                bundle.putString("amount2", carNo);
                                openActivity(NewRechargeResultActivity.class, bundle);
                                if (NewRechargeActivity.newRechargeActivity != null) {
                                    NewRechargeActivity.newRechargeActivity.finish();
                                }

                                if (CashWithdrawalActivity.cashWithdrawalActivity != null) {
                                    CashWithdrawalActivity.cashWithdrawalActivity.finish();
                                }

                                finish();//跳支付结果页面
                            }
                        } else {

                            // An unsuccessful JSON response also ends polling and shows the server
                            // message, without opening the result page.
                            try {
                                OkHttp3Util.closePd();
                                if (mTimer != null) {
                                    mTimer.cancel();
                                }
                            } catch (Exception e) {

                            }
                            showToast(JSONUtil.getMessage(str));
                        }
                    }
                });
            }
        });
    }

    /**
     * Modes 0 and 1: sends the recharge or withdrawal with the code, then opens the result page or
     * starts polling, based on the order status returned.
     */
    private void getNetUtil(String code) {
        Map<String, String> map = new HashMap<>();
        map.put("amount", amount);
        map.put("areaCode", "");
        map.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));

        map.put("businessNo", businessNo);
        // The IPv4 lookup falls back to an empty string on error, and IPv6 is tried only when that
        // result is empty; if IPv6 also throws, the empty string is sent.
        String ipAddr;
        try {
            ipAddr = IPUtil.getLocalIPAddress();
        } catch (SocketException e) {
            e.printStackTrace();
            ipAddr = "";
        }
        if (StringUtil.isEmpty(ipAddr)) {
            try {
                ipAddr = IPUtil.getLocalIPV6();
            } catch (SocketException e) {
                e.printStackTrace();
            }
        }
        map.put("ipAddr", ipAddr);
        map.put("otpOrderNo", otpOrderNo);
        map.put("otpValue", code);
        map.put("fromAccNo", fromAccNo);
        // Only from 0 and 1 set a URL, so for any other from value that reaches here the URL stays
        // an empty string.
        String url = "";
        switch (from) {
            case 0:
                url = UrlUtils.THIRD_ACCOUNT_RECHARGE;
                break;
            case 1:
                url = UrlUtils.THIRD_ACCOUNT_WITHDRAW;
                break;
        }

        OkHttp3Util.doPost(this, url, map, false, new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                try {
                    OkHttp3Util.closePd();
                    if (mTimer != null) {
                        mTimer.cancel();
                    }
                    showToast("连接超时,请检查您的网络");
                } catch (Exception e2) {

                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String str = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (JSONUtil.isStatus(str)) {

                            RechargeOkItem item = new Gson().fromJson(JSONUtil.getData(str), RechargeOkItem.class);
                            Bundle bundle = new Bundle();
                            // Maps the order status to the result page status: 1 maps to 2, 3 to
                            // 1, 4 to 0, and anything else to 2.
                            String status = "";
                            if ("1".equals(item.getStatus())) {
                                status = "2";
                            } else if ("3".equals(item.getStatus())) {
                                status = "1";
                            } else if ("4".equals(item.getStatus())) {
                                status = "0";
                            } else {
                                status = "2";
                            }
                            bundle.putString("status", status);
                            // Status 1 starts the five-second polling with the returned order
                            // number and card, and leaves the progress dialog open until polling
                            // ends; the status put in the bundle is then not used.
                            if ("1".equals(item.getStatus())) {

                                timeLoop2(item.getOrderNo(), item.getBankCard());

                            } else {
                                switch (from) {
                                    case 0:
                                        bundle.putInt("from", 1);
                                        break;
                                    case 1:
                                        bundle.putInt("from", 0);
                                        break;
                                }

                                bundle.putString("amount1", amount);
                                // The dialog is closed here because this branch ends without
                                // polling; amount2 is the card number returned by the server.
                                OkHttp3Util.closePd();
                                bundle.putString("amount2", item.getBankCard());
                                openActivity(NewRechargeResultActivity.class, bundle);
                                if (NewRechargeActivity.newRechargeActivity != null) {
                                    NewRechargeActivity.newRechargeActivity.finish();
                                }

                                if (CashWithdrawalActivity.cashWithdrawalActivity != null) {
                                    CashWithdrawalActivity.cashWithdrawalActivity.finish();
                                }

                                RechargeCodeActivity.this.finish();//跳支付结果页面
                            }


                        } else {
                            // Any unsuccessful response still opens the result page, with status 0
                            // and the server message, instead of leaving the user on this screen.
                            Bundle bundle = new Bundle();
                            bundle.putString("status", "0");
                            switch (from) {
                                case 0:
                                    bundle.putInt("from", 1);
                                    break;
                                case 1:
                                    bundle.putInt("from", 0);
                                    break;
                            }

                            OkHttp3Util.closePd();
                            bundle.putString("message", JSONUtil.getMessage(str));
                            openActivity(NewRechargeResultActivity.class, bundle);
                            if (NewRechargeActivity.newRechargeActivity != null) {
                                NewRechargeActivity.newRechargeActivity.finish();
                            }

                            if (CashWithdrawalActivity.cashWithdrawalActivity != null) {
                                CashWithdrawalActivity.cashWithdrawalActivity.finish();
                            }

                            finish();//跳支付结果页面
                        }
                    }
                });
            }
        });
    }


    @Override
    public void onClick(View v) {
    }

    /**
     * Mode 4: closes the payment account with the code through the keyed OkhttpUtils post.
     */
    private void getNetUtilClear(String code) {
        Map<String, String> map = new HashMap<>();
        map.put("otpValue", code);
        map.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));

        map.put("otpOrderNo", otpOrderNo);
        map.put("businessNo", businessNo);
        OkhttpUtils.getInstance(this).doPostkey(UrlUtils.CLOSE_ACCOUNT, map, new OkhttpListener() {
            @Override
            public void Ok(String result) {
                if (JSONUtil.isStatus(result)) {
                    // Clears the cached account flag and account id before broadcasting, so any
                    // screen reacting to the broadcast reads the closed state.
                    SpUtil.getInstance().savaBoolean("account_Status3", false);
                    SpUtil.getInstance().savaString("account_thirdAcctId", "");
                    sendBroadcast(new Intent("action_close_account"));
                    showToast("销户成功");
                    // finishAll closes the collected screens first, and then MainActivity opens
                    // with key 3, so the user ends up on a fresh main screen.
                    ActivityCollector.finishAll();
                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("key", 3);
                    openActivity(MainActivity.class, bundle1);
                } else {
                    showToast(JSONUtil.getMessage(result));
                }
            }

            @Override
            public void No(Exception e) {

            }
        });
    }
}
