/*
 * Screen where the user types an SMS verification code, after which the app finishes one of
 * several flows chosen by the integer `from` intent extra: setting a password and then logging in,
 * code login, registration, binding through bindWX or bindAlipay, or a plain code check. When the
 * code view reports a complete code, the code is stored in smsCode and the listener dispatches on
 * `from`. Flows 1 to 3 first run the getNetUitlkey key exchange, which then starts the matching
 * request. Each successful login handler saves the user, then calls getNetUtilInfo and
 * getNetUtilHome, and getNetUtilHome ends the chain by calling getNetUitlkey again in mode 4 or 5.
 * The asynchronous OkHttp callbacks share state only through the activity's fields, SpUtil
 * preferences, DatabaseHelper and the single progress dialog that OkHttp3Util opens and closes
 * across chained requests.
 */
package com.zy.zh.zyzh.login;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.igexin.sdk.PushManager;
import com.ut.device.UTDevice;
import com.zy.zh.zyzh.Item.FaceIdentityItem;
import com.zy.zh.zyzh.Item.UserItem;
import com.zy.zh.zyzh.NewAccount.Item.AccountOpenItem;
import com.zy.zh.zyzh.NewAccount.view.CodeEditView;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.AesUtils;
import com.zy.zh.zyzh.Util.CountDownUtil1;
import com.zy.zh.zyzh.Util.CryptUtil;
import com.zy.zh.zyzh.Util.DialogUtil;
import com.zy.zh.zyzh.Util.HomePageClickUtil;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.RSAUtil;
import com.zy.zh.zyzh.Util.SoftKeyboardUtil;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.activity.MainActivity;
import com.zy.zh.zyzh.activity.MyService;
import com.zy.zh.zyzh.activity.logout.LogoutFeedbackActivity;
import com.zy.zh.zyzh.activity.mypage.MySetting.MySettingActActivity;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.db.DatabaseHelper;
import com.zy.zh.zyzh.entity.MenuData;
import com.zy.zh.zyzh.myUtils.LoginInfo;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The success branches of bindAlipay, bindWX, getNetUtlRegister, getNetUtilLogin and
 * getNetUtilLoginCode do their preference and database writes directly on the OkHttp callback
 * thread; only their error toasts are posted with runOnUiThread, while the other callbacks here
 * post their whole result handling to the UI thread.
 */
public class NewPhoneCodeActivity extends BaseActivity {

    /**
     * Drives the resend text view: init starts it for 60 seconds, and getCode restarts it only
     * after the server confirms that a new code was sent.
     */
    private CountDownUtil1 countDownUtil;
    private RelativeLayout actionbarLayoutId;
    /**
     * Number taken from the intent; it is shown masked in the tip, sent with every request, and
     * used as the key for the account-open record and the saved login.
     */
    private String phone;
    /**
     * Plain password from the intent. getNetUtlRegister, getNetUtilSetPwd and getNetUtilLogin
     * encrypt it with AesUtils for each request, and only getNetUtilLogin passes it to
     * saveLoginInfo; the other handlers save an empty string.
     */
    private String password;
    /**
     * Set by the code view callback and read later by getNetUtilSetPwd, getNetUtlRegister and
     * getNetUtilLoginCode, which take the code from this field rather than from a parameter, so
     * they send the code entered most recently.
     */
    private String smsCode;
    /**
     * Only the value "1" is tested, in getNetUitlkey mode 4, where it makes the screen just finish
     * instead of opening MainActivity.
     */
    private String loginType;
    /**
     * Selects the flow for the code callback, the resend button, getVerifyCode and getNetUtilHome;
     * the default of 0 matches no case in any of those switches, so entering a code or tapping
     * resend then sends nothing.
     */
    private int from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_phone_code);
        // Registers this screen so that LoginActivityCollector.finishAll, called in getNetUitlkey
        // mode 4, also reaches it along with the other collected login screens.
        LoginActivityCollector.addActivity(this);
        phone = getIntent().getStringExtra("phone");
        loginType = getIntent().getStringExtra("loginType");
        password = getIntent().getStringExtra("password");
        from = getIntent().getIntExtra("from", 0);
        init();
    }

    private void init() {
        ImageView imageView = getImageView(R.id.image_close);
        TextView textView = getTextView(R.id.tv);
        TextView textView2 = getTextView(R.id.tv_tips);
        actionbarLayoutId = getRelativeLayout(R.id.actionbarLayoutId);
        // Value 11 turns the page into a verification step reached from account settings: the back
        // bar and action bar are shown with their own title, and the close icon is hidden.
        if(11 == from){
            initBarBack();
            imageView.setVisibility(View.GONE);
            actionbarLayoutId.setVisibility(View.VISIBLE);
            setTitle("注销验证");
        }
        // Masks the middle digits of the number, so phone must have at least seven characters; for
        // example "12345678901" is shown as "123****8901" (the first three characters plus the
        // tail from index 7).
        textView2.setText("验证码已发送到" + phone.substring(0, 3) + "****" + phone.substring(7));
        imageView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });
        CodeEditView codeEditView = (CodeEditView) findViewById(R.id.codeEditView);
        codeEditView.setIsCode(true);
        // Runs when the code view reports a full code. The code goes into smsCode first because
        // several of the requests started from here, including those reached later through
        // getNetUitlkey, read that field.
        codeEditView.setOnInputEndCallBack(new CodeEditView.inputEndListener() {
            @Override
            public void input(final String securityCode) {
                smsCode = securityCode;
                // Flows 1, 2 and 3 start the key exchange with the same mode number, which then
                // calls getNetUtilSetPwd, getNetUtilLoginCode or getNetUtlRegister respectively;
                // flow 9 posts the code login directly without a key exchange; flows 8 and 11 only
                // check the code through getVerifyCode.
                switch (from) {
                    case 1:
                        getNetUitlkey(1);
                        break;
                    case 2:
                        getNetUitlkey(2);
                        break;
                    case 3:
                        getNetUitlkey(3);
                        break;
                    case 4:
                        // Flow 4 sends no request here: the typed code is handed on as "pwd",
                        // together with isRegister set to true, and NewSettingPwdActivity carries
                        // on from there.
                        Bundle bundle = new Bundle();
                        bundle.putString("phone", phone);
                        bundle.putString("pwd", smsCode);
                        bundle.putBoolean("isRegister", true);
                        openActivity(NewSettingPwdActivity.class, bundle);
                        break;
                    case 5:
                        bindWX(smsCode);
                        break;
                    case 6:
                        bindAlipay(smsCode);
                        break;
                    case 8:
                        getVerifyCode(smsCode);
                        break;
                    case 9:
                        //验证码登录
                        getNetUtilLoginCode();
                        break;
                    case 11:
                        getVerifyCode(smsCode);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void afterTextChanged(String input) {
            }
        });
        // The resend button maps each flow to the method string sent to CODE_BY_PHONE; for example
        // flow 3 sends "1", flow 4 sends "4", and flows 1 and 2 share "2".
        textView.setOnClickListener(new OnMultiClickListener() {

            @Override
            public void onMultiClick(View v) {
                switch (from) {
                    case 1:
                    case 2:
                        // Flows 1 and 2 also report through HomePageClickUtil.setLogin before
                        // requesting the new code.
                        HomePageClickUtil.setLogin(NewPhoneCodeActivity.this, phone, "2", "2", "0");
                        getCode("2");
                        break;
                    case 3:
                        getCode("1");
                        break;
                    case 4:
                        getCode("4");
                        break;
                    case 5:
                        getCode("5");
                        break;
                    case 6:
                        getCode("6");
                        break;
                    case 8:
                        getCode("8");
                        break;
                    case 9:
                        getCode("9");
                        break;
                    case 11:
                        getCode("11");
                        break;
                    default:
                        break;
                }
            }
        });
        // The countdown starts as soon as the screen is built, with no getCode call at this point;
        // 60000 ms gives a 60-second wait before the text view can request another code.
        countDownUtil = new CountDownUtil1(textView)
                .setCountDownMillis(60000)
                .setCountDownColor(R.color.blue_deep, R.color.blue_gray);
        countDownUtil.setDJS("倒计时");
        countDownUtil.start();
    }

    /**
     * Checks phone plus code at VERIFY_CODE without saving any login data. On success it routes by
     * from: 10 opens MySettingActActivity, 11 opens LogoutFeedbackActivity, and any other value
     * returns RESULT_OK with the original intent to the caller; the screen finishes in all three
     * cases. On an error reply only the server message is shown, so the user stays here and can
     * retype the code.
     */
    private void getVerifyCode(String nowPwd) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("securityCode", nowPwd);
        OkHttp3Util.doPost(this, UrlUtils.VERIFY_CODE, map, true, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The dialog is closed before the branch so that both the success and the
                        // error path leave it closed.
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
                        if (JSONUtil.isStatus(result)) {
                            if(10 == from){
                                openActivity(MySettingActActivity.class);
                            } else if(11 == from){
                                openActivity(LogoutFeedbackActivity.class);
                            } else {
                                setResult(RESULT_OK,getIntent());
                            }
                            finish();
                        } else {
                            showToast(JSONUtil.getMessage(result));
                        }
                    }
                });
            }
        });
    }

    /**
     * Confirms the code together with the alipayUid intent extra at alipay_bind. If the reply
     * carries user data, it does the same local login bookkeeping as the other login handlers, and
     * getNetUtilHome later finishes the flow through getNetUitlkey(4).
     */
    private void bindAlipay(String code) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        // The push client id comes from PushManager when that is non-empty, otherwise from the
        // clientid value stored in SpUtil; the key is "cid" here but "cId" in getNetUtlRegister.
        if (!StringUtil.isEmpty(PushManager.getInstance().getClientid(NewPhoneCodeActivity.this))) {
            map.put("cid", PushManager.getInstance().getClientid(NewPhoneCodeActivity.this));
        } else {
            map.put("cid", SpUtil.getInstance().getString("clientid"));
        }
        map.put("code", code);
        map.put("alipayUid", getIntent().getStringExtra("alipayUid"));

        OkHttp3Util.doPost(this, UrlUtils.alipay_bind, map, false, new Callback() {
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
                // A success reply with empty data only writes a log line; no user data is saved
                // and no follow-up request starts.
                if (JSONUtil.isStatus(result)) {
                    HomePageClickUtil.setLogin(NewPhoneCodeActivity.this, phone, "3", "4", "0");
                    if (!StringUtil.isEmpty(JSONUtil.getData(result))) {

                        SoftKeyboardUtil.hideSoftKeyboard(NewPhoneCodeActivity.this);
                        // Read before any of the saves below, so it holds the account stored
                        // before this login; when it differs from phone, act_password is cleared
                        // and the fingerprint and account-password switches are turned off.
                        String currentPhone = SpUtil.getInstance().getString("account");
                        // 保存账户开通信息
                        boolean accountOpen = DatabaseHelper.getInstance(NewPhoneCodeActivity.this)
                                .getAccountOpen(phone);
                        // Reads the stored account-open flag for this phone and writes the same
                        // value back through insertAccountOpen.
                        DatabaseHelper.getInstance(NewPhoneCodeActivity.this)
                                .insertAccountOpen(phone, accountOpen);
                        // 保存登录信息
                        LoginInfo loginInfo = LoginInfo.getInstance(NewPhoneCodeActivity.this);
                        // Saves the data part of the reply; the identity state and tokens used
                        // below are read back through loginInfo.getUser after this call.
                        loginInfo.saveUserInfo(JSONUtil.getData(result), NewPhoneCodeActivity.this);//保存数据
                        // Resets the static MyService counter to 0 and sets its pause flag; all
                        // five login handlers here do the same together with is_RunForeground
                        // false and is_pass true.
                        MyService.currentSecond = 0;
                        MyService.isPause = true;
                        SpUtil.getInstance().savaBoolean("is_RunForeground", false);
                        SpUtil.getInstance().savaBoolean("is_pass", true);
                        if (!phone.equals(currentPhone)) {
                            SpUtil.getInstance().savaString("act_password", "");
                            SpUtil.getInstance().savaBoolean("is_fingerprint", false);//默认关闭指纹
                            SpUtil.getInstance().savaBoolean("is_act_password", false);//默认关闭账号密码
                        }
                        // 保存手机号、密码
                        loginInfo.saveLoginInfo(phone, "");

                        UserItem user = loginInfo.getUser();
                        // is_idcode_user becomes true only when the identity state is exactly "1";
                        // null or any other value stores false. getFaceState may overwrite it
                        // later.
                        if ("1".equals(user.getIdentityState())) {
                            SpUtil.getInstance().savaBoolean("is_idcode_user", true);
                        } else {
                            SpUtil.getInstance().savaBoolean("is_idcode_user", false);
                        }

                        // Copies the three token values of the saved user into loginToken,
                        // loginUserID and toke in preferences.
                        SpUtil.getInstance().savaString("loginToken", user.getRongCloudToken());
                        SpUtil.getInstance().savaString("loginUserID", user.getRongCloudUserId());
                        SpUtil.getInstance().savaString("toke", user.getToken());
                        // The identity lookup and the status call run when either the stored
                        // ori_oriName or the saved user's name is empty; getNetUtilLogin and
                        // getNetUtilLoginCode test only ori_oriName.
                        if (StringUtil.isEmpty(SpUtil.getInstance().getString("ori_oriName"))||
                                StringUtil.isEmpty(LoginInfo.getInstance(NewPhoneCodeActivity.this).getUser().getName())) {
                            getFaceState();
                            //调接口查询会员等级
                            HomePageClickUtil.getStatus(NewPhoneCodeActivity.this);
                        }
                        // 调取接口获取会员信息
                        getNetUtilInfo();
                        // 获取首页信息
                        getNetUtilHome();
                        HomePageClickUtil.getNationalDay2(NewPhoneCodeActivity.this);
                    } else {
                        LogUtil.showLog("登录接口请求成功，没有返回data");
                    }
                } else {
                    // An error reply closes the dialog and shows the server message for 3000 ms;
                    // this part is posted to the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            OkHttp3Util.closePd();
                            DialogUtil.getInstance().showMyToast(NewPhoneCodeActivity.this, JSONUtil.getMessage(result), 3000);
                        }
                    });
                }
            }
        });
    }

    /**
     * Same sequence as bindAlipay, except that the openid intent extra is sent to wechat_bind.
     */
    private void bindWX(String code) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        if (!StringUtil.isEmpty(PushManager.getInstance().getClientid(NewPhoneCodeActivity.this))) {
            map.put("cid", PushManager.getInstance().getClientid(NewPhoneCodeActivity.this));
        } else {
            map.put("cid", SpUtil.getInstance().getString("clientid"));
        }
        map.put("code", code);
        map.put("openid", getIntent().getStringExtra("openid"));

        OkHttp3Util.doPost(this, UrlUtils.wechat_bind, map, false, new Callback() {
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
                if (JSONUtil.isStatus(result)) {
                    HomePageClickUtil.setLogin(NewPhoneCodeActivity.this, phone, "3", "4", "0");
                    if (!StringUtil.isEmpty(JSONUtil.getData(result))) {

                        SoftKeyboardUtil.hideSoftKeyboard(NewPhoneCodeActivity.this);
                        String currentPhone = SpUtil.getInstance().getString("account");
                        // 保存账户开通信息
                        boolean accountOpen = DatabaseHelper.getInstance(NewPhoneCodeActivity.this)
                                .getAccountOpen(phone);
                        DatabaseHelper.getInstance(NewPhoneCodeActivity.this)
                                .insertAccountOpen(phone, accountOpen);
                        // 保存登录信息
                        LoginInfo loginInfo = LoginInfo.getInstance(NewPhoneCodeActivity.this);
                        loginInfo.saveUserInfo(JSONUtil.getData(result), NewPhoneCodeActivity.this);//保存数据
                        MyService.currentSecond = 0;
                        MyService.isPause = true;
                        SpUtil.getInstance().savaBoolean("is_RunForeground", false);
                        SpUtil.getInstance().savaBoolean("is_pass", true);
                        if (!phone.equals(currentPhone)) {
                            SpUtil.getInstance().savaString("act_password", "");
                            SpUtil.getInstance().savaBoolean("is_fingerprint", false);//默认关闭指纹
                            SpUtil.getInstance().savaBoolean("is_act_password", false);//默认关闭账号密码
                        }
                        //保存手机号、密码
                        loginInfo.saveLoginInfo(phone, "");

                        UserItem user = loginInfo.getUser();
                        if ("1".equals(user.getIdentityState())) {
                            SpUtil.getInstance().savaBoolean("is_idcode_user", true);
                        } else {
                            SpUtil.getInstance().savaBoolean("is_idcode_user", false);
                        }

                        SpUtil.getInstance().savaString("loginToken", user.getRongCloudToken());
                        SpUtil.getInstance().savaString("loginUserID", user.getRongCloudUserId());
                        SpUtil.getInstance().savaString("toke", user.getToken());
                        if (StringUtil.isEmpty(SpUtil.getInstance().getString("ori_oriName"))||
                                StringUtil.isEmpty(LoginInfo.getInstance(NewPhoneCodeActivity.this).getUser().getName())) {
                            getFaceState();
                            //调接口查询会员等级
                            HomePageClickUtil.getStatus(NewPhoneCodeActivity.this);
                        }
                        // 调取接口获取会员信息
                        getNetUtilInfo();
                        // 获取首页信息
                        getNetUtilHome();
                        HomePageClickUtil.getNationalDay2(NewPhoneCodeActivity.this);
                    } else {
                        LogUtil.showLog("登录接口请求成功，没有返回data");
                    }
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            OkHttp3Util.closePd();
                            DialogUtil.getInstance().showMyToast(NewPhoneCodeActivity.this, JSONUtil.getMessage(result), 3000);
                        }
                    });
                }
            }
        });
    }

    /**
     * Reached from flow 3 after getNetUitlkey has stored a fresh aes_key: it registers phone,
     * encrypted password and smsCode at NEW_REGISTER and, when the reply carries data, saves the
     * user like the other handlers; getNetUtilHome then calls getNetUitlkey(5).
     */
    private void getNetUtlRegister() {
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        if (!StringUtil.isEmpty(PushManager.getInstance().getClientid(NewPhoneCodeActivity.this))) {
            map.put("cId", PushManager.getInstance().getClientid(NewPhoneCodeActivity.this));
        } else {
            map.put("cId", SpUtil.getInstance().getString("clientid"));
        }
        // An empty password, or an exception from encryption, sends an empty string, so the
        // password field is always present in the request.
        if (StringUtil.isEmpty(password)) {
            map.put("password", "");
        } else {
            try {
                map.put("password", AesUtils.encrypt(NewPhoneCodeActivity.this, password));
            } catch (Exception e) {
                e.printStackTrace();
                map.put("password", "");
            }
        }
        map.put("securityCode", smsCode);

        OkHttp3Util.doPost(this, UrlUtils.NEW_REGISTER, map, false, new Callback() {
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
                if (JSONUtil.isStatus(result)) {
                    if (!StringUtil.isEmpty(JSONUtil.getData(result))) {

                        SoftKeyboardUtil.hideSoftKeyboard(NewPhoneCodeActivity.this);
                        String currentPhone = SpUtil.getInstance().getString("account");
                        // 保存账户开通信息
                        boolean accountOpen = DatabaseHelper.getInstance(NewPhoneCodeActivity.this)
                                .getAccountOpen(phone);
                        DatabaseHelper.getInstance(NewPhoneCodeActivity.this)
                                .insertAccountOpen(phone, accountOpen);
                        // 保存登录信息
                        LoginInfo loginInfo = LoginInfo.getInstance(NewPhoneCodeActivity.this);
                        loginInfo.saveUserInfo(JSONUtil.getData(result), NewPhoneCodeActivity.this);
                        MyService.currentSecond = 0;
                        MyService.isPause = true;
                        SpUtil.getInstance().savaBoolean("is_RunForeground", false);
                        SpUtil.getInstance().savaBoolean("is_pass", true);
                        if (!phone.equals(currentPhone)) {
                            SpUtil.getInstance().savaString("act_password", "");
                            SpUtil.getInstance().savaBoolean("is_fingerprint", false);//默认关闭指纹
                            SpUtil.getInstance().savaBoolean("is_act_password", false);//默认关闭账号密码
                        }
                        // 保存手机号、密码
                        loginInfo.saveLoginInfo(phone, "");

                        UserItem user = loginInfo.getUser();
                        if ("1".equals(user.getIdentityState())) {
                            SpUtil.getInstance().savaBoolean("is_idcode_user", true);
                        } else {
                            SpUtil.getInstance().savaBoolean("is_idcode_user", false);
                        }

                        SpUtil.getInstance().savaString("loginToken", user.getRongCloudToken());
                        SpUtil.getInstance().savaString("loginUserID", user.getRongCloudUserId());
                        SpUtil.getInstance().savaString("toke", user.getToken());
                        if (StringUtil.isEmpty(SpUtil.getInstance().getString("ori_oriName"))||
                                StringUtil.isEmpty(LoginInfo.getInstance(NewPhoneCodeActivity.this).getUser().getName())) {

                            getFaceState();
                            //调接口查询会员等级
                            HomePageClickUtil.getStatus(NewPhoneCodeActivity.this);
                        }


                        UTDevice.getUtdid(NewPhoneCodeActivity.this);
                        // 调取接口获取会员信息
                        getNetUtilInfo();
                        // 获取首页信息
                        getNetUtilHome();
                        HomePageClickUtil.getNationalDay2(NewPhoneCodeActivity.this);
                    } else {
                        LogUtil.showLog("登录接口请求成功，没有返回data");
                    }
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            OkHttp3Util.closePd();
                            DialogUtil.getInstance().showMyToast(NewPhoneCodeActivity.this, JSONUtil.getMessage(result), 3000);
                        }
                    });
                }
            }
        });
    }

    /**
     * Flow 1 after the key exchange: sets the password for phone with smsCode at SET_PASSWORD. On
     * success it chains straight into getNetUtilLogin without closing the progress dialog; on an
     * error reply it closes the dialog and shows the message.
     */
    private void getNetUtilSetPwd() {
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        try {
            map.put("password", AesUtils.encrypt(NewPhoneCodeActivity.this, password));
        } catch (Exception e) {
            e.printStackTrace();
        }
        map.put("securityCode", smsCode);
        OkHttp3Util.doPost(this, UrlUtils.SET_PASSWORD, map, false, new Callback() {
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
                        if (JSONUtil.isStatus(result)) {
                            getNetUtilLogin();
                        } else {
                            OkHttp3Util.closePd();
                            showToast(JSONUtil.getMessage(result));
                        }
                    }
                });
            }
        });
    }

    /**
     * Password login that follows getNetUtilSetPwd. It differs from the other login handlers in
     * three ways: the account-open lookup uses the trimmed phone, saveLoginInfo receives the real
     * password instead of an empty string, and getFaceState depends only on ori_oriName.
     */
    private void getNetUtilLogin() {
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        if (!StringUtil.isEmpty(PushManager.getInstance().getClientid(NewPhoneCodeActivity.this))) {
            map.put("cid", PushManager.getInstance().getClientid(NewPhoneCodeActivity.this));
        } else {
            map.put("cid", SpUtil.getInstance().getString("clientid"));
        }
        try {
            map.put("password", AesUtils.encrypt(NewPhoneCodeActivity.this, password));
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkHttp3Util.doPost(this, UrlUtils.NEW_LOGIN, map, false, new Callback() {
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
                if (JSONUtil.isStatus(result)) {
                    if (!StringUtil.isEmpty(JSONUtil.getData(result))) {

                        SoftKeyboardUtil.hideSoftKeyboard(NewPhoneCodeActivity.this);
                        String currentPhone = SpUtil.getInstance().getString("account");
                        // 保存账户开通信息
                        boolean accountOpen = DatabaseHelper.getInstance(NewPhoneCodeActivity.this)
                                .getAccountOpen(phone.trim());
                        DatabaseHelper.getInstance(NewPhoneCodeActivity.this)
                                .insertAccountOpen(phone, accountOpen);
                        // 保存登录信息
                        LoginInfo loginInfo = LoginInfo.getInstance(NewPhoneCodeActivity.this);
                        loginInfo.saveUserInfo(JSONUtil.getData(result), NewPhoneCodeActivity.this);//保存数据
                        MyService.currentSecond = 0;
                        MyService.isPause = true;
                        SpUtil.getInstance().savaBoolean("is_RunForeground", false);
                        SpUtil.getInstance().savaBoolean("is_pass", true);
                        if (!phone.equals(currentPhone)) {
                            SpUtil.getInstance().savaString("act_password", "");
                            SpUtil.getInstance().savaBoolean("is_fingerprint", false);//默认关闭指纹
                            SpUtil.getInstance().savaBoolean("is_act_password", false);//默认关闭账号密码
                        }
                        //保存手机号、密码
                        loginInfo.saveLoginInfo(phone, password);

                        UserItem user = loginInfo.getUser();
                        if ("1".equals(user.getIdentityState())) {
                            SpUtil.getInstance().savaBoolean("is_idcode_user", true);
                        } else {
                            SpUtil.getInstance().savaBoolean("is_idcode_user", false);
                        }

                        SpUtil.getInstance().savaString("loginToken", user.getRongCloudToken());
                        SpUtil.getInstance().savaString("loginUserID", user.getRongCloudUserId());
                        SpUtil.getInstance().savaString("toke", user.getToken());

                        // Unlike bindWX, bindAlipay and getNetUtlRegister, an empty user name on
                        // its own does not trigger getFaceState here.
                        if (StringUtil.isEmpty(SpUtil.getInstance().getString("ori_oriName"))) {
                            //调取身份认证列表接口
                            getFaceState();
                            //调接口查询会员等级
                            HomePageClickUtil.getStatus(NewPhoneCodeActivity.this);
                        }
                        // 调取接口获取会员信息
                        getNetUtilInfo();
                        // 获取首页信息
                        getNetUtilHome();
                        HomePageClickUtil.getNationalDay2(NewPhoneCodeActivity.this);
                    } else {
                        // In this handler the empty-data case also closes the progress dialog
                        // before logging.
                        OkHttp3Util.closePd();
                        LogUtil.showLog("登录接口请求成功，没有返回data");
                    }
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            OkHttp3Util.closePd();
                            DialogUtil.getInstance().showMyToast(NewPhoneCodeActivity.this, JSONUtil.getMessage(result), 3000);
                        }
                    });
                }
            }
        });
    }

    /**
     * Code login at NEW_LOGIN_CODE with phone, push id and smsCode; flow 9 reaches it directly and
     * flow 2 reaches it after the key exchange. The user is saved like in the other handlers, with
     * an empty password passed to saveLoginInfo.
     */
    private void getNetUtilLoginCode() {
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        if (!StringUtil.isEmpty(PushManager.getInstance().getClientid(NewPhoneCodeActivity.this))) {
            map.put("cid", PushManager.getInstance().getClientid(NewPhoneCodeActivity.this));
        } else {
            map.put("cid", SpUtil.getInstance().getString("clientid"));
        }
        map.put("code", smsCode);

        OkHttp3Util.doPost(this, UrlUtils.NEW_LOGIN_CODE, map, false, new Callback() {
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
                if (JSONUtil.isStatus(result)) {
                    if (!StringUtil.isEmpty(JSONUtil.getData(result))) {

                        SoftKeyboardUtil.hideSoftKeyboard(NewPhoneCodeActivity.this);
                        String currentPhone = SpUtil.getInstance().getString("account");
                        // 保存账户开通信息
                        boolean accountOpen = DatabaseHelper.getInstance(NewPhoneCodeActivity.this)
                                .getAccountOpen(phone);
                        DatabaseHelper.getInstance(NewPhoneCodeActivity.this)
                                .insertAccountOpen(phone, accountOpen);
                        // 保存登录信息
                        LoginInfo loginInfo = LoginInfo.getInstance(NewPhoneCodeActivity.this);
                        loginInfo.saveUserInfo(JSONUtil.getData(result), NewPhoneCodeActivity.this);//保存数据
                        MyService.currentSecond = 0;
                        MyService.isPause = true;
                        SpUtil.getInstance().savaBoolean("is_RunForeground", false);
                        SpUtil.getInstance().savaBoolean("is_pass", true);
                        if (!phone.equals(currentPhone)) {
                            SpUtil.getInstance().savaString("act_password", "");
                            SpUtil.getInstance().savaBoolean("is_fingerprint", false);//默认关闭指纹
                            SpUtil.getInstance().savaBoolean("is_act_password", false);//默认关闭账号密码
                        }
                        // 保存手机号、密码
                        loginInfo.saveLoginInfo(phone, "");

                        UserItem user = loginInfo.getUser();
                        if ("1".equals(user.getIdentityState())) {
                            SpUtil.getInstance().savaBoolean("is_idcode_user", true);
                        } else {
                            SpUtil.getInstance().savaBoolean("is_idcode_user", false);
                        }

                        SpUtil.getInstance().savaString("loginToken", user.getRongCloudToken());
                        SpUtil.getInstance().savaString("loginUserID", user.getRongCloudUserId());
                        SpUtil.getInstance().savaString("toke", user.getToken());
                        if (StringUtil.isEmpty(SpUtil.getInstance().getString("ori_oriName"))) {
                            getFaceState();
                            //调接口查询会员等级
                            HomePageClickUtil.getStatus(NewPhoneCodeActivity.this);
                        }
                        // 调取接口获取会员信息
                        getNetUtilInfo();
                        // 获取首页信息
                        getNetUtilHome();
                        HomePageClickUtil.getNationalDay2(NewPhoneCodeActivity.this);
                    } else {
                        LogUtil.showLog("登录接口请求成功，没有返回data");
                    }
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            OkHttp3Util.closePd();
                            DialogUtil.getInstance().showMyToast(NewPhoneCodeActivity.this, JSONUtil.getMessage(result), 3000);
                        }
                    });
                }
            }
        });
    }

    /**
     * Key exchange used by several flows. CryptUtil.rsaInitBank runs before the key strings are
     * read, then the public key from mPublicKeyStringBank is posted, and the server's Base64 reply
     * is decrypted with the private key from mPrivateKeyStringBank. The mode then picks the next
     * step: 1 to 3 start the setPwd, code-login or register request, 4 leaves the login screens,
     * and 5 opens NewSettingPwdActivity.
     */
    private void getNetUitlkey(final int mode) {
        // 初始化RSA
        CryptUtil.rsaInitBank(NewPhoneCodeActivity.this);
        // Opens the progress dialog; for modes 1 to 3 the chained requests keep it open until a
        // failure branch or getNetUtilHome closes it.
        OkHttp3Util.showPd(NewPhoneCodeActivity.this, "");
        Map<String, String> map = new HashMap<String, String>();
        map.put("rsaPublicKey", SpUtil.getInstance().getString("mPublicKeyStringBank"));// 公钥内容
        OkHttp3Util.doPost(this, UrlUtils.ACCOUNT_SET_RSA_KEY, map, false, new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String str = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (JSONUtil.isStatus(str)) {
                            String secret = JSONUtil.getData(str);
                            // 拿到后台返回的密钥秘文，使用私钥解密密文为随机密钥明文
                            byte[] bytes = CryptUtil.rsaDecrypt(Base64.decode(secret.getBytes(),
                                            Base64.NO_WRAP),
                                    RSAUtil.keyStrToPrivate(SpUtil.getInstance().getString("mPrivateKeyStringBank")));

                            if (null != bytes) {
                                secret = new String(bytes);
                                // aes_key holds the decrypted plaintext, while account_set_rsa_key
                                // keeps the reply still in its encrypted, Base64 form.
                                SpUtil.getInstance().savaString("aes_key", secret);
                                SpUtil.getInstance().savaString("account_set_rsa_key", JSONUtil.getData(str));
                                LogUtil.showLog("===========>>>>" + SpUtil.getInstance().getString("account_set_rsa_key"));
                                switch (mode) {
                                    case 1:
                                        getNetUtilSetPwd();
                                        break;
                                    case 2:
                                        getNetUtilLoginCode();
                                        break;
                                    case 3:
                                        getNetUtlRegister();
                                        break;
                                    case 4:
                                        // Mode 4 broadcasts zkt_action_refresh_login and calls
                                        // LoginActivityCollector.finishAll, then either just
                                        // finishes (loginType "1") or opens MainActivity and
                                        // fetches account info again when account_memberNo is
                                        // still empty.
                                        sendBroadcast(new Intent("zkt_action_refresh_login"));
                                        LoginActivityCollector.finishAll();
                                        if ("1".equals(loginType)) {
                                            finish();
                                        } else {
                                            openActivity(MainActivity.class);
                                            if (StringUtil.isEmpty(SpUtil.getInstance().getString("account_memberNo"))) {
                                                getNetUtilInfo();
                                            }
                                        }
                                        break;
                                    case 5:
                                        // Mode 5 hands phone and the typed code, as "pwd", to
                                        // NewSettingPwdActivity, without the isRegister flag that
                                        // flow 4 sets.
                                        Bundle bundle = new Bundle();
                                        bundle.putString("phone", phone);
                                        bundle.putString("pwd", smsCode);
                                        openActivity(NewSettingPwdActivity.class, bundle);
                                        if (StringUtil.isEmpty(SpUtil.getInstance().getString("account_memberNo"))) {
                                            getNetUtilInfo();
                                        }
                                        break;
                                    default:
                                        break;
                                }
                            } else {
                                OkHttp3Util.closePd();
                            }
                        } else {
                            OkHttp3Util.closePd();
                            showToast(JSONUtil.getMessage(str));
                        }
                    }
                });
            }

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
        });
    }


    /**
     * 获取身份认证状态
     */
    private void getFaceState() {
        // Posts with no body. On status 1 it stores the identity data and card values, marks the
        // user as an identity user, replaces the saved user's name with oriName and saves the user
        // again, which fills the two values the login handlers check before calling this method.
        OkHttp3Util.doPost(this, UrlUtils.IDENTITY_FACE_FIND, null, false, new Callback() {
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
            public void onResponse(Call call, Response response) throws IOException {
                final String str = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (JSONUtil.isStatus(str)) {
                            Gson gson = new Gson();
                            String info = JSONUtil.getData(str);
                            // Gson returns null for a null or empty data string, so the null check
                            // also covers a success reply without data.
                            FaceIdentityItem item = gson.fromJson(info, FaceIdentityItem.class);
                            if (item != null) {
                                try {
                                    // Any other status stores false in is_idcode_user; exceptions
                                    // while saving are swallowed, so whatever was already written
                                    // before the exception stays.
                                    if (item.getStatus() == 1) {
                                        SpUtil.getInstance().savaString("ori_info", info);
                                        //身份证号码
                                        SpUtil.getInstance().savaString("idcode_idcartnum", item.getCardNum());
                                        //身份证姓名
                                        SpUtil.getInstance().savaString("idcode_userName", item.getName());
                                        SpUtil.getInstance().savaString("ori_idcode_idcartnum", item.getOriCardNum());
                                        //身份证姓名
                                        SpUtil.getInstance().savaString("ori_oriName", item.getOriName());
                                        //是身份证登录用户
                                        SpUtil.getInstance().savaBoolean("is_idcode_user", true);

                                        //存入登录数据
                                        UserItem userItem =LoginInfo.getInstance(NewPhoneCodeActivity.this).getUser();
                                        userItem.setName(item.getOriName());
                                        // The modified UserItem is turned back into JSON with Gson
                                        // because saveUserInfo takes the same JSON string as the
                                        // login replies.
                                        LoginInfo.getInstance(NewPhoneCodeActivity.this).saveUserInfo(new Gson().toJson(userItem), NewPhoneCodeActivity.this);//保存数据

                                    } else {
                                        SpUtil.getInstance().savaBoolean("is_idcode_user", false);
                                    }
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
     * 获取账户信息
     */
    private void getNetUtilInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("frontChannel", "0");
        // Sends with the application context and doPostkey, unlike the login requests, which use
        // doPost with this activity.
        OkHttp3Util.doPostkey(MyApp.getApplication(), UrlUtils.ACCOUNT_INFO, map, false, new Callback() {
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
            public void onResponse(Call call, Response response) throws IOException {
                final String res = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String info = null;
                        try {
                            // The body may be AES-encrypted with OkHttp3Util.decryptBytes; when
                            // decryption throws or yields an empty string the raw body is used
                            // instead, so a plain JSON reply is handled too.
                            info = AesUtils.decrypt(OkHttp3Util.decryptBytes, res);
                            LogUtil.showLog(info);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (StringUtil.isEmpty(info)) {
                            info = res;
                        }
                        if (JSONUtil.isStatus(info)) {
                            // The data JSON is kept twice: as a string under account_member_INFO
                            // and, parsed as AccountOpenItem, through LoginInfo.saveAccountInfo.
                            SpUtil.getInstance().savaString("account_member_INFO", JSONUtil.getData(info));
                            AccountOpenItem item = new Gson().fromJson(JSONUtil.getData(info), AccountOpenItem.class);
                            if (item != null) {
                                // 将会员信息保存到本地
                                LoginInfo.getInstance(MyApp.getApplication()).saveAccountInfo(item);
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * 注册九州宝接口
     */
    private void registerJzb() {
        // Registers the member number stored as account_memberNo at REGISTER_JZB_MEMBER; a success
        // reply sets account_jzb_memberNo to true, while network failures and error replies change
        // nothing.
        Map<String, String> map = new HashMap<>();
        map.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));// 九州宝会员号
        OkHttp3Util.doPostkey(NewPhoneCodeActivity.this, UrlUtils.REGISTER_JZB_MEMBER, map, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String res = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String info = null;
                        try {
                            info = AesUtils.decrypt(OkHttp3Util.decryptBytes, res);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Same fallback as in getNetUtilInfo: an empty or failed decryption result
                        // falls back to the raw body.
                        if (StringUtil.isEmpty(info)) {
                            info = res;
                        }
                        if (JSONUtil.isStatus(info)) {
                            // 注册成功，保存注册记录
                            SpUtil.getInstance().savaBoolean("account_jzb_memberNo", true);
                        }
                    }
                });
            }
        });
    }

    /**
     * 查询是否设置过支付密码
     */
    private void queryIsSetPwd() {
        // Asks whether a payment password exists for account_memberNo and stores the answer in
        // account_setPayPwd; network failures leave the stored value unchanged.
        Map<String, String> map = new HashMap<>();
        map.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        OkHttp3Util.doPostkey(NewPhoneCodeActivity.this, UrlUtils.IS_SET_PWD, map, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String res = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String info = null;
                        try {
                            info = AesUtils.decrypt(OkHttp3Util.decryptBytes, res);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (StringUtil.isEmpty(info)) {
                            info = res;
                        }
                        if (JSONUtil.isStatus(info)) {
                            try {
                                // optBoolean gives false when payPwd is missing, so a reply whose
                                // data is {} stores "0"; data that is not a JSON object throws
                                // JSONException, which is caught, and nothing is stored.
                                boolean payPwd = new JSONObject(JSONUtil.getData(info)).optBoolean("payPwd");
                                LogUtil.showLog("是否设置过支付密码=" + payPwd);
                                if (payPwd) {
                                    SpUtil.getInstance().savaString("account_setPayPwd", "1");
                                } else {
                                    SpUtil.getInstance().savaString("account_setPayPwd", "0");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Fetches HOMEPAGE_INFO, caches the fixed and ordinary menus, the banner list, the banner menu
     * groups and the recommended groups through DatabaseHelper, broadcasts zkt_action_home_net_ok,
     * and then takes the last step of the flow.
     */
    private void getNetUtilHome() {
        OkHttp3Util.doPost(this, UrlUtils.HOMEPAGE_INFO, null, false, new Callback() {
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
                        if (JSONUtil.isStatus(result)) {
                            Gson gson = new Gson();
                            // The whole reply, not only its data part, is parsed into MenuData, so
                            // the getters below start from getData().
                            MenuData menuData = gson.fromJson(result, MenuData.class);
                            DatabaseHelper.getInstance(NewPhoneCodeActivity.this)
                                    .insertFixedAppMenu(menuData.getData().getMenuVo().getFixedAppMenu());// 固定菜单
                            DatabaseHelper.getInstance(NewPhoneCodeActivity.this)
                                    .insertOrdinaryAppMenu(menuData.getData().getMenuVo().getOrdinaryAppMenus());// 常用应用
                            DatabaseHelper.getInstance(NewPhoneCodeActivity.this)
                                    .insertBannerListBean(menuData.getData().getBanner().getBannerList());
                            DatabaseHelper.getInstance(NewPhoneCodeActivity.this)
                                    .insertMenuGroupVoListBean(menuData.getData().getBanner().getAppActivityMenuGroupVoList());
                            // Each recommended group's menu list is serialised to a JSON string
                            // and set on the bean before insertRecommendMenuGroupVosBean, which
                            // receives the same list of beans.
                            for (MenuData.DataBean.RecommendMenuGroupVosBean bean : menuData
                                    .getData().getRecommendMenuGroupVos()) {
                                String menuVosJson = gson.toJson(bean.getAppActivityMenuVos());
                                bean.setAppActivityMenuVosjaon(menuVosJson);
                            }
                            DatabaseHelper.getInstance(NewPhoneCodeActivity.this).insertRecommendMenuGroupVosBean(
                                    menuData.getData().getRecommendMenuGroupVos());
                            sendBroadcast(new Intent("zkt_action_home_net_ok"));
                            // Flows 1, 2, 5, 6 and 9 call getNetUitlkey(4) to leave the login
                            // screens; flow 3 calls getNetUitlkey(5) to open
                            // NewSettingPwdActivity; other flows stop here.
                            switch (from) {
                                case 1:
                                case 2:
                                    getNetUitlkey(4);
                                    break;
                                case 3:
                                    getNetUitlkey(5);
                                    break;
                                case 5:
                                case 6:
                                case 9:
                                    getNetUitlkey(4);
                                    break;
                                default:
                                    break;
                            }
                            // closePd runs right after getNetUitlkey returns, while the key
                            // request started there is still pending.
                            OkHttp3Util.closePd();
                        } else {
                            OkHttp3Util.closePd();
                            showToast(JSONUtil.getMessage(result));
                        }
                    }
                });
            }
        });
    }

    /**
     * Requests a new SMS code for phone with the given method string; on success it shows a
     * confirmation and restarts the countdown, and on an error reply it shows the server message.
     */
    private void getCode(String method) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("method", method);

        OkHttp3Util.doPost(NewPhoneCodeActivity.this, UrlUtils.CODE_BY_PHONE, map, true, new Callback() {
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
                        if (JSONUtil.isStatus(result)) {
                            showToast("验证码发送成功");
                            countDownUtil.start();
                        } else {
                            showToast(JSONUtil.getMessage(result));
                        }
                    }
                });
            }
        });
    }
}
