/*
 * Completes a WeChat login after the WeChat SDK returns an authorization response to this
 * activity. onResp takes the one-time code and isLogIn posts it to a device check. From that reply
 * the code either opens phone binding, logs in directly through loginWechat, or posts an EventUser
 * event so another screen can verify the phone. A successful login saves the user, tokens and lock
 * settings, may query face identity state, stores homepage menu data in the local database, then
 * uploads an RSA public key and decrypts the AES key the server returns before opening
 * MainActivity and fetching member info. The calls chain through OkHttp callbacks, share the phone
 * and loginType fields and many SpUtil preference keys, and most of them move their UI work onto
 * the main thread with runOnUiThread.
 */
package hnxx.com.zy.zh.zyzh.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zy.zh.zyzh.Item.BeasResultItem;
import com.zy.zh.zyzh.Item.FaceIdentityItem;
import com.zy.zh.zyzh.Item.UserItem;
import com.zy.zh.zyzh.NewAccount.Item.AccountOpenItem;
import com.zy.zh.zyzh.Util.AesUtils;
import com.zy.zh.zyzh.Util.CryptUtil;
import com.zy.zh.zyzh.Util.DialogUtil;
import com.zy.zh.zyzh.Util.EventUser;
import com.zy.zh.zyzh.Util.HomePageClickUtil;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.RSAUtil;
import com.zy.zh.zyzh.Util.SoftKeyboardUtil;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.activity.MainActivity;
import com.zy.zh.zyzh.activity.MyService;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.db.DatabaseHelper;
import com.zy.zh.zyzh.entity.MenuData;
import com.zy.zh.zyzh.login.BindPhoneActivity;
import com.zy.zh.zyzh.login.LoginActivityCollector;
import com.zy.zh.zyzh.login.NewPhoneCodeActivity;
import com.zy.zh.zyzh.myUtils.LoginInfo;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import hnxx.com.zy.zh.zyzh.R;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * Implementing IWXAPIEventHandler lets handleIntent in onCreate pass the SDK's incoming request or
 * response to onReq or onResp on this instance.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Starts empty and is set only by isLogIn's verification branch; getCode sends it as the
     * "phone" parameter and forwards it to NewPhoneCodeActivity.
     */
    private String phone="";
    /**
     * Read once in onCreate; the value "1" is forwarded to BindPhoneActivity and makes this
     * activity finish after the key exchange in getNetUitlkey. Any other value, including empty,
     * changes neither step.
     */
    private String loginType="";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.entry);
        // "1" when the login screen was opened by a login gate (NewLoginActivity stores it)
        loginType = SpUtil.getInstance().getString("loginType");
        //应用在微信开放平台上的AppID
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        api.registerApp("YOUR_WX_APP_ID");
        // Parses the intent WeChat launched this activity with and calls back onReq or onResp with
        // this activity as the handler, so loginType must already be read above.
        api.handleIntent(this.getIntent(), this);

        Log.e("onCreate", "回调");
    }

    //onDestroy 结束时候，设置为 0
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resetting the stored flag to "0" means a later WeChat callback that did not come through
        // the login gate is not handled as loginType "1". The in-memory field is not touched.
        SpUtil.getInstance().savaString("loginType","0");
    }

    @Override
    public void onReq(BaseReq req) {
        Log.e("onReq", "进入");
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.e("onResp", "进入" + resp.errCode);
        // Only success and send failure are handled. Any other error code, such as a user cancel
        // or a denied authorization, shows nothing and falls through to finish().
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                try {
                    // This is the one-time authorization code from the SendAuth response, and it
                    // is sent to the server as "code". Any other response type fails this cast,
                    // and the catch below only logs it.
                    String code = ((SendAuth.Resp) resp).code;
                    Log.e("onRespcode", code);
                    isLogIn(code);
                } catch (Exception e) {
                    LogUtil.showLog("onRespcode" + e.getMessage());
                }
                break;
            case BaseResp.ErrCode.ERR_SENT_FAILED:
                DialogUtil.getInstance().showToast(WXEntryActivity.this, "授权登录失败");
                break;
        }
        // Runs on every path. The requests started by isLogIn finish later, and their callbacks
        // still use this activity as the context for toasts and for starting activities.
        finish();
    }

    /**
     * 判断是否已经登录过
     */

    private void isLogIn( String code) {
        //请求参数
        Map<String, String> params = new HashMap<>();
        // The fixed "3" sent here is a request value and is independent of the loginType field
        // read in onCreate.
        params.put("loginType", "3");
        params.put("code", code);
        OkHttp3Util.doPost(MyApp.getApplication(),
                UrlUtils.DEVICE_CHECK, params, false, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                OkHttp3Util.closePd();
                                Toast.makeText(WXEntryActivity.this, "连接超时，请检查您的网络", Toast.LENGTH_SHORT).show();
                            }
                        });

                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        OkHttp3Util.closePd();
                        // The body is read on OkHttp's background thread because string() blocks.
                        // It is copied into a final local so the Runnable on the main thread can
                        // use it.
                        final String res = response.body().string();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // There are three outcomes. A WeChat-specific return code means
                                // the account is not bound yet, so BindPhoneActivity opens with
                                // method "5" and the openid from data. A success status leads to
                                // the device check below. Any other reply, including a server
                                // error message, shows the same timeout toast.
                                if (JSONUtil.isReturnCodeWx(res)) {
                                    //未绑定
                                    String openidWeb =JSONUtil.getOpenid(JSONUtil.getData(res));
                                    Bundle bundle = new Bundle();
                                    bundle.putString("method", "5");
                                    bundle.putString("openid", openidWeb);
                                    // loginType is put in the bundle only when it is "1".
                                    // Otherwise the key is absent from the extras rather than
                                    // present with another value.
                                    if(loginType.equals("1")){
                                        bundle.putString("loginType", loginType);
                                    }
                                    HomePageClickUtil.openActivity(BindPhoneActivity.class, bundle,WXEntryActivity.this);
                                }else if(JSONUtil.isStatus(res)){
                                    // The two tests together pass only when the device status is
                                    // 0. Status 0 logs in straight away by calling loginWechat
                                    // with the same authorization code. Any other status, for
                                    // example 1 or -1, stores the returned phone in the field and
                                    // posts EventUser(phone, "WX") on the default EventBus for
                                    // whichever subscriber handles verification.
                                    if (JSONUtil.getDeviceStatus(JSONUtil.getData(res)) != -1
                                            && JSONUtil.getDeviceStatus(JSONUtil.getData(res)) == 0) {
                                        //直接登录
                                        loginWechat(code);
                                    } else {
                                        //需要验证
                                        phone = JSONUtil.getPhone(JSONUtil.getData(res));
                                        //存入 微信标识
                                        EventUser eventUser = new EventUser(phone,"WX");
                                        //发出事件
                                        EventBus.getDefault().post(eventUser);

                                    }
                                }else {
                                    // Uses the application context, so the toast still shows after
                                    // this activity has finished.
                                    Toast.makeText(MyApp.getApplication(),
                                            "连接超时，请检查您的网络", Toast.LENGTH_SHORT)
                                            .show();
                                }
                            }
                        });

                    }
                });
    }


    /**
     * 获取验证码
     */
    private void getCode(String method) {
        //请求参数
        Map<String, String> params = new HashMap<>();
        // Depends on the phone field already being filled by isLogIn's verification branch; before
        // that it sends an empty string.
        params.put("phone", phone);
        params.put("method", method);
        OkHttp3Util.doPost(this,
                UrlUtils.CODE_BY_PHONE, params, true, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                OkHttp3Util.closePd();
                                Toast.makeText(WXEntryActivity.this,  "连接超时，请检查您的网络", Toast.LENGTH_SHORT).show();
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
                                    Toast.makeText(WXEntryActivity.this, "验证码发送成功", Toast.LENGTH_SHORT).show();
                                    Bundle bundle = new Bundle();
                                    // Maps the request method to the code screen's mode.
                                    // getCode("9") gives from = 9, and any other method, such as
                                    // "2", gives from = 1.
                                    if(method.equals("9")){
                                        bundle.putInt("from", 9);
                                    }else{
                                        bundle.putInt("from", 1);
                                    }
                                    bundle.putString("phone", phone);
                                    // NewPhoneCodeActivity receives the phone and the from mode
                                    // and opens only after the server confirms the code was sent.
                                    HomePageClickUtil.openActivity(NewPhoneCodeActivity.class, bundle,WXEntryActivity.this);
                                } else {
                                    Toast.makeText(WXEntryActivity.this,JSONUtil.getMessage(result), Toast.LENGTH_SHORT).show();
                                }
                            }
                        });

                    }
                });
    }

    /**
     * Exchanges the authorization code for a session. Unlike the other requests, most of the reply
     * handling below runs directly on OkHttp's callback thread rather than through runOnUiThread.
     */
    private void loginWechat( String code) {
        //请求参数
        Map<String, String> params = new HashMap<>();
        params.put("code", code);
        OkHttp3Util.doPost(this,
                UrlUtils.LOGIN_WECHAT, params, false, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                OkHttp3Util.closePd();
                                Toast.makeText(WXEntryActivity.this, "连接超时，请检查您的网络", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        final String result = response.body().string();
                        Gson gson = new Gson();
                        // The whole reply is parsed into BeasResultItem only to read
                        // getReturnCode(). The other branches parse the same string again through
                        // JSONUtil.
                        BeasResultItem beasResultItem = gson.fromJson(result, BeasResultItem.class);
                        //1. 12010 未绑定 跳转绑定界面， 2. 请求接口成功 登录
                        if ("12010".equals(beasResultItem.getReturnCode())) {
                            //未绑定  '12010'
                            String openidWeb =JSONUtil.getOpenid(JSONUtil.getData(result));
                            Log.e("微信登录", "onResponse: " + "未绑定 ");
                            Bundle bundle = new Bundle();
                            bundle.putString("method", "5");
                            bundle.putString("openid", openidWeb);
                            if(loginType.equals("1")){
                                bundle.putString("loginType", loginType);
                            }
                            // Builds the same bundle as the unbound branch in isLogIn but opens
                            // the screen from the callback thread.
                            HomePageClickUtil.openActivity(BindPhoneActivity.class, bundle,WXEntryActivity.this);
                        } else {
                            //已经绑定，并请求接口成功 登录成功
                            if (JSONUtil.isStatus(result)) {
                                // A success status with empty data only writes a log line. No user
                                // is saved and no screen opens.
                                if (!StringUtil.isEmpty(JSONUtil.getData(result))) {
                                    LoginInfo loginInfo = LoginInfo.getInstance(WXEntryActivity.this);
                                    // The user JSON is saved first and userItem is read from
                                    // LoginInfo afterwards, so the fields used below come from
                                    // this reply.
                                    loginInfo.saveUserInfo(JSONUtil.getData(result), WXEntryActivity.this); //保存用户基本信息
                                    UserItem userItem = loginInfo.getUser();
                                    //关闭键盘
                                    SoftKeyboardUtil.hideSoftKeyboard(WXEntryActivity.this);

                                    // Holds the phone saved under "account" before this login and
                                    // is compared with the new user's phone further down.
                                    String account = SpUtil.getInstance().getString("account");
                                    //保存账户信息
                                    DatabaseHelper.getInstance(WXEntryActivity.this)
                                            .insertAccountOpen(userItem.getRealPhone(),
                                                    DatabaseHelper.getInstance(WXEntryActivity.this)
                                                            .getAccountOpen(userItem.getRealPhone()));

                                    // Resets MyService's shared static counter and pause flag for
                                    // the new session before the foreground and unlock preferences
                                    // are written.
                                    MyService.currentSecond = 0;
                                    MyService.isPause = true;
                                    SpUtil.getInstance().savaBoolean("is_RunForeground", false);
                                    //解锁
                                    SpUtil.getInstance().savaBoolean("is_pass", true);
                                    // Gesture password and fingerprint settings belong to the
                                    // previously stored account. When a different phone logs in,
                                    // they are cleared; when the same phone logs in again, they
                                    // are kept. For example, stored "A" and login "A" keeps them,
                                    // while login "B" clears all three.
                                    if (!userItem.getRealPhone().equals(account)) {
                                        //设置手势密码为空
                                        SpUtil.getInstance().savaString("act_password", "");
                                        //设置手势密码状态为无
                                        SpUtil.getInstance().savaBoolean("is_fingerprint", false);
                                        SpUtil.getInstance().savaBoolean("is_act_password", false);
                                    }
                                    //保存登录信息
                                    loginInfo.saveLoginInfo(userItem.getRealPhone(), "");
                                    // Only identityState "1" counts as verified. Any other value,
                                    // including null, saves false because "1".equals(null) is
                                    // false.
                                    if ("1".equals(userItem.getIdentityState())) {
                                        SpUtil.getInstance().savaBoolean("is_idcode_user", true);
                                    } else {
                                        SpUtil.getInstance().savaBoolean("is_idcode_user", false);
                                    }
                                    // Stores the messaging token, the messaging user id and the
                                    // session token under the keys that stand here, including the
                                    // key "toke".
                                    SpUtil.getInstance().savaString("loginToken", userItem.getRongCloudToken());
                                    SpUtil.getInstance().savaString("loginUserID", userItem.getRongCloudUserId());
                                    SpUtil.getInstance().savaString("toke", userItem.getToken());

                                    //判断用户是否已经认证
                                    if (StringUtil.isEmpty(SpUtil.getInstance().getString("ori_oriName"))
                                            || StringUtil.isEmpty(LoginInfo.getInstance(WXEntryActivity.this).getUser().getName())) {
                                        // Runs only when the stored original name or the saved
                                        // user's name is empty. getFaceState fills both on a
                                        // verified reply, so a later login with both set skips
                                        // these two requests.
                                        getFaceState();
                                        HomePageClickUtil.getStatus(WXEntryActivity.this);
                                    }
                                    //主页
                                    getNetUtilHome();
                                    /*获取国庆活动信息*/
                                    HomePageClickUtil.getNationalDay2(WXEntryActivity.this);
                                } else {
                                    LogUtil.showLog("登录接口请求成功，没有返回data");
                                }
                            } else {
                                // Only this error branch switches to the main thread, closes the
                                // progress dialog and shows the server message for 3000 ms.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        OkHttp3Util.closePd();
                                        DialogUtil.getInstance().showMyToast(WXEntryActivity.this,JSONUtil.getMessage(result),3000);
                                    }
                                });
                            }
                            // Logged for every reply other than 12010, whether the login succeeded
                            // or not.
                            Log.e("微信登录", "onResponse: " + "绑定 ");
                        }
                    }
                });
    }

    /*
   检查是否已经实名认证
   */
    private void getFaceState() {
        // Sends no parameters and ignores the reply unless its status is success and its data
        // parses to a non-null FaceIdentityItem.
        OkHttp3Util.doPost(this, UrlUtils.IDENTITY_FACE_FIND, null, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        DialogUtil.getInstance().showToast(WXEntryActivity.this, "连接超时，请检查您的网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String body = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (JSONUtil.isStatus(body)) {
                            FaceIdentityItem item = new Gson().fromJson(JSONUtil.getData(body), FaceIdentityItem.class);
                            if (item != null) {
                                try {
                                    // Status 1 stores the card numbers, names and raw data, marks
                                    // the user as verified, and copies the original name into the
                                    // saved user. Any other status only clears is_idcode_user. An
                                    // exception inside this block is caught and ignored, so the
                                    // preferences written before it stay as they are.
                                    if (item.getStatus() == 1) {
                                        SpUtil.getInstance().savaString("ori_info", JSONUtil.getData(body));
                                        SpUtil.getInstance().savaString("idcode_idcartnum", item.getCardNum());
                                        SpUtil.getInstance().savaString("idcode_userName", item.getName());
                                        SpUtil.getInstance().savaString("ori_idcode_idcartnum", item.getOriCardNum());
                                        SpUtil.getInstance().savaString("ori_oriName", item.getOriName());
                                        SpUtil.getInstance().savaBoolean("is_idcode_user", true);
                                        UserItem userItem = LoginInfo.getInstance(WXEntryActivity.this).getUser();
                                        userItem.setName(item.getOriName());
                                        // The changed UserItem is serialized with Gson and saved
                                        // back, so later reads through LoginInfo carry the name.
                                        LoginInfo.getInstance(WXEntryActivity.this).saveUserInfo(new Gson().toJson(userItem), WXEntryActivity.this);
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

    //首页数据请求
    private void getNetUtilHome() {
        // Loads homepage data after a login and is the step that starts the key exchange.
        OkHttp3Util.doPost(WXEntryActivity.this, UrlUtils.HOMEPAGE_INFO,
                null, false, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                OkHttp3Util.closePd();
                                DialogUtil.getInstance().showToast(WXEntryActivity.this, "连接超时，请检查您的网络");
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
                                    // The whole reply is parsed into MenuData, and its fixed menu,
                                    // ordinary menu, banner list, banner groups and recommended
                                    // groups are each inserted into the local database.
                                    MenuData menuData = new Gson().fromJson(result, MenuData.class);
                                    //固定APP类型
                                    DatabaseHelper.getInstance(WXEntryActivity.this).insertFixedAppMenu
                                            (menuData.getData().getMenuVo().getFixedAppMenu());
                                    //设置常用APP类型
                                    DatabaseHelper.getInstance(WXEntryActivity.this).insertOrdinaryAppMenu
                                            (menuData.getData().getMenuVo().getOrdinaryAppMenus());
                                    /*BANNER*/
                                    //banner图轮播图 BannerList
                                    DatabaseHelper.getInstance(WXEntryActivity.this).insertBannerListBean
                                            (menuData.getData().getBanner().getBannerList());

                                    //其他 AppActivityMenuGroupVoList
                                    DatabaseHelper.getInstance(WXEntryActivity.this).insertMenuGroupVoListBean
                                            (menuData.getData().getBanner().getAppActivityMenuGroupVoList());

                                    /*推荐*/
                                    //转码
                                    for (MenuData.DataBean.RecommendMenuGroupVosBean recommendMenuGroupVos :
                                            menuData.getData().getRecommendMenuGroupVos()) {
                                        // Each recommended group's menu list is serialized to a
                                        // JSON string and stored in its AppActivityMenuVosjaon
                                        // field before the groups are inserted.
                                        recommendMenuGroupVos.setAppActivityMenuVosjaon(new Gson().
                                                toJson(recommendMenuGroupVos.getAppActivityMenuVos()));
                                    }
                                    DatabaseHelper.getInstance(WXEntryActivity.this).insertRecommendMenuGroupVosBean
                                            (menuData.getData().getRecommendMenuGroupVos());

                                    //发送一个广播刷新首页
                                    sendBroadcast(new Intent("zkt_action_home_net_ok"));

                                    // The key exchange starts only after the menu data is stored
                                    // and the refresh broadcast is sent. Step 4 makes it open
                                    // MainActivity when it succeeds.
                                    getNetUitlkey(4);
                                    OkHttp3Util.closePd();
                                } else {
                                    OkHttp3Util.closePd();
                                    // A failed status shows the raw reply text rather than an
                                    // extracted message.
                                    DialogUtil.getInstance().showToast(WXEntryActivity.this, result);
                                }
                            }
                        });

                    }
                });
    }

    /**
     * 上传公钥并获取AES密钥
     *
     * @param step 4：登录后跳转主页
     */
    private void getNetUitlkey(final int step) {
        // Must run before the two SpUtil reads below, which take the public key to upload and, in
        // the callback, the private key used for decryption.
        CryptUtil.rsaInitBank(this);//初始化公钥和私钥
        OkHttp3Util.showPd(this, "");
        //请求参数
        Map<String, String> params = new HashMap<>();
        // The server receives the public key string from preferences as rsaPublicKey and answers
        // with an AES key encrypted for it.
        params.put("rsaPublicKey", SpUtil.getInstance().getString("mPublicKeyStringBank"));
        OkHttp3Util.doPost(this,
                UrlUtils.ACCOUNT_SET_RSA_KEY, params, false, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                OkHttp3Util.closePd();
                                Toast.makeText(WXEntryActivity.this, "连接超时，请检查您的网络", Toast.LENGTH_SHORT).show();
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
                                    // data is Base64 text (NO_WRAP). Its decoded bytes are
                                    // RSA-decrypted with the stored private key, and the resulting
                                    // bytes become the AES key string using the platform default
                                    // charset.
                                    byte[] decodeData = Base64.decode(data.getBytes(), Base64.NO_WRAP);
                                    byte[] decryptData = CryptUtil.rsaDecrypt(decodeData,
                                            RSAUtil.keyStrToPrivate(SpUtil.getInstance().getString("mPrivateKeyStringBank")));
                                    // When decryption yields null, the dialog is closed and
                                    // neither key is saved nor any screen opened.
                                    if (decryptData != null) {
                                        String key = new String(decryptData);
                                        LogUtil.showLog("解密成功");
                                        SpUtil.getInstance().savaString("aes_key", key); //服务器返回
                                        // Both the decrypted key and the still-encrypted Base64
                                        // data from the server are kept under separate keys.
                                        SpUtil.getInstance().savaString("account_set_rsa_key", data); //服务器返回
                                        LogUtil.showLog("===========>>>>" + SpUtil.getInstance().getString("account_set_rsa_key"));
                                        // Step 4, which getNetUtilHome passes, is the only step
                                        // handled here. Any other step saves the keys and stops.
                                        if (step == 4) {
                                            //登录成功
                                            HomePageClickUtil.openActivity(MainActivity.class, WXEntryActivity.this);
                                            // Member info is fetched only when no member number is
                                            // stored yet.
                                            if (StringUtil.isEmpty(SpUtil.getInstance().getString("account_memberNo"))) {
                                                getNetUtilInfo();//获取会员信息
                                            }

                                            sendBroadcast(new Intent("zkt_action_refresh_login"));
                                            // Closes the activities collected by the login flow,
                                            // after MainActivity has been started and the login
                                            // refresh broadcast has been sent.
                                            LoginActivityCollector.finishAll();//关闭链表里面的activity
                                            // With loginType "1" this activity also finishes.
                                            if (loginType.equals("1")){
                                                finish();
                                            }

                                        }
                                    } else {
                                        OkHttp3Util.closePd();
                                    }
                                } else {
                                    DialogUtil.getInstance().showToast(WXEntryActivity.this, JSONUtil.getMessage(result));
                                }
                            }
                        });

                    }
                });
    }


    /**
     * 获取会员信息
     */
    private void getNetUtilInfo() {
        //请求参数
        Map<String, String> params = new HashMap<>();
        // Sends frontChannel "0". doPostkey is used instead of doPost, and its reply may be
        // AES-encrypted.
        params.put("frontChannel", "0");
        OkHttp3Util.doPostkey(this,
                UrlUtils.ACCOUNT_INFO, params, false, new Callback() {
                    // A network failure is ignored; no toast is shown and nothing is saved.
                    @Override
                    public void onFailure(Call call, IOException e) {

                    }

                    @Override
                    public void onResponse(Call call, final Response response) throws IOException {
                        final String res = response.body().string();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                //解密
                                String result = null;
                                try {
                                    // Decrypts with OkHttp3Util.decryptBytes. If decryption throws
                                    // or gives an empty result, the raw reply is used as is, so a
                                    // plain JSON reply still passes the status check below.
                                    result = AesUtils.decrypt(OkHttp3Util.decryptBytes, res);
                                    LogUtil.showLog(result);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if (StringUtil.isEmpty(result)) {
                                    result = res;
                                }
                                if (JSONUtil.isStatus(result)) {
                                    // The raw data JSON is stored first. It is then parsed into
                                    // AccountOpenItem, which LoginInfo saves only when parsing
                                    // gives a non-null item.
                                    SpUtil.getInstance().savaString("account_member_INFO", JSONUtil.getData(result));
                                    Gson gson = new Gson();
                                    AccountOpenItem accountOpenItem = gson.fromJson(JSONUtil.getData(result), AccountOpenItem.class);
                                    if (accountOpenItem != null) {
                                        LoginInfo.getInstance(WXEntryActivity.this).saveAccountInfo(accountOpenItem);
                                    }
                                }
                            }
                        });

                    }
                });
    }

}
