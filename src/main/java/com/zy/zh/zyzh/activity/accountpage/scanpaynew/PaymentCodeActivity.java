/*
 * Shows a member's scan-to-pay QR code and completes the payment that a merchant's scan starts.
 * onResume asks the server whether the code is enabled, getNetUtilList(0) picks the funding
 * channel, and setTimer1 runs queryCode at once and then every 60 s. Each run fetches a new
 * pre-order number, draws it, and hands it to the bound PayNewService for polling. The service's
 * result listener switches on the returned status to show a result, ask for a password or SMS
 * code, hand off to WeChat or Alipay, or open the channel picker. Fields such as qrCode,
 * mchOrderNo, channel and pwd carry state between these steps.
 */
package com.zy.zh.zyzh.activity.accountpage.scanpaynew;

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
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Display;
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
import com.google.gson.reflect.TypeToken;
import com.google.zxing.WriterException;
import com.garneren.lib.keyboard.PwdKeyBoardListener;
import com.garneren.lib.keyboard.PwdKeyboardView;
import com.squareup.picasso.Picasso;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.zy.zh.zyzh.Item.FaceIdentityItem;
import com.zy.zh.zyzh.Item.PaymentCodeItem;
import com.zy.zh.zyzh.Item.ScanPaymentResultItem;
import com.zy.zh.zyzh.NewAccount.Item.CodePayChannelItem;
import com.zy.zh.zyzh.NewAccount.Item.NewPayItem;
import com.zy.zh.zyzh.NewAccount.Item.RechargeItem;
import com.zy.zh.zyzh.NewAccount.Item.UnionCodeSmsPayItem;
import com.zy.zh.zyzh.NewAccount.PayResult;
import com.zy.zh.zyzh.NewAccount.activity.NewAddBankActivity;
import com.zy.zh.zyzh.NewAccount.activity.NewRechargeActivity;
import com.zy.zh.zyzh.NewAccount.activity.SetPayPassWordActivity;
import com.zy.zh.zyzh.R;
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
import com.zy.zh.zyzh.activity.mypage.NewRealName.NewIdentityInfoActivity;
import com.zy.zh.zyzh.adapter.PayWayListAdapter;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.CommomDialog;
import com.zy.zh.zyzh.view.KeyBoardView;
import com.zy.zh.zyzh.view.PopNoRecordProxy;
import com.zy.zh.zyzh.view.PsView;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 付款码页面
 */

public class PaymentCodeActivity extends BaseActivity {

    /**
     * The views below are injected by ButterKnife.bind in onCreate. They are null before that
     * call, so no code that touches them may run earlier, including the receiver and the network
     * callbacks.
     */
    @BindView(R.id.payment_code)
    ImageView paymentCode;
    @BindView(R.id.payment_balance_rela)
    RelativeLayout payment_balance_rela;
    @BindView(R.id.tv_pay_is_open)
    TextView tv_pay_is_open;
    @BindView(R.id.image_right)
    ImageView imageRight;
    /**
     * codeSignLayout and codeShowLayout are always toggled as a pair with imageRight. The sign-up
     * panel is shown when the code is disabled or the channel list fails. The QR panel and the
     * menu icon are shown once a code or a channel list arrives.
     */
    @BindView(R.id.code_sign_layout)
    LinearLayout codeSignLayout;
    @BindView(R.id.code_show_layout)
    RelativeLayout codeShowLayout;
    @BindView(R.id.sign_checkbox)
    CheckBox signCheckbox;
    @BindView(R.id.tv_tips_xy)
    TextView tv_tips_xy;
    @BindView(R.id.payment_balance_tv)
    TextView paymentBalanceTv;
    @BindView(R.id.payment_balance_iv)
    ImageView paymentBalanceIv;
    @BindView(R.id.sign_open)
    TextView sign_open;
    @BindView(R.id.ll_bg)
    LinearLayout ll_bg;
    @BindView(R.id.img_next)
    ImageView img_next;

    /**
     * Holds the keyboard of the password popup that showPassPop inflated most recently. validPwd
     * clears it after a wrong password for positions 0 and -1, so it must be set before a password
     * can be validated.
     */
    private PwdKeyboardView keyboardView;
    /**
     * Both are created in setTimer1 and set back to null in cancelTask and onStop. A cancelled
     * java.util.Timer cannot schedule again, so they are rebuilt rather than rescheduled.
     */
    private TimerTask timerTask1;
    private Timer timer1;
    /**
     * Set when the binding connects and never cleared. Until then it is null, so the paths that
     * call it without a check (getAdditionPay and payTypes 0, 1 and 8 of getNetUtilPay) depend on
     * signCode or queryCode having bound the service first.
     */
    private PayNewService payNewService;
    /**
     * Only one popup is tracked. Each show method overwrites this reference, and many handlers
     * dismiss whatever it points to at that moment, which may be a different popup from the one
     * they were built with.
     */
    private PopupWindow popupWindow;
    private IWXAPI api;
    /**
     * The qrPayStatus from the latest successful poll result. It is copied into orderState after
     * the switch, so the next result can compare against it.
     */
    private String status;
    /**
     * Index of the selected entry in the pay mode list. The picker updates it, and
     * getNetUtilList(0) resets it to 0 when the list has shrunk below it, e.g. position 3 with a
     * two-entry list becomes 0.
     */
    private int position = 0;
    private String pwd;
    /**
     * The pre-order number returned by queryCode. It is drawn as the QR bitmap, is the key the
     * service polls with, and is sent as qrNo when paying or registering a large amount.
     */
    private String qrCode;
    private Gson gson = new Gson();
    private List<CodePayChannelItem> bankList = new ArrayList<>();
    private List<CodePayChannelItem> list = new ArrayList<>();
    private CommomDialog dialog;
    /**
     * Sent as subAcctType by queryCode, so the next code is tied to this channel. Values used
     * here: "0" bank card, "3" electronic account, "5" WeChat, and "7" for any other description.
     */
    private String channel;
    private String mchNo;
    private String bankCardId;
    /**
     * Order number from the poll result. It is kept when a result carries none. closeOrder sends
     * nothing while it is empty, and sendIdentifyCode and getNetUtilPay send it as orderNo.
     */
    private String mchOrderNo;
    private String paymentName;
    private String tradeProduct;
    private String linkUrl;
    /**
     * General tip text loaded by getPayTypeTip. It starts empty so showBottomLayout1 can test it
     * without a null check. payListTip, which comes from a status "7" result, wins over it in the
     * picker.
     */
    private String payTips = "";
    private String payListTip;
    /**
     * Balance string of the last picked pay mode. showBottomLayout1 parses it with
     * Double.parseDouble, and only an exact zero is treated as insufficient.
     */
    private String balance;
    /**
     * isFullScreen makes queryCode redraw the full-screen dialog with each new code. isNeedDialog
     * is set when the channel row shows an open or bind prompt, and it makes a type 1 list request
     * check the bind and open-account dialogs first.
     */
    private boolean isFullScreen, isNeedDialog;
    private Dialog dialog1;
    private Dialog payDialog;
    private String enablePay;
    private String bankPhone;
    /**
     * Status of the previous poll result. It is assigned after each successful result is handled,
     * so inside the switch it still holds the older value.
     */
    private String orderState;
    /**
     * Union order id returned by sendIdentifyCode. It is cleared before a new SMS request, and the
     * SMS keypad refuses to pay while it is empty.
     */
    private String unionOrderId;
    /**
     * Taken from the poll result. Together with the is_secret_free preference it lets an
     * electronic-account payment go straight to payType 8 without a password.
     */
    private boolean isJzbAcctPayIsPwd;
    /**
     * These seven flags are copied from each channel-list response. They decide which prompt the
     * channel row shows and which dialog a type 1 request opens.
     */
    private boolean supportForUnion;
    private boolean tiedCard;
    private boolean supportForThirdAcc;
    private boolean wheOpenThirdAcct;
    private boolean supportForWeChat;
    private boolean supportForAliPay;
    private boolean notPwdIsPayWay;
    private CountDownUtils countDownUtil;
    /**
     * "0" when the user opens the picker from the page, "1" when a scan result asks for a choice
     * or for a password. Under "1", the picker shows scan tips and picking a channel pays at once
     * instead of restarting the timer.
     */
    private String isTypeOpen = "0";
    private String amount;
    /**
     * Tells onServiceConnected why the binding was made. true means queryCode already has a code
     * to poll. false means signCode bound the service and the QR timer still has to start.
     */
    private boolean isService = false;
    /**
     * QR edge length in pixels, set in onCreate from 200 dp. Both the page image and the
     * full-screen dialog draw at this size.
     */
    private int qrWidth = 0;

    /**
     * The same connection object is passed to every bindService and unbindService call in this
     * class, which unbindService needs in order to find the binding.
     */
    ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The binder is cast to the service's own binder class to get the service object
            // directly.
            payNewService = ((PayNewService.MyBinder) service).getService();
            // false: the binding came from signCode, so the QR timer starts. true: queryCode
            // already has a code, so polling restarts for it after any earlier polling is
            // cancelled.
            if (!isService) {
                setTimer1();
            } else {
                payNewService.cancelTiming();
                payNewService.timingQuery(qrCode);
            }
            //支付返回结果
            payNewService.setOnPayResultListener(new PayNewService.OnPayResultListener() {
                @Override
                public void onResultNotify(String s) {
                    // The handler changes views and dialogs, so all of its work is posted to the
                    // UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The progress and wait dialogs are closed first. Each status below
                            // either replaces them or, for "2", opens the wait dialog again.
                            OkHttp3Util.closePd();

                            DialogUtils.closeDialog(payDialog);
                            payDialog = null;
                            LogUtil.showLog("支付完成返回结果=" + s);
                            if (JSONUtil.isStatus(s)) {
                                ScanPaymentResultItem scanPaymentResultItem = gson.fromJson(JSONUtil.getData(s), ScanPaymentResultItem.class);
                                amount = scanPaymentResultItem.getOrderAmount();
                                // A result without an order number keeps the previous one, so a
                                // later closeOrder or SMS request still has a value. mchNo and the
                                // other fields are overwritten even when empty.
                                if (!StringUtil.isEmpty(scanPaymentResultItem.getOrderNo())) {
                                    mchOrderNo = scanPaymentResultItem.getOrderNo();
                                }
                                mchNo = scanPaymentResultItem.getMchNo();
                                isJzbAcctPayIsPwd = scanPaymentResultItem.isJzbAcctPayIsPwd();
                                status = scanPaymentResultItem.getQrPayStatus();
                                tradeProduct = scanPaymentResultItem.getTradeProduct();
                                paymentName = scanPaymentResultItem.getPaymentName();
                                linkUrl = scanPaymentResultItem.getLinkUrl();
                                if (!StringUtil.isEmpty(status)) {
                                    switch (status) {
                                        // Statuses "0" and "1" both open the result page with the
                                        // same bundle. The loop is not cancelled here.
                                        case "0": //成功
                                        case "1":
                                            OkHttp3Util.closePd();
                                            // Every branch that leaves the page closes the
                                            // full-screen dialog and restores the ez_c1
                                            // background, so the page does not stay white behind
                                            // the next step.
                                            if (dialog1 != null) {
                                                dialog1.dismiss();
                                                ll_bg.setBackground(getResources().getDrawable(R.color.ez_c1));
                                                isFullScreen = false;
                                            }
                                            Bundle bundle = new Bundle();
                                            bundle.putString("status", status);
                                            bundle.putString("orderId", mchOrderNo);
                                            bundle.putString("amount", amount);
                                            bundle.putString("tradeProduct", scanPaymentResultItem.getTradeProduct());
                                            bundle.putString("name", scanPaymentResultItem.getPaymentName());
                                            bundle.putString("url", scanPaymentResultItem.getLinkUrl());
                                            openActivity(PaymentResultActivity.class, bundle);
                                            break;
                                        // isShow is set to true so that a later polling error
                                        // shows the network toast instead of silently cancelling.
                                        // The wait dialog is created only once and is reused
                                        // across repeated "2" results.
                                        case "2": //显示等待条
                                            isShow = true;
                                            if (payDialog == null) {
                                                payDialog = DialogUtils.createPayLoadingDialog(PaymentCodeActivity.this);
                                            }
                                            // Polling restarts only when the previous status was
                                            // "5", e.g. after a WeChat handoff. A previous "4",
                                            // "2" or null skips it, and the "4" test never changes
                                            // the outcome.
                                            if (!"4".equals(orderState) && "5".equals(orderState)) {
                                                cancelTask();
                                                payNewService.cancelTiming();
                                                payNewService.timingQuery(qrCode);
                                            }
                                            break;
                                        // A password is needed. The account_setPayPwd preference
                                        // decides the route: empty or "0" asks the channel list
                                        // (type 2) which prompt to show, and any other value opens
                                        // the password popup, whose input goes to validPwd(-1).
                                        case "3": //输密
                                            OkHttp3Util.closePd();
                                            cancelTask();
                                            if (dialog1 != null) {
                                                dialog1.dismiss();
                                                ll_bg.setBackground(getResources().getDrawable(R.color.ez_c1));
                                                isFullScreen = false;
                                            }
                                            // StringUtil.isEmpty is checked first, so equals is
                                            // never called on an empty value. The same preference
                                            // is read twice.
                                            if (StringUtil.isEmpty(SpUtil.getInstance().getString("account_setPayPwd")) || SpUtil.getInstance().getString("account_setPayPwd").equals("0")) {
                                                isTypeOpen = "1";
                                                isScanned = true;
                                                getNetUtilList(2);
                                            } else {
                                                showPassPop(1, 0, 0);
                                            }
                                            break;
                                        // An SMS code is needed. unionOrderId is cleared before
                                        // requesting so that the keypad cannot pay with the id of
                                        // an earlier order until the new one arrives.
                                        case "4": //输验证码
                                            OkHttp3Util.closePd();
                                            cancelTask();
                                            if (dialog1 != null) {
                                                dialog1.dismiss();
                                                ll_bg.setBackground(getResources().getDrawable(R.color.ez_c1));
                                                isFullScreen = false;
                                            }
                                            unionOrderId = "";
                                            sendIdentifyCode();
                                            showUnionPayOnlinePop();
                                            break;
                                        // When the WeChat client is missing, the handler returns
                                        // after the dialog and polling stays cancelled. The user
                                        // has to refresh or return to the page to get a new code.
                                        case "5": //跳微信
                                            cancelTask();
                                            if (dialog1 != null) {
                                                dialog1.dismiss();
                                                ll_bg.setBackground(getResources().getDrawable(R.color.ez_c1));
                                                isFullScreen = false;
                                            }
                                            if (!Utils.isWeixinAvilible(PaymentCodeActivity.this)) {
                                                CommomDialog dialog = new CommomDialog(PaymentCodeActivity.this, R.style.dialog, "未检测到微信客户端，请安装后重试。", true);
                                                dialog.setPositiveButton("我知道了");
                                                dialog.show();
                                                return;
                                            }
                                            // Unlike getNetUtilPay, every field of this request,
                                            // including the package value, comes from the poll
                                            // result.
                                            api = WXAPIFactory.createWXAPI(PaymentCodeActivity.this, scanPaymentResultItem.getSubAppId());
                                            api.registerApp(scanPaymentResultItem.getSubAppId());
                                            PayReq req = new PayReq();
                                            req.appId = scanPaymentResultItem.getSubAppId();
                                            req.partnerId = scanPaymentResultItem.getSubMchId();
                                            req.prepayId = scanPaymentResultItem.getPrepayId();
                                            req.packageValue = scanPaymentResultItem.getPackageValue();
                                            req.nonceStr = scanPaymentResultItem.getNonceStr();
                                            req.timeStamp = scanPaymentResultItem.getTimestamp();
                                            req.sign = scanPaymentResultItem.getSign();
                                            api.sendReq(req);
                                            break;
                                        // payV2 runs the Alipay SDK on its own thread. A cancel
                                        // reported there closes the order through mHandler.
                                        case "6": //支付宝
                                            cancelTask();
                                            if (dialog1 != null) {
                                                dialog1.dismiss();
                                                ll_bg.setBackground(getResources().getDrawable(R.color.ez_c1));
                                                isFullScreen = false;
                                            }
                                            payV2(scanPaymentResultItem.getAliPayBoy());
                                            break;
                                        // Stores the server's tip and marks the session as
                                        // scan-driven, so the picker shows that tip and pays as
                                        // soon as a channel is picked.
                                        case "7": //选择支付方式
                                            cancelTask();
                                            payListTip = scanPaymentResultItem.getQrPayWayMsg();
                                            isTypeOpen = "1";
                                            isScanned = true;
                                            if (dialog1 != null) {
                                                dialog1.dismiss();
                                                ll_bg.setBackground(getResources().getDrawable(R.color.ez_c1));
                                                isFullScreen = false;
                                            }
                                            getNetUtilList(1);
                                            break;
                                        // "8" only closes the progress dialog. Polling is not
                                        // cancelled, so the service keeps querying.
                                        case "8": //交易中
                                            OkHttp3Util.closePd();
                                            break;
                                    }
                                }
                                // orderState is assigned even when status is empty, which resets
                                // the comparison made for status "2".
                                orderState = status;
                            } else {
                                // Any failed result stops the QR timer and service polling. Tip
                                // codes 201146 and 201147 get a dialog whose confirm button
                                // restarts the timer. Other failures show only a toast and leave
                                // polling stopped.
                                cancelTask();
                                if ("201146".equals(JSONUtil.getTipString(s)) || "201147".equals(JSONUtil.getTipString(s))) {
                                    CommomDialog dialog = new CommomDialog(PaymentCodeActivity.this, R.style.dialog, JSONUtil.getMessage(s), new CommomDialog.OnCloseListener() {
                                        @Override
                                        public void onClick(Dialog dialog, boolean confirm) {
                                            if (confirm) {
                                                setTimer1();
                                            }
                                        }
                                    }, true);
                                    dialog.setPositiveButton("我知道了");
                                    dialog.show();
                                } else {
                                    showToast(JSONUtil.getMessage(s));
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
                            OkHttp3Util.closePd();
                            DialogUtils.closeDialog(payDialog);
                            LogUtil.showLog("轮询停止了------");
                            // While a payment is pending (isShow), the user is told to check the
                            // records. Otherwise polling is cancelled quietly. Both cases restart
                            // the timer, which fetches a fresh code.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE blocks screenshots and screen recording of this window and hides its content
        // in the recent-apps preview.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_payment_code);
        ButterKnife.bind(this);
        setTitle("付款码");
        // Raises the window brightness through BaseActivity. onDestroy passes -1 to undo it, so
        // the two calls must stay paired.
        setWindowBrightness(1);
        setWindowTranslucentFlags();
        // The receiver is registered before any network call and unregistered in onDestroy.
        // Registering it anywhere other than onCreate would break that pairing.
        initBroadCastReceiver();

        // The tip text is loaded once per creation. The open-state check instead runs on every
        // onResume.
        getPayTypeTip();

        // Span offsets count UTF-16 chars. The 9-char lead-in ends at index 9, the first bracketed
        // title runs 14 chars to index 23, a space follows, and the second title covers 24 to the
        // end. Changing the text means recomputing these offsets.
        SpannableString clickablSpan = new SpannableString("请先阅读并同意协议《扫码支付业务客户服务协议》 《付款码免密支付协议》");
        // Opening either agreement also ticks the consent checkbox, which sign_open requires
        // before calling signCode.
        clickablSpan.setSpan(new Clickable(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("url", getResources().getString(R.string.app_protocol_bjt_code));
                openActivity(WebViewActivity.class, bundle);
                signCheckbox.setChecked(true);
            }
        }), 9, 9 + 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        clickablSpan.setSpan(new Clickable(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("url", getResources().getString(R.string.app_protocol_bjt_mmxy));
                openActivity(WebViewActivity.class, bundle);
                signCheckbox.setChecked(true);
            }
        }), 9 + 14 + 1, clickablSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The white background starts at index 7, so it also covers the last two characters of the
        // lead-in.
        clickablSpan.setSpan(new BackgroundColorSpan(Color.parseColor("#FFFFFF")), 7, clickablSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_tips_xy.setText(clickablSpan);
        // Without LinkMovementMethod, a TextView does not pass touches to ClickableSpans, and the
        // agreement links would not respond.
        tv_tips_xy.setMovementMethod(LinkMovementMethod.getInstance());


        qrWidth = ScreenUtils.dp2px(this, 200);

    }

    /**
     * 状态栏透明
     */
    @Override
    protected void setWindowTranslucentFlags() {
        // Both translucent flags exist from API 19. Older devices keep the default bars.
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }

    /**
     * 协议链接的点击与样式
     */
    class Clickable extends ClickableSpan implements View.OnClickListener {
        /**
         * Clicks are delegated to the wrapped listener. ClickableSpan.onClick and
         * View.OnClickListener share one signature, so this single method satisfies both.
         */
        private final View.OnClickListener mListener;

        public Clickable(View.OnClickListener l) {
            mListener = l;
        }

        @Override
        public void onClick(View v) {
            mListener.onClick(v);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Draws the agreement links in the app's deep blue without the default underline.
            // super sets the default link colour, and the next line overrides it.
            ds.setColor(getResources().getColor(R.color.blue_deep));
            ds.setUnderlineText(false);
        }
    }

    /**
     * 显示全屏付款码
     */
    private void showFullScreenDialog() {

        // One dialog instance is reused. Each call inflates and sets a fresh content view, which
        // is how queryCode can refresh the full-screen code while it is showing.
        if (dialog1 == null) {
            dialog1 = new Dialog(this, R.style.theme_full_white);
        }
        // The page background turns white while the dialog shows. Every dismiss path (back key,
        // tap, result statuses, onResume, queryCode) restores ez_c1.
        ll_bg.setBackgroundColor(getResources().getColor(R.color.white));
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_payment_code, null);
        // The dialog content is sized to the full display in pixels, so the code fills the screen.
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        int width = display.getWidth();
        int heigth = display.getHeight();

        Window window = dialog1.getWindow();
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width, heigth);
        dialog1.setContentView(view, layoutParams);
        dialog1.setCanceledOnTouchOutside(false);
        dialog1.show();

        RelativeLayout rl = view.findViewById(R.id.rl);
        ImageView image = view.findViewById(R.id.image);
        // The full-screen bitmap is drawn from the current qrCode with the same logo and size as
        // the page image. A WriterException leaves the image empty.
        try {
            Bitmap mBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.payment_logo2);
            Bitmap qrCode = ZxingCodeUtil.createCodeWithLogo(this.qrCode, mBitmap, qrWidth, qrWidth, "1");
            image.setImageBitmap(qrCode);
        } catch (WriterException e) {
            e.printStackTrace();
        }

        dialog1.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                // Only the first back-key event closes the dialog, and consuming it keeps the
                // activity from also handling back.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    ll_bg.setBackground(getResources().getDrawable(R.color.ez_c1));
                    dialogInterface.dismiss();
                    isFullScreen = false;
                    return true;
                }
                return false;
            }
        });

        // Tapping anywhere on the root layout closes the dialog and turns off full-screen refresh.
        rl.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                ll_bg.setBackground(getResources().getDrawable(R.color.ez_c1));
                dialog1.dismiss();
                isFullScreen = false;
            }
        });
    }

    /**
     * 选项
     */
    private void showBottomDialog() {
        // Bottom menu with three entries: the introduction popup, the settings page, and the
        // confirmation for turning the code off. Each entry dismisses the menu first.
        final Dialog dialog = new Dialog(context, R.style.Msg_BottomDialog);
        // A colour of 0 is fully transparent, so only the inflated layout's own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_pay2, null);
        View two = view.findViewById(R.id.menu1);
        two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                showIntroducePop();
            }
        });

        View three = view.findViewById(R.id.menu2);
        three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                openActivity(PaymentSettingActivity.class);

            }
        });

        View four = view.findViewById(R.id.menu3);
        four.setOnClickListener(new View.OnClickListener() {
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
        dialog.setCanceledOnTouchOutside(true);//设置点击Dialog外部任意区域关闭Dialog
        //获得dialog的window窗口
        Window window = dialog.getWindow();
        //获得窗口的属性
        WindowManager.LayoutParams lp = window.getAttributes();
        // Anchoring to the bottom with MATCH_PARENT width makes the menu a full-width bottom
        // sheet. The attributes must be set on the window after setContentView.
        lp.gravity = Gravity.BOTTOM;//设置 属性
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;//设置宽度铺满全屏
        window.setAttributes(lp); //将属性设置给窗口
        // show is wrapped so that a failure to add the window is only logged.
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示关闭二维码
     */
    private void showNoCodeDialog() {
        // The button roles are swapped. The negative button carries the confirm label and returns
        // confirm=false, which triggers closeSign. The positive button keeps the code on.
        CommomDialog dialog = new CommomDialog(PaymentCodeActivity.this, R.style.dialog, "关闭后将不能继续使用二维码 进行扫码支付", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (!confirm) {
                    closeSign();
                }
            }
        });
        dialog.setTitle("确认关闭付款码功能？");
        dialog.setNegativeButton("确定");
        dialog.setPositiveButton("再想想");
        dialog.show();
    }

    /**
     * The listed values are raw resource ids. The switch below matches them by their R.id names,
     * so each name handled there must have its id in this list.
     */
    @OnClick({2131297314, 2131297366, 2131298011, 2131298012, 2131298010, 2131298008, 2131298495, 2131299206, 2131299083})
    public void onViewClicked(View view) {
        // The handler proceeds only when Utils.isFastClick returns true for this view's id.
        // Otherwise the click is dropped.
        if (!Utils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            // Signing up requires the consent checkbox. The agreement links tick it automatically.
            case R.id.sign_open:
                if (!signCheckbox.isChecked()) {
                    showToast("请同意《扫码支付业务客户服务协议》 《付款码免密支付协议》");
                    return;
                }
                signCode();
                break;
            // The quit broadcast is also received by this activity's own MyReceiver, which stops
            // polling and unbinds before finish runs.
            case R.id.image_back:
                sendBroadcast(new Intent("quitSocialPay"));
                finish();
                break;
            // The channel row's label set by getNetUtilList(0) chooses the action. The open label
            // goes to card binding (key 2) for users flagged is_idcode_user, or to the identity
            // dialog for others. The bind label opens the add-bank page with mchNo. Any other
            // label opens the picker.
            case R.id.payment_balance_rela:
                if ("去开通".equals(tv_pay_is_open.getText().toString().trim())) {
                    if (SpUtil.getInstance().getBoolean("is_idcode_user")) {
                        Intent intent = new Intent(context, NewAddBankActivity.class);
                        intent.putExtra("key", 2);
                        context.startActivity(intent);
                    } else {
                        SkipBoundaryUtil.showIdentityDialog(this);
                    }
                } else if ("去绑定".equals(tv_pay_is_open.getText().toString().trim())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("flag", "0");
                    bundle.putString("mchNo", mchNo);
                    openActivity(AddBankPaymentActivity.class, bundle);
                } else {
                    // Clearing isNeedDialog and setting isTypeOpen to "0" makes the type 1 request
                    // go straight to the picker, and picking a channel then only restarts the
                    // timer.
                    isNeedDialog = false;
                    isTypeOpen = "0";
                    getNetUtilList(1);
                }
                break;
            case R.id.image_right:
                showBottomDialog();
                break;
            case R.id.tv_tips_xy:
                signCheckbox.setChecked(true);
                break;
            // Refresh shows the progress dialog and restarts the timer. The delay of 0 makes
            // queryCode run immediately, and its callbacks close the progress dialog.
            case R.id.payment_refresh:
                OkHttp3Util.showPd(this, "");
                setTimer1();
                break;
            // Full-screen mode needs a drawn code. isFullScreen stays true until a dismiss path
            // clears it, so queryCode keeps the dialog up to date.
            case R.id.payment_code:
                if (StringUtil.isEmpty(qrCode)) {
                    showToast("获取二维码失败");
                    return;
                }
                isFullScreen = true;
                showFullScreenDialog();
                break;
            // Same routing as the channel row, but any other label does nothing here.
            case R.id.tv_pay_is_open:
                if ("去开通".equals(tv_pay_is_open.getText().toString().trim())) {
                    if (SpUtil.getInstance().getBoolean("is_idcode_user")) {
                        Intent intent = new Intent(context, NewAddBankActivity.class);
                        intent.putExtra("key", 2);
                        context.startActivity(intent);
                    } else {
                        SkipBoundaryUtil.showIdentityDialog(this);
                    }
                } else if ("去绑定".equals(tv_pay_is_open.getText().toString().trim())) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("flag", "0");
                    bundle1.putString("mchNo", mchNo);
                    openActivity(AddBankPaymentActivity.class, bundle1);
                }
                break;
        }
    }

    /**
     * 付款码说明
     */
    private void getPayTypeTip() {
        // The request is sent with an empty map. On success the whole data field is kept as text
        // in payTips. Network failures are ignored and payTips stays empty.
        Map<String, String> map = new HashMap<>();
        OkhttpUtils.getInstance(this).doPostkey(UrlUtils.PAYCODE_PAY_TIP, map, new OkhttpListener() {
            @Override
            public void Ok(String s) {
                if (JSONUtil.isStatus(s)) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        payTips = jsonObject.optString("data");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    showToast(JSONUtil.getMessage(s));
                }
            }

            @Override
            public void No(Exception e) {

            }
        });
    }

    /**
     * 获取是否开启付款码(第一步)
     */
    private void getIsOpenCode() {
        // First step of the page. enablePayQr "0" shows the sign-up panel. Any other value,
        // including empty, loads the channel list in type 0, which starts the timer only for a
        // non-empty value other than "0".
        Map<String, String> map = new HashMap<>();
        map.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        OkhttpUtils.getInstance(this).doPostkey(UrlUtils.PAYCODE_IS_OPEN, map, new OkhttpListener() {
            @Override
            public void Ok(String s) {
                if (JSONUtil.isStatus(s)) {
                    try {
                        JSONObject object = new JSONObject(JSONUtil.getData(s));
                        enablePay = object.optString("enablePayQr");
                        if ("0".equals(enablePay)) {
                            imageRight.setVisibility(View.GONE);
                            codeShowLayout.setVisibility(View.GONE);
                            codeSignLayout.setVisibility(View.VISIBLE);
                        } else {
                            getNetUtilList(0);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    showToast(JSONUtil.getMessage(s));
                }
            }

            @Override
            public void No(Exception e) {

            }
        });
    }

    /**
     * 获取支付方式列表
     *
     * @param type 0 刷新付款方式，1 选择支付方式，2 提示设置支付密码
     */
    private void getNetUtilList(int type) {
        // The request always sends channel "0" and the member number. mchNo is added only when
        // set, and onResume clears it, so a type 0 load from onResume never sends it.
        Map<String, String> map = new HashMap<>();
        map.put("channel", "0");
        if (!StringUtil.isEmpty(mchNo)) {
            map.put("mchNo", mchNo);
        }
        map.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        OkhttpUtils.getInstance(this).doPost(UrlUtils.PAYMENT_BOUND_CARD_LIST, map, new OkhttpListener() {


            @Override
            public void Ok(String s) {

                if (JSONUtil.isStatus(s)) {
                    // The response is kept in the item field, which the picker's click handler
                    // reads for the bank phone.
                    item = new Gson().fromJson(JSONUtil.getData(s), CodePayChannelItem.class);
                    if (item != null) {
                        supportForUnion = item.isSupportForUnion();
                        tiedCard = item.isTiedCard();
                        supportForThirdAcc = item.isSupportForThirdAcc();
                        wheOpenThirdAcct = item.isWheOpenThirdAcct();
                        supportForWeChat = item.isSupportForWeChat();
                        supportForAliPay = item.isSupportForAliPay();
                        notPwdIsPayWay = item.isNotPwdIsPayWay();

                        // Type 1 is the picker. When isNeedDialog is set or a scan asked for a
                        // choice, union-only binding gets the bind dialog first, an unopened
                        // account as the single option gets the open-account dialog, and
                        // everything else gets the picker.
                        if (type == 1) {
                            //弹出选择list
                            if (isNeedDialog || "1".equals(isTypeOpen)) {
                                if (supportForUnion && tiedCard && !supportForAliPay && !supportForWeChat) {
                                    bindSocialCardDialog();
                                } else if (supportForThirdAcc && !wheOpenThirdAcct && item.getPayModeVOList().size() == 1) {
                                    openAccountDialog();
                                } else {
                                    if (popupWindow != null) {
                                        popupWindow.dismiss();
                                    }
                                    showBottomLayout1(item);
                                }
                            } else {
                                if (popupWindow != null) {
                                    popupWindow.dismiss();
                                }
                                showBottomLayout1(item);
                            }
                        } else if (type == 0) {
                            // Type 0 sets up the channel row. The three prompt cases are tested in
                            // order. Example: third-account supported but not opened, with no
                            // union and no wallets, gives the open prompt. Union with a tied card
                            // and no wallets gives the bind prompt whether the third account is
                            // unsupported or merely unopened.
                            codeShowLayout.setBackground(getResources().getDrawable(R.drawable.payment_code_bg));
                            if (supportForThirdAcc && !wheOpenThirdAcct && !supportForUnion && !supportForAliPay && !supportForWeChat) {
                                paymentBalanceIv.setImageResource(R.mipmap.icon_newpayway_balance);
                                tv_pay_is_open.setVisibility(View.VISIBLE);
                                tv_pay_is_open.setText("去开通");
                                img_next.setVisibility(View.INVISIBLE);
                                paymentBalanceTv.setText("电子账户(未开通)");
                                isNeedDialog = true;
                            } else if (supportForUnion && tiedCard && !supportForThirdAcc && !supportForAliPay && !supportForWeChat) {
                                paymentBalanceIv.setImageResource(R.mipmap.my_bjt_card);
                                tv_pay_is_open.setVisibility(View.VISIBLE);
                                tv_pay_is_open.setText("去绑定");
                                img_next.setVisibility(View.INVISIBLE);
                                paymentBalanceTv.setText("绑定银行卡");
                                isNeedDialog = true;
                            } else if (supportForUnion && tiedCard && !wheOpenThirdAcct && !supportForAliPay && !supportForWeChat) {
                                paymentBalanceIv.setImageResource(R.mipmap.my_bjt_card);
                                tv_pay_is_open.setVisibility(View.VISIBLE);
                                tv_pay_is_open.setText("去绑定");
                                img_next.setVisibility(View.INVISIBLE);
                                paymentBalanceTv.setText("绑定银行卡");
                                isNeedDialog = true;
                            } else {
                                // Otherwise the selected mode is shown. An empty or null list
                                // leaves the row and channel unchanged.
                                if (item.getPayModeVOList() != null && item.getPayModeVOList().size() > 0) {
                                    if (position >= item.getPayModeVOList().size()) {
                                        position = 0;
                                    }
                                    tv_pay_is_open.setText("");
                                    tv_pay_is_open.setVisibility(View.GONE);
                                    String name = item.getPayModeVOList().get(position).getPayModeDesc();
                                    paymentBalanceTv.setText(name);
                                    // channel is derived from substrings of the description,
                                    // tested in order: electronic account, bank, WeChat, then the
                                    // default "7". An unopened electronic account sets
                                    // isNeedDialog and keeps the previous channel.
                                    if (item.getPayModeVOList().get(position).getPayModeDesc().contains("电子账户")) {
                                        if (supportForThirdAcc && wheOpenThirdAcct) {
                                            channel = "3";
                                        } else {
                                            isNeedDialog = true;
                                        }
                                        // Saves the balance that validPwd(-1) later compares with
                                        // the order amount.
                                        SpUtil.getInstance().savaString("account_balance", item.getPayModeVOList().get(position).getBalance());
                                        if (!StringUtil.isEmpty(item.getPayModeVOList().get(position).getLogoUrl())) {
                                            Picasso.with(PaymentCodeActivity.this).load(item.getPayModeVOList().get(position).getLogoUrl()).into(paymentBalanceIv);
                                        } else {
                                            paymentBalanceIv.setImageResource(R.mipmap.icon_newpayway_balance);
                                        }
                                    } else if (item.getPayModeVOList().get(position).getPayModeDesc().contains("银行")) {
                                        channel = "0";
                                        bankCardId = item.getPayModeVOList().get(position).getBankCardId();
                                        bankPhone = item.getPayModeVOList().get(position).getBankPhone();
                                        if (!StringUtil.isEmpty(item.getPayModeVOList().get(position).getBankLogoUrl())) {
                                            Picasso.with(PaymentCodeActivity.this).load(item.getPayModeVOList().get(position).getBankLogoUrl()).into(paymentBalanceIv);
                                        } else {
                                            paymentBalanceIv.setImageResource(R.mipmap.icon_newpayway_balance);
                                        }
                                    } else if (item.getPayModeVOList().get(position).getPayModeDesc().contains("微信")) {
                                        channel = "5";
                                        if (!StringUtil.isEmpty(item.getPayModeVOList().get(position).getLogoUrl())) {
                                            Picasso.with(PaymentCodeActivity.this).load(item.getPayModeVOList().get(position).getLogoUrl()).into(paymentBalanceIv);
                                        } else {
                                            paymentBalanceIv.setImageResource(R.mipmap.icon_newpayway_balance);
                                        }
                                    } else {
                                        channel = "7";
                                        if (!StringUtil.isEmpty(item.getPayModeVOList().get(position).getLogoUrl())) {
                                            Picasso.with(PaymentCodeActivity.this).load(item.getPayModeVOList().get(position).getLogoUrl()).into(paymentBalanceIv);
                                        } else {
                                            paymentBalanceIv.setImageResource(R.mipmap.icon_newpayway_balance);
                                        }
                                    }
                                }
                            }
                            //开启查询
                            if (!"0".equals(enablePay) && !StringUtil.isEmpty(enablePay)) {
                                setTimer1();
                            }

                        } else if (type == 2) {
                            //提示设置支付密码
                            if (!notPwdIsPayWay) {
                                if (popupWindow != null) {
                                    popupWindow.dismiss();
                                }
                                showCustomizeDialog();
                            } else {
                                if (popupWindow != null) {
                                    popupWindow.dismiss();
                                }
                                changeCustomizeDialog(item);
                            }
                        }
                    } else {
                        imageRight.setVisibility(View.GONE);
                        codeShowLayout.setVisibility(View.GONE);
                        codeSignLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Tip code 2001789 hides the channel row and shows a 400 dp white QR panel.
                    // The timer still starts, so a code is shown without a channel choice.
                    if ("2001789".equals(JSONUtil.getTipString(s))) {
                        codeShowLayout.setBackground(getResources().getDrawable(R.drawable.shape_white));
                        codeShowLayout.getLayoutParams().height = ScreenUtils.dp2px(PaymentCodeActivity.this, 400);
                        payment_balance_rela.setVisibility(View.GONE);
                        //开启查询
                        if (!"0".equals(enablePay) && !StringUtil.isEmpty(enablePay)) {
                            setTimer1();
                        }
                        showToast(JSONUtil.getMessage(s));
                    } else {
                        showToast(JSONUtil.getMessage(s));
                    }
                }
            }

            @Override
            public void No(Exception e) {
                imageRight.setVisibility(View.GONE);
                codeShowLayout.setVisibility(View.GONE);
                codeSignLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 显示付款码说明pop
     */
    private void showIntroducePop() {

        View mView = LayoutInflater.from(this).inflate(R.layout.pop_payment_introduce, null, false);
        // The popup is focusable, so back-key events reach the content view and dismiss it instead
        // of the activity.
        mView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    return true;
                }
                return false;
            }
        });

        mView.findViewById(R.id.pop_payment_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });

        popupWindow = new PopupWindow(mView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent_half));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(mView, Gravity.CENTER, 0, 0);


    }

    /**
     * 选择支付方式
     *
     * @param codePayChannelItem
     */
    private void showBottomLayout1(CodePayChannelItem codePayChannelItem) {
        // Builds and shows the channel picker. Closing it, adding a card, or picking a row decides
        // whether polling restarts, payment begins, or the user leaves the page.
        View mView = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_payway, null, false);
        TextView balanceNO = mView.findViewById(R.id.balance_no);
        LinearLayout bankcard_add = mView.findViewById(R.id.bankcard_add);
        View divider = mView.findViewById(R.id.divider);

        // The add-card row and its divider appear only when union cards are supported.
        if (codePayChannelItem.isSupportForUnion()) {
            bankcard_add.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
        } else {
            bankcard_add.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }
        // A stored balance of exactly zero shows the insufficient-balance line, e.g. "0.00" parses
        // to 0.0. Otherwise a scan-driven picker shows payListTip, or sets payTips while keeping
        // the line hidden.
        if (!StringUtil.isEmpty(balance)) {
            if (Double.parseDouble(balance) == 0) {
                balanceNO.setText("电子账户余额不足");
                balanceNO.setVisibility(View.VISIBLE);
            } else {
                if (!StringUtil.isEmpty(payListTip) && "1".equals(isTypeOpen)) {
                    balanceNO.setText(payListTip);
                    balanceNO.setVisibility(View.VISIBLE);
                } else if (!StringUtil.isEmpty(payTips) && "1".equals(isTypeOpen)) {
                    balanceNO.setText(payTips);
                    balanceNO.setVisibility(View.GONE);
                }
            }
        } else {
            if (!StringUtil.isEmpty(payListTip) && "1".equals(isTypeOpen)) {
                balanceNO.setText(payListTip);
                balanceNO.setVisibility(View.VISIBLE);
            } else if (!StringUtil.isEmpty(payTips) && "1".equals(isTypeOpen)) {
                balanceNO.setText(payTips);
                balanceNO.setVisibility(View.GONE);
            }
        }

        mView.findViewById(R.id.close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    // Closing a scan-driven picker restarts the timer and clears the adapter's
                    // scanned flag. Closing a user-opened picker leaves polling as it was.
                    if (isScanned && isTypeOpen.equals("1")) {
                        setTimer1();
                        if (adapter != null) {
                            adapter.setScanned(false);
                            adapter.notifyDataSetChanged();
                        }
                    }
                    popupWindow.dismiss();
                    popupWindow = null;
                }
            }
        });

        bankcard_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adding a card passes mchNo so that the add-bank page can scope the card to the
                // merchant.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
                Bundle bundle = new Bundle();
                bundle.putString("flag", "0");
                bundle.putString("mchNo", mchNo);
                //新增银行卡支付
                openActivity(AddBankPaymentActivity.class, bundle);
            }
        });

        RecyclerView recyclerview = (RecyclerView) mView.findViewById(R.id.recyclerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        // With more than 5 modes the list is fixed at 230 dp, so it scrolls instead of growing
        // past the screen.
        if (codePayChannelItem.getPayModeVOList().size() > 5) {
            LinearLayout.LayoutParams bg_calculat = (LinearLayout.LayoutParams) recyclerview.getLayoutParams();
            bg_calculat.height = ScreenUtils.dp2px(this, 230);
            recyclerview.setLayoutParams(bg_calculat);
        }

        // The adapter gets the current position so that the selected row is shown as checked.
        adapter = new PayWayListAdapter(this, codePayChannelItem.getPayModeVOList(), position);
        adapter.setSupportForThirdAcc(codePayChannelItem.isSupportForThirdAcc(), codePayChannelItem.isWheOpenThirdAcct());

        // The scanned flag is forced off for a user-opened picker. Otherwise it follows isScanned.
        if ("0".equals(isTypeOpen)) {
            adapter.setScanned(false);
        } else {
            adapter.setScanned(isScanned);
        }
        adapter.setItemClickListener(new PayWayListAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The handler's position parameter shadows the field, so the field is written
                // through the outer-class reference.
                PaymentCodeActivity.this.position = position;
                balance = codePayChannelItem.getPayModeVOList().get(position).getBalance();
                // A zero balance rejects the row. Its checkbox is unticked and the popup stays
                // open for another choice. The position field has already changed.
                if (!StringUtil.isEmpty(balance) && Double.parseDouble(balance) == 0) {
                    balanceNO.setText("电子账户余额不足");
                    balanceNO.setVisibility(View.VISIBLE);
                    CheckBox selectCB = view.findViewById(R.id.payway_select);
                    selectCB.setChecked(false);
                    LogUtil.showLog("余额不足");
                } else {
                    String title = codePayChannelItem.getPayModeVOList().get(position).getPayModeDesc();
                    paymentBalanceTv.setText(title);
                    // Same description-to-channel mapping as type 0, except that any
                    // electronic-account row sets "3" without checking whether the account is
                    // opened.
                    if (codePayChannelItem.getPayModeVOList().get(PaymentCodeActivity.this.position).getPayModeDesc().contains("电子账户")) {

                        SpUtil.getInstance().savaString("account_balance", codePayChannelItem.getPayModeVOList().get(PaymentCodeActivity.this.position).getBalance());
                        channel = "3";
                        if (!StringUtil.isEmpty(codePayChannelItem.getPayModeVOList().get(position).getLogoUrl())) {
                            Picasso.with(PaymentCodeActivity.this).load(codePayChannelItem.getPayModeVOList().get(position).getLogoUrl()).into(paymentBalanceIv);
                        } else {
                            paymentBalanceIv.setImageResource(R.mipmap.icon_newpayway_balance);
                        }
                    } else if (codePayChannelItem.getPayModeVOList().get(PaymentCodeActivity.this.position).getPayModeDesc().contains("银行")) {
                        channel = "0";
                        if (!StringUtil.isEmpty(codePayChannelItem.getPayModeVOList().get(position).getBankLogoUrl())) {
                            Picasso.with(PaymentCodeActivity.this).load(codePayChannelItem.getPayModeVOList().get(position).getBankLogoUrl()).into(paymentBalanceIv);
                        } else {
                            paymentBalanceIv.setImageResource(R.mipmap.icon_newpayway_balance);
                        }
                        bankCardId = codePayChannelItem.getPayModeVOList().get(position).getBankCardId();
                        bankPhone = item.getPayModeVOList().get(position).getBankPhone();
                    } else if (codePayChannelItem.getPayModeVOList().get(PaymentCodeActivity.this.position).getPayModeDesc().contains("微信")) {
                        channel = "5";
                        if (!StringUtil.isEmpty(codePayChannelItem.getPayModeVOList().get(position).getLogoUrl())) {
                            Picasso.with(PaymentCodeActivity.this).load(codePayChannelItem.getPayModeVOList().get(position).getLogoUrl()).into(paymentBalanceIv);
                        } else {
                            paymentBalanceIv.setImageResource(R.mipmap.icon_newpayway_balance);
                        }
                    } else {
                        channel = "7";
                        if (!StringUtil.isEmpty(codePayChannelItem.getPayModeVOList().get(position).getLogoUrl())) {
                            Picasso.with(PaymentCodeActivity.this).load(codePayChannelItem.getPayModeVOList().get(position).getLogoUrl()).into(paymentBalanceIv);
                        } else {
                            paymentBalanceIv.setImageResource(R.mipmap.icon_newpayway_balance);
                        }
                    }
                    // The popup is dismissed but its reference is kept.
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }

                    // A scan-driven pick pays at once by channel: bank card asks for an SMS code,
                    // WeChat uses payType 3, and Alipay uses payType 5. A user pick only restarts
                    // the timer, so the next code carries the new channel.
                    if (isScanned && "1".equals(isTypeOpen)) {
                        switch (channel) {
                            case "0": //银行卡
                                OkHttp3Util.closePd();
                                sendIdentifyCode();
                                showUnionPayOnlinePop();
                                break;
                            case "3": //电子账户
                                // The electronic account needs a pay password. With is_secret_free
                                // on and isJzbAcctPayIsPwd set, it pays directly with payType 8.
                                // Otherwise the password popup opens. With no password, the
                                // set-password prompt opens.
                                if (!StringUtil.isEmpty(SpUtil.getInstance().getString("account_setPayPwd")) && !SpUtil.getInstance().getString("account_setPayPwd").equals("0")) {
                                    if (SpUtil.getInstance().getBoolean("is_secret_free") && isJzbAcctPayIsPwd) {
                                        getNetUtilPay(8);
                                    } else {
                                        showPassPop(1, 0, 0);
                                    }
                                } else {
                                    showCustomizeDialog();
                                }
                                break;
                            case "5": //微信
                                getNetUtilPay(3);
                                break;
                            case "7": //支付宝
                                getNetUtilPay(5);
                                break;
                        }
                    } else {
                        setTimer1();
                    }
                    LogUtil.showLog("账户余额充足");
                }
            }

            @Override
            public void onPopDismiss(View view) {
                // Called by the adapter to leave the picker. Users flagged is_idcode_user go to
                // card binding. Others get the identity dialog, whose cancel restarts the timer.
                popupWindow.dismiss();
                if (SpUtil.getInstance().getBoolean("is_idcode_user")) {
                    Intent intent = new Intent(context, NewAddBankActivity.class);
                    intent.putExtra("key", 2);
                    context.startActivity(intent);
                } else {
                    showIdentityDialog(PaymentCodeActivity.this);
                }
            }
        });

        recyclerview.setAdapter(adapter);


        // Unlike the other popups, this one is not made focusable.
        popupWindow = new PopupWindow(mView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent_half));
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(mView, Gravity.BOTTOM, 0, 0);

    }

    /**
     * Kept as a field so that the close button can reset the scanned flag of the list that is
     * showing.
     */
    private PayWayListAdapter adapter;

    /**
     * 轮询二维码
     */
    private void setTimer1() {
        // isShow is reset and cancelTask runs first, so at most one timer exists and any service
        // polling stops. A delay of 0 and a period of 60000 ms run queryCode at 0 s, 60 s, 120 s
        // and so on, on the timer thread.
        isShow = false;
        cancelTask();
        if (timer1 == null) {
            timer1 = new Timer();
        }
        // cancelTask has just cleared the task, so a new one is always created here.
        if (timerTask1 == null) {
            timerTask1 = new TimerTask() {
                @Override
                public void run() {
                    queryCode();
                }
            };
        }
        timer1.schedule(timerTask1, 0, 60000);
    }

    /**
     * Stops the QR timer and the service's polling. The service stays bound, so setTimer1 and
     * queryCode can restart it.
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
        if (payNewService != null) {
            payNewService.cancelTiming();
        }
    }

    /**
     * 付款码签约
     */
    private void signCode() {
        // On success, the QR panel is shown and the type 0 list load starts the timer once
        // enablePay is set. The service is bound with isService false the first time, otherwise
        // the timer starts here. Failures are ignored.
        Map<String, String> map = new HashMap<>();
        map.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        OkHttp3Util.doPostkey(this, UrlUtils.SIGN_CODE, map, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on OkHttp's thread. Only the view work is posted to the UI
                // thread.
                String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String decrytString = null;
                        try {
                            // The body is decrypted with the shared key bytes. An exception or
                            // empty output falls back to the raw body, so plain responses still
                            // parse.
                            decrytString = AesUtils.decrypt(OkHttp3Util.decryptBytes, result);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (StringUtil.isEmpty(decrytString)) {
                            decrytString = result;
                        }
                        LogUtil.showLog("result=" + decrytString);
                        if (JSONUtil.isStatus(decrytString)) {

                            imageRight.setVisibility(View.VISIBLE);
                            codeShowLayout.setVisibility(View.VISIBLE);
                            codeSignLayout.setVisibility(View.GONE);

                            getNetUtilList(0);

                            if (payNewService == null) {
                                isService = false;
                                Intent intent = new Intent(PaymentCodeActivity.this, PayNewService.class);
                                startService(intent);
                                PaymentCodeActivity.this.bindService(intent, serviceConnection, BIND_AUTO_CREATE);
                            } else {
                                setTimer1();
                            }

                        } else {
                            showToast(JSONUtil.getMessage(decrytString));
                        }
                    }
                });
            }
        });

    }

    /**
     * 关闭签约
     */
    private void closeSign() {
        // On success, the sign-up panel returns, polling stops, and enablePay is cleared so that
        // no list load restarts the timer.
        Map<String, String> map = new HashMap<>();
        map.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        OkHttp3Util.doPostkey(this, UrlUtils.CLOSE_CODE, map, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String decrytString = null;
                        try {
                            decrytString = AesUtils.decrypt(OkHttp3Util.decryptBytes, result);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (StringUtil.isEmpty(decrytString)) {
                            decrytString = result;
                        }
                        LogUtil.showLog("result=" + decrytString);
                        if (JSONUtil.isStatus(decrytString)) {
                            imageRight.setVisibility(View.GONE);
                            codeShowLayout.setVisibility(View.GONE);
                            codeSignLayout.setVisibility(View.VISIBLE);
                            cancelTask();
                            enablePay = "";
                        } else {
                            showToast(JSONUtil.getMessage(decrytString));
                        }
                    }
                });
            }
        });

    }


    /**
     * Latest channel-list response, written by getNetUtilList and read by the picker's click
     * handler.
     */
    private CodePayChannelItem item;

    /**
     * 查询付款码二维码
     */
    private void queryCode() {
        // The map is built on the timer thread. channel and bankCardId may still be null, which
        // HashMap accepts, so the first code after entry may carry no channel.
        Map<String, String> map = new HashMap<>();
        map.put("frontChannel", "0");
        map.put("subAcctType", channel);
        map.put("unionCardId", bankCardId);
        for (String key : map.keySet()) {
            Log.d("打印传参=", key + "&&" + map.get(key));
        }
        // A network failure stops polling entirely. The user has to tap refresh or return to the
        // page to get a new code.
        OkHttp3Util.doPostkey(this, UrlUtils.PAYCODE_QRCODE, map, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        showToast("连接超时，请重试");
                        cancelTask();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        String decrypt = null;
                        try {
                            decrypt = AesUtils.decrypt(OkHttp3Util.decryptBytes, result);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (StringUtil.isEmpty(decrypt)) {
                            decrypt = result;
                        }
                        LogUtil.showLog("解密后的结果=" + decrypt);
                        if (JSONUtil.isStatus(decrypt)) {
                            PaymentCodeItem item = gson.fromJson(JSONUtil.getData(decrypt), PaymentCodeItem.class);
                            // An empty pre-order number keeps the previous code and still redraws
                            // it.
                            if (!StringUtil.isEmpty(item.getPreOrderNo())) {
                                qrCode = item.getPreOrderNo();
                            }
                            try {
                                Bitmap mBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.payment_logo2);
                                Bitmap qrCode = ZxingCodeUtil.createCodeWithLogo(PaymentCodeActivity.this.qrCode, mBitmap, qrWidth, qrWidth, "1");
                                paymentCode.setImageBitmap(qrCode);
                            } catch (WriterException e) {
                                e.printStackTrace();
                            }

                            // When full-screen mode is on, the dialog is rebuilt with the new
                            // code. Otherwise any leftover dialog is closed.
                            if (isFullScreen) {
                                showFullScreenDialog();
                            } else {
                                if (dialog1 != null) {
                                    dialog1.dismiss();
                                    ll_bg.setBackground(getResources().getDrawable(R.color.ez_c1));
                                }
                            }

                            imageRight.setVisibility(View.VISIBLE);
                            codeShowLayout.setVisibility(View.VISIBLE);
                            codeSignLayout.setVisibility(View.GONE);

                            // The first code binds the service with isService true, so
                            // onServiceConnected starts polling. Later codes restart polling
                            // directly with the new qrCode.
                            if (payNewService == null) {
                                isService = true;
                                Intent intent = new Intent(PaymentCodeActivity.this, PayNewService.class);
                                startService(intent);
                                PaymentCodeActivity.this.bindService(intent, serviceConnection, BIND_AUTO_CREATE);
                            } else {
                                payNewService.cancelTiming();
                                payNewService.timingQuery(qrCode);
                            }
                        } else {
                            // A failed code response stops both the timer and service polling.
                            cancelTask();
                        }
                    }
                });
            }
        });

    }

    /**
     * 显示支付密码pop
     */
    private void showPassPop(int payType, int position, int type) {
        // type chooses the validPwd code: 0 uses payType (1 gives -1, 4 passes position), 1 gives
        // -2, 2 gives -3, 3 gives -4, and 4 gives -5. The status "3" path calls it with (1, 0, 0).
        View view = LayoutInflater.from(this).inflate(R.layout.pop_pay_pass, null, false);
        // The amount and tip lines of the shared layout are hidden for this popup.
        view.findViewById(R.id.amout_tv).setVisibility(View.GONE);
        view.findViewById(R.id.tip_tv).setVisibility(View.GONE);
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    LogUtil.showLog("物理键返回");
                    return true;
                }
                return false;
            }
        });
        view.findViewById(R.id.close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeKeyBoardTip();
            }
        });
        // A forgotten password goes to face verification when account_setPayPwd is "1", otherwise
        // to the set-password prompt.
        view.findViewById(R.id.forget_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                if (SpUtil.getInstance().getString("account_setPayPwd").equals("1")) {
                    getFaceState();
                } else {
                    showCustomizeDialog();
                }
            }
        });

        final EwalletPassWordView ewalletPassWordView = (EwalletPassWordView) view.findViewById(R.id.ewallet_password_view);
        keyboardView = (PwdKeyboardView) view.findViewById(R.id.ewallet_keyboard_view);
        keyboardView.setPwdBoardListener(new PwdKeyBoardListener() {
            @Override
            public void onPasswordInputFinish(String text, boolean isRepeated) {
                // The entered password is kept in pwd, which validPwd sends and getNetUtilPay
                // later sends again as password.
                pwd = text;
                if (type == 0) {
                    if (payType == 1) {
                        // -1 余额支付
                        validPwd(-1);
                    } else if (payType == 4) {
                        //交易密码
                        validPwd(position);
                    }
                } else if (type == 1) {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    // -2 代表签约
                    validPwd(-2);
                } else if (type == 2) {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    // -3 代表解约
                    validPwd(-3);
                } else if (type == 3) {
                    //第二种支付
                    validPwd(-4);
                } else if (type == 4) {
                    //补登
                    validPwd(-5);
                }
            }

            @Override
            public void addPassWord(int length, int maxLength) {
                // Each keyboard change refreshes the dot indicator with the current and maximum
                // length.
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
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        PopNoRecordProxy.instance().noScreenRecord(popupWindow);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent_half));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 验证密码
     */
    private void validPwd(int position) {
        // Validates pwd, then dispatches on the position code set by showPassPop. Negative codes
        // select balance pay, sign up, close, second pay and large-amount registration. Any other
        // value opens PayQuickActivity and finishes this page.
        Map<String, String> map = new HashMap<>();
        map.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        map.put("payPwd", pwd);
        OkHttp3Util.doPostkey(this, UrlUtils.ACCOUNT_VALID_PWD, map, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        String decrytString = null;
                        try {
                            decrytString = AesUtils.decrypt(OkHttp3Util.decryptBytes, result);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (StringUtil.isEmpty(decrytString)) {
                            decrytString = result;
                        }
                        if (JSONUtil.isStatus(decrytString)) {
                            if (position == -1) {
                                try {
                                    // Example: a stored balance of "50.00" against an amount of
                                    // "12.50" pays with type 8. "10" against "12.5", or a value
                                    // that fails to parse, shows the insufficient toast and
                                    // restarts the timer.
                                    if (Double.parseDouble(SpUtil.getInstance().getString("account_balance")) >= Double.parseDouble(amount)) {
                                        payDialog = DialogUtils.createPayLoadingDialog(PaymentCodeActivity.this);
                                        getNetUtilPay(8);
                                    } else {
                                        showToast("账户余额不足");
                                        setTimer1();
                                    }
                                } catch (Exception e) {
                                    showToast("账户余额不足");
                                    setTimer1();
                                }
                            } else if (position == -2) {
                                // 签约
                                signCode();
                            } else if (position == -3) {
                                //解约
                                closeSign();
                            } else if (position == -4) {
                                //第二种支付
                                getNetUtilPay(1);
                            } else if (position == -5) {
                                //补登
                                if (popupWindow != null) {
                                    popupWindow.dismiss();
                                }
                                getAdditionPay();
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putInt("from", 1);
                                bundle.putString("mchOrderNo", mchOrderNo);
                                bundle.putString("qrCode", qrCode);
                                openActivity(PayQuickActivity.class, bundle);
                                PaymentCodeActivity.this.finish();
                            }
                        } else {
                            // Tip code 1509 opens the reset-password dialog. Other failures clear
                            // the keyboard for codes 0 and -1 and show the server message.
                            if ((JSONUtil.getTipString(decrytString)).equals("1509")) {
                                shopTip();
                            } else {
                                if (position == 0 || position == -1) {
                                    keyboardView.clearPassWord();
                                }
                                try {
                                    showToast(JSONUtil.getMessage(decrytString));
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
     * 获取银行卡验证码
     */
    private void sendIdentifyCode() {
        // Requests an SMS code for the bank card and order. The returned unionOrderId must be
        // stored before getNetUtilPay(0) can send it. Failures only toast, and network errors are
        // ignored.
        Map<String, String> map = new HashMap<>();
        map.put("bankCardId", bankCardId);
        map.put("orderNo", mchOrderNo);
        map.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        map.put("phoneNo", bankPhone);
        OkhttpUtils.getInstance(PaymentCodeActivity.this).doPost(UrlUtils.UNION_PAY_CONSUME, map, new OkhttpListener() {
            @Override
            public void Ok(String s) {
                if (JSONUtil.isStatus(s)) {
                    showToast("验证码发送成功");
                    UnionCodeSmsPayItem item = new Gson().fromJson(JSONUtil.getData(s), UnionCodeSmsPayItem.class);
                    unionOrderId = item.getUnionOrderId();
                } else {
                    showToast(JSONUtil.getMessage(s));
                }
            }

            @Override
            public void No(Exception e) {

            }
        });
    }

    /**
     * Digits typed on the SMS keypad. It is cleared on close, after payTypes 0 and 1 succeed, and
     * after tip 2001796. It starts empty so length checks never see null.
     */
    private String identifyCode = "";

    /**
     * 银行卡支付短信验证码
     */
    private void showUnionPayOnlinePop() {
        // Shows the amount and formatted phone, runs the resend countdown, and collects six digits
        // before paying with payType 0.
        View mView = LayoutInflater.from(this).inflate(R.layout.pop_unionpay_online, null, false);
        mView.findViewById(R.id.close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeKeyBoardTip();
                identifyCode = "";
            }
        });
        ((TextView) mView.findViewById(R.id.amout_tv)).setText("¥ " + amount);
        ((TextView) mView.findViewById(R.id.tv_phone)).setText(FormatUtil.phoneNum(bankPhone));
        final TextView tv_count_down = mView.findViewById(R.id.tv_count_down);
        // restTime is read once when the popup opens. Integer division means 2000 ms or more
        // resumes the saved countdown: 1999/1000 is 1 and falls back to 60 s.
        final long restTime = SpUtil.getInstance().getLong("mLastMillis");
        tv_count_down.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // When the label shows the resend hint, a fresh 60 s countdown starts. Otherwise
                // the saved or default time is used. Every click also requests a new code.
                if ("重新发送验证码".equals(tv_count_down.getText().toString().trim())) {
                    countDownUtil = new CountDownUtils(tv_count_down)
                            .setCountDownMillis(60000L)
                            .setCountDownColor(R.color.light_blue, R.color.light_blue)
                            .setHintText("重新发送验证码");
                    countDownUtil.setDJS("后重发");
                    countDownUtil.start();
                } else if (restTime / 1000 > 1) {
                    countDownUtil = new CountDownUtils(tv_count_down)
                            .setCountDownMillis(restTime)
                            .setCountDownColor(R.color.light_blue, R.color.light_blue)
                            .setHintText("重新发送验证码");
                    countDownUtil.setDJS("后重发");
                    countDownUtil.start();
                } else {
                    countDownUtil = new CountDownUtils(tv_count_down)
                            .setCountDownMillis(60000L)
                            .setCountDownColor(R.color.light_blue, R.color.light_blue)
                            .setHintText("重新发送验证码");
                    countDownUtil.setDJS("后重发");
                    countDownUtil.start();
                }
                sendIdentifyCode();
            }
        });
        if (restTime / 1000 > 1) {
            countDownUtil = new CountDownUtils(tv_count_down)
                    .setCountDownMillis(restTime)
                    .setCountDownColor(R.color.light_blue, R.color.light_blue)
                    .setHintText("重新发送验证码");
            countDownUtil.setDJS("后重发");
            countDownUtil.start();
        } else {
            countDownUtil = new CountDownUtils(tv_count_down)
                    .setCountDownMillis(60000L)
                    .setCountDownColor(R.color.light_blue, R.color.light_blue)
                    .setHintText("重新发送验证码");
            countDownUtil.setDJS("后重发");
            countDownUtil.start();
        }
        final PsView psView = mView.findViewById(R.id.ps_view);
        final KeyBoardView keyBoard = mView.findViewById(R.id.keyboard_view);
        // Twelve keys in a 3-by-4 grid: nine digits, a blank, zero and backspace.
        keyBoard.setKeyBoardData(new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "backspace"});
        psView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on the first layout, so the box adapter is built
                // once, using the measured width.
                psView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                psView.setAdapter(psView.getWidth());
            }
        });
        keyBoard.setOnKeyBoardItemClickListener(new KeyBoardView.OnKeyBoardItemClickListener() {
            @Override
            public void onNumItemClick(View view, String number) {
                identifyCode = identifyCode + number;

            }

            @Override
            public void onBackSpaceClick(View view) {
                if (identifyCode.length() >= 1) {
                    identifyCode = identifyCode.substring(0, identifyCode.length() - 1);
                }
            }

            @Override
            public void onTotalNum(View view) {
                // At exactly six digits with a union order id, the wait dialog opens and payType 0
                // is sent. Without an id, a toast asks for the code first.
                if (identifyCode.length() == 6) {
                    if (!StringUtil.isEmpty(unionOrderId)) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (payDialog == null) {
                                    payDialog = DialogUtils.createPayLoadingDialog(PaymentCodeActivity.this);
                                }
                            }
                        });

                        getNetUtilPay(0);
                    } else {
                        showToast("请先获取验证码");
                    }
                }
                psView.notifyDataSetChangedPs(identifyCode.length());
            }
        });

        popupWindow = new PopupWindow(mView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent_half));
        popupWindow.setOutsideTouchable(true);
        PopNoRecordProxy.instance().noScreenRecord(popupWindow);
        popupWindow.showAtLocation(mView, Gravity.BOTTOM, 0, 0);

    }

    /**
     * 大额补登
     */
    private void getAdditionPay() {
        // Registers a large payment for qrCode after validPwd(-5). Success restarts service
        // polling for the result. Failure shows the message and restarts the QR timer.
        Map<String, String> map = new HashMap<>();
        map.put("qrNo", qrCode);
        LogUtil.showLog("银标码===>" + qrCode);
        OkHttp3Util.doPostkey(this, UrlUtils.PAYCODE_ADDITIONAL, map, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        String decryptResult = null;
                        try {
                            decryptResult = AesUtils.decrypt(OkHttp3Util.decryptBytes, result);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (StringUtil.isEmpty(decryptResult)) {
                            decryptResult = result;
                        }
                        if (JSONUtil.isStatus(decryptResult)) {
                            payNewService.cancelTiming();
                            payNewService.timingQuery(qrCode);
                        } else {
                            showToast(JSONUtil.getMessage(decryptResult));
                            setTimer1();
                        }

                    }
                });

            }
        });
    }

    /*
     * 密码错误超过5次
     * */
    private void shopTip() {
        // The confirm button starts face verification so the password can be reset.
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

    /**
     * 电子账户余额不足提示
     */
    private void shopTipNo() {
        CommomDialog dialog = new CommomDialog(this, R.style.dialog, "电子账户余额不足，请前往转入", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    //转入
                    getNetUtilBank();
                }
            }
        });
        dialog.setNegativeButton("其他支付");
        dialog.setPositiveButton("转入");
        dialog.setTitle("余额不足");
        dialog.show();
    }

    private void closeKeyBoardTip() {
        // Kept in the dialog field so closeOrder can dismiss it. The negative button closes the
        // trade: mchNo is cleared, and closeOrder(false) reloads the list, which restarts the
        // timer. The positive button only dismisses.
        dialog = new CommomDialog(this, R.style.dialog, "是否确认关闭交易", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (!confirm) {
                    mchNo = "";
                    closeOrder(false);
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
     * 去转入
     */
    private void getNetUtilBank() {
        // Opens the recharge page with the first bound card. An empty list does nothing.
        Map<String, String> map = new HashMap<>();
        map.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        OkhttpUtils.getInstance(this).doPostkey(UrlUtils.BIND_CARD_LIST, map, new OkhttpListener() {
            @Override
            public void Ok(String s) {

                if (JSONUtil.isStatus(s)) {
                    List<RechargeItem> list = new Gson().fromJson(JSONUtil.getData(s), new TypeToken<List<RechargeItem>>() {
                    }.getType());
                    RechargeItem item = null;
                    if (list != null && list.size() > 0) {
                        item = list.get(0);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("item", (Serializable) item);
                        openActivity(NewRechargeActivity.class, bundle);
                    }


                } else {
                    showToast(JSONUtil.getMessage(s));
                }
            }

            @Override
            public void No(Exception e) {

            }
        });
    }

    /**
     * 未设置支付密码提示
     */
    private void showCustomizeDialog() {
        // Confirm opens the set-password page. Cancel restarts the timer, so a new code appears.
        CommomDialog dialog = new CommomDialog(PaymentCodeActivity.this, R.style.dialog, "抱歉，您的电子账户未设置支付密码", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    openActivity(SetPayPassWordActivity.class);
                } else {
                    setTimer1();
                }
            }
        });
        dialog.setNegativeButton("取消");
        dialog.setNegativeButtonColor(getResources().getColor(R.color.textColor));
        dialog.setPositiveButton("设置支付密码");
        dialog.show();
    }

    private void changeCustomizeDialog(CodePayChannelItem codePayChannelItem) {
        // The roles are swapped here: the positive button reopens the picker and the negative
        // opens the set-password page. Neither restarts the timer.
        CommomDialog dialog = new CommomDialog(PaymentCodeActivity.this, R.style.dialog, "抱歉，您的电子账户未设置支付密码", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    showBottomLayout1(codePayChannelItem);
                } else {
                    openActivity(SetPayPassWordActivity.class);
                }
            }
        });
        dialog.setNegativeButton("设置支付密码");
        dialog.setNegativeButtonColor(getResources().getColor(R.color.textColor));
        dialog.setPositiveButton("更换支付方式");
        dialog.show();
    }


    /**
     * 绑定银行卡弹窗
     */
    private void bindSocialCardDialog() {
        // Confirm opens the add-bank page with mchNo. Back restarts the timer.
        CommomDialog dialog = new CommomDialog(PaymentCodeActivity.this, R.style.dialog, "绑定银行卡将用于医疗自付费资金结算", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    Bundle bundle = new Bundle();
                    bundle.putString("flag", "0");
                    bundle.putString("mchNo", mchNo);
                    openActivity(AddBankPaymentActivity.class, bundle);
                } else {
                    setTimer1();
                }
            }
        });
        dialog.setTitle("请绑定银行卡");
        dialog.setNegativeButton("返回");
        dialog.setNegativeButtonColor(getResources().getColor(R.color.textColor));
        dialog.setPositiveButton("去绑卡");
        dialog.show();
    }

    /**
     * 开通电子账户Dialog
     */
    private void openAccountDialog() {
        // Confirm goes to card binding or the identity dialog, based on is_idcode_user. Back
        // restarts the timer.
        CommomDialog dialog = new CommomDialog(PaymentCodeActivity.this, R.style.dialog, "开通电子账户并转入资金，重新扫码即可进行医疗自付费资金结算 ", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    if (SpUtil.getInstance().getBoolean("is_idcode_user")) {
                        Intent intent = new Intent(context, NewAddBankActivity.class);
                        intent.putExtra("key", 2);
                        context.startActivity(intent);
                    } else {
                        showIdentityDialog(PaymentCodeActivity.this);
                    }
                } else {
                    setTimer1();
                }
            }
        });
        dialog.setTitle("绑定银行卡开通电子账户");
        dialog.setNegativeButton("返回");
        dialog.setNegativeButtonColor(getResources().getColor(R.color.textColor));
        dialog.setPositiveButton("开通电子账户");
        dialog.show();
    }

    /**
     * 未实名弹窗
     */
    private void showIdentityDialog(Context context) {
        // Confirm opens identity verification through the BaseActivity cast. Cancel restarts the
        // timer.
        CommomDialog dialog = new CommomDialog(context, R.style.dialog, "你还未实名认证，请先认证", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    ((BaseActivity) context).openActivity(NewIdentityInfoActivity.class);
                } else {
                    setTimer1();
                }
            }
        });
        dialog.setNegativeButton("取消");
        dialog.setPositiveButton("去认证");
        dialog.show();
    }


    //重置密码
    private void getFaceState() {
        // Requests the face-identity state with no parameters. Status 1 saves the identity data
        // into preferences. Any non-null item starts face detection with request code 107.
        OkhttpUtils.getInstance(this).doPost(UrlUtils.IDENTITY_FACE_FIND, null, new OkhttpListener() {
            @Override
            public void Ok(String s) {
                if (JSONUtil.isStatus(s)) {
                    FaceIdentityItem item = new Gson().fromJson(JSONUtil.getData(s), FaceIdentityItem.class);
                    if (item != null) {
                        if (item.getStatus() == 1) { //已实名认证
                            SpUtil.getInstance().savaString("ori_info", JSONUtil.getData(s));
                            SpUtil.getInstance().savaString("idcode_idcartnum", item.getCardNum());
                            SpUtil.getInstance().savaString("idcode_userName", item.getName());
                        }
                        SkipBoundaryUtil.toFaceDetect(PaymentCodeActivity.this, "2", item, 107);
                    }
                } else {
                    showToast(JSONUtil.getMessage(s));
                }
            }

            @Override
            public void No(Exception e) {

            }
        });
    }


    /**
     * 关闭交易
     */
    private void closeOrder(boolean isJustClos) {
        // The map is built before the check, but an empty order number returns without a request.
        Map<String, String> map = new HashMap<>();
        map.put("orderNo", mchOrderNo);
        if (StringUtil.isEmpty(mchOrderNo)) {
            return;
        }
        LogUtil.showLog("订单号=" + mchOrderNo);
        OkhttpUtils.getInstance(this).doPost(UrlUtils.PAYCODE_ORDER_CLOSE, map, new OkhttpListener() {
            @Override
            public void Ok(String s) {
                if (JSONUtil.isStatus(s)) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }

                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }

                    // true is used after a WeChat or Alipay cancel and only dismisses. false
                    // reloads the channel list in type 0, which restarts the timer.
                    if (!isJustClos) {
                        getNetUtilList(0);
                    }
                } else {
                    showToast(JSONUtil.getMessage(s));
                }
            }

            @Override
            public void No(Exception e) {

            }
        });
    }

    /**
     * payType codes used here: 0 bank card with SMS, 1 after password code -4, 3 WeChat, 5 Alipay,
     * 8 electronic account. unionOrderId is sent only for 0, smsCode whenever digits exist, and
     * pwd always.
     */
    private void getNetUtilPay(int payType) {
        final Map<String, String> map = new HashMap<>();
        map.put("channel", "0");
        map.put("orderNo", mchOrderNo);
        map.put("payType", payType + "");
        if (!StringUtil.isEmpty(unionOrderId) && payType == 0) {
            map.put("unionOrderId", unionOrderId);
        }
        if (!StringUtil.isEmpty(identifyCode)) {
            map.put("smsCode", identifyCode);
        }
        map.put("password", pwd);//支付密码
        map.put("qrNo", qrCode);
        map.put("bankCardId", bankCardId);

        for (String key : map.keySet()) {
            // 密码和短信验证码不写入日志
            if ("password".equals(key) || "smsCode".equals(key)) {
                continue;
            }
            LogUtil.showLog("打印去支付传参" + key + "||" + map.get(key));
        }
        OkHttp3Util.doPostkey(PaymentCodeActivity.this, UrlUtils.CONFIRM_PAY, map, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        DialogUtils.closeDialog(payDialog);
                        payDialog = null;
                        showToast("连接超时，请重试");
                        setTimer1();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // decryptOrRaw returns the decrypted body or the raw one, like the inline fallback
                // used in the other handlers.
                final String body = OkhttpUtils.decryptOrRaw(response.body().string());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (JSONUtil.isStatus(body)) {
                            //成功
                            NewPayItem item = new Gson().fromJson(JSONUtil.getData(body), NewPayItem.class);
                            if (item != null) {
                                if (popupWindow != null) {
                                    popupWindow.dismiss();
                                }
                                switch (payType) {
                                    // Types 0, 1 and 8 wait for the final result by restarting
                                    // service polling on qrCode. payNewService is called without a
                                    // null check.
                                    case 0:
                                    case 1:
                                        identifyCode = "";
                                        payNewService.cancelTiming();
                                        payNewService.timingQuery(qrCode);
                                        break;
                                    case 3:
                                        //微信
                                        if (!Utils.isWeixinAvilible(PaymentCodeActivity.this)) {
                                            CommomDialog dialog = new CommomDialog(PaymentCodeActivity.this, R.style.dialog, "未检测到微信客户端，请安装后重试。", true);
                                            dialog.setPositiveButton("我知道了");
                                            dialog.show();
                                            return;
                                        }
                                        api = WXAPIFactory.createWXAPI(PaymentCodeActivity.this, item.getSubAppId());
                                        api.registerApp(item.getSubAppId());
                                        PayReq req = new PayReq();
                                        req.appId = item.getSubAppId();
                                        req.partnerId = item.getSubMchId();
                                        req.prepayId = item.getPrepayId();
                                        // Here the package value is the fixed "Sign=WXPay", while
                                        // the poll-result path takes it from the server.
                                        req.packageValue = "Sign=WXPay";
                                        req.nonceStr = item.getNonceStr();
                                        req.timeStamp = item.getTimestamp();
                                        req.sign = item.getSign();
                                        api.sendReq(req);
                                        break;
                                    case 5:
                                        //支付宝
                                        payV2(item.getAlipayData());
                                        break;
                                    case 8:
                                        payNewService.cancelTiming();
                                        payNewService.timingQuery(qrCode);
                                        break;
                                }
                            }
                        } else {
                            // For payType 0, tip 2001796 clears the digits and keeps the SMS popup
                            // open for another try. Every other failure opens the result page with
                            // status "0" and the server message.
                            if (payType == 0 && "2001796".equals(JSONUtil.getTipString(body))) {
                                identifyCode = "";
                                showToast(JSONUtil.getMessage(body));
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
                                bundle.putString("errorMsg", JSONUtil.getMessage(body));
                                bundle.putString("url", linkUrl);
                                LogUtil.showLog("订单详情url=" + linkUrl);
                                openActivity(PaymentResultActivity.class, bundle);
                            }

                        }
                    }
                });

            }
        });
    }

    //支付宝支付
    public void payV2(final String aliInfo) {
        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread. The result
        // map is passed to mHandler on the main thread.
        LogUtil.showLog("支付宝数据=" + aliInfo);
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(PaymentCodeActivity.this);
                Map<String, String> result = alipay.payV2(aliInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private void showAlert(Context context, String info) {
        showAlert(context, info, null);
    }

    private void showAlert(Context context, String info, DialogInterface.OnDismissListener onDismiss) {
        new AlertDialog.Builder(context)
                .setMessage(info)
                .setPositiveButton(R.string.confirm, null)
                .setOnDismissListener(onDismiss)
                .show();
    }

    /**
     * SDK_PAY_FLAG tags the Alipay result message. SDK_AUTH_FLAG is handled as a no-op.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * isScanned is set by statuses "3" and "7" and read by the picker. isShow is set by status "2"
     * and reset by setTimer1.
     */
    private boolean isScanned, isShow;
    /**
     * The Handler is created during field initialisation, so it binds to the main thread's looper.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultInfo, "9000")) {

                    } else {
                        // 6001 为用户取消支付，关闭订单
                        if (TextUtils.equals(resultInfo, "6001")) {
                            // Only the cancel code acts, closing the order without reloading the
                            // list. Success relies on service polling to report the final state.
                            closeOrder(true);
                        }
                    }
                }
                break;
                case SDK_AUTH_FLAG: {
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Returning to the page closes the full-screen dialog and clears mchNo, so list requests
        // are no longer scoped to a merchant. getIsOpenCode then rebuilds the whole chain.
        if (dialog1 != null) {
            ll_bg.setBackground(getResources().getDrawable(R.color.ez_c1));
            dialog1.dismiss();
        }
        if (!StringUtil.isEmpty(mchNo)) {
            mchNo = "";
        }

        MobclickAgent.onResume(this);
        getIsOpenCode();
    }

    @Override
    protected void onStop() {
        // Leaving the page stops the timer and polling, the same way cancelTask does. The service
        // stays bound until onDestroy or the quit broadcast.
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
        if (payNewService != null) {
            payNewService.cancelTiming();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        // The listener is removed so that the service no longer calls into this destroyed
        // activity.
        if (payNewService != null) {
            payNewService.cancelTiming();
            payNewService.cancelPayResultListener();
        }
        // unbindService throws IllegalArgumentException when nothing is bound, for example when
        // the service was never bound or the quit broadcast already unbound it.
        try {
            unbindService(serviceConnection);
        } catch (Exception e) {
            e.printStackTrace();
        }
        unregisterReceiver(receiveBroadCast);
        setWindowBrightness(-1);
    }

    /**
     * 显示需要绑卡提示
     */
    private void showBindCardTip() {
        CommomDialog dialog = new CommomDialog(PaymentCodeActivity.this, R.style.dialog, "您尚未绑定银联快捷支付银行卡，绑定银行卡后即可向商家付款", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    Bundle bundle = new Bundle();
                    bundle.putString("flag", "0");
                    bundle.putString("mchNo", mchNo);
                    openActivity(AddBankPaymentActivity.class, bundle);
                } else {
                    finish();
                }
            }
        });
        dialog.setNegativeButton("返回");
        dialog.setPositiveButton("去绑卡");
        dialog.show();
    }


    private BroadcastReceiver receiveBroadCast;

    /**
     * Five actions are registered, but MyReceiver acts only on the WeChat cancel and quit actions.
     * The others reach it without effect.
     */
    private void initBroadCastReceiver() {
        receiveBroadCast = new MyReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_pay_wx_cancel");
        filter.addAction("action_pay_wx");
        filter.addAction("action_pay_ali");
        filter.addAction("action_pay_add_bank_ok");
        filter.addAction("quitSocialPay");
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app.
        // (androidx core 1.6 has no ContextCompat.registerReceiver with flags: the platform call)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiveBroadCast, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiveBroadCast, filter);
        }
    }

    /**
     * 接收广播，关闭订单
     */
    public class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only two actions have cases. The rest fall through the switch.
            switch (action) {
                // A cancelled WeChat payment closes the order and only dismisses. The list is not
                // reloaded.
                case "action_pay_wx_cancel":
                    //微信取消支付，关闭订单
                    closeOrder(true);
                    break;
                case "quitSocialPay":
                    //退出支付码界面
                    try {
                        // Stops polling and unbinds right away, so the service is released even
                        // before this activity finishes.
                        cancelTask();
                        unbindService(serviceConnection);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    break;
            }
        }
    }
}
