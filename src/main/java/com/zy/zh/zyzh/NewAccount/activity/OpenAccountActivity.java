/*
 * Runs a form that either opens an electronic account or binds a bank card, chosen by the integer
 * extra "key" (2 or 3), which sets the endpoint URL, the scene code and which agreement rows show.
 * Identity and card values come in as intent extras. The user types a phone number and requests an
 * SMS code through getNetUtilCode, then submits through getNetUtil, which sends device, network,
 * SIM and location data with the otpOrderNo and businessNo from the SMS reply. The location is
 * read at start-up and kept in a field for that submit. On success the result is broadcast and
 * ActivityCollector.finishAll runs.
 */
package com.zy.zh.zyzh.NewAccount.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.telephony.SubscriptionManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;

import com.google.gson.Gson;
import com.zy.zh.zyzh.App.ActivityCollector;
import com.zy.zh.zyzh.NewAccount.Item.OpenAccountItem;
import com.zy.zh.zyzh.NewAccount.Item.SendSmsPayItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.CountDownUtil1;
import com.zy.zh.zyzh.Util.EquipmentUtil;
import com.zy.zh.zyzh.Util.IDCardValidate;
import com.zy.zh.zyzh.Util.IPUtil;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.Util.Utils;
import com.zy.zh.zyzh.activity.WebViewActivity;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.CommomDialog;
import com.zy.zh.zyzh.view.EditTextWithDel;

import java.net.SocketException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Registered in ActivityCollector during onCreate, so the finishAll calls after a successful
 * submit also close this screen.
 */
public class OpenAccountActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout linear, linear2;
    private TextView tv_top_tips;
    /**
     * Mode switch read from the intent, defaulting to 2: 2 opens an account, 3 binds a card.
     * onCreate, onClick, getNetUtil and its result handler all branch on it.
     */
    private int key;
    private TextView name, idCode, idAccount, tv_code, tv_send, tv_check, tv_check2;
    /**
     * Submit endpoint chosen in onCreate. Any key other than 2 or 3 leaves this and scene null.
     */
    private String url;
    private EditTextWithDel phone;
    private EditText et_code;
    private CheckBox checkbox, checkBox2;
    private String userName, idNo, bankAcctNo;
    private BroadcastReceiver receiveBroadCast;
    /**
     * Both are filled only by a successful SMS reply in getNetUtilCode. The submit path refuses to
     * run while either is empty, so a code must be requested first.
     */
    private String otpOrderNo, businessNo;
    private CountDownUtil1 countDownUtil;
    /**
     * scene is sent with both the SMS and the submit request ("OA" for key 2, "BC" for key 3).
     * bankNum and cardType are passed through from the intent into the submit map unchanged.
     */
    private String scene, bankNum, cardType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_open_account);

        // Added before any UI work so the activity takes part in the later finishAll calls.
        ActivityCollector.addActivity(this);

        ImageView image_back = findViewById(R.id.image_back);
        image_back.setVisibility(View.VISIBLE);

        // The back icon goes through the same exit confirmation as the hardware back key in
        // onKeyDown.
        image_back.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                showFaceTip();
            }
        });

        key = getIntent().getIntExtra("key", 2);

        linear = getLinearLayout(R.id.linear);
        linear2 = getLinearLayout(R.id.linear2);
        tv_top_tips = getTextView(R.id.tv_top_tips);

        // Only cases 2 and 3 are handled. In open mode the two agreement rows and the top tip are
        // visible; in bind-card mode all three are GONE, which matches onClick checking the
        // checkbox only when key is 2.
        switch (key) {
            case 2:
                url = UrlUtils.THIRD_ACCOUNT_OPEN;
                scene = "OA";

                setTitle("开通电子账户");

                linear.setVisibility(View.VISIBLE);
                linear2.setVisibility(View.VISIBLE);
                tv_top_tips.setVisibility(View.VISIBLE);
                break;
            case 3:
                url = UrlUtils.THIRD_ACCOUNT_BIND_CARD;
                scene = "BC";

                setTitle("添加银行卡");

                linear.setVisibility(View.GONE);
                linear2.setVisibility(View.GONE);
                tv_top_tips.setVisibility(View.GONE);
                break;
        }

        // These extras are read after the switch but before init, because init copies userName,
        // idNo and bankAcctNo into the TextViews.
        bankAcctNo = getIntent().getStringExtra("bankAcctNo");
        bankNum = getIntent().getStringExtra("bankNum");
        cardType = getIntent().getStringExtra("cardType");
        idNo = getIntent().getStringExtra("idNo");
        userName = getIntent().getStringExtra("userName");

        init();

        initBroadCastReceiver();
    }

    private void init() {
        et_code = getEditText(R.id.et_code);
        tv_check = getTextView(R.id.tv_check);
        tv_check2 = getTextView(R.id.tv_check2);
        tv_code = getTextView(R.id.tv_code);
        checkbox = getCheckBox(R.id.checkbox);
        checkBox2 = getCheckBox(R.id.checkbox2);

        name = getTextView(R.id.name);
        name.setText(userName);

        idCode = getTextView(R.id.idCode);
        idCode.setText(idNo);

        tv_send = getTextView(R.id.tv_send);
        tv_send.setOnClickListener(this);

        idAccount = getTextView(R.id.idAccount);
        idAccount.setText(bankAcctNo);

        phone = (EditTextWithDel) findViewById(R.id.phone);

        // The clickable and white-background spans start at offset 7. In this 13-character text,
        // index 7 is the opening 《, so the span covers 《授权协议》 up to the end.
        SpannableString spannableString1 = new SpannableString("我已阅读并同意《授权协议》");
        spannableString1.setSpan(new Clickable(new View.OnClickListener() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("url", UrlUtils.PROTOCOL_AUTHORIZE);
                openActivity(WebViewActivity.class, bundle);
            }
        }), 7, spannableString1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        BackgroundColorSpan whiteSpan = new BackgroundColorSpan(Color.parseColor("#FFFFFF"));
        spannableString1.setSpan(whiteSpan, 7, spannableString1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tv_check2.setText(spannableString1);
        tv_check2.setMovementMethod(LinkMovementMethod.getInstance());

        //要变成超链接的文字
        SpannableString spannableString = new SpannableString("我已阅读并同意《平安银行电子II、III类户服务协议》《个人银行结算账户跨行收付款服务协议》");
        //要高亮的文字集合
        for (final String name : Arrays.asList(
                getResources().getString(R.string.account_protocol1),
                getResources().getString(R.string.account_protocol2))) {
            //创建正则对象
            Pattern pattern = Pattern.compile(name);
            //创建文字匹配集合
            Matcher matcher = pattern.matcher("我已阅读并同意《平安银行电子II、III类户服务协议》《个人银行结算账户跨行收付款服务协议》");
            // Every match receives its own ClickableSpan. The span compares the captured name
            // against account_protocol1 to choose the page: the first agreement opens BANK_OPEN,
            // and any other match opens PROTOCOL_PAYMENT.
            while (matcher.find()) {
                // 使用clickableSpan,使之变现超链接效果
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (getResources().getString(R.string.account_protocol1).equals(name)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("url", UrlUtils.BANK_OPEN);
                            openActivity(WebViewActivity.class, bundle);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("url", UrlUtils.PROTOCOL_PAYMENT);
                            openActivity(WebViewActivity.class, bundle);
                        }

                        ((TextView) widget).setHighlightColor(getResources().getColor(android.R.color.transparent));
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(getResources().getColor(R.color.blue_deep));
                        ds.setUnderlineText(false);
                        ds.clearShadowLayer();
                    }
                };
                //设置查到的字符为超链接样式并设置点击事件
                spannableString.setSpan(clickableSpan, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // setText runs again after each match, so the last call carries every span added
                // up to that point.
                tv_check.setText(spannableString);
                tv_check.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }

        tv_code.setOnClickListener(this);

        // Countdown on the get-code button: 60 * 1000 = 60000 ms. It starts as soon as the SMS
        // request is sent, and getNetUtilCode's failure paths reset it so the user can retry.
        countDownUtil = new CountDownUtil1(tv_code).setCountDownMillis(60 * 1000)
                .setCountDownColor(R.color.blue_deep, R.color.blue_gray);

        // From API 23 on, location permissions must be granted at runtime, so that path may ask
        // first and fetch the location later in onRequestPermissionsResult. Older versions read
        // the location directly.
        if (Build.VERSION.SDK_INT >= 23) {
            getLocation();
        } else {
            location = getLocation(this);
        }
    }

    @Override
    public void onClick(View view) {
        // Handling goes on only when Utils.isFastClick returns true for this view id; otherwise
        // the tap is dropped.
        if (!Utils.isFastClick(view.getId())) {
            return;
        }

        switch (view.getId()) {
            case R.id.tv_code:
                // Validation runs in a fixed order: card number, name, ID number, ID number
                // format, phone. Only the first failure is toasted. Nothing is sent until every
                // check passes.
                if (StringUtil.isEmpty(getString(idAccount))) {
                    showToast("银行卡号不能空");
                    return;
                }

                if (StringUtil.isEmpty(getString(name))) {
                    showToast("姓名不能空");
                    return;
                }

                if (StringUtil.isEmpty(getString(idCode))) {
                    showToast("身份证号不能空");
                    return;
                }

                if (!IDCardValidate.validate_effective(getString(idCode))) {
                    showToast("请输入正确的身份证号");
                    return;
                }

                if (StringUtil.isEmpty(getString(phone))) {
                    showToast("手机号不能空");
                    return;
                }

                // The request goes out before the countdown starts. The reply comes back
                // asynchronously, and on failure it resets the countdown that has already started.
                getNetUtilCode();

                countDownUtil.start();
                break;
            // Submit repeats the code-request checks and adds the typed code, the agreement
            // checkbox (open mode only) and the presence of the SMS order numbers.
            case R.id.tv_send:
                if (StringUtil.isEmpty(getString(idAccount))) {
                    showToast("银行卡号不能空");
                    return;
                }

                if (StringUtil.isEmpty(getString(name))) {
                    showToast("姓名不能空");
                    return;
                }

                if (StringUtil.isEmpty(getString(idCode))) {
                    showToast("身份证号不能空");
                    return;
                }

                if (!IDCardValidate.validate_effective(getString(idCode))) {
                    showToast("请输入正确的身份证号");
                    return;
                }

                if (StringUtil.isEmpty(getString(phone))) {
                    showToast("手机号不能空");
                    return;
                }

                if (StringUtil.isEmpty(getString(et_code))) {
                    showToast("验证码不能为空");
                    return;
                }

                // Only open mode needs the agreement checkbox, because its row is hidden in
                // bind-card mode.
                if (key == 2) {
                    if (!checkbox.isChecked()) {
                        showToast("请同意《平安银行电子II、III类户服务协议》《个人银行结算账户跨行收付款服务协议》");
                        return;
                    }
                }

                if (TextUtils.isEmpty(otpOrderNo) || TextUtils.isEmpty(businessNo)) {
                    showToast("请先获取验证码");
                    return;
                }

                // Any exception thrown while building or sending the request becomes a toast
                // instead of crashing the activity.
                try {
                    getNetUtil();
                } catch (Exception e) {
                    showToast("参数有误");
                }
                break;
        }
    }

    /**
     * Asks the server to send the SMS code. The field values are read again from the views at call
     * time, and payMemberNo comes from SpUtil, where a successful account opening stores it.
     */
    private void getNetUtilCode() {
        Map<String, String> map = new HashMap<>();

        map.put("trueName", getString(name));
        map.put("idNo", getString(idCode));
        map.put("bindCardNo", getString(idAccount));
        map.put("mobileNo", getString(phone));
        map.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        map.put("idType", "1");
        map.put("scene", scene);

        OkhttpUtils.getInstance(this).doPostkey(UrlUtils.THIRD_ACCOUNT_SEND_SMS, map, new OkhttpListener() {
            @Override
            public void No(Exception e) {
                countDownUtil.reset();
                showToast("验证码发送失败");
            }

            @Override
            public void Ok(String result) {
                // On a success status the data part is parsed into SendSmsPayItem, and its two
                // order numbers are kept for the submit. If parsing yields null, nothing is stored
                // and no toast is shown. A failure status resets the countdown and shows the
                // server message.
                if (JSONUtil.isStatus(result)) {
                    Gson gson = new Gson();

                    SendSmsPayItem sendSmsPayItem = gson.fromJson(JSONUtil.getData(result), SendSmsPayItem.class);

                    if (sendSmsPayItem != null) {
                        businessNo = sendSmsPayItem.getBusinessNo();
                        otpOrderNo = sendSmsPayItem.getOtpOrderNo();
                        showToast("验证码发送成功");
                    }
                } else {
                    countDownUtil.reset();
                    showToast(JSONUtil.getMessage(result));
                }
            }
        });
    }

    /**
     * Builds and posts the open-account or bind-card request to url. Device, network, SIM and
     * location values are gathered with local fallbacks so that a failed lookup does not stop the
     * request. The reply is handled per key.
     */
    private void getNetUtil() {
        Map<String, String> map = new HashMap<>();

        map.put("appName", "01");
        map.put("bankName", bankNum);
        map.put("bindCardNo", getString(idAccount));
        map.put("businessNo", businessNo);
        map.put("cardType", cardType);
        map.put("deviceName", EquipmentUtil.getSystemModel());
        map.put("deviceID", Utils.getDeciveId(MyApp.getApplication()));
        map.put("deviceType", "1");

        // Sent only in open mode. getNetUtil is called only from onClick after the checkbox has
        // been required, so on that path the value is "1".
        if (key == 2) {
            if (checkbox.isChecked()) {
                map.put("enableAuthorization", "1");
            } else {
                map.put("enableAuthorization", "0");
            }
        }

        // Prefers the number reported by Utils.getPhone. The typed phone is used when that is
        // empty or when the lookup throws.
        try {
            if (StringUtil.isEmpty(Utils.getPhone(OpenAccountActivity.this))) {
                map.put("fullDeviceNumber", getString(phone));
            } else {
                map.put("fullDeviceNumber", Utils.getPhone(OpenAccountActivity.this));
            }
        } catch (Exception e) {
            e.printStackTrace();

            map.put("fullDeviceNumber", getString(phone));
        }

        map.put("idNo", getString(idCode));
        map.put("idType", "1");

        // The choice between "04" and "06" depends only on whether a local IPv4 address was found.
        // An exception leaves ipv4 null, which selects "06".
        String ipv4 = null;
        try {
            ipv4 = IPUtil.getLocalIPAddress();
        } catch (SocketException e) {
            e.printStackTrace();
        }

        if (!StringUtil.isEmpty(ipv4)) {
            map.put("ipType", "04");
        } else {
            map.put("ipType", "06");
        }

        // Formatted as "+lat/lon" with two decimals. For example, 34.756 and 113.625 give
        // "+34.76/113.63". A null location, or any exception while formatting, falls back to the
        // fixed value.
        try {
            if (location != null) {
                map.put("latitude", "+" + String.format("%.2f", location.getLatitude()) + "/" + String.format("%.2f", location.getLongitude()));
            } else {
                map.put("latitude", "+114.3/34.8");
            }
        } catch (Exception e) {
            map.put("latitude", "+114.3/34.8");
        }

        // Colons in the MAC address become dashes, for example "aa:bb:cc" becomes "aa-bb-cc".
        map.put("macAddr", EquipmentUtil.getMacAddress().replace(":", "-"));
        map.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        map.put("mobileNo", getString(phone));
        map.put("openChannelType", "07");
        map.put("otpOrderNo", otpOrderNo);
        map.put("otpValue", getString(et_code));
        map.put("scene", scene);

        // Stays 0 if SubscriptionManager throws, for example when the phone-state permission is
        // missing. The count is sent as a decimal string.
        int simCount = 0;
        try {
            SubscriptionManager subscriptionManager = SubscriptionManager.from(OpenAccountActivity.this);
            simCount = subscriptionManager.getActiveSubscriptionInfoCount();
        } catch (Exception e) {
            e.printStackTrace();
        }

        map.put("simCard", simCount + "");

        // Uses IPv4 first and falls back to IPv6 only when the IPv4 result is empty. If both
        // lookups fail, the value stays as left by the last attempt.
        String sourceIp = "";

        try {
            sourceIp = IPUtil.getLocalIPAddress();
        } catch (SocketException e) {
            e.printStackTrace();
        }

        if (StringUtil.isEmpty(sourceIp)) {
            try {
                sourceIp = IPUtil.getLocalIPV6();
            } catch (SocketException e) {
                e.printStackTrace();
            }
        }

        map.put("sourceIP", sourceIp);
        map.put("terminalType", "2");
        map.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));

        OkhttpUtils.getInstance(OpenAccountActivity.this).doPostkey(url, map, new OkhttpListener() {
            @Override
            public void No(Exception e) {

            }

            @Override
            public void Ok(String result) {
                // The reply is interpreted per mode. Open mode records the outcome in SpUtil under
                // account_Status3, and bind-card mode only reports success or the server message.
                switch (key) {
                    case 2:
                        if (JSONUtil.isStatus(result)) {
                            Gson gson = new Gson();

                            OpenAccountItem openAccountItem = gson.fromJson(JSONUtil.getData(result), OpenAccountItem.class);

                            if (openAccountItem != null) {
                                // A non-empty payMemberNo is stored for later SMS and submit
                                // requests. An empty one leaves the stored value unchanged.
                                if (!StringUtil.isEmpty(openAccountItem.getPayMemberNo())) {
                                    SpUtil.getInstance().savaString("account_memberNo", openAccountItem.getPayMemberNo());
                                }

                                // Only status "1" counts as an opened account. Any other status, a
                                // null parse or a failed status clears account_Status3.
                                if ("1".equals(openAccountItem.getStatus())) {
                                    SpUtil.getInstance().savaBoolean("account_Status3", true);

                                    sendBroadcast(new Intent("action_account_success"));

                                    Bundle bundle = new Bundle();
                                    bundle.putString("bindCardNo", openAccountItem.getThirdAcctId());
                                    // The success screen is started before finishAll, so a screen
                                    // stays in front once the collected activities, this one
                                    // included, close.
                                    openActivity(OpenAccountOkActivity.class, bundle);

                                    ActivityCollector.finishAll();
                                } else {
                                    SpUtil.getInstance().savaBoolean("account_Status3", false);
                                }
                            } else {
                                SpUtil.getInstance().savaBoolean("account_Status3", false);
                            }
                        } else {
                            SpUtil.getInstance().savaBoolean("account_Status3", false);

                            // The three special error codes each open a dialog whose index picks
                            // the follow-up screen in showDialog: 0 for an expired ID card, 1 for
                            // an address problem, 2 for an identity problem. Other errors only
                            // show the server message.
                            if (JSONUtil.isReturnID_CARD_EXPIRE(result)) {
                                showDialog(JSONUtil.getMessage(result), 0);
                            } else if (JSONUtil.isReturnHOME_ADDR_EX(result)) {
                                showDialog(JSONUtil.getMessage(result), 1);
                            } else if (JSONUtil.isReturnIDENTITY_EX(result)) {
                                showDialog(JSONUtil.getMessage(result), 2);
                            } else {
                                showToast(JSONUtil.getMessage(result));
                            }
                        }
                        break;
                    case 3:
                        if (JSONUtil.isStatus(result)) {
                            showToast("银行卡添加成功");

                            //绑卡成功
                            Intent intent = new Intent("action_pay_add_bank_ok");
                            intent.putExtra("bindCardNo", getString(idAccount));
                            intent.putExtra("bankNum", bankNum);
                            intent.putExtra("bindPhone", getString(phone));
                            sendBroadcast(intent);

                            // These static instances are detached from ActivityCollector with
                            // removeActivity before finishAll runs.
                            if (NewRechargeActivity.newRechargeActivity != null) {
                                ActivityCollector.removeActivity(NewRechargeActivity.newRechargeActivity);
                            }

                            if (CashWithdrawalActivity.cashWithdrawalActivity != null) {
                                ActivityCollector.removeActivity(CashWithdrawalActivity.cashWithdrawalActivity);
                            }

                            ActivityCollector.finishAll();
                        } else {
                            showToast(JSONUtil.getMessage(result));
                        }
                        break;
                }
            }
        });
    }

    /**
     * from is the error index chosen in getNetUtil's reply handler. The dialog callback ignores
     * confirm, so either button leads to the follow-up screen.
     */
    private void showDialog(String content, final int from) {
        CommomDialog dialog = new CommomDialog(OpenAccountActivity.this, R.style.dialog, content, new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                // Reuses the incoming extras and adds idNo, userName and the typed phone, so the
                // follow-up screen gets everything this activity received.
                Bundle bundle = getIntent().getExtras();

                switch (from) {
                    case 0:
                        bundle.putString("idNo", idNo);
                        bundle.putString("userName", userName);
                        bundle.putString("phone", getString(phone));
                        openActivity(AddIdCardActivity.class, bundle);
                        break;
                    case 1:
                        bundle.putString("idNo", idNo);
                        bundle.putString("userName", userName);
                        bundle.putString("phone", getString(phone));
                        openActivity(AddMyInfoActivity.class, bundle);
                        break;
                    case 2:
                        // Case 2 opens the same screen as case 0 but marks it with from=2.
                        bundle.putInt("from", 2);
                        bundle.putString("idNo", idNo);
                        bundle.putString("userName", userName);
                        bundle.putString("phone", getString(phone));
                        openActivity(AddIdCardActivity.class, bundle);
                        break;
                }
            }
        }, true);
        dialog.setPositiveButton("确定");
        dialog.show();
    }

    /**
     * Filled by either getLocation path or by the permission callback. It may stay null, in which
     * case getNetUtil sends the fixed fallback coordinates.
     */
    private Location location;
    /**
     * Kept only so onDestroy can stop the updates registered in getLocation(Context).
     */
    private LocationListener mLocationListener;

    /**
     * Asks only for the location permissions that are not yet granted. Request code 2 must match
     * the case in onRequestPermissionsResult, which then reads the location.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void getLocation() {
        List<String> permissionList = new ArrayList<>();
        if (ActivityCompat.checkSelfPermission(OpenAccountActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }

        if (ActivityCompat.checkSelfPermission(OpenAccountActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }

        if (permissionList.size() == 0) {
            location = getLocation(OpenAccountActivity.this);
        } else {
            //请求权限方法
            String[] permissions = permissionList.toArray(new String[permissionList.size()]);//将List转为数组
            requestPermissions(permissions, 2);
        }
    }

    /**
     * Picks the first enabled provider in the order GPS, network, passive, and returns its last
     * known fix. It returns null when there is no provider or neither location permission is
     * granted.
     */
    public Location getLocation(Context context) {
        Location location;
        LocationManager locationManager = (LocationManager) context.getSystemService(LOCATION_SERVICE);
        List<String> providers = locationManager.getProviders(true);

        String name;

        if (providers == null) {
            return null;
        }

        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            name = LocationManager.GPS_PROVIDER;
        } else if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            name = LocationManager.NETWORK_PROVIDER;
        } else if (providers.contains(LocationManager.PASSIVE_PROVIDER)) {
            name = LocationManager.PASSIVE_PROVIDER;
        } else {
            Log.i("wxbnb", "getLocation: 没有可用的位置提供器");
            return null;
        }

        // Either fine or coarse permission is enough to continue; only when both are missing does
        // the method return null.
        if (ActivityCompat.checkSelfPermission(MyApp.getApplication(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(MyApp.getApplication(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }

        location = locationManager.getLastKnownLocation(name);


        if (location != null) {
            Log.i("wxbnb", "1纬度：" + location.getLatitude() + "经度：" + location.getLongitude());
            return location;
        } else {
            LocationListener locationListener = new LocationListener() {

                // Provider的状态在可用、暂时不可用和无服务三个状态直接切换时触发此函数
                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                // Provider被enable时触发此函数，比如GPS被打开
                @Override
                public void onProviderEnabled(String provider) {
                }

                // Provider被disable时触发此函数，比如GPS被关闭
                @Override
                public void onProviderDisabled(String provider) {
                }

                //当坐标改变时触发此函数，如果Provider传进相同的坐标，它就不会被触发
                @Override
                public void onLocationChanged(Location location) {
                }
            };
            // Registers for updates every 1000 ms with a minimum distance of 0 and then reads the
            // last known fix again. The listener ignores callbacks, so the returned value is only
            // that second read, which may still be null.
            locationManager.requestLocationUpdates(name, 1000, 0, locationListener);
            mLocationListener = locationListener;
            Location location2 = locationManager.getLastKnownLocation(name);

            if (location2 != null) {
                Log.i("wxbnb", "2纬度：" + location2.getLatitude() + "经度：" + location2.getLongitude());
            }

            return location2;
        }
    }

    /**
     * Exit confirmation. The labels are set so that the negative button reads 确定, and the activity
     * finishes only when the callback reports confirm as false.
     */
    private void showFaceTip() {
        CommomDialog dialog = new CommomDialog(this, R.style.dialog, "是否确认退出？", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (!confirm) {
                    finish();
                }
            }
        });

        dialog.setNegativeButton("确定");
        dialog.setPositiveButton("取消");
        dialog.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled by the confirmation dialog instead of closing at once. The menu key is
        // consumed, and every other key goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showFaceTip();

            return true;
        }

        if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 2:
                // Only the first grant result is checked. When it was granted, the location is
                // read immediately into the field.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    location = getLocation(OpenAccountActivity.this);
                } else {
                    showToast("未同意获取定位权限");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Registered here and unregistered in onDestroy. The pair must stay balanced, or the system
     * reports a leaked receiver.
     */
    private void initBroadCastReceiver() {
        //注册广播接收
        receiveBroadCast = new MyReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_my_info_add");
        registerReceiver(receiveBroadCast, filter);
    }

    public class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Clears any typed code when that action arrives, so a fresh code must be entered
            // before the next submit.
            if ("action_my_info_add".equals(intent.getAction())) {
                et_code.setText("");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Also removes the location listener if getLocation(Context) had to register one.
        // Otherwise the updates would continue after this activity is gone.
        unregisterReceiver(receiveBroadCast);
        if (mLocationListener != null) {
            ((LocationManager) getSystemService(LOCATION_SERVICE)).removeUpdates(mLocationListener);
        }
    }

    /**
     * Span used for the authorization-agreement link. It forwards taps to the wrapped listener and
     * draws the text in blue_deep without an underline.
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
        public void updateDrawState(TextPaint textPaint) {
            super.updateDrawState(textPaint);
            textPaint.setColor(getResources().getColor(R.color.blue_deep));
            textPaint.setUnderlineText(false);
        }
    }
}
