/*
 * Collects a phone number and SMS code, then confirms a bank-card payment for an order passed in
 * by intent extras. onCreate copies the extras into fields, and the integer from picks which
 * endpoints each button uses. The code_get button starts a 60-second countdown and asks the server
 * to send an SMS (getNetUtilCode for from 6, 7 and 8, getCode otherwise); a successful reply
 * stores unionOrderId, which the pay step then needs. The btn button dispatches by from to a
 * confirm call; for getNetUtilPay and unionToPay, an accepted confirm starts a Timer that calls
 * queryResult every 5 seconds until a final status opens PaymentResultActivity or 12 queries have
 * gone by. The back arrow asks whether to close the order, and onStop/onRestart pause and resume
 * the polling Timer.
 */
package com.zy.zh.zyzh.activity.accountpage.scanpaynew;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zy.zh.zyzh.App.ActivityCollector;
import com.zy.zh.zyzh.Item.ScanPaymentResultItem;
import com.zy.zh.zyzh.NewAccount.Item.NewPayItem;
import com.zy.zh.zyzh.NewAccount.Item.SendSmsPayItem;
import com.zy.zh.zyzh.NewAccount.Item.UnionCodeSmsPayItem;
import com.zy.zh.zyzh.NewAccount.activity.NewRechargeResultActivity;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.AesUtils;
import com.zy.zh.zyzh.Util.CountDownUtil1;
import com.zy.zh.zyzh.Util.DialogUtils;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.Util.Utils;
import com.zy.zh.zyzh.activity.mypage.socialcard.SocialPaymentResultItem;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.CommomDialog;
import com.zy.zh.zyzh.view.EditTextWithDel;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class PayQuickActivity extends BaseActivity {

    @BindView(R.id.code_et)
    EditText codeEt;
    @BindView(R.id.code_get)
    TextView codeGet;
    @BindView(R.id.btn)
    TextView btn;
    private EditTextWithDel phoneEt;
    /**
     * Chooses the SMS endpoint, the confirm endpoint and the status query; the pay button handles
     * 0, 1, 4, 6, 7 and 8, and any other value does nothing there. It stays 0 when the intent
     * carries no extras.
     */
    private int from;
    /**
     * Order number sent to the close, SMS, confirm and result-screen calls alike.
     */
    private String mchOrderNo;
    /**
     * Optional; confirm requests add it as qrNo only when non-empty, and the polling task passes
     * it to queryResult as qrCodeNo.
     */
    private String qrCode;
    /**
     * Starts from the extras and is overwritten by the getUnionPayCode reply; toPay and
     * getNetUitlCZ send it as unionCardId, and unionToPay sends it under the bankCardId key.
     */
    private String cardKey;
    /**
     * Copied from codeEt when the pay button is pressed and read later by toPay, unionToPay and
     * getNetUitlCZ; getNetUtilPay reads codeEt directly instead.
     */
    private String code;
    private String unionCardId;
    private String amount;
    private boolean codeNeeded = true;
    /**
     * Drives the 60-second countdown on codeGet; each SMS failure path calls reset so the user can
     * request a new code.
     */
    private CountDownUtil1 countDownUtil;
    private String linkUrl;
    private String bankAcctNo;
    private String bankName;
    private String tradeSerial;
    private String tradeType = "2";
    /**
     * Filled only by a successful SMS reply and sent back with the confirm request. getNetUtilPay
     * refuses to run while it is empty, so the SMS step must come first.
     */
    private String unionOrderId;
    /**
     * Filled by getCode and getUnionPayCode from the SMS reply. It is sent as unionPayDate or
     * payDate with the confirm.
     */
    private String unionPayDate;
    private String bankCardType;
    private String tradeProduct;
    private String bankCardId;
    /**
     * Loading dialog shown while polling. getNetUtilPay creates it on an accepted confirm, and the
     * from 6 and 8 branches of queryResult recreate it when the field is null.
     */
    private Dialog dialog;
    /**
     * A cancelled Timer cannot take new tasks, so cancelTask and onStop null this field and
     * setTimer1 creates a fresh Timer.
     */
    private Timer timer1 = new Timer();
    /**
     * A TimerTask can be scheduled only once, so it is nulled on cancel and rebuilt by setTimer1.
     */
    private TimerTask timerTask1;
    //支付结果已查询次数
    private int index = 0;
    //onStop 时是否中断了轮询
    private boolean pollStopped;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quick_pay);
        ActivityCollector.addActivity(this);
        ButterKnife.bind(this);
        setTitle("快捷支付");
        initBarBack();
        phoneEt = findViewById(R.id.phone_et);
        // 60000 ms gives a 60-second lockout of the send-code button, with the same color used for
        // both states.
        countDownUtil = new CountDownUtil1(codeGet).setCountDownMillis(60000).setCountDownColor(R.color.blue_deep, R.color.blue_deep);
        Bundle bundle = getIntent().getExtras();
        // Without extras every field stays null and from stays 0, so the pay button takes the
        // recharge path.
        if (bundle != null) {
            from = bundle.getInt("from", 0);
            mchOrderNo = bundle.getString("mchOrderNo");
            qrCode = bundle.getString("qrCode");
            cardKey = bundle.getString("cardKey");
            unionCardId = bundle.getString("unionCardId");
            amount = bundle.getString("amount");
            bankAcctNo = bundle.getString("bankAcctNo");
            bankName = bundle.getString("bankName");
            bankCardType = bundle.getString("bankCardType");
            bankCardId = bundle.getString("bankCardId");
            tradeSerial = bundle.getString("tradeSerial");
            tradeProduct = bundle.getString("tradeProduct");
            linkUrl = bundle.getString("linkUrl");
            // From 6 and from 7 both replace the default title with the bank-card title.
            if (from == 6) {
                setTitle("银行卡支付");
            } else if (from == 7) {
                setTitle("银行卡支付");
            }
        }
    }

    @Override
    public void initBarBack() {
        ImageView imageBack = (ImageView) findViewById(R.id.image_back);
        imageBack.setVisibility(View.VISIBLE);
        imageBack.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                closeKeyBoardTip();
            }
        });
    }

    private void closeKeyBoardTip() {
        // The listener gets confirm=false for the negative button, which is labelled as closing
        // the transaction, and closes the order. The positive button ("continue paying") only
        // dismisses the dialog.
        CommomDialog dialog = new CommomDialog(PayQuickActivity.this, R.style.dialog,
                "是否确认关闭交易", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (!confirm) {
                    closeOrder(dialog);
                } else {
                    dialog.dismiss();
                }

            }
        });
        // Non-cancelable, so the user has to choose one of the two buttons.
        dialog.setCancelable(false);
        dialog.setNegativeButton("关闭交易");
        dialog.setPositiveButton("继续支付");
        dialog.show();
    }

    /**
     * Asks the server to close mchOrderNo. Whether the call succeeds, is rejected or times out,
     * the dialog is dismissed and the activity finishes; only success also broadcasts
     * "closeSocialPay" so other screens can react.
     */
    private void closeOrder(final Dialog dialog) {
        Map<String, String> params = new HashMap<>();
        params.put("orderNo", mchOrderNo);
        LogUtil.showLog("订单号=" + mchOrderNo);
        OkhttpUtils.getInstance(this).doPost(UrlUtils.PAYCODE_ORDER_CLOSE, params, new OkhttpListener() {
            @Override
            public void Ok(String data) {
                if (JSONUtil.isStatus(data)) {
                    dialog.dismiss();
                    Intent intent = new Intent("closeSocialPay");
                    sendBroadcast(intent);
                } else {
                    dialog.dismiss();
                    showToast(JSONUtil.getMessage(data));
                }
                finish();
            }

            @Override
            public void No(Exception e) {
                dialog.dismiss();
                showToast("连接超时，请检查您的网络");
                finish();
            }
        });
    }

    @OnClick({R.id.btn, R.id.code_get})
    public void onViewClicked(View view) {
        // The handler goes on only when Utils.isFastClick returns true for this view id.
        if (!Utils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.code_get:
                // The phone number must be non-empty and pass StringUtil.isMobileNO before any SMS
                // request goes out.
                if (TextUtils.isEmpty(getString(phoneEt))) {
                    showToast("手机号不能为空");
                    return;
                }
                if (!StringUtil.isMobileNO(getString(phoneEt))) {
                    showToast("请输入正确的手机号");
                    return;
                }
                // The countdown starts before the request returns, which disables the button at
                // once; every SMS failure callback resets it.
                countDownUtil.start();
                if (from == 6) {
                    getNetUtilCode();
                } else if (from == 7) {
                    getNetUtilCode();
                } else if (from == 8) {
                    getNetUtilCode();
                } else {
                    getCode();
                }

                break;
            case R.id.btn:
                // Read before validation so the value is already in the field when a confirm
                // method runs.
                code = codeEt.getText().toString();
                if (TextUtils.isEmpty(getString(phoneEt))) {
                    showToast("手机号不能为空");
                    return;
                }
                if (!StringUtil.isMobileNO(getString(phoneEt))) {
                    showToast("请输入正确的手机号");
                    return;
                }
                if (StringUtil.isEmpty(code)) {
                    showToast("请输入验证码");
                } else {
                    // Any from value not listed here leaves the pay button with no effect.
                    switch (from) {
                        case 0:
                            getNetUitlCZ();
                            break;
                        case 1:
                            unionToPay();
                            break;
                        case 4:
                            getNetUtilPay();

                            break;
                        case 6:
                            getNetUtilPay();
                            break;
                        case 7:
                            getNetUtilPay();
                            break;
                        case 8:
                            getNetUtilPay();
                            break;
                    }
                }
                break;
        }
    }

    /**
     * Warns that continuing cancels an existing reservation order; only the confirm choice calls
     * toPay.
     */
    private void shopTipBlank() {
        CommomDialog dialog = new CommomDialog(PayQuickActivity.this, R.style.dialog,
                "您当前有口罩预约订单，若继续此操作，将会取消口罩订单", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    //支付
                    toPay();
                }

            }
        });

        dialog.setNegativeButton("取消");
        dialog.setPositiveButton("继续操作");
        dialog.show();
    }

    /**
     * Confirms with orderType "4", using the union order id and pay date from the SMS step plus
     * the typed code. On success it opens PaymentResultActivity with the returned unionPayStatus
     * and broadcasts "action_pay_end".
     */
    private void toPay() {
        Map<String, String> params = new HashMap<>();
        params.put("mchOrderNo", mchOrderNo);
        params.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        params.put("orderType", "4");
        params.put("unionCardId", cardKey);
        params.put("unionOrderId", unionOrderId);
        params.put("unionPayDate", unionPayDate);
        params.put("unionVerifyCode", code);
        params.put("bankAcctNo", bankAcctNo);
        params.put("bankName", bankName);
        params.put("cardType", bankCardType);
        if (!StringUtil.isEmpty(qrCode)) {
            params.put("qrNo", qrCode);
        }
        OkHttp3Util.doPostkey(PayQuickActivity.this, UrlUtils.CONFIRM_PAY, params, true, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                OkHttp3Util.closePd();
                showToast("连接超时，请检查您的网络");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the OkHttp callback thread; the UI work that follows is
                // posted to the main thread.
                final String res = response.body().string();

                PayQuickActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        String datas = null;
                        //结果解密
                        try {
                            // The reply may be AES-encrypted with OkHttp3Util.decryptBytes. If
                            // decryption throws or yields an empty string, the raw body is treated
                            // as plain JSON.
                            datas = AesUtils.decrypt(OkHttp3Util.decryptBytes, res);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        //非加密传输
                        if (StringUtil.isEmpty(datas)) {
                            datas = res;
                        }
                        if (JSONUtil.isStatus(datas)) {
                            NewPayItem newPayItem = new Gson().fromJson(JSONUtil.getData(datas), NewPayItem.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("status", newPayItem.getUnionPayStatus());
                            bundle.putInt("from", from);
                            bundle.putString("orderId", mchOrderNo);
                            bundle.putString("tradeProduct", tradeProduct);
                            openActivity(PaymentResultActivity.class, bundle);
                            sendBroadcast(new Intent("action_pay_end"));
                        } else {
                            showToast(JSONUtil.getMessage(datas));
                        }
                    }
                });
            }
        });
    }

    /**
     * 银联快捷支付发送验证码
     */
    private void getNetUtilCode() {
        // Sends the SMS code request for from 6, 7 and 8 with the card id, the order and the
        // member number stored in SpUtil under "account_memberNo". Only unionOrderId is taken from
        // the reply; there is no pay date on this path.
        Map<String, String> params = new HashMap<>();
        params.put("bankCardId", bankCardId);
        params.put("orderNo", mchOrderNo);
        params.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        params.put("phoneNo", getString(phoneEt));
        OkhttpUtils.getInstance(this).doPost(UrlUtils.UNION_PAY_CONSUME, params, new OkhttpListener() {
            @Override
            public void Ok(String data) {
                if (JSONUtil.isStatus(data)) {
                    showToast("验证码发送成功");
                    UnionCodeSmsPayItem unionCodeSmsPayItem = new Gson().fromJson(JSONUtil.getData(data), UnionCodeSmsPayItem.class);
                    unionOrderId = unionCodeSmsPayItem.getUnionOrderId();
                    codeNeeded = false;

                } else {
                    codeNeeded = true;
                    // Resetting the countdown here lets the user retry right away instead of
                    // waiting out the 60 seconds.
                    countDownUtil.reset();
                    showToast(JSONUtil.getMessage(data));
                }
            }

            @Override
            public void No(Exception e) {
                codeNeeded = true;
                countDownUtil.reset();
                showToast("连接超时，请检查您的网络");
            }
        });
    }

    /**
     * Confirm step for from 4, 6, 7 and 8. An accepted reply only means the confirm was received,
     * so the final outcome comes from polling; a rejected reply opens the result screen at once
     * with status "0", the server message and linkUrl.
     */
    private void getNetUtilPay() {
        if (TextUtils.isEmpty(unionOrderId)) {
            showToast("请先发送验证码");

        } else {
            Map<String, String> map = new HashMap<>();
            map.put("bankCardId", bankCardId);
            map.put("channel", "0");
            map.put("orderNo", mchOrderNo);
            map.put("unionOrderId", unionOrderId);
            // Uses the live text of codeEt, not the code field.
            map.put("smsCode", getString(codeEt));
            map.put("payType", "0");

            if (!StringUtil.isEmpty(qrCode)) {
                map.put("qrNo", qrCode);
            }
            // Unlike the other confirm calls, the reply here is checked directly without
            // decryption, and OkHttp3Util.closePd is not called.
            OkHttp3Util.doPostkey(this, UrlUtils.CONFIRM_PAY, map, false, new Callback() {

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    final String str = response.body().string();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (JSONUtil.isStatus(str)) {
                                // The loading dialog is created before polling starts so that
                                // queryResult can close it when a final status arrives.
                                dialog = DialogUtils.createPayLoadingDialog(PayQuickActivity.this);
                                setTimer1();
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putString("status", "0");
                                bundle.putString("amount", amount);
                                bundle.putString("errorMsg", JSONUtil.getMessage(str));
                                bundle.putString("url", linkUrl);
                                LogUtil.showLog("订单详情url=" + linkUrl);
                                openActivity(PaymentResultActivity.class, bundle);
                            }
                        }
                    });
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showToast("连接超时，请检查您的网络");
                        }
                    });
                }
            });


        }

    }

    /**
     * Requests the SMS for this card with tradeType "2" and the trade serial. Its reply replaces
     * unionPayDate, unionOrderId and cardKey, which unionToPay then sends.
     */
    private void getUnionPayCode() {
        Map<String, String> params = new HashMap<>();
        params.put("amount", amount);
        params.put("bankCardId", bankCardId);
        params.put("tradeSerial", tradeSerial);
        params.put("tradeType", "2");
        OkHttp3Util.doPostkey(PayQuickActivity.this, UrlUtils.JDB_SEND_SMS_FOR_PAY, params, true, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                countDownUtil.reset();
                OkHttp3Util.closePd();
                showToast("连接超时，请检查您的网络");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String res = response.body().string();

                PayQuickActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        String datas = null;
                        //结果解密
                        try {
                            datas = AesUtils.decrypt(OkHttp3Util.decryptBytes, res);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        //非加密传输
                        if (StringUtil.isEmpty(datas)) {
                            datas = res;
                        }
                        if (JSONUtil.isStatus(datas)) {
                            showToast("验证码发送成功");
                            UnionCodeSmsPayItem unionCodeSmsPayItem = new Gson().fromJson(JSONUtil.getData(datas), UnionCodeSmsPayItem.class);
                            unionPayDate = unionCodeSmsPayItem.getPayDate();
                            unionOrderId = unionCodeSmsPayItem.getUnionOrderId();
                            cardKey = unionCodeSmsPayItem.getCardKey();
                            codeNeeded = false;

                        } else {
                            codeNeeded = true;
                            countDownUtil.reset();
                            showToast(JSONUtil.getMessage(datas));
                        }
                    }
                });
            }
        });
    }

    /**
     * Confirm step for from 1 with payType "11". It sends cardKey as bankCardId and bankCardId as
     * unionCardId, together with the SMS order id, code and pay date. On success it starts polling
     * without creating the loading dialog.
     */
    private void unionToPay() {
        Map<String, String> params = new HashMap<>();
        params.put("bankCardId", cardKey);
        params.put("channel", "0");
        params.put("orderNo", mchOrderNo);
        params.put("unionOrderId", unionOrderId);
        params.put("unionCardId", bankCardId);
        params.put("payType", "11");
        params.put("smsCode", code);
        params.put("payDate", unionPayDate);
        if (!StringUtil.isEmpty(qrCode)) {
            params.put("qrNo", qrCode);
        }
        OkHttp3Util.doPostkey(PayQuickActivity.this, UrlUtils.CONFIRM_PAY, params, true, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                OkHttp3Util.closePd();
                showToast("连接超时，请检查您的网络");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String res = response.body().string();

                PayQuickActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        String datas = null;
                        //结果解密
                        try {
                            datas = AesUtils.decrypt(OkHttp3Util.decryptBytes, res);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        //非加密传输
                        if (StringUtil.isEmpty(datas)) {
                            datas = res;
                        }
                        if (JSONUtil.isStatus(datas)) {
                            setTimer1();
                        } else {
                            showToast(JSONUtil.getMessage(datas));
                        }
                    }
                });
            }
        });
    }

    /**
     * Starts polling the payment result on a background Timer thread. It is stopped by cancelTask,
     * by onStop, or when a final status arrives; onRestart resumes a run that onStop interrupted.
     */
    private void setTimer1() {

        // Stops any earlier timer first, so at most one polling task runs; after this both fields
        // are null and are rebuilt below.
        cancelTask();
        if (timer1 == null) {
            timer1 = new Timer();
        }
        if (timerTask1 == null) {
            timerTask1 = new TimerTask() {
                @Override
                public void run() {
                    // With a 0 ms delay and a 5000 ms period, index values 0 to 11 make 12 queries
                    // at 0, 5, ..., 55 s, and the tick at 60 s sees index 12 and gives up. index
                    // is never reset, so a run resumed by onRestart only gets the remaining
                    // queries, for example 7 after 5 were made.
                    if (index < 12) {
                        // This runs on the Timer thread. When there is no network, the tick does
                        // not count toward index and polling ends at once through the UI-thread
                        // block.
                        boolean isNetWork = OkHttp3Util.isNetworkConnected(MyApp.getApplication().getmContext());
                        if (!isNetWork) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    OkHttp3Util.closePd();
                                    DialogUtils.closeDialog(dialog);
                                    showToast("网络不给力，暂时无法获取付款结果，你可以到账户明细、我的订单中查看");
                                    cancelTask();
                                }
                            });
                        } else {
                            LogUtil.showLog("5秒请求一次");
                            // The query returns asynchronously, so index counts requests sent
                            // rather than replies received.
                            queryResult(qrCode);
                            index++;
                        }

                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                OkHttp3Util.closePd();
                                DialogUtils.closeDialog(dialog);
                                showToast("网络不给力，暂时无法获取付款结果，你可以到账户明细、我的订单中查看");
                                // cancelTask is posted to the main thread together with the dialog
                                // cleanup, so the Timer may fire again before it runs.
                                cancelTask();
                            }
                        });
                    }
                }
            };
        }


        timer1.schedule(timerTask1, 0, 5000);
    }


    private void cancelTask() {
        // Timer.cancel drops all scheduled tasks and ends the Timer thread; nulling both fields is
        // what lets setTimer1 build fresh ones.
        if (timer1 != null) {
            timer1.cancel();
            timer1 = null;
        }
        if (timerTask1 != null) {
            timerTask1.cancel();
            timerTask1 = null;
        }
    }

    /**
     * 快捷支付发送验证码
     */
    private void getCode() {
        // Sends the SMS request for the paths that do not use getNetUtilCode. tradeTypeCode is "1"
        // plus the amount for from 0 and "3" for from 1 and 4; any other from sends neither.
        Map<String, String> params = new HashMap<>();
        switch (from) {
            case 0:
                params.put("tradeTypeCode", "1");
                params.put("amount", amount);
                break;
            case 1:
                params.put("tradeTypeCode", "3");
                break;
            case 4:
                params.put("tradeTypeCode", "3");
                break;
        }
        params.put("cardKey", cardKey);
        params.put("mchOrderNo", mchOrderNo);
        OkHttp3Util.doPostkey(PayQuickActivity.this, UrlUtils.SEND_SMS_FOR_PAY, params, true, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                countDownUtil.reset();
                OkHttp3Util.closePd();
                showToast("连接超时，请检查您的网络");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String res = response.body().string();

                PayQuickActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        String datas = null;
                        //结果解密
                        try {
                            datas = AesUtils.decrypt(OkHttp3Util.decryptBytes, res);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        //非加密传输
                        if (StringUtil.isEmpty(datas)) {
                            datas = res;
                        }
                        if (JSONUtil.isStatus(datas)) {
                            showToast("验证码发送成功");
                            SendSmsPayItem sendSmsPayItem = new Gson().fromJson(JSONUtil.getData(datas), SendSmsPayItem.class);
                            // The pay date and union order id saved here are what toPay and
                            // getNetUitlCZ send with the confirm.
                            unionPayDate = sendSmsPayItem.getPaydate();
                            unionOrderId = sendSmsPayItem.getUnionOrderId();
                            codeNeeded = false;

                        } else {
                            codeNeeded = true;
                            countDownUtil.reset();
                            showToast(JSONUtil.getMessage(datas));
                        }
                    }
                });
            }
        });
    }

    /**
     * 充值接口
     */
    private void getNetUitlCZ() {
        // Recharge confirm for from 0 with payType "4". unionOrderId and unionPayDate are added
        // only when the SMS step filled them, so a confirm without a prior code sends neither.
        // Success and rejection both open NewRechargeResultActivity with from 1.
        Map<String, String> map = new HashMap<>();
        map.put("amount", amount);
        map.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        map.put("payType", "4");
        map.put("phone", SpUtil.getInstance().getString("account"));
        map.put("unionCardId", cardKey);
        if (!StringUtil.isEmpty(unionOrderId)) {
            map.put("unionOrderId", unionOrderId);
        }
        if (!StringUtil.isEmpty(unionPayDate)) {
            map.put("unionPayDate", unionPayDate);
        }
        map.put("unionVerifyCode", code);
        map.put("bankAcctNo", bankAcctNo);
        map.put("bankName", bankName);
        OkhttpUtils.getInstance(this).doPostkey(UrlUtils.PAYMENT_WALLET_TOP_UP, map, new OkhttpListener() {
            @Override
            public void Ok(String data) {
                if (JSONUtil.isStatus(data)) {
                    NewPayItem newPayItem = new Gson().fromJson(JSONUtil.getData(data), NewPayItem.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("status", newPayItem.getUnionPayStatus());
                    bundle.putInt("from", 1);
                    bundle.putString("amount1", amount);
                    // Builds the card label from the bank name plus the last four characters of
                    // the account number; for example, an account ending in 7890 gives name(7890).
                    // The account number must have at least four characters or substring throws.
                    bundle.putString("amount2", bankName + "(" + bankAcctNo.substring(bankAcctNo.length() - 4) + ")");
                    openActivity(NewRechargeResultActivity.class, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("status", "0");
                    bundle.putInt("from", 1);
                    // A rejected recharge still opens the result screen, with status "0" and the
                    // server message, rather than a toast.
                    bundle.putString("message", JSONUtil.getMessage(data));
                    openActivity(NewRechargeResultActivity.class, bundle);
                }
            }

            @Override
            public void No(Exception e) {
                showToast("连接超时，请检查您的网络");
            }
        });
    }

    /*
     轮询
      */

    public void queryResult(final String qrCodeNo) {
        // Called from the Timer thread for each tick, with a separate endpoint per from. Status
        // "0" or "1" is final: it stops polling, closes the dialog and opens
        // PaymentResultActivity. Any other status leaves the Timer running. A non-success reply
        // only shows a toast and does not stop polling.
        Map<String, String> params = new HashMap<>();
        if (from == 7) {
            // The from 7 branch queries by member number and ignores qrCodeNo.
            params.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
            LogUtil.showLog("从哪里来" + from);
            OkHttp3Util.doPost(null, UrlUtils.SOCIAL_CARD_QR_STATUS, params, false, new Callback() {
                // A failed query is ignored; the next tick simply asks again.
                @Override
                public void onFailure(Call call, IOException e) {

                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    final String res = response.body().string();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (JSONUtil.isStatus(res)) {
                                SocialPaymentResultItem paymentResultItem = new Gson().fromJson(JSONUtil.getData(res), SocialPaymentResultItem.class);
                                String status = paymentResultItem.getQrCodeStatus();
                                final Bundle bundle = new Bundle();
                                switch (status) {
                                    case "0":
                                    case "1":
                                        OkHttp3Util.closePd();
                                        cancelTask();
                                        DialogUtils.closeDialog(dialog);
                                        bundle.putString("status", status);
                                        bundle.putString("orderId", mchOrderNo);
                                        bundle.putString("amount", amount);
                                        bundle.putString("name", paymentResultItem.getPaymentName());
                                        bundle.putString("url", paymentResultItem.getLinkUrl());
                                        openActivity(PaymentResultActivity.class, bundle);
                                        break;

                                    default:
                                        // In this branch a pending status is shown with
                                        // OkHttp3Util's progress dialog instead of the loading
                                        // dialog.
                                        OkHttp3Util.showPd(PayQuickActivity.this);
                                        LogUtil.showLog("接着轮询吧");

                                        break;
                                }
                            } else {

                                showToast(JSONUtil.getMessage(res));

                            }
                        }
                    });

                }
            });
        } else if (from == 6) {
            // The from 6 branch reads getQrPayStatus, while the from 8 branch below reads
            // getQrCodeStatus from the same item type.
            params.put("qrCodeNo", qrCodeNo);
            OkHttp3Util.doPost(null, UrlUtils.PAYCODE_STATUS, params, false, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    DialogUtils.closeDialog(dialog);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    final String res = response.body().string();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The dialog is closed on every reply and then, for a pending status,
                            // recreated only if the field is null.
                            DialogUtils.closeDialog(dialog);
                            if (JSONUtil.isStatus(res)) {
                                ScanPaymentResultItem paymentResultItem = new Gson().fromJson(JSONUtil.getData(res), ScanPaymentResultItem.class);
                                String status = paymentResultItem.getQrPayStatus();
                                LogUtil.showLog("订单返回状态=" + status);
                                final Bundle bundle = new Bundle();
                                switch (status) {
                                    case "0":
                                    case "1":
                                        OkHttp3Util.closePd();
                                        cancelTask();
                                        bundle.putString("status", status);
                                        bundle.putString("orderId", mchOrderNo);
                                        bundle.putString("amount", amount);
                                        bundle.putString("tradeProduct", paymentResultItem.getTradeProduct());
                                        bundle.putString("name", paymentResultItem.getPaymentName());
                                        bundle.putString("url", paymentResultItem.getLinkUrl());
                                        openActivity(PaymentResultActivity.class, bundle);
                                        break;

                                    default:
                                        if (dialog == null) {
                                            dialog = DialogUtils.createPayLoadingDialog(PayQuickActivity.this);
                                        }
                                        LogUtil.showLog("接着轮询吧");
                                        break;
                                }
                            } else {

                                showToast(JSONUtil.getMessage(res));

                            }
                        }
                    });

                }
            });
        } else if (from == 8) {
            params.put("qrCodeNo", qrCodeNo);
            OkHttp3Util.doPost(null, UrlUtils.HEALTH_PAYCODE_STATUS, params, false, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    DialogUtils.closeDialog(dialog);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    final String res = response.body().string();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            DialogUtils.closeDialog(dialog);
                            if (JSONUtil.isStatus(res)) {
                                ScanPaymentResultItem paymentResultItem = new Gson().fromJson(JSONUtil.getData(res), ScanPaymentResultItem.class);
                                String status = paymentResultItem.getQrCodeStatus();
                                LogUtil.showLog("订单返回状态=" + status);
                                final Bundle bundle = new Bundle();
                                switch (status) {
                                    case "0":
                                    case "1":
                                        OkHttp3Util.closePd();
                                        cancelTask();
                                        bundle.putString("status", status);
                                        bundle.putString("orderId", mchOrderNo);
                                        bundle.putString("amount", amount);
                                        bundle.putString("tradeProduct", paymentResultItem.getTradeProduct());
                                        bundle.putString("name", paymentResultItem.getPaymentName());
                                        bundle.putString("url", paymentResultItem.getLinkUrl());
                                        openActivity(PaymentResultActivity.class, bundle);
                                        break;

                                    default:
                                        if (dialog == null) {
                                            dialog = DialogUtils.createPayLoadingDialog(PayQuickActivity.this);
                                        }
                                        LogUtil.showLog("接着轮询吧");
                                        break;
                                }
                            } else {

                                showToast(JSONUtil.getMessage(res));

                            }
                        }
                    });

                }
            });
        }


    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Polling restarts only if onStop interrupted a live run, and the flag is cleared first so
        // a later restart without polling does not resume it again.
        if (pollStopped) {
            pollStopped = false;
            setTimer1();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the foreground stops polling. cancel plus purge release the Timer thread and its
        // queue, and both fields are nulled so setTimer1 can rebuild them in onRestart.
        pollStopped = timerTask1 != null;
        if (timer1 != null) {
            timer1.cancel();
            timer1.purge();
            timer1 = null;
        }
        if (timerTask1 != null) {
            timerTask1.cancel();
            timerTask1 = null;
        }
    }
}
