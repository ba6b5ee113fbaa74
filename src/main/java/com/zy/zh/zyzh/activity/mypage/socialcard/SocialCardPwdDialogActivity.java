/*
 * Collects a payment password on a custom keyboard for an order whose number, amount, bank card id
 * and link arrive in the launching intent, checks the password with the server, and pays from the
 * account balance. When the keyboard reports a full password, it is stored in pwd and validPwd
 * checks it. If the check passes and the cached balance covers the amount, getNetUtilPay sends a
 * pay request with payType 8, then starts and binds SocialCardDialogService to poll for the result
 * through conn. If the service reports an error, polling is cancelled, a toast is shown and the
 * cached social-card QR code is cleared, and the activity finishes once that clear succeeds. The
 * forgot-password link and the too-many-tries dialog both lead to the face identity flow in
 * getFaceState.
 */
package com.zy.zh.zyzh.activity.mypage.socialcard;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.citycard.cashier.widget.EwalletPassWordView;
import com.google.gson.Gson;
import com.garneren.lib.keyboard.PwdKeyBoardListener;
import com.garneren.lib.keyboard.PwdKeyboardView;
import com.zy.zh.zyzh.Item.FaceIdentityItem;
import com.zy.zh.zyzh.NewAccount.Item.NewPayItem;
import com.zy.zh.zyzh.NewAccount.activity.SetPayPassWordActivity;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.AesUtils;
import com.zy.zh.zyzh.Util.DialogUtil;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.activity.accountpage.scanpaynew.PayQuickActivity;
import com.zy.zh.zyzh.activity.accountpage.scanpaynew.PaymentResultActivity;
import com.zy.zh.zyzh.activity.mypage.NewRealName.NewIdentityFaceActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.CommomDialog;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class SocialCardPwdDialogActivity extends Activity {


    private PwdKeyboardView keyboardView;
    /**
     * Full password from the keyboard callback; validPwd sends it for checking and getNetUtilPay
     * reuses it as the pay request's password, so it must be set before either runs.
     */
    private String pwd;

    /**
     * Kept as the intent's string; validPwd parses it as a double against the cached balance, and
     * it is forwarded to the result screen when payment is refused.
     */
    private String amount;
    private String mchOrderNo;
    private String bankCardId;
    private String linkUrl;

    /**
     * Set once bindService has been called, so onDestroy unbinds only when a binding was
     * requested, and reset afterwards so it does not unbind twice.
     */
    private boolean isConnected = false;
    /**
     * Null until onServiceConnected hands over the binder's service, which is why cancelTask
     * checks it first.
     */
    private SocialCardDialogService socialCardDialogService;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //禁止截屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        setContentView(R.layout.pop_pay_pass);
        ButterKnife.bind(this);
        // Missing extras come back as null; a null amount makes the balance comparison in validPwd
        // throw, which is reported as insufficient balance.
        mchOrderNo = getIntent().getStringExtra("mchOrderNo");
        amount = getIntent().getStringExtra("amount");
        bankCardId = getIntent().getStringExtra("bankCardId");
        linkUrl = getIntent().getStringExtra("linkUrl");
        initView();

    }

    private void initView() {
        // The shared password layout also shows an amount and a tip, which this screen hides.
        findViewById(R.id.amout_tv).setVisibility(View.GONE);
        findViewById(R.id.tip_tv).setVisibility(View.GONE);
        findViewById(R.id.close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.forget_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 为了账户安全，请先设置支付密码
                if (SpUtil.getInstance().getString("account_setPayPwd").equals("1")) {
                    getFaceState();
                } else {
                    showCustomizeDialog();
                }
            }
        });
        //密码输入控件
        final EwalletPassWordView ewalletPassWordView = (EwalletPassWordView) findViewById(R.id.ewallet_password_view);
        //密码控制区域的键盘
        keyboardView = (PwdKeyboardView) findViewById(R.id.ewallet_keyboard_view);
        //添加监听
        keyboardView.setPwdBoardListener(new PwdKeyBoardListener() {
            /**
             * 密码输入结束后的回调
             * @param password 密码
             */
            @Override
            public void onPasswordInputFinish(String password, boolean isRepeated) {
                // The -1 position selects the balance-payment branch in validPwd.
                pwd = password;
                validPwd(-1);

            }

            @Override
            public void addPassWord(int currentPostion, int changePosition) {
                // Each keyboard change passes the old and new input positions so the password view
                // can redraw its filled cells.
                ewalletPassWordView.refresh(currentPostion, changePosition);

            }

            @Override
            public void removePassWord(int currentPostion, int changePosition) {
                ewalletPassWordView.refresh(currentPostion, changePosition);

            }

            @Override
            public void clearPassWord(int currentPostion, int changePosition) {
                ewalletPassWordView.refresh(currentPostion, changePosition);
            }
        });


    }

    /**
     * description：密码输入提示
     */
    private void closeKeyBoardTip() {
        final CommomDialog dialog = new CommomDialog(this, R.style.dialog, "您的订单还未支付，确认退出支付吗？", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (!confirm) {
                    //关闭订单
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
     * description：获取实名认证状态
     */
    private void getFaceState() {
        // Posts with no parameters; on a success reply it opens NewIdentityFaceActivity with the
        // ID-card fields, whatever the returned status is. The No callback is empty, so a network
        // failure shows nothing.
        OkhttpUtils.getInstance(SocialCardPwdDialogActivity.this).doPost(UrlUtils.IDENTITY_FACE_FIND, null, new OkhttpListener() {
            @Override
            public void Ok(String data) {
                if (JSONUtil.isStatus(data)) {
                    Gson gson = new Gson();
                    FaceIdentityItem faceItem = gson.fromJson(JSONUtil.getData(data), FaceIdentityItem.class);
                    if (faceItem != null) {
                        // Only a status of 1 caches the raw data, card number and name in
                        // preferences.
                        if (faceItem.getStatus() == 1) {
                            SpUtil.getInstance().savaString("ori_info", JSONUtil.getData(data));
                            SpUtil.getInstance().savaString("idcode_idcartnum", faceItem.getCardNum());
                            SpUtil.getInstance().savaString("idcode_userName", faceItem.getName());
                        }

                        Bundle bundle = new Bundle();
                        bundle.putString("UserName", faceItem.getName());
                        bundle.putString("UserId", faceItem.getCardNum());
                        bundle.putString("type", "2");

                        bundle.putString("path1", faceItem.getPhotoFront());
                        bundle.putString("path2", faceItem.getPhotoBack());
                        bundle.putString("birthday", faceItem.getBirthday());
                        bundle.putString("ethnic", faceItem.getEthnicGroup());
                        bundle.putString("signDate", faceItem.getEffectiveDate());
                        bundle.putString("expiryDate", faceItem.getExpirationDate());
                        bundle.putString("issueAuthority", faceItem.getIssueOffice());
                        // A sex value of 1 maps to 男; any other value, including 0, maps to 女.
                        if (faceItem.getSex() == 1) {
                            bundle.putString("memberSex", "男");

                        } else {
                            bundle.putString("memberSex", "女");

                        }

                        bundle.putString("address", faceItem.getAddress());
                        Intent intent = new Intent(SocialCardPwdDialogActivity.this, NewIdentityFaceActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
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
     * description：弹窗
     */
    private void showCustomizeDialog() {
        final CommomDialog dialog = new CommomDialog(this, R.style.dialog, "为了您的账户安全，请先设置支付密码", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    // Only the confirm button leads anywhere; it opens the screen for setting a
                    // pay password.
                    Intent intent = new Intent(SocialCardPwdDialogActivity.this, SetPayPassWordActivity.class);
                    startActivity(intent);
                }
            }
        });
        dialog.setNegativeButton("取消");
        dialog.setPositiveButton("设置支付密码");
        dialog.show();
    }


    /**
     * The dialog and activity close only after the server confirms. On an error reply the dialog
     * stays open with a toast, and on a network failure it stays open with a network error toast.
     */
    private void closeOrder(final Dialog dialog) {
        Map<String, String> map = new HashMap<>();
        map.put("orderNo", mchOrderNo);
        LogUtil.showLog("订单号=" + mchOrderNo);
        // Sends the intent's order number as orderNo; the outcome is handled as the method comment
        // describes.
        OkhttpUtils.getInstance(SocialCardPwdDialogActivity.this).doPost(UrlUtils.PAYCODE_ORDER_CLOSE, map, new OkhttpListener() {
            @Override
            public void Ok(String data) {
                if (JSONUtil.isStatus(data)) {
                    dialog.dismiss();
                    finish();
                } else {
                    showToast(JSONUtil.getMessage(data));
                }
            }

            @Override
            public void No(Exception exception) {
                showToast("网络异常，请稍后重试");
            }
        });
    }


    /**
     * description：检查支付密码
     */

    private void validPwd(final int position) {

        // The member number is read from preferences and the password is sent as typed.
        Map<String, String> map = new HashMap<>();
        map.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        map.put("payPwd", pwd);

        // The callbacks run off the UI thread, so every view or toast step below is posted through
        // runOnUiThread.
        OkHttp3Util.doPostkey(SocialCardPwdDialogActivity.this, UrlUtils.ACCOUNT_VALID_PWD, map, false, new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    public void run() {
                        OkHttp3Util.closePd();
                        // A failed request clears the entered digits so the user starts over.
                        keyboardView.clearPassWord();
                        showToast("连接超时，请重试");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on the callback thread, and only the resulting string goes
                // to the UI runnable.
                final String res = response.body().string();
                runOnUiThread(new Runnable() {
                    public void run() {
                        //用工具类关闭请求进度条
                        OkHttp3Util.closePd();
                        String result = null;
                        try {
                            // Decryption uses the key bytes held by OkHttp3Util; if it throws or
                            // yields an empty string, the raw body is parsed instead, so both
                            // encrypted and plain replies work.
                            result = AesUtils.decrypt(OkHttp3Util.decryptBytes, res);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (StringUtil.isEmpty(result)) {
                            result = res;
                        }

                        if (JSONUtil.isStatus(result)) {
                            if (position == -1) {
                                //如果是直接点完成的话
                                //如果账户余额大于等于支付金额，那么使用余额付钱.
                                try {
                                    // For example, a balance of "50.00" and an amount of "30"
                                    // gives 50 ≥ 30, so payment goes ahead with type 8, while a
                                    // balance of "20" shows the insufficient-balance toast. A
                                    // missing or non-numeric value throws and is caught below with
                                    // the same toast.
                                    if (Double.parseDouble(SpUtil.getInstance().getString("account_balance")) >= Double.parseDouble(amount)) {
                                        getNetUtilPay(8);
                                    } else {
                                        showToast("账户余额不足");
                                    }
                                } catch (Exception e) {
                                    showToast("账户余额不足");
                                }

                            } else {
                                Intent intent = new Intent(SocialCardPwdDialogActivity.this, PayQuickActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putInt("from", 1);
                                bundle.putString("mchOrderNo", mchOrderNo);
                                bundle.putString("qrCode", SpUtil.getInstance().getString("account_memberNo"));
                                intent.putExtras(bundle);
                                startActivity(intent);
                                finish();
                            }

                        } else if (JSONUtil.getTipString(result).equals("1509")) {
                            shopTip();


                        } else {
                            // In the keyboard flow (-1), a rejected password clears the digits so
                            // the user can retype.
                            if (position == 0 || position == -1) {
                                //清空密码控件
                                keyboardView.clearPassWord();
                            }
                            try {
                                showToast(JSONUtil.getMessage(result));
                            } catch (Exception e) {

                            }

                        }
                    }
                });
            }
        });

    }


    private void shopTip() {


        // Confirming starts the same face identity flow as the forgot-password link; cancelling
        // does nothing more here.
        final CommomDialog dialog2 = new CommomDialog(SocialCardPwdDialogActivity.this, R.style.dialog, "密码输入错误超过5次， 是否重置密码", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    getFaceState();
                }
            }
        });
        dialog2.setNegativeButton("取消");
        dialog2.setPositiveButton("重置密码");
        dialog2.show();
    }


    //提示语
    public void showToast(String tip) {

        // Null or empty messages are skipped, so server replies without a message show no toast.
        if (!StringUtil.isEmpty(tip)) {
            DialogUtil.getInstance().showToast(getApplicationContext(), tip);
        }
    }

    /**
     * description：使用余额，直接支付
     */
    private void getNetUtilPay(final int payType) {
        // Builds the pay request: channel "0", the order number, payType as text (8 becomes "8"),
        // the password, the cached member number as qrNo, and the intent's bank card id.
        Map<String, String> map = new HashMap<>();
        map.put("channel", "0");
        map.put("orderNo", mchOrderNo);//订单号
        map.put("payType", payType + "");
        //支付密码
        map.put("password", pwd);
        //二维码
        map.put("qrNo", SpUtil.getInstance().getString("account_memberNo"));
        //银行卡id
        map.put("bankCardId", bankCardId);


        // Logs each parameter except the password.
        for (String key : map.keySet()) {
            //不打印支付密码
            if ("password".equals(key)) {
                continue;
            }
            LogUtil.showLog("去支付打印传参=" + key + "&&" + map.get(key));
        }


        OkhttpUtils.getInstance(SocialCardPwdDialogActivity.this).doPostkey(UrlUtils.CONFIRM_PAY, map, new OkhttpListener() {
            @Override
            public void Ok(String data) {
                if (JSONUtil.isStatus(data)) {
                    final Gson gson = new Gson();
                    NewPayItem item = gson.fromJson(JSONUtil.getData(data), NewPayItem.class);
                    if (item != null) {
                        // Polling is set up only for a success reply that parses to a non-null
                        // item and only for payType 8; other successes leave the screen as it is.
                        if (payType == 8) {
                            //后台轮询
                            Intent serviceIntent = new Intent(SocialCardPwdDialogActivity.this, SocialCardDialogService.class);
                            // Starting the service before binding keeps it running after onDestroy
                            // unbinds, since a started service lasts until it is stopped.
                            startService(serviceIntent);
                            bindService(serviceIntent, conn, BIND_AUTO_CREATE);
                            isConnected = true;
                        }
                    }
                } else {
                    // A refused payment closes this screen and opens the result screen with status
                    // "0", the amount, the server's message and the order link.
                    finish();
                    Intent intent = new Intent(SocialCardPwdDialogActivity.this, PaymentResultActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("status", "0");
                    bundle.putString("amount", amount);
                    bundle.putString("errorMsg", JSONUtil.getMessage(data));
                    bundle.putString("url", linkUrl);
                    LogUtil.showLog("订单详情url=" + linkUrl);
                    intent.putExtras(bundle);
                    startActivity(intent);

                }

            }

            @Override
            public void No(Exception exception) {
                showToast("网络不给力，暂时无法获取付款结果，你可以到账户明细、我的订单中查看");
            }
        });
    }


    /**
     * Handles the binding started in getNetUtilPay: on connect it takes the service from the
     * binder, shows a progress dialog and starts timed queries with a listener for failures.
     */
    ServiceConnection conn = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            socialCardDialogService = ((SocialCardDialogService.MyBinder) service).getService();
            //显示进度条
            OkHttp3Util.showPd(SocialCardPwdDialogActivity.this);
            //开始轮询
            cancelTask();
            socialCardDialogService.timingQuery(true);
            socialCardDialogService.setOnPayResultListener(new SocialCardDialogService.OnPayResultListener() {
                @Override
                public void onResultError() {
                    // Closes the progress dialog that onServiceConnected opened.
                    OkHttp3Util.closePd();
                    // The service calls this on every tick once its queries are used up, so
                    // polling is stopped here and the message shows once.
                    cancelTask();
                    // The toast is posted to the UI thread, since the calling thread may have no
                    // message queue.
                    runOnUiThread(new Runnable() {
                        public void run() {
                            showToast("网络不给力，暂时无法获取付款结果，你可以到账户明细、我的订单中查看");
                        }
                    });
                    // Clearing the cached QR code runs after the failure toast; its success reply
                    // is what finishes this activity.
                    clearQRCache();

                }
            });
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    //停止线程
    private void cancelTask() {
        // The service is null until onServiceConnected runs, and then nothing needs cancelling.
        if (socialCardDialogService != null) {
            socialCardDialogService.cancelTiming();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    //清除社保二维码缓存
    private void clearQRCache() {

        // Posts the cached member number with no context. A success reply finishes the activity,
        // and any other reply shows the server's message.
        Map<String, String> map = new HashMap<>();
        map.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));

        OkHttp3Util.doPost(null, UrlUtils.SOCIAL_CARD_QR_CLEAR, map, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                showToast("连接超时，请重试");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                String result = response.body().string();
                if (JSONUtil.isStatus(result)) {
                    LogUtil.showLog("清除社保二维码成功---->");
                    finish();
                } else {
                    showToast(JSONUtil.getMessage(result));
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Unbinds only when getNetUtilPay requested a binding; the service itself was also
        // started, so unbinding does not stop it.
        if (isConnected) {
            unbindService(conn);
            isConnected = false;
        }
        super.onDestroy();
    }

}
