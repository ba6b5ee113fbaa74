/*
 * Lets the user turn gesture-password unlock and fingerprint unlock on or off, keeping both
 * choices as SpUtil booleans under "is_act_password" and "is_fingerprint". The gesture switch
 * hands off to other screens with startActivityForResult, using request code 0 to set a password
 * and 1 to turn it off, and onActivityResult turns the returned "second" extra into the stored
 * flag. The fingerprint switch opens a dialog and starts sensor authentication. Sensor callbacks
 * are posted through a main-looper Handler to update that dialog, and a success flips the stored
 * flag. After each flow, the switches are set back to match the stored flags, and each listener
 * compares against the stored flag so these programmatic updates do not start the flow again.
 */
package com.zy.zh.zyzh.activity.mypage.MySetting.Account;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.activity.MyService;
import com.zy.zh.zyzh.activity.mypage.MySetting.MySettingActActivity;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.login.ACTLoginActivity;

public class UnlockSettingActivity extends BaseActivity {
    /**
     * Log tag used for every fingerprint-flow message written through Log.e.
     */
    private String tag="zyzh";
    private Switch drawableSwitch, drawableSwitchF;
    private RelativeLayout relative_bottom, relative_top;
    private View view;
    private TextView tv_fingerpring;
    /**
     * The fingerprint dialog that is showing now. It is replaced on each showCustomizeDialog call,
     * and the handler's success branch and the cancel button dismiss whichever one was built last.
     */
    AlertDialog dialog;
    private FingerprintManagerCompat.AuthenticationCallback callback;
    private Handler hander;
    /**
     * Signal that stops sensor listening. cancelAuthenticate nulls it after cancelling, so the
     * next initFingerprintCore call builds a fresh one, because a cancelled signal stays
     * cancelled.
     */
    private CancellationSignal mCancellationSignal;
    private TextView mFingerGuideTxt;
    private TextView mFingerGuideTxt1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unlock_setting);
        setTitle("指纹/手势解锁");
        initBarBack();
        init();
    }
    private void init() {
        tv_fingerpring= getTextView(R.id.tv_fingerpring);
        drawableSwitch= (Switch) findViewById(R.id.drawableSwitch);
        view=findViewById(R.id.view);
        drawableSwitchF= (Switch) findViewById(R.id.drawableSwitchF);
        // The switches are set from the stored flags before their listeners are attached, so these
        // initial setChecked calls do not start either flow.
        drawableSwitch.setChecked(SpUtil.getInstance().getBoolean("is_act_password"));
        drawableSwitchF.setChecked(SpUtil.getInstance().getBoolean("is_fingerprint"));
        relative_bottom= getRelativeLayout(R.id.relative_bottom);
        relative_top=getRelativeLayout(R.id.relative_top);
        // The bottom row and its divider are shown only while a gesture password is stored as
        // enabled. onActivityResult repeats this same check after each gesture flow.
        if (SpUtil.getInstance().getBoolean("is_act_password")) {
            relative_bottom.setVisibility(View.VISIBLE);
            view.setVisibility(View.VISIBLE);
        } else {
            relative_bottom.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
        }
        relative_bottom.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("from", "unlock");
                bundle.putBoolean("isSwitchOn",true);
                openActivity(ACTLoginActivity.class,bundle);
            }
        });
        drawableSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Turning on starts setup only when the stored flag is still false. When
                // onActivityResult calls setChecked(true) after a successful setup, the flag is
                // already true, so nothing is reopened.
                if (isChecked) {
                    if (!SpUtil.getInstance().getBoolean("is_act_password")) {
                        Intent intent1 = new Intent(UnlockSettingActivity.this, MySettingActActivity.class);
                        startActivityForResult(intent1,0);
                        overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);
                    }
                } else {
                    // Turning off sends the user through ACTLoginActivity with isSwitchOn=false
                    // under request code 1. onActivityResult decides from its result whether the
                    // password really goes off.
                    if (SpUtil.getInstance().getBoolean("is_act_password")) {
                        Intent intent1 = new Intent(UnlockSettingActivity.this, ACTLoginActivity.class);
                        intent1.putExtra("from", "unlock");
                        intent1.putExtra("isSwitchOn",isChecked);
                        startActivityForResult(intent1, 1);
                    }
                }
            }
        });
        drawableSwitchF.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Both directions open the same dialog. Checking against the stored flag means
                // that resetting the switch to the stored value, as the cancel paths do, never
                // reopens it.
                if (isChecked) {
                    if(!SpUtil.getInstance().getBoolean("is_fingerprint")){
                        showCustomizeDialog(isChecked);
                    }
                } else {
                    if(SpUtil.getInstance().getBoolean("is_fingerprint")){
                        showCustomizeDialog(isChecked);
                    }
                }
            }
        });
    }

    /**
     * Builds a new callback and handler, then starts listening only if the device has a sensor and
     * at least one enrolled fingerprint. Otherwise it only shows a toast, and the dialog that
     * showCustomizeDialog opens afterwards still appears.
     */
    private void initFingerprintCore() {
        //初始化指纹识别核心文件
        initcallbackandhander();
        // The existing signal is reused if an earlier attempt was never cancelled, such as after a
        // success.
        if (mCancellationSignal == null) {
            mCancellationSignal = new CancellationSignal();
        }
        //指纹识别管理对象
        FingerprintManagerCompat managerCompat = FingerprintManagerCompat.from(this);
        Log.e(tag, "获取到指纹管理对象");
        //判断该手机是否支持指纹解锁
        boolean hardwareDetected = managerCompat.isHardwareDetected();
        if (hardwareDetected) {
            Log.e(tag, "该设备支持指纹解锁功能");
            boolean result = managerCompat.hasEnrolledFingerprints();
            if (result) {
                Log.e(tag, "该设备保存过指纹");
                //开始指纹解锁
                managerCompat.authenticate(null, 0, mCancellationSignal, callback, hander);
            } else {
                Log.e(tag, "该设备支持指纹解锁但是没有保存过指纹");
                showToast("您当前设备还没有保存指纹，使用指纹更安全呦");
            }
        } else {
            Log.e(tag, "该设备不支持指纹解锁");
            showToast("该设备不支持指纹识别");
        }
    }

    /**
     * The guide text views are assigned below, after authentication has already started. This is
     * still in time, because the handler runs its messages on the main thread only after this
     * method returns.
     */
    private void showCustomizeDialog(boolean isChecked) {
        initFingerprintCore();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View layout = LayoutInflater.from(this).inflate(R.layout.fingerprint_dialog, null);
        builder.setView(layout);
        TextView tv_quxioa = (TextView) layout.findViewById(R.id.tv_quxioa);
        mFingerGuideTxt = (TextView) layout.findViewById(R.id.mFingerGuideTxt);
        mFingerGuideTxt1 = (TextView) layout.findViewById(R.id.mFingerGuideTxt1);
        dialog = builder.show();
        // Touching outside does not close the dialog. The cancel button and the back key both
        // stop the sensor and undo the user's toggle.
        dialog.setCanceledOnTouchOutside(false);
        // dismiss() does not fire this listener, so after a successful match the switch keeps the
        // user's new position, which by then equals the stored flag.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                cancelAuthenticate();
                drawableSwitchF.setChecked(SpUtil.getInstance().getBoolean("is_fingerprint"));
            }
        });
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        tv_quxioa.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                cancelAuthenticate();
                dialog.dismiss();
                // Both branches write back the value already stored, so the net effect of
                // cancelling is that the switch returns to the stored state.
                if (SpUtil.getInstance().getBoolean("is_fingerprint")) {
                    SpUtil.getInstance().savaBoolean("is_fingerprint", true);
                } else {
                    SpUtil.getInstance().savaBoolean("is_fingerprint", false);
                }
                drawableSwitchF.setChecked(SpUtil.getInstance().getBoolean("is_fingerprint"));
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is the setup flow started when the switch is turned on, and request code
        // 1 is the verification flow started when it is turned off.
        switch (requestCode) {
            case 0:
                // When the screen closes without a result, data can be null. The catch then leaves
                // second as null, and setup counts as not done.
                String second = null;
                try {
                    second = data.getStringExtra("second");
                } catch (Exception e) {
                }
                if (second != null) {
                    SpUtil.getInstance().savaBoolean("is_act_password", true);
                } else {
                    SpUtil.getInstance().savaBoolean("is_act_password", false);
                }
                if (SpUtil.getInstance().getBoolean("is_act_password")) {
                    relative_bottom.setVisibility(View.VISIBLE);
                    view.setVisibility(View.VISIBLE);
                }else{
                    relative_bottom.setVisibility(View.GONE);
                    view.setVisibility(View.GONE);
                }
                drawableSwitch.setChecked(SpUtil.getInstance().getBoolean("is_act_password"));
                break;
            case 1:
                String second2;
                try {
                    second2 = data.getStringExtra("second");
                } catch (Exception e) {
                    second2 = null;
                }
                // The meaning is reversed from case 0. A returned "second" confirms the password
                // was turned off, and no result keeps it on, so backing out of verification leaves
                // the gesture lock enabled.
                if (second2 != null) {
                    SpUtil.getInstance().savaBoolean("is_act_password", false);
                } else {
                    SpUtil.getInstance().savaBoolean("is_act_password", true);
                }
                if (SpUtil.getInstance().getBoolean("is_act_password")) {
                    relative_bottom.setVisibility(View.VISIBLE);
                    view.setVisibility(View.VISIBLE);
                }else{
                    relative_bottom.setVisibility(View.GONE);
                    view.setVisibility(View.GONE);
                }
                // The stored flag already matches here, so the listener's guard blocks a second
                // launch.
                drawableSwitch.setChecked(SpUtil.getInstance().getBoolean("is_act_password"));
                break;
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Stops the sensor from listening once the screen is gone. Any exception is swallowed
            // so destruction always completes.
            cancelAuthenticate();
        }catch (Exception e){

        }
    }

    //指纹识别核心方法
    private void initcallbackandhander() {
        // Each callback only posts a message code to the handler: 1 carries the error id in arg1,
        // 2 is a match, and 3 is a non-matching finger while the sensor keeps listening.
        callback=  new FingerprintManagerCompat.AuthenticationCallback() {
            //验证出错时回调
            @Override
            public void onAuthenticationError(int errMsgId, CharSequence errString) {
                super.onAuthenticationError(errMsgId, errString);
                hander.obtainMessage(1, errMsgId, 0).sendToTarget();
            }

            /*
             *  当指纹验证失败的时候会回调此函数
             */
            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();
                hander.obtainMessage(3).sendToTarget();
            }

            // 当指纹验证成功的时候回调
            @Override
            public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                hander.obtainMessage(2).sendToTarget();
            }
        };
        // Bound to the main looper, so the dialog views are touched on the UI thread whichever
        // thread delivers the sensor callbacks.
        hander=new Handler(getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        int errorCode = msg.arg1;
                        handleErrorCode(errorCode);
                        Log.e(tag, "验证错误");
                        break;
                    case 2:
                        Log.e(tag, "验证成功");
                        // Besides the dialog update, a match also resets MyService.currentSecond
                        // and isPause and stores is_pass=true and is_RunForeground=false.
                        MyService.currentSecond = 0;
                        MyService.isPause = false;
                        SpUtil.getInstance().savaBoolean("is_pass",true);
                        SpUtil.getInstance().savaBoolean("is_RunForeground",false);
                        showToast(getResources().getString(R.string.fingerprint_recognition_success));
                        mFingerGuideTxt.setText(R.string.fingerprint_recognition_success);
                        mFingerGuideTxt1.setVisibility(View.GONE);
                        // Flips the stored flag to follow the switch. For example, with the flag
                        // false and the switch turned on, a match stores true, and the on switch
                        // already agrees, so setChecked is not called.
                        if(SpUtil.getInstance().getBoolean("is_fingerprint")){
                            SpUtil.getInstance().savaBoolean("is_fingerprint", false);
                        }else{
                            SpUtil.getInstance().savaBoolean("is_fingerprint", true);
                        }
                        dialog.dismiss();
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
     * Only codes 1–4 and 7 change the dialog. Any other code, 5 for example, leaves the guide text
     * as it was and shows no toast. Code 7 updates the text without a toast.
     */
    private void handleErrorCode(int errorCode) {
        switch (errorCode) {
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
                mFingerGuideTxt1.setVisibility(View.GONE);
                break;
            case 4:
                showToast("没有足够的存储空间保存这次操作，该操作不能完成");
                mFingerGuideTxt.setText("没有足够的存储空间保存这次操作，该操作不能完成");
                mFingerGuideTxt1.setVisibility(View.GONE);
                break;
            case 7:
                mFingerGuideTxt.setText(R.string.fingerprint_recognition_error);
                mFingerGuideTxt1.setVisibility(View.GONE);
                break;
        }
    }
    /**
     * 取消监听
     */
    public void cancelAuthenticate() {
        // Safe to call repeatedly: after the first call the field is null and later calls do
        // nothing.
        if (mCancellationSignal != null) {
            LogUtil.showLog("cancelAuthenticate...");
            mCancellationSignal.cancel();
            mCancellationSignal = null;
        }

    }

    /**
     * Marks every character from index 16 to the end of the fingerprint label as clickable and
     * styled. For example, with 20 characters, indexes 16–19 are covered. A text shorter than 16
     * characters makes setSpan throw IndexOutOfBoundsException.
     */
    private SpannableString getClickableSpan() {
        // 创建一个 SpannableString对象

        SpannableString sp = new SpannableString(getString(tv_fingerpring));

        int length = sp.length();
        int start = 16;

        int end = length;

        // The clickable span is exclusive at both ends, while the styling span is inclusive at the
        // start, so text inserted at index 16 takes on the styling but not the click action.
        sp.setSpan(new UnlockSettingActivity.Clickable(), start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new UnlockSettingActivity.NoUnderlineSpan(), start, end,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return sp;
    }

    /**
     * A single onClick method satisfies both ClickableSpan and View.OnClickListener, since their
     * signatures are the same. Clicking rebuilds the label with a new span set.
     */
    class Clickable extends ClickableSpan implements View.OnClickListener {

        @Override
        public void onClick(View widget) {
            // 重新设置富文本
            tv_fingerpring.setText(getClickableSpan());
            LogUtil.showLog("点击事件");
        }
    }
    /**
     * Despite extending UnderlineSpan, this span turns underlining off and only colours the text,
     * so the clickable part shows as coloured text without a line.
     */
    public class NoUnderlineSpan extends UnderlineSpan {


        @Override
        public void updateDrawState(TextPaint textPaint) {
            textPaint.setColor(getResources().getColor(R.color.authorizzation_text_bg_blue));
            textPaint.setUnderlineText(false);
        }

    }
}
