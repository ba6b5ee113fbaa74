/*
 * Lets the user accept two service agreements and then enable the payment function through a
 * server request. Which path it takes depends on channel flags passed in the launching intent.
 * Clicking sign_open checks the agreement box and the stored pay-password flag, then calls
 * openPay, sends the user to a bank-card screen, or asks them to set a password. A password popup
 * path also exists: validPwd checks the entered password, success leads to openPay, and the
 * server's "1509" code offers a reset through getFaceState and face detection. Both server calls
 * try to decrypt the reply and fall back to the raw body.
 */
package com.zy.zh.zyzh.activity.mypage;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.citycard.cashier.widget.EwalletPassWordView;
import com.google.gson.Gson;
import com.garneren.lib.keyboard.PwdKeyBoardListener;
import com.garneren.lib.keyboard.PwdKeyboardView;
import com.zy.zh.zyzh.Item.FaceIdentityItem;
import com.zy.zh.zyzh.NewAccount.activity.NewAddBankActivity;
import com.zy.zh.zyzh.NewAccount.activity.SetPayPassWordActivity;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.AesUtils;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.SkipBoundaryUtil;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.Util.Utils;
import com.zy.zh.zyzh.activity.WebViewActivity;
import com.zy.zh.zyzh.activity.accountpage.scanpaynew.AddBankPaymentActivity;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.CommomDialog;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 开通支付功能
 */
public class OpenPayFunctionActivity extends BaseActivity {
    //是否开通电子健康码
    private String enablePayQr;
    //是否开通三方账户
    private boolean wheOpenThirdAcct;
    //是否支持银联
    private boolean supportForUnion;
    //是否支持第三方
    private boolean supportForThirdAcc;
    //是否已绑定
    private boolean tiedCard;

    /**
     * Like the other flags, these are read from intent extras in init, with false when absent.
     * WeChat or AliPay support takes precedence over every other branch in onViewClicked.
     */
    private boolean supportForWeChat,supportForAliPay;
    /**
     * Created anew on each showPassPop call. Most listeners null-check it before dismissing.
     */
    private PopupWindow popupWindow;  //校验弹框

    @BindView(R.id.ll_agreement)
    LinearLayout ll_agreement;
    @BindView(R.id.sign_checkbox)
    CheckBox sign_checkbox;
    @BindView(R.id.tv_tips_xy)
    TextView tv_tips_xy;
    @BindView(R.id.sign_open)
    TextView sign_open;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_pay_function);
        ButterKnife.bind(this);
        setTitle("电子健康码");
        initBarBack();
        init();
    }

    private void init(){
        // The flags are read after ButterKnife.bind, so the checkbox and agreement row already
        // exist when enablePayQr is applied.
        enablePayQr = getIntent().getStringExtra("enablePayQr");
        wheOpenThirdAcct = getIntent().getBooleanExtra("wheOpenThirdAcct",false);
        supportForThirdAcc = getIntent().getBooleanExtra("supportForThirdAcc",false);
        supportForUnion = getIntent().getBooleanExtra("supportForUnion",false);
        tiedCard = getIntent().getBooleanExtra("tiedCard",false);
        supportForWeChat = getIntent().getBooleanExtra("supportForWeChat",false);
        supportForAliPay = getIntent().getBooleanExtra("supportForAliPay",false);

        // When the value is "1", the box is pre-checked and the agreement row hidden, so sign_open
        // goes straight to the password and channel checks.
        if(enablePayQr.equals("1")){
            sign_checkbox.setChecked(true);
            ll_agreement.setVisibility(View.GONE);
        }

        // Span offsets count characters. 9 to 23 covers the first bracketed agreement name, from
        // the opening bracket at 9 to the closing one at 22. 24 to the end covers the second name,
        // skipping the space at 23. Any edit to this text means recomputing the offsets.
        SpannableString spStr = new SpannableString("请先阅读并同意协议《扫码支付业务客户服务协议》 《付款码免密支付协议》");
        spStr.setSpan(new Clickable(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                bundle.putString("url",getResources().getString(R.string.app_protocol_bjt_code));
                openActivity(WebViewActivity.class,bundle);
                // Opening an agreement counts as agreeing, so the box is checked as the page
                // opens.
                sign_checkbox.setChecked(true);
            }
        }), 9, 23, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spStr.setSpan(new Clickable(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                Bundle bundle=new Bundle();
                bundle.putString("url",getResources().getString(R.string.app_protocol_bjt_mmxy));
                openActivity(WebViewActivity.class,bundle);
                sign_checkbox.setChecked(true);
            }
        }), 24, spStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The white background starts at index 7, so it also covers the two characters just before
        // the first bracket.
        spStr.setSpan(new BackgroundColorSpan(Color.parseColor("#FFFFFF")), 7, spStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_tips_xy.setText(spStr);
        // Without LinkMovementMethod, taps would not reach the ClickableSpan handlers.
        tv_tips_xy.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 显示输入密码弹框
     */
    private void showPassPop(){
        // Inflated with a null parent, so the popup's MATCH_PARENT size governs the layout. The
        // amount and tip views are hidden in this flow.
        @SuppressLint("InflateParams") View popupView = LayoutInflater.from(this).inflate(R.layout.pop_pay_pass, null, false);
        popupView.findViewById(R.id.amout_tv).setVisibility(View.GONE);
        popupView.findViewById(R.id.tip_tv).setVisibility(View.GONE);
        // The back key on the popup view dismisses it and consumes the event; other keys pass
        // through unhandled.
        popupView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) { //监听键盘事件
                    if(popupWindow != null){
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
                if(popupWindow != null){
                    popupWindow.dismiss();
                }
            }
        });

        popupView.findViewById(R.id.forget_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // A stored "1" means a pay password exists, so "forget" leads to the face-check
                // reset. Otherwise the user is asked to set a password first.
                if (SpUtil.getInstance().getString("account_setPayPwd").equals("1")) { //判断是否设置密码
                    //去重置
                    getFaceState();
                } else {//设置密码
                    showCustomizeDialog();
                }
            }
        });
        EwalletPassWordView ewalletPassWordView = popupView.findViewById(R.id.ewallet_password_view);

        PwdKeyboardView passwordKeyboardView = popupView.findViewById(R.id.ewallet_keyboard_view);
        // Each add, remove or clear redraws the input dots from the keyboard's current index and
        // length. When input completes, the popup is dismissed before the password is sent for
        // checking.
        passwordKeyboardView.setPwdBoardListener(new PwdKeyBoardListener() {
            @Override
            public void onPasswordInputFinish(String password, boolean isRepeated) {
                if(popupWindow!=null){
                    popupWindow.dismiss();
                }
                validPwd(password);//验证密码
            }

            @Override
            public void addPassWord(int currentIndex, int currentLength) {
                ewalletPassWordView.refresh(currentIndex, currentLength);
            }

            @Override
            public void removePassWord(int currentIndex, int currentLength) {
                ewalletPassWordView.refresh(currentIndex, currentLength);
            }

            @Override
            public void clearPassWord(int currentIndex, int currentLength) {
                ewalletPassWordView.refresh(currentIndex, currentLength);
            }
        });

        //创建PopupWindow对象
        popupWindow = new PopupWindow(popupView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent_half));//背景半透明
        popupWindow.setOutsideTouchable(true);//popwindow点击外部区域可以关闭
        // Focusable, so the popup receives the key events that its back-key listener handles.
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(popupView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 验证密码
     * @param pwd
     */
    private void validPwd(String pwd){
        // Posts the member number and the entered password. The reply is handled on the UI thread
        // because it shows toasts and dialogs. Success calls openPay, tip code "1509" opens the
        // reset prompt, and other failures toast the server message; a transport failure does
        // nothing here.
        Map<String, String> map = new HashMap<>();
        map.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        map.put("payPwd",pwd);
        OkHttp3Util.doPostkey(this, UrlUtils.ACCOUNT_VALID_PWD, map, false,new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String res = response.body().string();
                runOnUiThread(()-> {
                    OkHttp3Util.closePd();
                    String result = null;
                    try {
                        // The body is first treated as encrypted with OkHttp3Util.decryptBytes. If
                        // decryption throws or yields an empty result, the raw body is parsed
                        // instead.
                        result = AesUtils.decrypt(OkHttp3Util.decryptBytes, res);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if(StringUtil.isEmpty(result)){
                        result = res;
                    }
                    if(JSONUtil.isStatus(result)){ //校验成功
                        openPay();
                    } else { //校验失败
                        if(JSONUtil.getTipString(result).equals("1509")){ //校验密码超5次
                            shopTip();
                        } else {
                            try {
                                // Any exception from getMessage is swallowed, so in that case no
                                // toast appears.
                                showToast(JSONUtil.getMessage(result));
                            } catch (Exception e){
                            }
                        }
                    }

                });
            }
        });
    }

    /**
     * 密码错误超5次，是否重置密码
     */
    private void shopTip(){
        // Confirming starts the same face-check reset as the "forget" link; cancelling only closes
        // the dialog.
        CommomDialog commomDialog=new CommomDialog(this, R.style.dialog, "密码输入错误超过5次，" + " 是否重置密码", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    getFaceState();
                }
            }
        });
        commomDialog.setNegativeButton("取消");
        commomDialog.setPositiveButton("重置密码");
        commomDialog.show();
    }

    /**
     * 设置密码
     */
    private void showCustomizeDialog(){
        // Confirming opens SetPayPassWordActivity, and this activity stays open underneath.
        CommomDialog commomDialog=new CommomDialog(this, R.style.dialog, "为了您的账户安全，请先设置支付密码", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    openActivity(SetPayPassWordActivity.class);
                }
            }
        });
        commomDialog.setNegativeButton("取消");
        commomDialog.setPositiveButton("设置支付密码");
        commomDialog.show();
    }

    /**
     * 获取用户信息
     */
    private void getFaceState(){
        // Posts with no parameters. On a good reply with status 1, the raw data, card number and
        // name are saved to SpUtil first. Face detection then starts with request code 107 for any
        // parsed item, whatever its status. A failed status toasts the message, and errors are
        // ignored.
        OkhttpUtils.getInstance(this).doPost(UrlUtils.IDENTITY_FACE_FIND, null, new OkhttpListener() {
            @Override
            public void Ok(String result) {
                if(JSONUtil.isStatus(result)){
                    FaceIdentityItem faceIdentityItem = new Gson().fromJson(JSONUtil.getData(result),FaceIdentityItem.class);
                    if(faceIdentityItem != null){
                        if(faceIdentityItem.getStatus() == 1){ //已实名认证
                            SpUtil.getInstance().savaString("ori_info",JSONUtil.getData(result)); //存储已实名用户信息
                            SpUtil.getInstance().savaString("idcode_idcartnum",faceIdentityItem.getCardNum()); //证件号
                            SpUtil.getInstance().savaString("idcode_userName",faceIdentityItem.getName()); //用户名
                        }
                        SkipBoundaryUtil.toFaceDetect(OpenPayFunctionActivity.this, "2", faceIdentityItem, 107);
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
     * 开通支付功能
     */
    private void openPay(){
        // Only the member number is sent. Success finishes this activity; a failed status toasts
        // the server message; a transport failure toasts a timeout notice on the UI thread.
        Map<String, String> map = new HashMap<>();
        map.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        OkHttp3Util.doPostkey(this, UrlUtils.OPEN_HEALTH_PAY_FUNCTION, map, false,new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(()-> showToast("连接超时，请检查您的网络"));
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String res = response.body().string();
                runOnUiThread(()-> {
                    String result = null;
                    try {
                        result = AesUtils.decrypt(OkHttp3Util.decryptBytes, res);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if(StringUtil.isEmpty(result)){
                        result = res;
                    }
                    LogUtil.showLog(result);
                    if(JSONUtil.isStatus(result)){
                        finish();
                    } else {
                        showToast(JSONUtil.getMessage(result));
                    }
                });
            }
        });
    }

    @OnClick({R.id.tv_tips_xy, R.id.sign_open})
    public void onViewClicked(View view) {
        // The click goes ahead only when Utils.isFastClick returns true for this view id.
        if (!Utils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_tips_xy:
                // Tapping the agreement text outside the two links also checks the box.
                sign_checkbox.setChecked(true);
                break;
            case R.id.sign_open://开通支付
                if (!sign_checkbox.isChecked()) {
                    showToast("请同意《扫码支付业务客户服务协议》 《付款码免密支付协议》");
                    return;
                }
                // Example: password set, no WeChat or AliPay, supportForUnion true, tiedCard
                // false, wheOpenThirdAcct true. The third branch fails on wheOpenThirdAcct, so
                // with supportForThirdAcc true the fourth branch calls openPay. If no branch
                // matches, the click does nothing.
                if("1".equals(SpUtil.getInstance().getString("account_setPayPwd"))){
                    if(supportForWeChat || supportForAliPay){ //微信|支付宝一定开通
                        openPay();
                    } else if(supportForUnion && tiedCard){  //银联，已绑卡
                        // A Union user with a bound card goes to AddBankPaymentActivity with flag
                        // "1", and this screen closes.
                        Bundle bundle = new Bundle();
                        bundle.putString("flag", "1");
                        openActivity(AddBankPaymentActivity.class, bundle);
                        finish();
                    } else if(supportForUnion && !tiedCard && !wheOpenThirdAcct){
                        openPay();
                    }else if(supportForThirdAcc){
                        if(wheOpenThirdAcct){
                            openPay();
                        } else {
                            // The third-party account is supported but not yet opened, so
                            // NewAddBankActivity opens with key 2 and this screen finishes.
                            Bundle bundle = new Bundle();
                            bundle.putInt("key",2);
                            openActivity(NewAddBankActivity.class,bundle);
                            finish();
                        }
                    }

                } else {
                    showCustomizeDialog();
                }
                break;
        }
    }

    /**
     * Implementing View.OnClickListener means one onClick(View) satisfies ClickableSpan and also
     * lets a plain listener be wrapped. Span taps are forwarded to that listener unchanged.
     */
    class Clickable extends ClickableSpan implements View.OnClickListener {
        private final View.OnClickListener mListener;
        public Clickable(View.OnClickListener l) {
            mListener = l;
        }

        @Override
        public void onClick(View v) {
            mListener.onClick(v);
        }

        @Override
        public void updateDrawState(TextPaint ds) {// 设置链接样式
            super.updateDrawState(ds);
            ds.setColor(getResources().getColor(R.color.blue_deep));//设置文字颜色
            ds.setUnderlineText(false);// 去除超链接的下划线
        }

    }
}
