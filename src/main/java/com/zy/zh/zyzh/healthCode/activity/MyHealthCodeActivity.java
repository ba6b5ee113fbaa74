/*
 * Shows the signed-in user's electronic health code and, once the pay-by-code feature is on, turns
 * it into a payment code. onResume calls getIsOpenPay(0), which reads the feature state, then
 * getNetUtilList, which picks the current pay method and calls setTimer1. setTimer1's task runs
 * getNetUtil at once and then every minute to fetch a fresh code, draw it as a QR image and
 * restart polling in the bound HealthPayService. The service's result callback drives each
 * payment: password popup, SMS-code popup, WeChat or Alipay SDK hand-off, or the result screen.
 * The steps pass state through shared fields such as qrCode, channel, bankCardId, mchOrderNo,
 * amount, pwd and identifyCode, and cancelTask tears the timer and polling down again.
 */
package com.zy.zh.zyzh.healthCode.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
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

import com.alipay.sdk.app.PayTask;
import com.citycard.cashier.widget.EwalletPassWordView;
import com.google.gson.Gson;
import com.google.zxing.WriterException;
import com.garneren.lib.keyboard.PwdKeyBoardListener;
import com.garneren.lib.keyboard.PwdKeyboardView;
import com.squareup.picasso.Picasso;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.zy.zh.zyzh.Item.FaceIdentityItem;
import com.zy.zh.zyzh.Item.QrCodeNoPhoneItem;
import com.zy.zh.zyzh.Item.ScanPaymentResultItem;
import com.zy.zh.zyzh.NewAccount.Item.CodePayChannelItem;
import com.zy.zh.zyzh.NewAccount.Item.NewPayItem;
import com.zy.zh.zyzh.NewAccount.Item.UnionCodeSmsPayItem;
import com.zy.zh.zyzh.NewAccount.PayResult;
import com.zy.zh.zyzh.NewAccount.activity.NewAddBankActivity;
import com.zy.zh.zyzh.NewAccount.activity.SetPayPassWordActivity;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.AA.AADate;
import com.zy.zh.zyzh.Util.AesUtils;
import com.zy.zh.zyzh.Util.CountDownUtils;
import com.zy.zh.zyzh.Util.DialogUtils;
import com.zy.zh.zyzh.Util.FormatUtil;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.ScreenUtils;
import com.zy.zh.zyzh.Util.SkipBoundaryUtil;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.Util.Utils;
import com.zy.zh.zyzh.Util.ZxingCodeUtil;
import com.zy.zh.zyzh.activity.WebViewActivity;
import com.zy.zh.zyzh.activity.accountpage.scanpaynew.AddBankPaymentActivity;
import com.zy.zh.zyzh.activity.accountpage.scanpaynew.PayQuickActivity;
import com.zy.zh.zyzh.activity.accountpage.scanpaynew.PaymentResultActivity;
import com.zy.zh.zyzh.activity.homepage.Medical.MyArchivesActivity;
import com.zy.zh.zyzh.activity.homepage.Medical.MyCaseActivity;
import com.zy.zh.zyzh.activity.mypage.OpenPayFunctionActivity;
import com.zy.zh.zyzh.adapter.PayWayListAdapter;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.healthCode.item.MyHealthCodeColorItem;
import com.zy.zh.zyzh.healthCode.item.MyHealthCodeItem;
import com.zy.zh.zyzh.healthCode.service.HealthPayService;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.LoginInfo;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.CommomDialog;
import com.zy.zh.zyzh.view.CommomImageOrDialog;
import com.zy.zh.zyzh.view.KeyBoardView;
import com.zy.zh.zyzh.view.PopNoRecordProxy;
import com.zy.zh.zyzh.view.PsView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的健康码
 */
public class MyHealthCodeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Made visible by getNetUtil when enablePayQr is "0" or "1" and hidden when it is "2" or "3".
     */
    @BindView(R.id.tv_pay)
    TextView tv_pay;
    @BindView(R.id.rl_health_record)
    RelativeLayout rl_health_record;
    @BindView(R.id.rl_emr)
    RelativeLayout rl_emr;
    @BindView(R.id.rl_pay)
    RelativeLayout rl_pay;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.img_explain)
    LinearLayout img_explain;
    @BindView(R.id.image_or)
    ImageView image_or;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    /**
     * Despite its id, getIsOpenPay writes the current month and day into this view on every
     * successful query.
     */
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    /**
     * Receives the colour label (green, yellow or red code text) chosen by getCodeColor.
     */
    @BindView(R.id.tv_mName)
    TextView tv_mName;
    /**
     * getCodeColor sets this block's background to the green, yellow or red health-code colour,
     * and to green when the colour request fails.
     */
    @BindView(R.id.ll_payment_info)
    LinearLayout ll_payment_info;
    /**
     * The "more" icon that opens the bottom sheet for switching payment off; getNetUtil shows it
     * only while payment is enabled.
     */
    @BindView(R.id.image_right)
    ImageView image_right;
    @BindView(R.id.iv_modification)
    ImageView iv_modification;
    @BindView(R.id.payment_balance_tv)
    TextView payment_balance_tv;//支付方式
    @BindView(R.id.payment_balance_iv)
    ImageView payment_balance_iv;
    /**
     * getNetUtil makes this visible in both enabled states; tapping it re-runs getIsOpenPay(0),
     * which ends by restarting the refresh timer.
     */
    @BindView(R.id.img_payment_refresh)
    LinearLayout img_payment_refresh;//刷新
    private List<MyHealthCodeItem> list;
    /**
     * Latest health-code string from MY_QR_CODE. It is drawn as the QR image, passed to
     * HealthPayService.timingQuery as the code to poll, sent as qrNo when confirming a payment and
     * handed to the quick-pay screen.
     */
    private String qrCode;
    /**
     * Side length in pixels of the square QR bitmap, set in init from 200dp.
     */
    private int qrWidth;
    /**
     * setTimer1 creates this timer and its task, and cancelTask and onStop cancel and null both. A
     * cancelled java.util.Timer cannot take new tasks, so the next setTimer1 must build new ones.
     */
    private Timer timer1;
    private TimerTask timerTask1;
    /**
     * Enlarged-code dialog opened from image_or. isBigShow stays true while it is open, so
     * getNetUtil redraws and reshows it with each new code.
     */
    private CommomImageOrDialog commomImageOrDialog;
    private boolean isBigShow;
    /**
     * Feature state string from IS_OPEN_HEALTH_PAY_FUNCTION: "0" or "1" off, "2" or "3" on.
     * getNetUtil calls equals on it, so getIsOpenPay must have set it before the first timer tick.
     */
    private String enablePayQr;
    /**
     * Password last typed on the popup keyboard; validPwd sends it as payPwd and getNetUtilPay
     * sends it as password.
     */
    private String pwd;
    private PopupWindow popupWindow;//支付密码弹窗
    private PwdKeyboardView keyboardView;//支付密码键盘
    private CountDownUtils countDownUtil;
    /**
     * qrCodeStatus from the previous service result; case "4" compares against it to decide
     * whether to restart polling.
     */
    private String orderState;
    /**
     * Set when status "4" arrives and cleared by setTimer1. onResultError reads it to choose
     * between a network-warning toast and a plain cancelTask.
     */
    private boolean isShow;
    private Dialog payDialog;//支付加载窗口
    /**
     * Index into the pay-mode list of the chosen method. It starts at 0, so the first entry is the
     * default, and getNetUtilList reads the same index on every refresh.
     */
    private int position;
    /**
     * Sent as subAcctType when fetching the code. It is set from the chosen mode's description:
     * "电子账户" gives "3", "银行" gives "0", "微信" gives "5" and anything else gives "7". Status "2"
     * opens the password popup only for "3".
     */
    private String channel;
    /**
     * Order number from the latest polling result; it is kept when a result carries none.
     * closeOrder, sendIdentifyCode, getNetUtilPay and the quick-pay hand-off read it.
     */
    private String mchOrderNo;
    private String amount;
    /**
     * Merchant number from the polling result. getNetUtilList adds it to the card-list query only
     * when non-empty; onResume and the close-trade choice clear it.
     */
    private String mchNo;
    private HealthPayService healthPayService;
    private String linkUrl;//支付结果详情地址
    private String title;
    private String name;
    private String sex;
    /**
     * Set when a bank-card method is chosen. getNetUtil, sendIdentifyCode and getNetUtilPay send
     * bankCardId, and bankPhone is also shown masked in the SMS popup.
     */
    private String bankCardId;
    private String bankPhone;
    private String certNo;
    /**
     * Filled by the SMS-send response. The SMS keyboard refuses to submit a six-digit code while
     * it is empty, and status "6" clears it before each new send.
     */
    private String unionOrderId;
    /**
     * Digits typed on the SMS keyboard, built by string concatenation, so it starts as "" rather
     * than null. It is reset after a code is accepted, after a wrong-code error and when the popup
     * is closed.
     */
    private String identifyCode = "";
    /**
     * Set by getNetUtil just before it binds the service itself, so onServiceConnected restarts
     * polling with the new code instead of restarting the refresh timer.
     */
    private boolean isService = false;
    /**
     * The what value payV2 puts on the Alipay result message.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Balance of the pay mode last tapped in the chooser; a value that parses to 0 shows the
     * "insufficient balance" note there.
     */
    private String balance; //电子账户余额
    private PopupWindow payTypeWindow;      //支付方式选择popwindow
    private IWXAPI api;//微信支付
    private BroadcastReceiver receiver;     //接收支付相关的广播
    /**
     * Kept as a field so closeOrder can dismiss the close-trade dialog after the order is closed.
     */
    private CommomDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE stops screenshots and screen recording from capturing the health or payment
        // code.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_my_health_code);
        ButterKnife.bind(this);
        // Raises window brightness while the code is on screen; onDestroy calls
        // setWindowBrightness(-1f) again.
        setWindowBrightness(1f);
        // A non-empty "title" extra replaces the default "电子健康码" heading.
        title = getIntent().getStringExtra("title");
        if (StringUtil.isEmpty(title)) {
            setTitle("电子健康码");
        } else {
            setTitle(title);
        }
        // The edit icon is hidden here, so the listener init attaches to it cannot be reached from
        // the screen.
        iv_modification.setVisibility(View.GONE);
        initBarBack();
        init();
        // The receiver is registered last, after init has started the first network calls.
        initBroadReceiver();
    }

    @Override
    public void initBarBack() {
        ImageView image_back = (ImageView) findViewById(R.id.image_back);
        image_back.setVisibility(View.VISIBLE);
        image_back.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // quitSocialPay also reaches this activity's own MyReceiver, which stops timers
                // and unbinds the service before finish runs.
                sendBroadcast(new Intent("quitSocialPay"));
                finish();
            }
        });
    }

    private void init() {
        iv_modification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(HealthCodeMsgActivity.class);
            }
        });
        image_right.setImageResource(R.mipmap.payment_more_ic);
        // QR side converted from 200dp to pixels once; getNetUtil uses it for both width and
        // height.
        qrWidth = ScreenUtils.dp2px(this, 200);
        initData();
        // Only the code colour is fetched here; the payment state and the timer start in onResume
        // through getIsOpenPay(0).
        getCodeColor();
    }

    /**
     * Bottom sheet opened from image_right. Its single action row leads to the confirm dialog for
     * turning payment off, and the cancel row just dismisses it.
     */
    private void showBottomDialog() {
        final Dialog dialog = new Dialog(context, R.style.Msg_BottomDialog);
        // A colour drawable of 0 is fully transparent, so only the inflated layout's own
        // background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_health_pay, null);
        view.findViewById(R.id.menu1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                showNoCodeDialog();
            }
        });
        view.findViewById(R.id.set_cancel).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window mWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        // Gravity and width are applied after setContentView, so the sheet sits on the bottom edge
        // and spans the full width.
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        mWindow.setAttributes(lp);

        // Any exception from show is only logged, so the sheet simply does not appear.
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showNoCodeDialog() {
        // The negative button carries the "关闭付款功能" text. Pressing it reports confirm as false,
        // which is why closeSign runs on !confirm.
        CommomDialog dialog = new CommomDialog(this, R.style.dialog, "关闭健康码付款功能健康码将不能用于医疗场景费用支付，确认关闭付款功能吗？", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (!confirm) {
                    closeSign();
                }
            }
        });
        dialog.setNegativeButton("关闭付款功能");
        dialog.setPositiveButton("取消");
        dialog.show();
    }

    /**
     * Asks the server to switch pay-by-code off for the stored member number. On success it
     * re-queries the state with getIsOpenPay(0) and calls cancelTask. The query's later response
     * sees an off state and restarts the one-minute refresh for the plain health code.
     */
    private void closeSign() {
        Map<String, String> params = new HashMap<>();
        params.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        OkHttp3Util.doPostkey(this, UrlUtils.CLOSE_HEALTH_PAY_FUNCTION, params, false, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("连接超时，请检查您的网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // The body is read on the OkHttp thread; the UI work is posted with runOnUiThread
                // because views may be touched only on the main thread.
                final String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Dismisses the progress dialog OkHttp3Util may have shown for this
                        // request.
                        OkHttp3Util.closePd();
                        String result1 = null;
                        try {
                            // The reply may be AES-encrypted with the shared decryptBytes key. If
                            // decryption throws or yields an empty string, the raw body is used,
                            // so plain replies still work.
                            result1 = AesUtils.decrypt(OkHttp3Util.decryptBytes, result);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (StringUtil.isEmpty(result1)) {
                            result1 = result;
                        }
                        LogUtil.showLog("result=" + result1);
                        if (JSONUtil.isStatus(result1)) {
                            getIsOpenPay(0);
                            cancelTask();
                        } else {
                            showToast(JSONUtil.getMessage(result1));
                        }
                    }
                });
            }
        });
    }

    private void initBroadReceiver() {
        // MyReceiver acts on action_pay_wx_cancel and quitSocialPay. The other actions in this
        // filter reach its switch but match no case there.
        receiver = new MyReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("quitSocialPay");
        intentFilter.addAction("healthPay");
        intentFilter.addAction("action_pay_end");
        intentFilter.addAction("action_pay_wx");
        intentFilter.addAction("action_pay_ali");
        intentFilter.addAction("action_pay_add_bank_ok");
        intentFilter.addAction("action_pay_wx_cancel");
        // RECEIVER_NOT_EXPORTED keeps other apps from delivering these actions. The receiver is
        // unregistered in onDestroy. (androidx core 1.6 has no ContextCompat.registerReceiver with
        // flags: the platform call, whose flag exists from API 33.)
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, intentFilter);
        }
    }

    /**
     * Lazily creates the item list once; later calls keep the existing list.
     */
    private void initData() {
        if (list == null) {
            list = new ArrayList<>();
        }
    }


    /**
     * Posts the member number to switch pay-by-code on, decrypting the reply the same way as
     * closeSign. On success it calls getIsOpenPay(0) to redraw the screen in its new state.
     */
    private void openPay() {
        Map<String, String> params = new HashMap<>();
        params.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        OkHttp3Util.doPostkey(this, UrlUtils.OPEN_HEALTH_PAY_FUNCTION, params, false, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("连接超时，请检查您的网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                final String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String result1 = null;
                        try {
                            result1 = AesUtils.decrypt(OkHttp3Util.decryptBytes, result);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (StringUtil.isEmpty(result1)) {
                            result1 = result;
                        }
                        LogUtil.showLog(result1);
                        if (JSONUtil.isStatus(result1)) {
                            getIsOpenPay(0);
                        } else {
                            showToast(JSONUtil.getMessage(result1));
                        }
                    }
                });
            }
        });
    }

    //查询健康码付款是否开启，0、1未开启，2、3已开启
    private void getIsOpenPay(final int type) {
        // type is passed on to getNetUtilList: 0 refreshes the code and pay-method label, and 1
        // comes from the pay button and opens the set-up page or the method chooser. For example,
        // tapping rl_pay while the server reports "0" opens OpenPayFunctionActivity, or the
        // set-password dialog.
        Map<String, String> params = new HashMap<>();
        params.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        OkHttp3Util.doPostkey(this, UrlUtils.IS_OPEN_HEALTH_PAY_FUNCTION, params, false, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("连接超时，请检查您的网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                final String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String result1 = null;
                        try {
                            result1 = AesUtils.decrypt(OkHttp3Util.decryptBytes, result);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (StringUtil.isEmpty(result1)) {
                            result1 = result;
                        }
                        if (JSONUtil.isStatus(result1)) {
                            // Date and time are stamped on every successful query, so they show
                            // when the state was last refreshed.
                            tv_phone.setText(AADate.getCurrentTime("M月d日"));
                            tv_time.setText(AADate.getCurrentTime("HH:  mm:  ss"));
                            try {
                                JSONObject jsonObject = new JSONObject(result1);
                                String data = jsonObject.optString("data");
                                // "data" arrives as a nested JSON string and is parsed a second
                                // time. A JSONException is only logged, and the chain stops before
                                // getNetUtilList.
                                JSONObject dataJson = new JSONObject(data);
                                enablePayQr = dataJson.optString("enablePayQr");
                                LogUtil.showLog("是否开启支付" + enablePayQr);
                                getNetUtilList(type, enablePayQr);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            showToast(JSONUtil.getMessage(result1));
                        }
                    }
                });
            }
        });
    }


    /**
     * Runs on the refresh timer, once at start and then every 60 s. It requests the code for
     * subAcctType channel, plus bankCardId when one is known. A non-empty healthCode replaces
     * qrCode and redraws the QR, and on the enabled states the service's polling restarts for the
     * new code. Unlike the other calls, this reply is read without decryption.
     */
    private void getNetUtil() {
        Map<String, String> params = new HashMap<>();
        params.put("subAcctType", channel);
        if (!StringUtil.isEmpty(bankCardId)) {
            params.put("bankCardId", bankCardId);
        }
        LogUtil.showLog("选择的支付方式" + channel);
        OkHttp3Util.doPost(this, UrlUtils.MY_QR_CODE, params, false, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("连接超时，请检查您的网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                final String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A failed status stops both the timer and the service polling through
                        // cancelTask, so refreshing resumes only after another setTimer1.
                        if (JSONUtil.isStatus(result)) {
                            MyHealthCodeItem item = new Gson().fromJson(JSONUtil.getData(result), MyHealthCodeItem.class);
                            if (!StringUtil.isEmpty(item.getHealthCode())) {
                                qrCode = item.getHealthCode();
                                tv_name.setText("姓名:  " + item.getName());
                                name = item.getName();
                                sex = item.getSex();
                                // certNo is read from preferences on each refresh;
                                // getQrCodeNoPhone later sends it with the sex taken from this
                                // response.
                                certNo = SpUtil.getInstance().getString("ori_idcode_idcartnum");
                                try {
                                    Bitmap mBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.payment_logo);
                                    // The payment_logo bitmap is drawn over the centre of a
                                    // qrWidth × qrWidth code. A WriterException leaves the
                                    // previous image in place.
                                    Bitmap qrBitmap = ZxingCodeUtil.createCodeWithLogo(qrCode, mBitmap, qrWidth, qrWidth, "1");
                                    image_or.setImageBitmap(qrBitmap);
                                    // If the enlarged dialog is open, it gets the new code too, so
                                    // both views match.
                                    if (commomImageOrDialog != null && isBigShow) {
                                        commomImageOrDialog.createQrCode(qrCode);
                                        commomImageOrDialog.show();
                                    }
                                } catch (WriterException e) {
                                    e.printStackTrace();
                                }
                                if (enablePayQr.equals("2") || enablePayQr.equals("3")) {   //2、3已开启付款
                                    tv_pay.setVisibility(View.GONE);
                                    payment_balance_tv.setVisibility(View.VISIBLE);
                                    image_right.setVisibility(View.VISIBLE);
                                    img_payment_refresh.setVisibility(View.VISIBLE);
                                    // On the first enabled refresh the service is started and
                                    // bound with isService true, and onServiceConnected then
                                    // begins polling. Later ticks cancel and restart polling with
                                    // the newly fetched code.
                                    if (healthPayService == null) {
                                        isService = true;
                                        Intent intent = new Intent(MyHealthCodeActivity.this, HealthPayService.class);
                                        startService(intent);
                                        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
                                    } else {
                                        healthPayService.cancelTiming();
                                        healthPayService.timingQuery(qrCode);
                                    }
                                } else if (enablePayQr.equals("0") || enablePayQr.equals("1")) {
                                    tv_pay.setVisibility(View.VISIBLE);
                                    payment_balance_tv.setText("付款");
                                    payment_balance_iv.setImageDrawable(getResources().getDrawable(R.mipmap.icon_pay));
                                    image_right.setVisibility(View.GONE);
                                    img_payment_refresh.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            cancelTask();
                            showToast(JSONUtil.getMessage(result));
                        }
                    }
                });
            }
        });
    }

    /**
     * Explains the current colour. It posts the stored name, the sex from the last getNetUtil, the
     * login phone and certNo, so before the first code fetch sex and certNo are still null. Colour
     * 1, 2 or 3 sets the dialog title to 绿码, 黄码 or 红码; any other value leaves the title empty, and
     * reasonMsg becomes the body.
     */
    private void getQrCodeNoPhone() {
        Map<String, String> params = new HashMap<>();
        params.put("name", SpUtil.getInstance().getString("ori_oriName"));
        params.put("sex", sex);
        params.put("telephone", LoginInfo.getInstance(MyApp.getApplication()).getAccount());
        params.put("documentNo", certNo);
        OkhttpUtils.getInstance(this).doPost(UrlUtils.GET_QRCODE, params, new OkhttpListener() {

            @Override
            public void Ok(String data) {
                if (JSONUtil.isStatus(data)) {
                    QrCodeNoPhoneItem materialItem = new Gson().fromJson(data, QrCodeNoPhoneItem.class);
                    int value = materialItem.getData().getColor();
                    String tip = "";
                    switch (value) {
                        case 1:
                            tip = "绿码";
                            break;
                        case 2:
                            tip = "黄码";
                            break;
                        case 3:
                            tip = "红码";
                            break;
                    }
                    CommomDialog dialog = new CommomDialog(MyHealthCodeActivity.this, R.style.dialog, materialItem.getData().getReasonMsg(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                        }
                    }, true);
                    dialog.setPositiveButton("确认");
                    dialog.setTitle(tip);
                    dialog.setTitleBold(true);
                    dialog.setLinearLayoutShow(true);
                    dialog.setContentColor(getResources().getColor(R.color.text_black_light));
                    dialog.show();
                } else {
                    Log.e("错误：", JSONUtil.getMessage(data));
                    showToast(JSONUtil.getMessage(data));
                }
            }

            @Override
            public void No(Exception e) {
                Log.e("错误：", e.toString());
            }
        });
    }

    /**
     * Fetches the code colour once when the screen is built. A network error also falls back to
     * the green background.
     */
    private void getCodeColor() {
        OkhttpUtils.getInstance(MyHealthCodeActivity.this).doPost(UrlUtils.MY_QR_CODE_COLOR, null, false, new OkhttpListener() {

            @Override
            public void Ok(String data) {
                if (JSONUtil.isStatus(data)) {
                    MyHealthCodeColorItem item = new Gson().fromJson(JSONUtil.getData(data), MyHealthCodeColorItem.class);
                    if (item != null) {
                        // The default case sits first but only catches values other than 2 and 3,
                        // so 1 and any unknown colour both show green.
                        switch (item.getQrCodeColor()) {
                            default:
                                ll_payment_info.setBackgroundResource(R.color.green_health_code);
                                tv_mName.setText("绿码");
                                break;
                            case 2:
                                ll_payment_info.setBackgroundResource(R.color.yellow_health_code);
                                tv_mName.setText("黄码");
                                break;
                            case 3:
                                ll_payment_info.setBackgroundResource(R.color.red_health_code);
                                tv_mName.setText("红码");
                                break;
                        }
                    }
                } else {
                    showToast(JSONUtil.getMessage(data));
                }
            }

            @Override
            public void No(Exception e) {
                ll_payment_info.setBackgroundResource(R.color.green_health_code);
            }
        });
    }

    //查询支付方式列表，0获取列表，1弹窗
    private void getNetUtilList(final int type, final String isOpenPay) {
        Map<String, String> params = new HashMap<>();
        params.put("channel", "0");
        if (!StringUtil.isEmpty(mchNo)) {
            params.put("mchNo", mchNo);
        }
        params.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        OkHttp3Util.doPost(this, UrlUtils.HEALTH_PAYMENT_BOUND_CARD_LIST, params, false, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Closes the progress dialog that doPost may have opened for this request.
                        OkHttp3Util.closePd();
                        showToast("连接超时，请检查您的网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                final String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        if (JSONUtil.isStatus(result)) {
                            CodePayChannelItem payChannelItem = new Gson().fromJson(JSONUtil.getData(result), CodePayChannelItem.class);
                            // This local boolean comes from the card-list reply and hides the
                            // enablePayQr string field inside this callback.
                            final boolean enablePayQr = payChannelItem.isEnablePayQr();
                            final boolean supportForUnion = payChannelItem.isSupportForUnion();
                            final boolean tiedCard = payChannelItem.isTiedCard();
                            final boolean supportForThirdAcc = payChannelItem.isSupportForThirdAcc();
                            final boolean wheOpenThirdAcct = payChannelItem.isWheOpenThirdAcct();
                            final boolean supportForWeChat = payChannelItem.isSupportForWeChat();
                            final boolean supportForAliPay = payChannelItem.isSupportForAliPay();
                            if (type == 0) {
                                // When payment is off, the timer restarts at once and refreshes
                                // the plain health code.
                                if (isOpenPay.equals("0") || isOpenPay.equals("1")) {
                                    setTimer1();
                                } else if (isOpenPay.equals("2") || isOpenPay.equals("3")) {
                                    // When the state is on but the reply's enablePayQr is false,
                                    // neither the label nor the timer is touched here.
                                    if (enablePayQr) {
                                        // position is the index kept from the last choice, so the
                                        // list must have at least position + 1 entries. For
                                        // example, with position 1 and a description containing
                                        // "银行", channel becomes "0" and the card id and phone are
                                        // stored.
                                        String payWay = payChannelItem.getPayModeVOList().get(position).getPayModeDesc();
                                        payment_balance_tv.setText(payWay);
                                        if (payChannelItem.getPayModeVOList().get(position).getPayModeDesc().contains("电子账户")) {
                                            // The electronic-account balance is saved so
                                            // validPwd(-1) can compare it with the order amount.
                                            SpUtil.getInstance().savaString("account_balance", payChannelItem.getPayModeVOList().get(position).getBalance());
                                            channel = "3";
                                            if (!StringUtil.isEmpty(payChannelItem.getPayModeVOList().get(position).getLogoUrl())) {
                                                Picasso.with(MyHealthCodeActivity.this).load(payChannelItem.getPayModeVOList().get(position).getLogoUrl()).into(payment_balance_iv);
                                            } else {
                                                payment_balance_iv.setImageResource(R.mipmap.icon_newpayway_balance);
                                            }

                                        } else if (payChannelItem.getPayModeVOList().get(position).getPayModeDesc().contains("银行")) {
                                            channel = "0";
                                            bankCardId = payChannelItem.getPayModeVOList().get(position).getBankCardId();
                                            bankPhone = payChannelItem.getPayModeVOList().get(position).getBankPhone();
                                            if (!StringUtil.isEmpty(payChannelItem.getPayModeVOList().get(position).getBankLogoUrl())) {
                                                Picasso.with(MyHealthCodeActivity.this).load(payChannelItem.getPayModeVOList().get(position).getBankLogoUrl()).into(payment_balance_iv);
                                            } else {
                                                payment_balance_iv.setImageResource(R.mipmap.icon_newpayway_balance);
                                            }
                                        } else if (payChannelItem.getPayModeVOList().get(position).getPayModeDesc().contains("微信")) {
                                            channel = "5";
                                            if (!StringUtil.isEmpty(payChannelItem.getPayModeVOList().get(position).getLogoUrl())) {
                                                Picasso.with(MyHealthCodeActivity.this).load(payChannelItem.getPayModeVOList().get(position).getLogoUrl()).into(payment_balance_iv);
                                            } else {
                                                payment_balance_iv.setImageResource(R.mipmap.icon_newpayway_balance);
                                            }
                                        } else {
                                            channel = "7";
                                            if (!StringUtil.isEmpty(payChannelItem.getPayModeVOList().get(position).getLogoUrl())) {
                                                Picasso.with(MyHealthCodeActivity.this).load(payChannelItem.getPayModeVOList().get(position).getLogoUrl()).into(payment_balance_iv);
                                            } else {
                                                payment_balance_iv.setImageResource(R.mipmap.icon_newpayway_balance);
                                            }
                                        }
                                        setTimer1();
                                    }
                                }
                            } else {
                                if (isOpenPay.equals("0") || isOpenPay.equals("1")) {
                                    // A pay password must exist before the feature can be opened:
                                    // "1" in account_setPayPwd goes to OpenPayFunctionActivity
                                    // with every capability flag, and anything else shows the
                                    // set-password dialog.
                                    if (SpUtil.getInstance().getString("account_setPayPwd").equals("1")) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("enablePayQr", isOpenPay);
                                        bundle.putBoolean("wheOpenThirdAcct", wheOpenThirdAcct);
                                        bundle.putBoolean("supportForThirdAcc", supportForThirdAcc);
                                        bundle.putBoolean("supportForUnion", supportForUnion);
                                        bundle.putBoolean("tiedCard", tiedCard);
                                        bundle.putBoolean("supportForWeChat", supportForWeChat);
                                        bundle.putBoolean("supportForAliPay", supportForAliPay);
                                        openActivity(OpenPayFunctionActivity.class, bundle);
                                    } else {
                                        showCustomizeDialog();
                                    }

                                } else if (isOpenPay.equals("2") || isOpenPay.equals("3")) {
                                    if (enablePayQr) {//展示选择支付方式的弹窗
                                        // The chooser is shown through handler with what 0x123,
                                        // and handleMessage casts obj back to CodePayChannelItem.
                                        final Message message = new Message();
                                        message.obj = payChannelItem;
                                        message.what = 0x123;
                                        handler.sendMessage(message);
                                    }
                                }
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
     * Binds the service when it is not yet connected; isService keeps its current value. Otherwise
     * it just restarts the refresh timer.
     */
    private void initService() {
        if (healthPayService == null) {
            Intent intent = new Intent(this, HealthPayService.class);
            startService(intent);
            bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        } else {
            setTimer1();
        }
    }

    //绑定服务后开始轮询；由付款码刷新触发的绑定直接查询支付结果
    ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The service hands itself out through its binder, so the activity can call its
            // polling and listener methods directly.
            healthPayService = ((HealthPayService.MyBinder) service).getService();
            if (!isService) {
                setTimer1();
            } else {
                healthPayService.cancelTiming();
                healthPayService.timingQuery(qrCode);
            }
            // Each polling result arrives here off the main thread and is replayed on the UI
            // thread. qrCodeStatus picks the next step, and amount, mchOrderNo, linkUrl and mchNo
            // are refreshed first so every branch sees the current order.
            healthPayService.setOnPayResultListener(new HealthPayService.OnPayResultListener() {
                @Override
                public void onResultNotify(final String data) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            OkHttp3Util.closePd();
                            LogUtil.showLog(data);
                            if (JSONUtil.isStatus(data)) {
                                ScanPaymentResultItem item = new Gson().fromJson(JSONUtil.getData(data), ScanPaymentResultItem.class);
                                amount = item.getOrderAmount();
                                // A result without an order number keeps the previous mchOrderNo
                                // rather than clearing it.
                                if (!StringUtil.isEmpty(item.getOrderNo())) {
                                    mchOrderNo = item.getOrderNo();
                                }
                                String qrCodeStatus = item.getQrCodeStatus();
                                linkUrl = item.getLinkUrl();
                                mchNo = item.getMchNo();
                                if (!StringUtil.isEmpty(qrCodeStatus)) {
                                    switch (qrCodeStatus) {
                                        case "10":     //支付宝支付
                                            // Stops refreshing and polling and closes the enlarged
                                            // code before handing the signed order string to the
                                            // Alipay SDK through payV2.
                                            cancelTask();
                                            if (commomImageOrDialog != null) {
                                                commomImageOrDialog.dismiss();
                                            }
                                            payV2(item.getAliPayBoy());
                                            break;
                                        //微信支付
                                        case "9":
                                            cancelTask();
                                            if (commomImageOrDialog != null) {
                                                commomImageOrDialog.dismiss();
                                            }
                                            // Without the WeChat client a notice is shown and run
                                            // returns early, so orderState is not updated for this
                                            // result.
                                            if(!Utils.isWeixinAvilible(MyHealthCodeActivity.this)) {
                                                CommomDialog dialog = new CommomDialog(MyHealthCodeActivity.this, R.style.dialog, "未检测到微信客户端，请安装后重试。", true);
                                                dialog.setPositiveButton("我知道了");
                                                dialog.show();
                                                return;
                                            }
                                            // The app id comes from the result (subAppId), so the
                                            // WeChat API object is created and registered for each
                                            // payment before sendReq hands the request to the
                                            // client.
                                            api = WXAPIFactory.createWXAPI(MyHealthCodeActivity.this, item.getSubAppId());
                                            api.registerApp(item.getSubAppId());

                                            final PayReq req = new PayReq();
                                            req.appId               = item.getSubAppId();
                                            req.partnerId           = item.getSubMchId();
                                            req.prepayId            = item.getPrepayId();
                                            req.packageValue        = item.getPackageValue();
                                            req.nonceStr            = item.getNonceStr();
                                            req.timeStamp           = item.getTimestamp();
                                            req.sign                = item.getSign();
                                            api.sendReq(req);
                                            break;
                                        //直接显示支付结果
                                        case "0":
                                        case "1":
                                            // Statuses "0" and "1" open PaymentResultActivity with
                                            // the status, order, amount, product, payee name and
                                            // detail link; the timer and polling are not cancelled
                                            // in this branch.
                                            OkHttp3Util.closePd();
                                            Bundle bundle = new Bundle();
                                            bundle.putString("status", qrCodeStatus);
                                            bundle.putString("orderId", mchOrderNo);
                                            bundle.putString("amount", amount);
                                            bundle.putString("tradeProduct", item.getTradeProduct());
                                            bundle.putString("name", item.getPaymentName());
                                            bundle.putString("url", item.getLinkUrl());//详情地址
                                            openActivity(PaymentResultActivity.class, bundle);
                                            break;
                                        //需输入验证码
                                        case "6":
                                            OkHttp3Util.closePd();
                                            cancelTask();
                                            if (commomImageOrDialog != null) {
                                                commomImageOrDialog.dismiss();
                                            }
                                            // unionOrderId is cleared before a new SMS is
                                            // requested, so the keyboard cannot submit against an
                                            // old order id until the new send succeeds.
                                            unionOrderId = "";
                                            sendIdentifyCode();
                                            showUnionPayOnlinePop();
                                            break;
                                        case "2":
                                            cancelTask();
                                            if (commomImageOrDialog != null) {
                                                commomImageOrDialog.dismiss();
                                            }
                                            //仅电子账户支付时输入支付密码
                                            switch (channel) {
                                                case "3":
                                                    showPassPop(1, 0, 0);
                                                    break;
                                            }
                                            break;
                                        case "5":
                                            OkHttp3Util.closePd();
                                            break;
                                        case "3":
                                            // Status "3" restarts the timer, which fetches a fresh
                                            // code at once and restarts polling through
                                            // getNetUtil.
                                            setTimer1();
                                            break;
                                        case "4":
                                            isShow = true;
                                            // The loading dialog is created once and reused while
                                            // further "4" results arrive.
                                            if (payDialog == null) {
                                                payDialog = DialogUtils.createPayLoadingDialog(MyHealthCodeActivity.this);
                                            }
                                            // The condition holds only when the previous status
                                            // was "5". For example, "5" then "4" cancels and
                                            // restarts polling, while "4" then "4" leaves
                                            // everything running.
                                            if (!"4".equals(orderState) && "5".equals(orderState)) {
                                                cancelTask();
                                                healthPayService.cancelTiming();
                                                healthPayService.timingQuery(qrCode);
                                            }
                                            break;
                                    }
                                    // The status is saved after the switch, so the next result's
                                    // case "4" compares against this one.
                                    orderState = qrCodeStatus;
                                }
                            } else {
                                // A failed result shows the server message and stops the service
                                // polling; the refresh timer is not touched here.
                                CommomDialog dialog = new CommomDialog(MyHealthCodeActivity.this, R.style.dialog, JSONUtil.getMessage(data), true);
                                dialog.setPositiveButton("知道了");
                                dialog.show();
                                if (healthPayService != null) {
                                    healthPayService.cancelTiming();
                                }
                            }
                        }
                    });
                }

                @Override
                public void onResultError() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            DialogUtils.closeDialog(payDialog);
                            OkHttp3Util.closePd();
                            LogUtil.showLog("轮询停止了------");
                            if (isShow) {
                                showToast("网络不给力，暂时无法获取付款结果，你可以到账户明细、我的订单中查看");
                            } else {
                                cancelTask();
                            }
                            setTimer1();
                        }
                    });
                }
            });
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    /**
     * Asks for a pay password first; the confirm button ("设置支付密码") opens SetPayPassWordActivity,
     * and the other button only closes the dialog.
     */
    private void showCustomizeDialog() {
        CommomDialog dialog = new CommomDialog(this, R.style.dialog, "为了您的账户安全，请先设置支付密码", new CommomDialog.OnCloseListener() {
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

    //显示密码弹窗
    private void showPassPop(final int payType, final int position, final int type) {  //0确认支付 1开通支付功能 2关闭支付功能
        // Amount and tip rows are hidden in this popup. The back key dismisses it, the close icon
        // asks whether to close the trade, and "forget password" leads to face verification when a
        // pay password is set.
        View parent = LayoutInflater.from(this).inflate(R.layout.pop_pay_pass, null, false);
        parent.findViewById(R.id.amout_tv).setVisibility(View.GONE);
        parent.findViewById(R.id.tip_tv).setVisibility(View.GONE);
        parent.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (popupWindow != null)
                        popupWindow.dismiss();
                    return true;
                }
                return false;
            }
        });
        parent.findViewById(R.id.close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeKeyBoardTip();
            }
        });
        parent.findViewById(R.id.forget_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if (SpUtil.getInstance().getString("account_setPayPwd").equals("1")) {
                    getFaceState();
                } else {
                    showCustomizeDialog();
                }
            }
        });
        final EwalletPassWordView ewalletPassWordView = parent.findViewById(R.id.ewallet_password_view);
        // Kept in a field so validPwd can clear the typed digits after a wrong password.
        keyboardView = parent.findViewById(R.id.ewallet_keyboard_view);
        keyboardView.setPwdBoardListener(new PwdKeyBoardListener() {
            @Override
            public void onPasswordInputFinish(String password, boolean isRepeated) {
                pwd = password;
                // When input finishes, type 0 with payType 1 checks the password for a balance
                // payment (-1), and payType 4 passes the position argument through for quick pay.
                // type 1 checks with -2 and type 2 with -3, and both dismiss the popup first.
                if (type == 0) {
                    if (payType == 1) {
                        validPwd(-1);
                    } else if (payType == 4) {
                        validPwd(position);
                    }
                } else if (type == 1) {
                    if (popupWindow != null)
                        popupWindow.dismiss();
                    validPwd(-2);
                } else if (type == 2) {
                    if (popupWindow != null)
                        popupWindow.dismiss();
                    validPwd(-3);
                }
            }

            @Override
            public void addPassWord(int modStyle, int keyBoardPosition) {
                // Each key event only redraws the dot view; the digits themselves are collected by
                // the keyboard and arrive whole in onPasswordInputFinish.
                ewalletPassWordView.refresh(modStyle, keyBoardPosition);
            }

            @Override
            public void removePassWord(int modStyle, int keyBoardPosition) {
                ewalletPassWordView.refresh(modStyle, keyBoardPosition);
            }

            @Override
            public void clearPassWord(int modStyle, int keyBoardPosition) {
                ewalletPassWordView.refresh(modStyle, keyBoardPosition);
            }
        });
        // Full-screen and focusable, so the keyboard receives input; the half-transparent
        // background dims the screen behind it.
        popupWindow = new PopupWindow(parent, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        PopNoRecordProxy.instance().noScreenRecord(popupWindow);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent_half));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Checks pwd with the server, then continues by marker: -1 pays from the electronic account,
     * -2 opens the feature page, -3 switches payment off, and any other value goes to quick pay
     * and finishes this screen. The reply is decrypted like the other keyed calls.
     */
    private void validPwd(final int position) {
        Map<String, String> params = new HashMap();
        params.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        params.put("payPwd", pwd);
        OkHttp3Util.doPostkey(this, UrlUtils.ACCOUNT_VALID_PWD, params, false, new okhttp3.Callback() {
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
            public void onResponse(Call call, final Response response) throws IOException {
                final String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        String result1 = null;
                        try {
                            result1 = AesUtils.decrypt(OkHttp3Util.decryptBytes, result);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (StringUtil.isEmpty(result1)) {
                            result1 = result;
                        }
                        if (JSONUtil.isStatus(result1)) {
                            if (position == -1) {  //免密快捷支付
                                try {
                                    // Both sides are parsed as doubles. For example, balance
                                    // "50.00" and amount "12.5" creates the pay dialog and calls
                                    // getNetUtilPay(8), while balance "10" gives "账户余额不足" and
                                    // restarts the timer. A missing or unparsable value takes the
                                    // same insufficient path through the catch.
                                    if (Double.parseDouble(SpUtil.getInstance().getString("account_balance")) >= Double.parseDouble(amount)) {
                                        payDialog = DialogUtils.createPayLoadingDialog(MyHealthCodeActivity.this);
                                        getNetUtilPay(8);
                                    } else {
                                        showToast("账户余额不足");
                                        setTimer1();
                                    }
                                } catch (Exception e) {
                                    showToast("账户余额不足");
                                    setTimer1();
                                }
                            } else if (position == -2) {//健康码支付功能
                                Bundle bundle1 = new Bundle();
                                bundle1.putString("enablePayQr", enablePayQr);
                                openActivity(OpenPayFunctionActivity.class);
                            } else if (position == -3) {//关闭健康码支付功能
                                closeSign();
                            } else {//跳转快捷支付
                                Bundle bundle = new Bundle();
                                bundle.putInt("from", 1);
                                bundle.putString("mchOrderNo", mchOrderNo);
                                bundle.putString("qrCode", qrCode);
                                openActivity(PayQuickActivity.class, bundle);
                                finish();
                            }
                        } else {
                            // Only markers 0 and -1 clear the keyboard, because for -2 and -3 the
                            // popup was dismissed before this check began.
                            if (position == 0 || position == -1) {
                                keyboardView.clearPassWord();
                            }
                            // Error code "1509" opens the reset-password prompt; other errors show
                            // the server message, and any exception while showing it is ignored.
                            if (JSONUtil.getTipString(result1).equals("1509")) {
                                shopTip();
                            } else {
                                try {
                                    showToast(JSONUtil.getMessage(result1));
                                } catch (Exception e) {
                                }
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Asks the server to send the SMS code for card payment of mchOrderNo. The returned
     * unionOrderId must be present before the six-digit code can be submitted, and failures in
     * transport are ignored.
     */
    private void sendIdentifyCode() {
        Map<String, String> params = new HashMap();
        params.put("bankCardId", bankCardId);
        params.put("orderNo", mchOrderNo);
        params.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        params.put("phoneNo", bankPhone);
        OkhttpUtils.getInstance(this).doPost(UrlUtils.UNION_PAY_CONSUME, params, false, new OkhttpListener() {
            @Override
            public void Ok(String data) {
                if (JSONUtil.isStatus(data)) {
                    showToast("验证码发送成功");
                    UnionCodeSmsPayItem codeSmsPayItem = new Gson().fromJson(JSONUtil.getData(data), UnionCodeSmsPayItem.class);
                    unionOrderId = codeSmsPayItem.getUnionOrderId();
                } else {
                    showToast(JSONUtil.getMessage(data));
                }
            }

            @Override
            public void No(Exception e) {
            }
        });
    }

    //银联短信验证码支付弹窗
    private void showUnionPayOnlinePop() {
        // SMS-code payment popup: it shows the amount and the masked card phone, runs a resend
        // countdown and collects six digits on a custom keyboard before calling getNetUtilPay(0).
        View parent = LayoutInflater.from(this).inflate(R.layout.pop_unionpay_online, null, false);

        parent.findViewById(R.id.close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeKeyBoardTip();
                identifyCode = "";
            }
        });
        ((TextView) parent.findViewById(R.id.amout_tv)).setText("¥" + amount);
        ((TextView) parent.findViewById(R.id.tv_phone)).setText(FormatUtil.phoneNum(bankPhone));
        final TextView tv_count_down = parent.findViewById(R.id.tv_count_down);
        // Read once, when the popup is built; the resend button below uses this same captured
        // value.
        final long restTime = SpUtil.getInstance().getLong("mLastMillis");
        tv_count_down.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if ("重新发送验证码".equals(tv_count_down.getText().toString().trim())) {
                    // When the button shows the "重新发送验证码" hint, the countdown restarts from a full
                    // minute; otherwise it resumes from restTime. Either way a new code is
                    // requested afterwards.
                    countDownUtil = new CountDownUtils(tv_count_down).setCountDownMillis(1000 * 60)
                            .setCountDownColor(R.color.light_blue, R.color.light_blue)
                            .setHintText("重新发送验证码");
                    countDownUtil.setDJS("后重发");
                    countDownUtil.start();
                } else {
                    if (restTime / 1000 > 1) {
                        countDownUtil = new CountDownUtils(tv_count_down).setCountDownMillis(restTime)
                                .setCountDownColor(R.color.light_blue, R.color.light_blue)
                                .setHintText("重新发送验证码");
                        countDownUtil.setDJS("后重发");
                        countDownUtil.start();
                    } else {
                        countDownUtil = new CountDownUtils(tv_count_down).setCountDownMillis(1000 * 60)
                                .setCountDownColor(R.color.light_blue, R.color.light_blue)
                                .setHintText("重新发送验证码");
                        countDownUtil.setDJS("后重发");
                        countDownUtil.start();
                    }
                }
                sendIdentifyCode();
            }
        });
        // Integer division decides the start. For example, 25000 ms gives 25 and resumes a 25 s
        // countdown, but 1500 ms gives 1, which is not above 1, so a fresh 60 s countdown starts.
        if (restTime / 1000 > 1) {//大于一秒承接上次的剩余时间
            countDownUtil = new CountDownUtils(tv_count_down).setCountDownMillis(restTime)
                    .setCountDownColor(R.color.light_blue, R.color.light_blue)
                    .setHintText("重新发送验证码");
            countDownUtil.setDJS("后重发");
            countDownUtil.start();
        } else {
            countDownUtil = new CountDownUtils(tv_count_down).setCountDownMillis(1000 * 60)
                    .setCountDownColor(R.color.light_blue, R.color.light_blue)
                    .setHintText("重新发送验证码");
            countDownUtil.setDJS("后重发");
            countDownUtil.start();
        }
        final PsView psView = parent.findViewById(R.id.ps_view);
        KeyBoardView keyboardView = parent.findViewById(R.id.keyboard_view);
        // Twelve keys in phone-pad order, with an empty slot before 0 and a backspace key last.
        keyboardView.setKeyBoardData(new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "backspace",});
        psView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first, so the dot view's adapter is set once, from
                // its measured width.
                psView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                psView.setAdapter(psView.getWidth());
            }
        });
        keyboardView.setOnKeyBoardItemClickListener(new KeyBoardView.OnKeyBoardItemClickListener() {
            @Override
            public void onNumItemClick(View view, String num) {
                // Digits are appended without a length cap; onTotalNum checks for exactly six
                // before submitting.
                identifyCode = identifyCode + num;
            }

            @Override
            public void onBackSpaceClick(View view) {
                // Backspace on an empty code is ignored, so substring never gets a negative end.
                if (identifyCode.length() >= 1) {
                    identifyCode = identifyCode.substring(0, identifyCode.length() - 1);
                }
            }

            @Override
            public void onTotalNum(View view) {
                if (identifyCode.length() == 6) {
                    if (StringUtil.isEmpty(unionOrderId)) {
                        showToast("请先获取验证码");
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The pay loading dialog is created only when none exists yet,
                                // then the code is submitted as payType 0 with unionOrderId and
                                // smsCode.
                                if (payDialog == null) {
                                    payDialog = DialogUtils.createPayLoadingDialog(MyHealthCodeActivity.this);
                                }
                            }
                        });
                        getNetUtilPay(0);
                    }
                }
                // The dot view is redrawn with the current code length after every key, whether or
                // not a submit happened.
                psView.notifyDataSetChangedPs(identifyCode.length());
            }
        });
        popupWindow = new PopupWindow(parent, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent_half));
        popupWindow.setOutsideTouchable(true);
        PopNoRecordProxy.instance().noScreenRecord(popupWindow);
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    private void shopTip() {
        // Shown on error "1509". Confirming starts face verification to reset the password;
        // cancelling only closes the dialog.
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

    private void closeKeyBoardTip() {
        // The negative button ("关闭交易") reports confirm as false, which clears mchNo and closes the
        // order. "继续支付" only dismisses the dialog and leaves the payment popup open.
        dialog = new CommomDialog(this, R.style.dialog, "是否确认关闭交易", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (!confirm) {
                    mchNo = "";
                    closeOrder();
                } else {
                    dialog.dismiss();
                }
            }
        });
        dialog.setNegativeButton("关闭交易");
        dialog.setPositiveButton("继续支付");
        dialog.show();
    }

    //关闭后台订单
    private void closeOrder() {
        Map<String, String> params = new HashMap<>();
        params.put("orderNo", mchOrderNo);
        // Without an order number nothing is sent. On success the close dialog and payment popup
        // are dismissed and getIsOpenPay(0) restores the refresh cycle.
        if (StringUtil.isEmpty(mchOrderNo)) return;
        LogUtil.showLog("订单号=" + mchOrderNo);
        OkhttpUtils.getInstance(MyHealthCodeActivity.this).doPost(UrlUtils.PAYCODE_ORDER_CLOSE, params, false, new OkhttpListener() {
            @Override
            public void Ok(String data) {
                if (JSONUtil.isStatus(data)) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    getIsOpenPay(0);
                } else {
                    showToast(JSONUtil.getMessage(data));
                }
            }

            @Override
            public void No(Exception e) {
            }
        });
    }

    /**
     * Loads the face-verification record. A record with status 1 is cached in preferences first,
     * then any non-null record goes to face detection with request code 107 and mode "2".
     */
    private void getFaceState() {
        OkhttpUtils.getInstance(this).doPost(UrlUtils.IDENTITY_FACE_FIND, null, false, new OkhttpListener() {
            @Override
            public void Ok(String data) {
                if (JSONUtil.isStatus(data)) {
                    FaceIdentityItem faceIdentityItem = new Gson().fromJson(JSONUtil.getData(data), FaceIdentityItem.class);
                    if (faceIdentityItem != null) {
                        if (faceIdentityItem.getStatus() == 1) {//已实名
                            SpUtil.getInstance().savaString("ori_info", JSONUtil.getData(data));
                            SpUtil.getInstance().savaString("idcode_idcartnum", faceIdentityItem.getCardNum());
                            SpUtil.getInstance().savaString("idcode_userName", faceIdentityItem.getName());
                        }
                        SkipBoundaryUtil.toFaceDetect(MyHealthCodeActivity.this, "2", faceIdentityItem, 107);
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


    /**
     * Confirms the current order. payType 0 is the SMS card payment and 8 follows a checked
     * balance password; 3 and 5 hand off to WeChat or Alipay, and 1 and 6 go straight to the
     * result screen. unionOrderId is added only for payType 0, while smsCode is sent whenever a
     * code is held.
     */
    private void getNetUtilPay(final int payType) {
        Map<String, String> params = new HashMap<>();
        params.put("channel", "0");
        params.put("orderNo", mchOrderNo);
        params.put("payType", payType + "");
        params.put("password", pwd);
        params.put("qrNo", qrCode);
        if (!StringUtil.isEmpty(unionOrderId) && payType == 0) {
            params.put("unionOrderId", unionOrderId);
        }
        if (!StringUtil.isEmpty(identifyCode)) {
            params.put("smsCode", identifyCode);
        }
        params.put("bankCardId", bankCardId);
        // Logs every parameter but masks password and smsCode as "***".
        for (String key : params.keySet()) {
            String value = "password".equals(key) || "smsCode".equals(key) ? "***" : params.get(key);
            LogUtil.showLog("打印健康码去支付传参" + key + "||" + value);
        }
        OkHttp3Util.doPostkey(this, UrlUtils.CONFIRM_PAY, params, false, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A transport failure closes the loading dialog and popup and restarts the timer,
                // which fetches a fresh code and resumes polling.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        if (payDialog != null) {
                            DialogUtils.closeDialog(payDialog);
                            payDialog = null;
                        }
                        if (popupWindow != null) {
                            popupWindow.dismiss();
                        }
                        showToast("连接超时，请检查您的网络");
                        setTimer1();
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                final String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (JSONUtil.isStatus(result)) {
                            // For payType 1 or 6 the reply's unionPayStatus goes straight to
                            // PaymentResultActivity, and action_pay_end is broadcast.
                            if(payType == 6 || payType == 1){
                                if (popupWindow != null) {
                                    popupWindow.dismiss();
                                }
                                final NewPayItem payItem = new Gson().fromJson(JSONUtil.getData(result), NewPayItem.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("status", payItem.getUnionPayStatus());
                                bundle.putString("orderId", mchOrderNo);
                                bundle.putString("amount", amount);
                                openActivity(PaymentResultActivity.class, bundle);
                                sendBroadcast(new Intent("action_pay_end"));
                            }else {
                                final NewPayItem payItem = new Gson().fromJson(JSONUtil.getData(result), NewPayItem.class);
                                if (payItem != null) {
                                    if (popupWindow != null) {
                                        popupWindow.dismiss();
                                    }
                                    switch (payType) {
                                        case 3:     //微信支付
                                            api = WXAPIFactory.createWXAPI(MyHealthCodeActivity.this, payItem.getAppid());
                                            api.registerApp(payItem.getAppid());

                                            final PayReq req = new PayReq();
                                            req.appId               = payItem.getAppid();
                                            req.partnerId           = payItem.getPartnerid();
                                            req.prepayId            = payItem.getPrepayid();
                                            req.packageValue        = payItem.getPackageValue();
                                            req.nonceStr            = payItem.getNoncestr();
                                            req.timeStamp           = payItem.getTimestamp();
                                            req.sign                = payItem.getSign();
                                            api.sendReq(req);
                                            break;
                                        case 0:
                                            // SMS payment was accepted, so the typed code is
                                            // cleared and polling restarts on the same qrCode to
                                            // pick up the final status.
                                            identifyCode = "";
                                            healthPayService.cancelTiming();
                                            healthPayService.timingQuery(qrCode);//付款后轮询查询结果
                                            break;
                                        case 5://支付宝
                                            payV2(payItem.getReturnValue());
                                            break;
                                        case 8:
                                            // The balance payment starts polling on the current
                                            // code without cancelling an earlier poll first.
                                            healthPayService.timingQuery(qrCode);
                                            break;
                                    }
                                }
                            }
                        } else {
                            // Error "2001796" on an SMS payment keeps the popup open: the code is
                            // cleared and the loading dialog closed so the user can type again.
                            // Any other failure opens the result page with status "0", the server
                            // message and the detail link.
                            if (payType == 0 && "2001796".equals(JSONUtil.getTipString(result))) {
                                identifyCode = "";
                                showToast(JSONUtil.getMessage(result));
                                if (payDialog != null) {
                                    DialogUtils.closeDialog(payDialog);
                                    payDialog = null;
                                }
                            } else {
                                 if (popupWindow != null) {
                                    popupWindow.dismiss();
                                }
                                 Bundle bundle = new Bundle();
                                bundle.putString("status", "0");
                                bundle.putString("amount", amount);
                                bundle.putString("errorMsg", JSONUtil.getMessage(result));
                                bundle.putString("url", linkUrl);//详情地址
                                LogUtil.showLog("订单详情url=" + linkUrl);
                                openActivity(PaymentResultActivity.class, bundle);
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Runs on the main looper; what 0x123 carries the CodePayChannelItem that getNetUtilList
     * passes on for the method chooser.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            LogUtil.showLog("收到了handler----->");
            if (msg.what == 0x123) {
                CodePayChannelItem item = (CodePayChannelItem) msg.obj;
                showBottomLayout1(item);
            }
        }
    };

    @OnClick({R.id.rl_pay, R.id.img_explain, R.id.image_or, R.id.tv_tip, R.id.image, R.id.rl_health_record,
            R.id.rl_emr, R.id.image_right, R.id.img_payment_refresh

    })
    @Override
    public void onClick(View v) {
        // isFastClick filters rapid repeat taps per view id before any action runs.
        if (!Utils.isFastClick(v.getId())) return;
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.image_or:
                // isBigShow is set before showing, so timer refreshes update this dialog. The
                // dismiss listener and back-key handler both clear it again.
                isBigShow = true;
                commomImageOrDialog = new CommomImageOrDialog(context, true, new CommomImageOrDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                    }
                });
                commomImageOrDialog.setContent(qrCode);
                commomImageOrDialog.show();
                commomImageOrDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        isBigShow = false;
                        LogUtil.showLog("监听点击外部弹窗消失");
                    }
                });
                commomImageOrDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                            dialog.dismiss();
                            isBigShow = false;
                            LogUtil.showLog("监听物理返回弹窗消失");
                            return true;
                        } else {
                            return false;
                        }
                    }
                });
                break;
            case R.id.image:
                bundle.putString("url", "http://xgfy.hnwsjsw.gov.cn/h5/view/index.html");
                openActivity(WebViewActivity.class, bundle);
                break;
            case R.id.rl_health_record:
                // Both record screens receive the logged-in user's system id as "id".
                bundle.putString("id", LoginInfo.getInstance(this).getUser().getSysUserId());
                openActivity(MyArchivesActivity.class, bundle);
                break;
            case R.id.rl_emr:
                bundle.putString("id", LoginInfo.getInstance(this).getUser().getSysUserId());
                openActivity(MyCaseActivity.class, bundle);
                break;
            case R.id.rl_pay://付款
                // The pay entry re-queries the state with type 1: set-up when payment is off, the
                // method chooser when it is on.
                getIsOpenPay(1);
                break;
            case R.id.img_explain:
                getQrCodeNoPhone();
                break;
            case R.id.image_right:
                showBottomDialog();
                break;
            case R.id.img_payment_refresh:
                // Manual refresh reruns the whole chain, ending in setTimer1, which fetches a new
                // code immediately.
                getIsOpenPay(0);
                break;
            case R.id.tv_tip:
                openActivity(FamilyHealthCodeActivity.class);
                break;
        }
    }

    /**
     * 底部支付方式选择弹窗
     */
    private void showBottomLayout1(final CodePayChannelItem items) {
        // A fresh layout is inflated every time; an existing payTypeWindow only has its content
        // swapped, and it is nulled whenever it is dismissed from inside.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_payway, null, false);
        if (payTypeWindow == null) {
            payTypeWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            payTypeWindow.setContentView(view);
        }
        payTypeWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent_half));
        payTypeWindow.setOutsideTouchable(true);
        payTypeWindow.setFocusable(true);
        payTypeWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        final TextView balanceNO = view.findViewById(R.id.balance_no);
        final LinearLayout layout = view.findViewById(R.id.bankcard_add);
        final View divider = view.findViewById(R.id.divider);
        // The add-bank-card row and its divider appear only when the reply supports union card
        // payment.
        if (items.isSupportForUnion()) {
            layout.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
        } else {
            layout.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }
        // balance comes from the last tapped entry, not from this reply. "0" or "0.00" both parse
        // to 0 and show the warning, and a non-zero value keeps the layout's default visibility.
        if (!StringUtil.isEmpty(balance)) {
            if (Double.parseDouble(balance) == 0) {
                balanceNO.setText("电子账户余额不足");
                balanceNO.setVisibility(View.VISIBLE);
            }
        } else {
            balanceNO.setVisibility(View.GONE);
        }


        view.findViewById(R.id.close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (payTypeWindow != null) {
                    payTypeWindow.dismiss();
                    payTypeWindow = null;
                }
            }
        });

        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//添加银行卡
                if (payTypeWindow != null) {
                    payTypeWindow.dismiss();
                    payTypeWindow = null;
                }
                // Adding a card needs a pay password: "1" opens AddBankPaymentActivity with flag
                // "1" and the current mchNo, and anything else shows the set-password dialog.
                if (SpUtil.getInstance().getString("account_setPayPwd").equals("1")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("flag", "1");
                    bundle.putString("mchNo",mchNo);
                    openActivity(AddBankPaymentActivity.class, bundle);
                } else {
                    showCustomizeDialog();
                }

            }
        });

        RecyclerView recyclerView = view.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // With more than five entries the list is fixed at 230dp high, so it scrolls instead of
        // growing.
        if (items.getPayModeVOList().size() > 5) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
            params.height = ScreenUtils.dp2px(this, 230);
            recyclerView.setLayoutParams(params);
        }
        // The adapter receives the current position so it can mark the method in use.
        final PayWayListAdapter adapter = new PayWayListAdapter(this, items.getPayModeVOList(), position);
        adapter.setSupportForThirdAcc(items.isSupportForThirdAcc(),items.isWheOpenThirdAcct());
        adapter.setItemClickListener(new PayWayListAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, final int pos) {
                // When the reply does not support third-party accounts, taps on entries are
                // ignored.
                if(!items.isSupportForThirdAcc()) {
                    return;
                }
                balance = items.getPayModeVOList().get(pos).getBalance();
                // A zero balance unchecks the row, shows the warning and restarts the timer
                // without changing position or channel.
                if (!StringUtil.isEmpty(balance) && Double.parseDouble(balance) == 0) { //余额为0
                    balanceNO.setText("电子账户余额不足");
                    balanceNO.setVisibility(View.VISIBLE);
                    CheckBox payway_select = view.findViewById(R.id.payway_select);
                    payway_select.setChecked(false);
                    LogUtil.showLog("余额不足");
                    setTimer1();
                } else {
                    // Otherwise position, label, icon and channel are set with the same
                    // description rules as getNetUtilList, and bank entries also store card id and
                    // phone. setTimer1 then fetches a code for the new channel at once.
                    position = pos;
                    String payWay = items.getPayModeVOList().get(pos).getPayModeDesc();
                    payment_balance_tv.setText(payWay);
                    if(items.getPayModeVOList().get(position).getPayModeDesc().contains("电子账户")) {
                        SpUtil.getInstance().savaString("account_balance", items.getPayModeVOList().get(position).getBalance());
                        channel = "3";
                        if(!StringUtil.isEmpty(items.getPayModeVOList().get(pos).getLogoUrl())) {
                            Picasso.with(MyHealthCodeActivity.this).load(items.getPayModeVOList().get(pos).getLogoUrl()).into(payment_balance_iv);
                        } else {
                            payment_balance_iv.setImageResource(R.mipmap.icon_newpayway_balance);
                        }
                    } else if(items.getPayModeVOList().get(position).getPayModeDesc().contains("银行")) {
                        channel = "0";
                        if(!StringUtil.isEmpty(items.getPayModeVOList().get(pos).getBankLogoUrl())) {
                            Picasso.with(MyHealthCodeActivity.this).load(items.getPayModeVOList().get(pos).getBankLogoUrl()).into(payment_balance_iv);
                        } else {
                            payment_balance_iv.setImageResource(R.mipmap.icon_newpayway_balance);
                        }
                        bankCardId = items.getPayModeVOList().get(pos).getBankCardId();
                        bankPhone = items.getPayModeVOList().get(position).getBankPhone();
                    } else if(items.getPayModeVOList().get(position).getPayModeDesc().contains("微信")) {
                        channel = "5";
                        if(!StringUtil.isEmpty(items.getPayModeVOList().get(pos).getLogoUrl())) {
                            Picasso.with(MyHealthCodeActivity.this).load(items.getPayModeVOList().get(pos).getLogoUrl()).into(payment_balance_iv);
                        } else {
                            payment_balance_iv.setImageResource(R.mipmap.icon_newpayway_balance);
                        }
                    } else {
                        channel = "7";
                        if(!StringUtil.isEmpty(items.getPayModeVOList().get(pos).getLogoUrl())) {
                            Picasso.with(MyHealthCodeActivity.this).load(items.getPayModeVOList().get(pos).getLogoUrl()).into(payment_balance_iv);
                        } else {
                            payment_balance_iv.setImageResource(R.mipmap.icon_newpayway_balance);
                        }
                    }
                    if (payTypeWindow != null) {
                        adapter.setPos(pos);
                        payTypeWindow.dismiss();
                        payTypeWindow = null;
                    }
                    setTimer1();
                    LogUtil.showLog("账户余额充足");
                }
            }

            @Override
            public void onPopDismiss(View view) {
                // The adapter's dismiss callback closes the chooser and opens NewAddBankActivity
                // with key 2.
                payTypeWindow.dismiss();
                payTypeWindow = null;
                Intent intent = new Intent(context, NewAddBankActivity.class);
                intent.putExtra("key", 2);
                context.startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * Clears isShow, tears down any running timer and polling, then schedules getNetUtil with no
     * delay and a 60 000 ms period on a new timer thread. Because cancelTask also stops service
     * polling, polling resumes only when getNetUtil restarts it.
     */
    private void setTimer1() {
        isShow = false;
        cancelTask();
        if (timer1 == null)
            timer1 = new Timer();
        if (timerTask1 == null) {
            timerTask1 = new TimerTask() {
                @Override
                public void run() {
                    LogUtil.showLog("在这里操作刷新");
                    getNetUtil();
                }
            };
        }
        timer1.schedule(timerTask1, 0, 1000 * 60);
    }

    /**
     * Stops the refresh timer and its task and the service's polling. Both fields are nulled so
     * setTimer1 builds new objects instead of reusing a cancelled Timer.
     */
    private void cancelTask() {
        if (timer1 != null) {
            timer1.cancel();
            timer1.purge();
            timer1 = null;
        }
        if (timerTask1 != null) {
            timerTask1.cancel();
            timerTask1 = null;
        }
        if (healthPayService != null) {
            healthPayService.cancelTiming();
        }
    }

    /**
     * Leaving the screen stops refreshing and polling; onResume restarts them through
     * getIsOpenPay(0).
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (timer1 != null) {
            timer1.cancel();
            timer1.purge();
            timer1 = null;
        }
        if (timerTask1 != null) {
            timerTask1.cancel();
            timerTask1 = null;
        }
        if (healthPayService != null) {
            healthPayService.cancelTiming();
        }
    }

    /**
     * Dismisses the popups, stops polling and detaches the result listener, then restores window
     * brightness. unbindService throws when no binding exists, hence the try, and the receiver
     * from onCreate is unregistered last.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (popupWindow != null)
            popupWindow.dismiss();
        if (payTypeWindow != null) {
            payTypeWindow.dismiss();
            payTypeWindow = null;
        }
        if (healthPayService != null) {
            healthPayService.cancelTiming();
            healthPayService.cancelPayResultListener();
        }
        setWindowBrightness(-1f);
        try {
            unbindService(serviceConnection);
        } catch (Exception e) {
            e.printStackTrace();
        }
        unregisterReceiver(receiver);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Runs on the main thread. action_pay_wx_cancel closes the pending order; quitSocialPay stops
     * the timer and polling and unbinds the service, and any unbind exception is only logged.
     */
    class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "action_pay_wx_cancel":
                    closeOrder();
                    break;
                case  "quitSocialPay" :
                    try {
                        cancelTask();
                        unbindService(serviceConnection);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    /**
     * 支付宝支付业务
     *
     * @param orderInfo 加签过的订单信息
     */
    public void payV2(final String orderInfo) {
        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on its own thread and posts
        // the result map to mHandler as SDK_PAY_FLAG.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(MyHealthCodeActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);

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

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // handleMessage does not check msg.what, so every message on mHandler is read as an
            // Alipay result map. Statuses other than 9000 and 6001 cause no action.
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                sendBroadcast(new Intent("action_pay_ali"));
            } else if (TextUtils.equals(resultStatus, "6001")) {
                // 用户取消支付，关闭订单
                closeOrder();
            }
        }
    };

    /**
     * Shows a plain alert with the confirm button and no dismiss listener.
     */
    private void showAlert(Context ctx, String info) {
        showAlert(ctx, info, null);
    }

    /**
     * A null listener simply means no dismiss callback.
     */
    private void showAlert(Context ctx, String info, DialogInterface.OnDismissListener onDismiss) {
        new AlertDialog.Builder(ctx)
                .setMessage(info)
                .setPositiveButton(R.string.confirm, null)
                .setOnDismissListener(onDismiss)
                .show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to the screen closes the enlarged code, so a stale code is not left open.
        if (commomImageOrDialog != null) {
            commomImageOrDialog.dismiss();
            isBigShow = false;
        }
        // mchNo is cleared so the next card-list query is not tied to an earlier merchant.
        if(!StringUtil.isEmpty(mchNo)) {
            mchNo = "";
        }
        MobclickAgent.onResume(this);
        // Restarts the whole refresh chain each time the screen is shown, after onStop has stopped
        // it.
        getIsOpenPay(0);
    }
}
