/*
 * Gates re-entry to the app behind a stored gesture pattern and, when the "is_fingerprint"
 * preference is on, a fingerprint dialog. The "from" extra picks the mode: "login" just finishes
 * on success, and anything else is a verification step that either opens MySettingActActivity or
 * returns RESULT_OK, depending on isSwitchOn. init decrypts the stored gesture and compares it
 * with the drawn node sequence joined into a string; each miss lowers a persisted attempt counter,
 * and running out wipes the login data and opens NewLoginActivity. Fingerprint results are posted
 * to a main-looper Handler as codes 1 to 3, which update the dialog's text views.
 */
package com.zy.zh.zyzh.login;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;

import com.squareup.picasso.Picasso;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.AesUtils;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.Utils;
import com.zy.zh.zyzh.activity.MyService;
import com.zy.zh.zyzh.activity.mypage.MySetting.MySettingActActivity;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.myUtils.LoginInfo;
import com.zy.zh.zyzh.view.act.Lock9View;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 手势密码登录
 */
public class ACTLoginActivity extends BaseActivity implements View.OnClickListener {
    private TextView tv_qita;
    private Lock9View lock9View;
    private CircleImageView image;
    private TextView tv_phone; //昵称、手机号，
    /**
     * Decrypted gesture, compared with the drawn nodes concatenated as digits, so nodes 1,5,9 must
     * match "159".
     */
    private String password;
    /**
     * Mode taken from the "from" extra; "login" means unlocking the app, and every other value
     * means a verification step for a caller.
     */
    private String from;

    private FingerprintManagerCompat.AuthenticationCallback callback;
    /**
     * callback and hander are rebuilt on every initFingerprintCore call, so the latest
     * authentication always reports through fresh instances.
     */
    private Handler hander;
    private String tag = "zyzh";
    /**
     * Created lazily and set to null after cancel, so each new authentication gets an uncancelled
     * signal.
     */
    private CancellationSignal mCancellationSignal;
    private BroadcastReceiver receiveBroadCast;
    private TextView mFingerGuideTxt;
    private TextView mFingerGuideTxt1;
    AlertDialog dialog;//指纹认证弹框
    /**
     * Read only outside login mode; it defaults to true when the extra is absent.
     */
    private boolean isSwitchOn;//是否从开关进入

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act_login);
        from = getIntent().getStringExtra("from");//login 登录 ， 其它
        // Cleared on entry; the back-key and dialog-cancel paths set it to true just before they
        // exit the process in login mode.
        SpUtil.getInstance().savaBoolean("is_RunForeground", false);
        if (from.equals("login")) {//登录进入手势，直接开锁

            setTitle("手势密码登录");
        } else {
            isSwitchOn = getIntent().getBooleanExtra("isSwitchOn", true);
            setTitle("验证手势密码");
            initBarBack();
        }
        // init needs "from" already read, because it decides lock visibility and whether the
        // fingerprint dialog opens.
        init();
        initBroadCastReceiver();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls, including the one in the gesture success path
        // that builds the result, see the new extras.
        setIntent(intent);
        from = getIntent().getStringExtra("from");//login 登录 ， 其它
        SpUtil.getInstance().savaBoolean("is_RunForeground", false);
        if (from.equals("login")) {//登录进入手势，直接开锁
            setTitle("手势密码登录");
            // onNewIntent does not rerun init, so the decrypted password and gesture callback from
            // onCreate stay in use; only visibility and the dialog are refreshed.
            if (SpUtil.getInstance().getBoolean("is_act_password")) {
                lock9View.setVisibility(View.VISIBLE);
            } else {
                lock9View.setVisibility(View.GONE);
            }
            if (SpUtil.getInstance().getBoolean("is_fingerprint")) {//开启指纹
                //可能不能弹出指纹验证，则手势密码上的手势失效
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    cancelAuthenticate();
                }
                showCustomizeDialog();
            }
        } else {
            isSwitchOn = getIntent().getBooleanExtra("isSwitchOn", true);
            setTitle("验证手势密码");
            initBarBack();
        }

    }

    /**
     * Binds views, applies login-mode visibility and the fingerprint prompt, fills the profile,
     * then wires gesture checking against the stored password.
     */
    private void init() {
        tv_qita = getTextView(R.id.tv_qita);
        tv_phone = getTextView(R.id.tv_phone);
        image = findViewById(R.id.image);
        lock9View = findViewById(R.id.lock_9_view);
        // Outside login mode the lock keeps its layout visibility and no fingerprint dialog opens.
        if (from.equals("login")) {//登录进入手势，直接开锁
            if (SpUtil.getInstance().getBoolean("is_act_password")) {
                lock9View.setVisibility(View.VISIBLE);
            } else {
                lock9View.setVisibility(View.GONE);
            }
            if (SpUtil.getInstance().getBoolean("is_fingerprint")) {//开启指纹

                showCustomizeDialog();
            }
        }
        if (LoginInfo.getInstance(this).getUser().getNickName().isEmpty()) {
            tv_phone.setText("");
        } else {
            tv_phone.setText(LoginInfo.getInstance(this).getUser().getNickName());
        }
        // Any exception from the photo lookup or Picasso is swallowed, so a bad photo leaves the
        // default image; a failed load shows icon_login.
        try {
            if (!LoginInfo.getInstance(this).getUser().getPhoto().isEmpty()) {
                Picasso.with(this).load(LoginInfo.getInstance(this).getUser().getPhoto()).error(R.mipmap.icon_login).into(image);
            }
        } catch (Exception e) {
        }

        tv_qita.setOnClickListener(this);

        // The stored value is encrypted with MySettingActActivity's key. If decryption throws,
        // password keeps the raw stored string.
        password = SpUtil.getInstance().getString("act_password");
        try {
            password = AesUtils.decrypt(Base64.decode("HNZYZHSSPASSWORDSYSYSY".getBytes(), Base64.NO_WRAP), password);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With an empty password no gesture callback is attached, so drawing a pattern has no
        // effect.
        if (!password.isEmpty()) {
            lock9View.setSettingMode(false);// 验证时false
            lock9View.setGestureCallback(new Lock9View.GestureCallback() {
                @Override
                public void onNodeConnected(int[] ints) {

                }

                @Override
                public boolean onGestureFinished(int[] ints) {
                    // Remaining attempts, default 5. After four misses the count is 1, so a wrong
                    // fifth gesture clears the login; a correct one still logs in.
                    int count = SpUtil.getInstance().getInteger("act_error_count", 5);
                    // Example: with count 1 and a wrong pattern, 1 - 1 = 0 takes this branch; with
                    // count 2 the else branch lowers it to 1.
                    if (count - 1 <= 0 && !password.equals(joinNodes(ints))) {//退出登录
                        //清空手势密码数据
                        showToast("请重新登录");
                        SpUtil.getInstance().savaString("act_password", "");
                        SpUtil.getInstance().savaString("act_tmp_password", "");
                        SpUtil.getInstance().savaInteger("act_error_count", 5);
                        // The session is cleared before clearCache; "account" is read first and
                        // written back after the cache wipe so the last account name survives.
                        LoginInfo.getInstance(ACTLoginActivity.this).saveUserInfo("", context);
                        String account = SpUtil.getInstance().getString("account");
                        LoginInfo.getInstance(ACTLoginActivity.this).saveLoginInfo("", "");
                        SpUtil.getInstance().clearCache();
                        SpUtil.getInstance().savaString("account", account);
                        SpUtil.getInstance().savaString("toke", null);
                        // The gesture keys are blanked again after clearCache, leaving them as
                        // empty strings rather than absent.
                        SpUtil.getInstance().savaString("act_password", "");
                        SpUtil.getInstance().savaString("act_tmp_password", "");

                        //退出程序
                        MyApp.getApplication().exit();
                        openActivity(NewLoginActivity.class);
                        finish();

                    } else {
                        // Builds the same digit string as joinNodes.
                        StringBuilder sb = new StringBuilder();
                        for (int i : ints) {
                            sb.append(i);
                        }
                        String inputStr = sb.toString();

                        if (!password.equals(inputStr)) {
                            // Example: count 5 becomes 4, the toast reports 4 remaining, and 4 is
                            // stored for the next attempt.
                            count--;

                            showToast("手势密码不正确,剩余尝试次数" + count + "次");
                            SpUtil.getInstance().savaInteger("act_error_count", count);


                        } else {//登录成功
                            // Any correct pattern resets the counter to the full 5.
                            SpUtil.getInstance().savaInteger("act_error_count", 5);
                            if (from.equals("login")) {//登录进入手势，直接开锁
                                // is_pass is set only in login mode; the verification modes finish
                                // without it.
                                SpUtil.getInstance().savaBoolean("is_pass", true);
                                finish();
                            } else {
                                if (isSwitchOn) {
                                    openActivity(MySettingActActivity.class);//进入另一个手势密码界面
                                } else {
                                    // Reuses the launching intent, adds a "second" extra and hands
                                    // it back as RESULT_OK before finishing.
                                    Intent intent = getIntent();
                                    Bundle b = new Bundle();
                                    b.putString("second", "hello world from secondActivity!");
                                    intent.putExtras(b);
                                    ACTLoginActivity.this.setResult(RESULT_OK, intent);
                                }
                                finish();
                            }


                        }

                    }

                    return false;
                }
            });
        }
    }

    /**
     * Concatenates node indices with no separator, e.g. {2,4,6} becomes "246".
     */
    private static String joinNodes(int[] ints) {
        StringBuilder sb = new StringBuilder();
        for (int i : ints) {
            sb.append(i);
        }
        return sb.toString();
    }

    /**
     * 弹框
     */
    private void showCustomizeDialog() {
        // Authentication starts before the dialog is inflated; because results are delivered
        // through the main-looper Handler, the text views assigned below exist before any result
        // is handled.
        initFingerprintCore();
        AlertDialog.Builder bulider = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.fingerprint_dialog, null);

        bulider.setView(view);
        //取消
        TextView quxiao = view.findViewById(R.id.tv_quxioa);
        mFingerGuideTxt = view.findViewById(R.id.mFingerGuideTxt);
        mFingerGuideTxt1 = view.findViewById(R.id.mFingerGuideTxt1);
        dialog = bulider.show();
        // Touches outside the dialog do not dismiss it, so only the cancel button or the back key
        // closes it.
        dialog.setCanceledOnTouchOutside(false);
        // A ColorDrawable of 0 is fully transparent, leaving only the inflated layout's own
        // background visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        quxiao.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Cancelling always stops the sensor; with a gesture password set, the dialog
                // simply closes and the lock stays usable.
                cancelAuthenticate();
                dialog.dismiss();
                // Without a gesture password nothing else can unlock, so login mode marks
                // is_RunForeground and ends the process, while other modes just finish.
                if (!SpUtil.getInstance().getBoolean("is_act_password")) {//没有手势密码，直接退出
                    if (from.equals("login")) {//login 登录 ， 其它
                        SpUtil.getInstance().savaBoolean("is_RunForeground", true);
                        finish();
                        MyApp.getApplication().exit();
                        System.exit(0);
                    } else {
                        finish();
                    }
                }

            }
        });
    }

    /**
     * 2.通过初始化api，设置各参数
     */
    private void initFingerprintCore() {
        initcallbackandhander();
        // An existing signal is reused; cancelAuthenticate sets it to null so the next call
        // creates a new one.
        if (mCancellationSignal == null) {
            mCancellationSignal = new CancellationSignal();
        }
        FingerprintManagerCompat manager = FingerprintManagerCompat.from(this);
        boolean isHardwareDetected = manager.isHardwareDetected();//判断设备支持指纹识别
        if (isHardwareDetected) {
            boolean hasEnrolledFingerprints = manager.hasEnrolledFingerprints();//判断用户是否录入指纹
            if (hasEnrolledFingerprints) {
                //开始指纹验证
                manager.authenticate(null, 0, mCancellationSignal, callback, hander);
            } else {
                // The dialog still opens after either toast, but no authentication is running
                // behind it.
                showToast("您在当前设备暂未录入指纹");
            }
        } else {
            showToast("该设备不支持指纹识别");
        }
    }

    @Override
    public void onClick(View view) {
        // A click is dropped whenever Utils.isFastClick returns false for this view id.
        if (!Utils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_qita://换号登录
                // Switching account cancels the current login, exits via MyApp, and opens
                // NewLoginActivity with "is" set to true.
                LoginInfo.getInstance(this).cancelLogin(this);
                MyApp.getApplication().exit();
                Bundle b = new Bundle();
                b.putBoolean("is", true);
                openActivity(NewLoginActivity.class, b);
                finish();
                break;

        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {

            // With the fingerprint dialog open, Back closes it and cancels sensing before the mode
            // decides between returning RESULT_OK and ending the process.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                cancelAuthenticate();
                if (!SpUtil.getInstance().getBoolean("is_act_password")) {//没有手势密码，直接关闭
                    setResult(RESULT_OK, getIntent());
                    finish();
                } else {//有手势密码 ，退出指纹弹框
                    if (from.equals("login")) {//login 登录 ， 其它
                        SpUtil.getInstance().savaBoolean("is_RunForeground", true);
                        finish();
                        MyApp.getApplication().exit();
                        System.exit(0);
                    } else {
                        setResult(RESULT_OK, getIntent());
                        finish();
                    }
                }
            } else {
                // Without a dialog, Back in login mode ends the process; in other modes it returns
                // RESULT_OK to the caller.
                if (from.equals("login")) {//login 登录 ， 其它
                    SpUtil.getInstance().savaBoolean("is_RunForeground", true);
                    finish();
                    MyApp.getApplication().exit();
                    System.exit(0);
                } else {
                    setResult(RESULT_OK, getIntent());
                    finish();
                }
            }
        }

        // super still runs after finish or System.exit paths that return normally.
        return super.onKeyDown(keyCode, event);
    }

    private void initcallbackandhander() {
        // Maps the three outcomes to messages: 1 for an error with its code in arg1, 2 for
        // success, 3 for an unrecognised finger.
        callback = new FingerprintManagerCompat.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errMsgId, CharSequence errString) {
                super.onAuthenticationError(errMsgId, errString);
                hander.obtainMessage(1, errMsgId, 0).sendToTarget();
            }

            @Override
            public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);

                hander.obtainMessage(2).sendToTarget();
            }

            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();
                hander.obtainMessage(3).sendToTarget();
            }
        };
        // Bound to the main looper so the toasts and text-view updates run on the UI thread.
        hander = new Handler(getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        int errMsgId = msg.arg1;
                        handleErrorCode(errMsgId);
                        Log.e(tag, "验证错误");
                        break;
                    case 2:
                        Log.e(tag, "验证成功");
                        // Success sets is_pass and finishes in every mode, unlike the gesture
                        // path, which sets is_pass only for login.
                        SpUtil.getInstance().savaBoolean("is_pass", true);
                        mFingerGuideTxt1.setVisibility(View.GONE);
                        finish();
                        break;
                    case 3:
                        Log.e(tag, "验证失败");
                        showToast(getResources().getString(R.string.fingerprint_recognition_failed));
                        mFingerGuideTxt.setText(R.string.fingerprint_recognition_failed);
                        mFingerGuideTxt1.setVisibility(View.GONE);
                        break;

                }
            }
        };
    }

    /**
     * Codes 1, 2 and 4 toast, set the guide text and hide the second line; 3 keeps the second
     * line; 7 only sets the guide text; other codes are logged only.
     */
    private void handleErrorCode(int errMsgId) {
        Log.e(tag, "验证错误" + errMsgId);
        //errMsgId:1：当前设备不可用。2：传感器不能处理当前指纹图片。3：操作时间太长。4：没有足够的存储空间保存这次操作，该操作不能完成。7：你尝试太多次了，请稍后重试。
        //对错误信息进行判断，作出不同响应，业务处理

        switch (errMsgId) {
            case 1:
                showToast("当前设备不可用");
                mFingerGuideTxt.setText("当前设备不可用");
                mFingerGuideTxt1.setVisibility(View.GONE);
                break;
            case 2:
                showToast("传感器不能处理当前指纹图片");
                mFingerGuideTxt.setText("传感器不能处理当前指纹图片");
                mFingerGuideTxt1.setVisibility(View.GONE);
                break;
            case 3:
                showToast("操作时间太长");
                mFingerGuideTxt.setText("操作时间太长");
                break;
            case 4:
                showToast("没有足够的存储空间保存这次操作，该操作不能完成");
                mFingerGuideTxt.setText("没有足够的存储空间保存这次操作，该操作不能完成");
                mFingerGuideTxt1.setVisibility(View.GONE);
                break;
            case 7:
                mFingerGuideTxt.setText(R.string.fingerprint_recognition_error);
                mFingerGuideTxt.setText(R.string.fingerprint_recognition_error);
                break;
        }
    }

    /**
     * 取消指纹验证
     */
    public void cancelAuthenticate() {
        // Safe to call repeatedly; after the first call the null check makes later calls do
        // nothing.
        if (mCancellationSignal != null) {
            LogUtil.showLog("cancelAuthenticate...");
            mCancellationSignal.cancel();
            mCancellationSignal = null;
        }
    }

    /**
     * Listens for ACTION_CLOSE_SYSTEM_DIALOGS, which the system broadcasts when system dialogs are
     * dismissed, such as on a Home press.
     */
    private void initBroadCastReceiver() {
        receiveBroadCast = new ACTLoginActivity.MyReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        registerReceiver(receiveBroadCast, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dialog != null)
            dialog.dismiss();
        cancelAuthenticate();
        // Pairs with the registration made in onCreate.
        unregisterReceiver(receiveBroadCast);
    }

    /**
     * Sets MyService.isShow only while the fingerprint preference is on.
     */
    public class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                if (SpUtil.getInstance().getBoolean("is_fingerprint")) {//开启指纹

                    MyService.isShow = true;
                }
            }
        }
    }
}
