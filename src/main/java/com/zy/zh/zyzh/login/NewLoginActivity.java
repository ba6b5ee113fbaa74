/*
 * Every login path here stores phone, and for password login the password, in fields shared by a
 * chain of requests. Each request starts from the previous one's callback on the UI thread.
 * Branches that stop the chain call OkHttp3Util.closePd and usually show a message; branches that
 * continue leave it for the next step. getNetUitlkey runs before both getDeviceCheck and saveLogin
 * and receives the step after it as a Runnable. saveLogin stores the session and starts several
 * requests, but only a successful home-page answer reaches loginDone, which finishes every
 * collected login screen.
 */
package com.zy.zh.zyzh.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;

import com.alipay.sdk.app.AuthTask;
import com.google.gson.Gson;
import com.igexin.sdk.PushManager;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zy.zh.zyzh.Item.FaceIdentityItem;
import com.zy.zh.zyzh.Item.UserItem;
import com.zy.zh.zyzh.NewAccount.AuthResult;
import com.zy.zh.zyzh.NewAccount.Item.AccountOpenItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.AesUtils;
import com.zy.zh.zyzh.Util.CryptUtil;
import com.zy.zh.zyzh.Util.DialogUtil;
import com.zy.zh.zyzh.Util.EventUser;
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
import com.zy.zh.zyzh.activity.phone.VerifyPhoneActivity;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.databinding.ActivityNewLoginBinding;
import com.zy.zh.zyzh.db.DatabaseHelper;
import com.zy.zh.zyzh.entity.MenuData;
import com.zy.zh.zyzh.myUtils.LoginInfo;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 登录: the screen every login gate opens (BaseActivity.openLoginActivity, loginType 1). Phone and
 * password log in here; the other ways lead to their own screens: 验证码登录
 * (NewLoginCodeActivtity), 注册 (NewRegisterCodeActivity), 忘记密码 (ForgetPasswordActivity) and
 * WeChat (the WeChat app answers WXEntryActivity); Alipay answers this screen (mHandler) and its
 * auth code logs in (LOGIN_ALIPAY) or, not yet bound, binds a phone (BindPhoneActivity, method 6).
 * <p>
 * Password login first asks the server about the phone (FIND_PHONE_STATUS): "0" not registered
 * registers it with this password after an SMS code (NewPhoneCodeActivity from 3), "1" registered
 * without a password sets this one after an SMS code (from 1), "2" exchanges the AES key, checks
 * the device (DEVICE_CHECK) and logs in (NEW_LOGIN) on a known device or sends a new one to
 * VerifyPhoneActivity. After login it loads what the app needs, closes the login screens and goes
 * back to the page that asked for the login (loginType 1) or to MainActivity.
 */
public class NewLoginActivity extends BaseActivity implements View.OnClickListener {

    /** The WeChat app id of this app (as WXEntryActivity registers it). */
    private static final String WX_APP_ID = "YOUR_WX_APP_ID";
    /** The Alipay app id of this app (its auth request names it). */
    private static final String ALIPAY_APP_ID = "YOUR_ALIPAY_APP_ID";
    /**
     * Tag for the Alipay auth result message. mHandler ignores any message whose what has another
     * value.
     */
    private static final int SDK_AUTH_FLAG = 2;

    private ActivityNewLoginBinding binding;
    /**
     * A value of 1 means another page asked for the login, so leaving or finishing only closes the
     * login screens and that page shows again. Any other value, including the 0 default when the
     * extra is missing, opens MainActivity instead.
     */
    private int loginType;
    /**
     * Password visibility flag. It starts false to match the masked state set in init.
     */
    private boolean isOpen = false;
    /**
     * phone and password are shared by the request chain. login() sets them from the form, or
     * loginAlipay sets them from the server's user data. getCode, getDeviceCheck, getNetUtilLogin
     * and saveLogin then read them.
     */
    private String phone = "";
    private String password = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNewLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registered so that finishAll in loginDone closes this screen along with the other login
        // screens.
        LoginActivityCollector.addActivity(this);
        // WXEntryActivity posts the "WX" event here when a WeChat login needs the new-device check
        isEven(true);
        // Read once here; every later branch on loginType uses this value.
        loginType = getIntent().getIntExtra("loginType", 0);
        // WXEntryActivity reads it to go back to the asking page after a WeChat login
        SpUtil.getInstance().savaString("loginType", loginType == 1 ? "1" : "0");
        init();
    }

    private void init() {
        // This is the same "account" preference that saveLogin compares against. A saved value
        // prefills the phone field; an empty one leaves the field as the layout has it.
        String account = SpUtil.getInstance().getString("account");
        if (!StringUtil.isEmpty(account)) {
            binding.etName.setText(account);
        }
        binding.etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // No QQ login and no gesture login on this screen
        binding.linearQq.setVisibility(View.GONE);
        binding.imageGesture.setVisibility(View.GONE);

        binding.imageClose.setOnClickListener(this);
        binding.imageHi.setOnClickListener(this);
        binding.tvForget.setOnClickListener(this);
        binding.tvPhoneClick.setOnClickListener(this);
        binding.linearPhone.setOnClickListener(this);
        binding.tvRegister.setOnClickListener(this);
        binding.linearWx.setOnClickListener(this);
        binding.linearAli.setOnClickListener(this);
        // The login button uses OnMultiClickListener instead of this screen's onClick, so it has
        // no case in the switch below.
        binding.tvSend.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                login();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_close:
                close();
                break;
            case R.id.image_hi:
                // Each tap flips isOpen and swaps both the eye icon and the transformation, so the
                // icon and the field stay in step.
                isOpen = !isOpen;
                if (isOpen) {
                    binding.imageHi.setImageResource(R.mipmap.image_login_open);
                    binding.etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    binding.imageHi.setImageResource(R.mipmap.pwd_hide);
                    binding.etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Places the cursor after the last character once the transformation has changed.
                binding.etPwd.setSelection(getString(binding.etPwd).length());
                break;
            case R.id.tv_forget:
                openActivity(ForgetPasswordActivity.class);
                break;
            // Both the text link and its row open code login.
            case R.id.tv_phone_click:
            case R.id.linear_phone:
                openActivity(NewLoginCodeActivtity.class);
                break;
            case R.id.tv_register:
                openActivity(NewRegisterCodeActivity.class);
                break;
            case R.id.linear_wx:
                loginWX();
                break;
            case R.id.linear_ali:
                loginAli();
                break;
            default:
                break;
        }
    }

    /** Leaving without logging in: back to the asking page, or home. */
    private void close() {
        // With loginType 1 the screen only finishes, uncovering the page that asked. Otherwise
        // MainActivity is opened first.
        if (loginType != 1) {
            openActivity(MainActivity.class);
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and routed through close(), so it follows the same loginType rule as
        // the close icon instead of only finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            close();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /** 微信登录: the WeChat app answers WXEntryActivity with the auth code. */
    private void loginWX() {
        IWXAPI api = WXAPIFactory.createWXAPI(this, WX_APP_ID);
        // The app id is registered with the WeChat SDK before the install check and before the
        // request is sent.
        api.registerApp(WX_APP_ID);
        if (!api.isWXAppInstalled()) {
            showToast("您还未安装微信客户端");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        // WeChat returns the state value unchanged with its answer.
        req.scope = "snsapi_userinfo";
        req.state = "login";
        api.sendReq(req);
    }

    /** 支付宝登录: AuthTask waits for the Alipay app (or its page), so it runs off the main thread; mHandler gets the answer. */
    private void loginAli() {
        // Fixed request string; only ALIPAY_APP_ID is inserted into it.
        final String authInfo = "apiname=com.alipay.account.auth&app_id=" + ALIPAY_APP_ID + "&app_name=mc"
                + "&auth_type=AUTHACCOUNT&biz_type=openservice&method=alipay.open.auth.sdk.code.get"
                + "&product_id=APP_FAST_LOGIN&scope=kuaijie";
        new Thread(new Runnable() {
            @Override
            public void run() {
                // authV2 blocks until the user finishes in Alipay. The true argument asks the SDK
                // to show its loading indicator.
                Map<String, String> result = new AuthTask(NewLoginActivity.this).authV2(authInfo, true);
                Message msg = new Message();
                msg.what = SDK_AUTH_FLAG;
                msg.obj = result;
                // The result map goes back through mHandler, so the UI work happens on the main
                // thread.
                mHandler.sendMessage(msg);
            }
        }).start();
    }

    /**
     * Created as a field while the activity is constructed on the main thread, so it is bound to
     * that thread's looper. Messages sent from the auth thread are handled there.
     */
    private Handler mHandler = new Handler() {
        @Override
        @SuppressWarnings("unchecked")
        public void handleMessage(Message msg) {
            if (msg.what == SDK_AUTH_FLAG) {
                // msg.obj is the Map that authV2 returned on the auth thread; AuthResult reads the
                // status, code, auth code and memo from it.
                AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                // 判断resultStatus 为“9000”且result_code 为“200”则代表授权成功
                if (TextUtils.equals(authResult.getResultStatus(), "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                    loginAlipay(authResult.getAuthCode());
                } else if (!TextUtils.equals(authResult.getResultStatus(), "6001")) { // 6001 用户取消，不做处理
                    // Any answer other than the success pair and 6001 shows the memo. Cancelling
                    // is therefore silent, while every other failure is reported.
                    showToast("授权失败:" + authResult.getMemo());
                }
            }
        }
    };

    /** The auth code logs in a bound Alipay account; an unbound one (12010) binds a phone first. */
    private void loginAlipay(String code) {
        Map<String, String> params = new HashMap<>();
        params.put("code", code);
        OkHttp3Util.doPost(this, UrlUtils.LOGIN_ALIPAY, params, true, new Callback() {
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
                        // The unbound check is made before isStatus. Its branch calls closePd
                        // itself and opens BindPhoneActivity with the Alipay uid taken from the
                        // data.
                        if (JSONUtil.isReturnCodeWx(result)) {//未绑定
                            OkHttp3Util.closePd();
                            Bundle bundle = new Bundle();
                            bundle.putString("method", "6");
                            bundle.putString("alipayUid", JSONUtil.getAlipayUid(JSONUtil.getData(result)));
                            // loginType is forwarded only when it is 1, as the string "1";
                            // otherwise the bundle has no loginType.
                            if (loginType == 1) {
                                bundle.putString("loginType", "1");
                            }
                            openActivity(BindPhoneActivity.class, bundle);
                        } else if (JSONUtil.isStatus(result) && !StringUtil.isEmpty(JSONUtil.getData(result))) {
                            // Success needs both an ok status and non-empty data; anything else
                            // falls to the last branch.
                            final String data = JSONUtil.getData(result);
                            // Alipay login has no typed phone, so the phone comes from the user
                            // JSON's realPhone. password is cleared so that saveLogin stores an
                            // empty one rather than an earlier typed value.
                            phone = new Gson().fromJson(data, UserItem.class).getRealPhone();
                            password = "";
                            // closePd is not called here. The key exchange runs first, and
                            // saveLogin follows only if it succeeds.
                            getNetUitlkey(() -> saveLogin(data));
                        } else {
                            OkHttp3Util.closePd();
                            DialogUtil.getInstance().showMyToast(NewLoginActivity.this, JSONUtil.getMessage(result), 3000);
                        }
                    }
                });
            }
        });
    }

    /** A WeChat login on a new device: verify the phone it is bound to. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(EventUser userEvent) {
        // Only the "WX" code is handled. Its content goes in the position where
        // VerifyPhoneActivity takes the phone, with auth level "0" and an empty password.
        if ("WX".equals(userEvent.getCode())) {
            VerifyPhoneActivity.Companion.startUp(this, userEvent.getContent(), "0", "");
        }
    }

    private void login() {
        phone = getString(binding.etName);
        password = getString(binding.etPwd);
        // Checks stop at the first failure: empty phone, then phone format, then empty password.
        // The keyboard is hidden and the request sent only when all three pass.
        if (phone.isEmpty()) {
            showToast("手机号不能为空");
            return;
        }
        if (!StringUtil.isMobileNO(phone)) {
            showToast("请输入正确的手机号");
            return;
        }
        if (password.isEmpty()) {
            showToast("密码不能为空");
            return;
        }
        SoftKeyboardUtil.hideSoftKeyboard(this);
        getNetUtilStatus();
    }

    //判断该手机是否已注册、是否设置过密码
    private void getNetUtilStatus() {
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        // First request of the password chain. Each later step that ends the chain calls closePd.
        OkHttp3Util.doPost(this, UrlUtils.FIND_PHONE_STATUS, params, true, new Callback() {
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
                            // The status read here sits inside the data object, not in the outer
                            // response status checked above.
                            switch (JSONUtil.getStatus(JSONUtil.getData(result))) {
                                case "0"://未注册: 验证码注册, 用输入的密码
                                    // No closePd here, because getCode, getNetUitlkey and the
                                    // steps after them call it when they end.
                                    getCode("1", 3);
                                    break;
                                case "1"://已注册未设置密码: 验证码设置密码后登录
                                    getCode("2", 1);
                                    break;
                                case "2"://已注册已设置密码
                                    getNetUitlkey(() -> getDeviceCheck());
                                    break;
                                default:
                                    // Any other status calls closePd, shows no message, and
                                    // nothing else happens.
                                    OkHttp3Util.closePd();
                                    break;
                            }
                        } else {
                            OkHttp3Util.closePd();
                            showToast(JSONUtil.getMessage(result));
                        }
                    }
                });
            }
        });
    }

    /** SMS code for the phone, then NewPhoneCodeActivity takes the code (from 1 or 3, with the password). */
    private void getCode(String method, final int from) {
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        // method is the value chosen by getNetUtilStatus ("1" or "2"), and from is 3 or 1 to match
        // it.
        params.put("method", method);
        OkHttp3Util.doPost(this, UrlUtils.CODE_BY_PHONE, params, true, new Callback() {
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
                        // This step ends the chain either way, so closePd runs before the branch.
                        OkHttp3Util.closePd();
                        if (JSONUtil.isStatus(result)) {
                            showToast("验证码发送成功");
                            Bundle bundle = new Bundle();
                            bundle.putInt("from", from);
                            bundle.putString("phone", phone);
                            // The typed phone and password travel with from; this screen never
                            // sends the password in this step.
                            bundle.putString("password", password);
                            // As in the Alipay branch, loginType is added only when it is 1.
                            if (loginType == 1) {
                                bundle.putString("loginType", "1");
                            }
                            openActivity(NewPhoneCodeActivity.class, bundle);
                        } else {
                            showToast(JSONUtil.getMessage(result));
                        }
                    }
                });
            }
        });
    }

    /** 上传公钥并获取AES密钥 (the password and the account info go AES-encrypted with it), then next. */
    private void getNetUitlkey(final Runnable next) {
        // rsaInitBank runs before mPublicKeyStringBank is read. The matching mPrivateKeyStringBank
        // value later decrypts the server's reply.
        CryptUtil.rsaInitBank(this);
        Map<String, String> params = new HashMap<>();
        params.put("rsaPublicKey", SpUtil.getInstance().getString("mPublicKeyStringBank"));
        OkHttp3Util.doPost(this, UrlUtils.ACCOUNT_SET_RSA_KEY, params, true, new Callback() {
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
                            String data = JSONUtil.getData(result);
                            // data is Base64 text. It is decoded, then RSA-decrypted with the
                            // private key from preferences to get the AES key bytes.
                            byte[] bytes = CryptUtil.rsaDecrypt(Base64.decode(data.getBytes(), Base64.NO_WRAP),
                                    RSAUtil.keyStrToPrivate(SpUtil.getInstance().getString("mPrivateKeyStringBank")));
                            // A null result ends the chain silently: closePd runs, no message
                            // shows, and next never runs.
                            if (bytes != null) {
                                // Both values are saved before next runs, so every step after the
                                // exchange finds the new aes_key in preferences. The bytes become
                                // a String in the platform's default charset.
                                SpUtil.getInstance().savaString("aes_key", new String(bytes));
                                SpUtil.getInstance().savaString("account_set_rsa_key", data);
                                // next runs on the UI thread, and closePd has not been called yet.
                                next.run();
                            } else {
                                OkHttp3Util.closePd();
                            }
                        } else {
                            OkHttp3Util.closePd();
                            showToast(JSONUtil.getMessage(result));
                        }
                    }
                });
            }
        });
    }

    /** 新设备检测: deviceStatus 0 = a device this account has used, else the phone is verified first. */
    private void getDeviceCheck() {
        Map<String, String> params = new HashMap<>();
        // This loginType is a fixed "1" in the request and is unrelated to the screen's loginType
        // field.
        params.put("loginType", "1");
        params.put("phone", phone);
        OkHttp3Util.doPost(this, UrlUtils.DEVICE_CHECK, params, true, new Callback() {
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
                            String data = JSONUtil.getData(result);
                            // Known device: the chain goes straight to password login.
                            if (JSONUtil.getDeviceStatus(data) == 0) {
                                getNetUtilLogin();
                            } else {
                                //需要验证
                                OkHttp3Util.closePd();
                                // The auth level from the data and the typed password are handed
                                // to VerifyPhoneActivity, and this screen's chain stops here.
                                VerifyPhoneActivity.Companion.startUp(NewLoginActivity.this, phone,
                                        String.valueOf(JSONUtil.getAuthLevel(data)), password);
                            }
                        } else {
                            OkHttp3Util.closePd();
                            showToast(JSONUtil.getMessage(result));
                        }
                    }
                });
            }
        });
    }

    //密码登录
    private void getNetUtilLogin() {
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        // The push SDK's client id is preferred. When it is empty, the clientid saved in
        // preferences is sent instead.
        if (!StringUtil.isEmpty(PushManager.getInstance().getClientid(this))) {
            map.put("cid", PushManager.getInstance().getClientid(this));
        } else {
            map.put("cid", SpUtil.getInstance().getString("clientid"));
        }
        try {
            // The password is AES-encrypted before it goes into the map. The plain value stays in
            // the field for saveLogin.
            map.put("password", AesUtils.encrypt(this, password));
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkHttp3Util.doPost(this, UrlUtils.NEW_LOGIN, map, true, new Callback() {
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
                        // Same success rule as the Alipay path: an ok status and non-empty data,
                        // which saveLogin receives as user JSON.
                        if (JSONUtil.isStatus(result) && !StringUtil.isEmpty(JSONUtil.getData(result))) {
                            saveLogin(JSONUtil.getData(result));
                        } else {
                            OkHttp3Util.closePd();
                            // Failures show the server message for 3000 ms through DialogUtil
                            // instead of a plain toast.
                            DialogUtil.getInstance().showMyToast(NewLoginActivity.this, JSONUtil.getMessage(result), 3000);
                        }
                    }
                });
            }
        });
    }

    private void saveLogin(String data) {
        // Read before anything below is saved, so it still holds the account from before this
        // login.
        String currentPhone = SpUtil.getInstance().getString("account");
        // 保存账户开通信息
        DatabaseHelper.getInstance(this).insertAccountOpen(phone, DatabaseHelper.getInstance(this).getAccountOpen(phone));
        // 保存登录信息
        LoginInfo loginInfo = LoginInfo.getInstance(this);
        loginInfo.saveUserInfo(data, this);
        // MyService's static counters are reset on every login, whichever account logs in.
        MyService.currentSecond = 0;
        MyService.isPause = true;
        SpUtil.getInstance().savaBoolean("is_RunForeground", false);
        SpUtil.getInstance().savaBoolean("is_pass", true);
        // Switching accounts clears the stored act_password and turns both flags off; logging in
        // again with the same phone keeps them. For example, if account was A and B logs in, all
        // three are reset.
        if (!phone.equals(currentPhone)) {
            SpUtil.getInstance().savaString("act_password", "");
            SpUtil.getInstance().savaBoolean("is_fingerprint", false);//默认关闭指纹
            SpUtil.getInstance().savaBoolean("is_act_password", false);//默认关闭账号密码
        }
        //保存手机号、密码
        loginInfo.saveLoginInfo(phone, password);

        // The user is read back through loginInfo after saveUserInfo, so the values below come
        // from the data just saved.
        UserItem user = loginInfo.getUser();
        // is_idcode_user is true only for identityState "1". getFaceState may set it again from
        // the face check.
        SpUtil.getInstance().savaBoolean("is_idcode_user", "1".equals(user.getIdentityState()));
        SpUtil.getInstance().savaString("loginToken", user.getRongCloudToken());
        SpUtil.getInstance().savaString("loginUserID", user.getRongCloudUserId());
        SpUtil.getInstance().savaString("toke", user.getToken());
        // Either value missing triggers the identity and member-level lookups. When both are
        // present, those lookups are skipped.
        if (StringUtil.isEmpty(SpUtil.getInstance().getString("ori_oriName"))
                || StringUtil.isEmpty(user.getName())) {
            getFaceState();
            //调接口查询会员等级
            HomePageClickUtil.getStatus(this);
        }
        // 调取接口获取会员信息
        getNetUtilInfo();
        // 获取首页信息, then back to where the login was asked for
        getNetUtilHome();
        // The requests started above do not wait for each other. Only the home request's success
        // calls loginDone, so if that request fails the user stays on this screen after closePd.
        HomePageClickUtil.getNationalDay2(this);
    }

    /**
     * 获取身份认证状态
     */
    private void getFaceState() {
        // Sent without params. Network failures are ignored, which leaves the values saved by
        // saveLogin as they are.
        OkHttp3Util.doPost(this, UrlUtils.IDENTITY_FACE_FIND, null, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String str = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A failed status or a null item leaves everything unchanged.
                        if (!JSONUtil.isStatus(str)) {
                            return;
                        }
                        String info = JSONUtil.getData(str);
                        FaceIdentityItem item = new Gson().fromJson(info, FaceIdentityItem.class);
                        if (item == null) {
                            return;
                        }
                        // Status 1 stores the identity data, sets the user's name to oriName and
                        // saves the user JSON again. Any other status only sets is_idcode_user to
                        // false.
                        if (item.getStatus() == 1) {
                            SpUtil.getInstance().savaString("ori_info", info);
                            SpUtil.getInstance().savaString("idcode_idcartnum", item.getCardNum());
                            SpUtil.getInstance().savaString("idcode_userName", item.getName());
                            SpUtil.getInstance().savaString("ori_idcode_idcartnum", item.getOriCardNum());
                            SpUtil.getInstance().savaString("ori_oriName", item.getOriName());
                            SpUtil.getInstance().savaBoolean("is_idcode_user", true);
                            UserItem userItem = LoginInfo.getInstance(NewLoginActivity.this).getUser();
                            userItem.setName(item.getOriName());
                            LoginInfo.getInstance(NewLoginActivity.this).saveUserInfo(new Gson().toJson(userItem), NewLoginActivity.this);
                        } else {
                            SpUtil.getInstance().savaBoolean("is_idcode_user", false);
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
        // Uses doPostkey with the application context. Failures are ignored.
        OkHttp3Util.doPostkey(MyApp.getApplication(), UrlUtils.ACCOUNT_INFO, map, false, new Callback() {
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
                            // The reply is decrypted with OkHttp3Util.decryptBytes. If decryption
                            // throws or yields an empty string, the raw reply is parsed instead.
                            info = AesUtils.decrypt(OkHttp3Util.decryptBytes, res);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (StringUtil.isEmpty(info)) {
                            info = res;
                        }
                        if (JSONUtil.isStatus(info)) {
                            // The raw data JSON is kept in preferences, and the parsed item is
                            // saved only when Gson returns non-null.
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

    private void getNetUtilHome() {
        // Sent with no params. Both callbacks call closePd.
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
                        OkHttp3Util.closePd();
                        if (JSONUtil.isStatus(result)) {
                            Gson gson = new Gson();
                            // The whole response, not just its data, is parsed into MenuData. The
                            // fixed menu, ordinary menus, banners, groups and recommend groups are
                            // then written through DatabaseHelper.
                            MenuData menuData = gson.fromJson(result, MenuData.class);
                            DatabaseHelper db = DatabaseHelper.getInstance(NewLoginActivity.this);
                            db.insertFixedAppMenu(menuData.getData().getMenuVo().getFixedAppMenu());// 固定菜单
                            db.insertOrdinaryAppMenu(menuData.getData().getMenuVo().getOrdinaryAppMenus());// 常用应用
                            db.insertBannerListBean(menuData.getData().getBanner().getBannerList());
                            db.insertMenuGroupVoListBean(menuData.getData().getBanner().getAppActivityMenuGroupVoList());
                            // Each recommend group gets its appActivityMenuVos serialized into
                            // appActivityMenuVosjaon before the groups are inserted.
                            for (MenuData.DataBean.RecommendMenuGroupVosBean bean : menuData.getData().getRecommendMenuGroupVos()) {
                                bean.setAppActivityMenuVosjaon(gson.toJson(bean.getAppActivityMenuVos()));
                            }
                            db.insertRecommendMenuGroupVosBean(menuData.getData().getRecommendMenuGroupVos());
                            // The broadcast goes out before loginDone closes the login screens.
                            sendBroadcast(new Intent("zkt_action_home_net_ok"));
                            loginDone();
                        } else {
                            // On an error status the screen stays open with the message, and
                            // loginDone is not reached.
                            showToast(JSONUtil.getMessage(result));
                        }
                    }
                });
            }
        });
    }

    /** 登录成功: the login screens close; the asking page (loginType 1) or home shows. */
    private void loginDone() {
        LogUtil.showLog("登录成功");
        // The broadcast is sent first, then every collected login screen, this one included, is
        // finished.
        sendBroadcast(new Intent("zkt_action_refresh_login"));
        LoginActivityCollector.finishAll();
        // With loginType 1 nothing is opened, so finishing the login screens uncovers the asking
        // page.
        if (loginType != 1) {
            openActivity(MainActivity.class);
        }
    }
}
