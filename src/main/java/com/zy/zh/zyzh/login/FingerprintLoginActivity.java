/*
 * Runs a fingerprint check as a login step. On create it builds the result callback and a
 * main-looper Handler, then starts authentication only if the device has a sensor and at least one
 * enrolled fingerprint. Each callback result becomes a Handler message, so all UI work happens on
 * the main thread. A success opens the main screen, a mismatch or an error updates the guide text.
 * The shared CancellationSignal is cancelled and dropped when the user taps the cancel text or the
 * activity is destroyed.
 */
package com.zy.zh.zyzh.login;

import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.activity.MainActivity;
import com.zy.zh.zyzh.beas.BaseActivity;

public class FingerprintLoginActivity extends BaseActivity implements View.OnClickListener {
    private String tag = "zyzh";

    private TextView tv_quxioa;
    private TextView tv_qita;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fingerprint_login);
        setTitle("指纹认证");
        initBarBack();
        // init must run before initFingerprintCore, because the Handler messages write into
        // mFingerGuideTxt, which init assigns.
        init();
        initFingerprintCore();
    }

    private void init(){
        tv_quxioa = getTextView(R.id.tv_quxioa);
        tv_qita = getTextView(R.id.tv_qita);
        mFingerGuideTxt = getTextView(R.id.mFingerGuideTxt);

        tv_quxioa.setOnClickListener(this);
        tv_qita.setOnClickListener(this);
    }


    /*****************************************指纹核心***************************************************/

    private FingerprintManagerCompat.AuthenticationCallback callback;    //指纹认证结果回调
    private Handler hander;                  //处理回调信息

    private CancellationSignal mCancellationSignal;  //取消指纹进程对象

    private TextView mFingerGuideTxt;

    //初始化指纹认证核心
    private void initFingerprintCore() {
        //初始化回调和处理Handler
        initcallbackandhander();

        // A signal is created only when none is held; after cancelAuthenticate has cleared it, a
        // later call gets a fresh one.
        if (mCancellationSignal == null) {
            mCancellationSignal = new CancellationSignal();
        }

        FingerprintManagerCompat managerCompat = FingerprintManagerCompat.from(this);
        Log.e(tag, "获取到指纹管理对象");
        //先检测设备是否支持指纹
        if (managerCompat.isHardwareDetected()) {
            Log.e(tag, "该设备支持指纹解锁功能");
            //然后检查是否保存过指纹
            if (managerCompat.hasEnrolledFingerprints()) {
                Log.e(tag, "该设备保存过指纹");
                //开启指纹认证，并设置回调
                managerCompat.authenticate(null, 0, mCancellationSignal, callback, hander);
            } else {
                Log.e(tag, "该设备支持指纹解锁但是没有保存过指纹");
                // With no sensor or no enrolled fingerprint, only a toast is shown and no
                // authentication starts; the page stays open.
                showToast("您当前设备还没有保存指纹，使用指纹更安全呦");
            }
        } else {
            Log.e(tag, "该设备不支持指纹解锁");
            showToast("该设备不支持指纹识别");
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_quxioa:
                cancelAuthenticate();
                finish();
                break;
            case R.id.tv_qita:
                // Authentication is not cancelled here, so it keeps running while the other login
                // screen is on top.
                openActivity(NewLoginActivity.class);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any exception from cancelling is discarded, so destruction still completes.
        try {
            cancelAuthenticate();
        }catch (Exception e){
        }
    }

    //初始化回调与处理Handler类
    private void initcallbackandhander(){
        // Maps the three outcomes to message codes that handleMessage reads: 1 is an error with
        // its code in arg1, 2 is a success, 3 is a fingerprint that did not match.
        callback = new FingerprintManagerCompat.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errMsgId, CharSequence errString) {
                //控制层错误，包含不能识别指纹的得到具体错误信息int errMsgID
                super.onAuthenticationError(errMsgId, errString);
                hander.obtainMessage(1,errMsgId,0).sendToTarget();
            }

            @Override
            public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
                //认证成功
                super.onAuthenticationSucceeded(result);
                hander.obtainMessage(2).sendToTarget();
            }

            @Override
            public void onAuthenticationFailed() {
                //认证失败（指纹不匹配的时候）
                super.onAuthenticationFailed();
                hander.obtainMessage(3).sendToTarget();
            }
        };

        // Bound to the main looper, so the toast and text updates below run on the UI thread even
        // though authenticate reports through this Handler.
        hander = new Handler(getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what){
                    case 1:{
                        //验证出错，根据错误编码作出不同的操作，指纹锁定或者短时间锁定，传感器不行等情况
                        handleErrorCode(msg.arg1);
                        Log.e(tag, "验证错误");
                        break;
                    }
                    case 2:{
                        Log.e(tag, "验证成功");
                        // Opens MainActivity without finishing this activity.
                        openActivity(MainActivity.class);
                        break;
                    }
                    case 3:{
                        Log.e(tag, "验证失败");
                        showToast(getResources().getString(R.string.fingerprint_recognition_failed));
                        mFingerGuideTxt.setText(R.string.fingerprint_recognition_failed);
                        break;
                    }
                }
            }
        };
    }

    //处理指纹错误信息提示
    private void handleErrorCode(int errMsgId) {
        // Only five error codes get a message; any other code leaves the guide text unchanged. The
        // lockout case updates only the guide text and shows no toast.
        String tip;
        switch (errMsgId) {
            case FingerprintManager.FINGERPRINT_ERROR_HW_UNAVAILABLE:
                tip = "当前设备不可用";
                showToast(tip);
                mFingerGuideTxt.setText(tip);
                break;
            case FingerprintManager.FINGERPRINT_ERROR_NO_SPACE:
                tip = "没有足够的存储空间保存这次操作，该操作不能完成";
                showToast(tip);
                mFingerGuideTxt.setText(tip);
                break;
            case FingerprintManager.FINGERPRINT_ERROR_UNABLE_TO_PROCESS:
                tip = "传感器不能处理当前指纹图片";
                showToast(tip);
                mFingerGuideTxt.setText(tip);
                break;
            case FingerprintManager.FINGERPRINT_ERROR_TIMEOUT:
                tip = "操作时间太长";
                showToast(tip);
                mFingerGuideTxt.setText(tip);
                break;
            case FingerprintManager.FINGERPRINT_ERROR_LOCKOUT:
                tip = getString(R.string.fingerprint_recognition_error);
                mFingerGuideTxt.setText(tip);
                mFingerGuideTxt.setText(tip);
                break;
        }
    }

    //指纹取消
    public void cancelAuthenticate() {
        // The null check and the reset to null make repeated calls harmless. For example, tapping
        // cancel and then the onDestroy that follows cancel only once.
        if (mCancellationSignal != null) {
            LogUtil.showLog("cancelAuthenticate...");
            mCancellationSignal.cancel();
            mCancellationSignal = null;
        }
    }

}
