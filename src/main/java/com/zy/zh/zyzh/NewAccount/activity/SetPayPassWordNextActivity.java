/*
 * Confirms a pay password by taking a second six-digit entry and comparing it with the first entry
 * passed in the intent as "oldpwd". The send button is enabled only after a finished entry
 * matches, and the click handler also requires six digits. The keyboard callbacks and the click
 * handler share the digit count held in pos. On submit, from picks the endpoint and the extra
 * fields. The reply is shown in a dialog whose close button decides where the user goes next.
 */
package com.zy.zh.zyzh.NewAccount.activity;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.citycard.cashier.widget.EwalletPassWordView;
import com.garneren.lib.keyboard.PwdKeyBoardListener;
import com.garneren.lib.keyboard.PwdKeyboardView;
import com.zy.zh.zyzh.App.ActivityCollector;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.util.HashMap;
import java.util.Map;

public class SetPayPassWordNextActivity extends BaseActivity {

    private PwdKeyboardView keyboardView;
    private TextView tv_bot_tips, tv_top_tips;
    private TextView tv_send;
    /**
     * Reset token sent as "rand" only in mode 1 (forgotten password).
     */
    private String rand;
    /**
     * The first entry from the previous screen; each finished second entry and each submit are
     * compared with it.
     */
    private String oldpwd;
    private String newpwd;
    /**
     * The current password, sent as "oldPassword" only in mode 2 (modify).
     */
    private String oldpwd_ok;
    /**
     * Mode 0 to 3; any other value leaves the title unset and the request URL empty.
     */
    private int from;
    private String amount;
    /**
     * Number of digits currently entered, updated by every keyboard callback; the send click
     * proceeds only when it is 6.
     */
    private int pos;
    private EwalletPassWordView pwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //禁止截屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_set_pay_password);
        // Defaults to mode 0 (set password) when the extra is absent.
        from = getIntent().getIntExtra("from", 0);
        amount = getIntent().getStringExtra("amount");
        rand = getIntent().getStringExtra("rand");
        oldpwd = getIntent().getStringExtra("oldpwd");
        oldpwd_ok = getIntent().getStringExtra("oldpwd_ok");
        initBarBack();
        pos = 0;
        init();
    }

    private void init() {
        tv_bot_tips = getTextView(R.id.tv_bot_tips);
        tv_top_tips = getTextView(R.id.tv_top_tips);
        switch (from) {
            case 0:
                setTitle("设置支付密码");
                break;
            case 1:
                setTitle("设置支付密码");
                break;
            case 2:
                setTitle("修改支付密码");
                break;
            case 3:
                setTitle("设置支付密码");
                break;
        }
        tv_top_tips.setText("请再次输入");
        tv_send = getTextView(R.id.tv_send);
        // Starts disabled; only a matching finished entry in onPasswordInputFinish enables it.
        tv_send.setClickable(false);
        tv_bot_tips.setText("支付密码不能是重复、连续的数字");
        // The rule hint is set but hidden on this confirmation step.
        tv_bot_tips.setVisibility(View.GONE);
        pwd = findViewById(R.id.ewallet_password_view);
        pwd.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                keyboardView.show();
            }
        });
        keyboardView = findViewById(R.id.ewallet_keyboard_view);
        keyboardView.showTitleView(false);
        keyboardView.setPwdBoardListener(new PwdKeyBoardListener() {
            @Override
            public void onPasswordInputFinish(String password, boolean isRepeated) {
                newpwd = password;
                // A mismatch clears the keyboard and shows a failure dialog; closing that dialog
                // finishes this screen, so the user returns to the first entry.
                if (!oldpwd.equals(newpwd)) {
                    keyboardView.clearPassWord();
                    showCustomizeDialog(false, "两次输入密码不一致");
                    tv_send.setClickable(false);
                    tv_send.setBackgroundResource(R.drawable.shape_btn_no);
                } else {
                    //可以请求网络
                    tv_send.setClickable(true);
                    tv_send.setBackgroundResource(R.drawable.shape_but_1);
                }
            }

            @Override
            public void addPassWord(int length, int maxLength) {
                pwd.refresh(length, maxLength);
                LogUtil.showLog(length + "keyboardView" + "add" + maxLength);
                SetPayPassWordNextActivity.this.pos = length;
                // Any length below 6 disables the button, but reaching 6 does not enable it here;
                // enabling waits for onPasswordInputFinish and its match check.
                if (SetPayPassWordNextActivity.this.pos != 6) {
                    tv_send.setClickable(false);
                    tv_send.setBackgroundResource(R.drawable.shape_btn_no);
                }
            }

            @Override
            public void removePassWord(int length, int maxLength) {
                pwd.refresh(length, maxLength);
                LogUtil.showLog(length + "keyboardView" + "remove" + maxLength);
                SetPayPassWordNextActivity.this.pos = length;
                if (SetPayPassWordNextActivity.this.pos != 6) {
                    tv_send.setClickable(false);
                    tv_send.setBackgroundResource(R.drawable.shape_btn_no);
                }
            }

            @Override
            public void clearPassWord(int length, int maxLength) {
                pwd.refresh(length, maxLength);
                // Reset to 0 whatever length the keyboard passes.
                SetPayPassWordNextActivity.this.pos = 0;
                tv_send.setClickable(false);
                tv_send.setBackgroundResource(R.drawable.shape_btn_no);
            }
        });
        tv_send.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Guards against partial input: for example, after one digit is deleted pos is 5
                // and the click does nothing.
                if (SetPayPassWordNextActivity.this.pos == 6) {
                    getNetUtil();
                }
            }
        });
    }

    private void getNetUtil() {
        // newpwd keeps the last finished entry, so the match is checked again before sending.
        if (!oldpwd.equals(newpwd)) {
            showCustomizeDialog(false, "两次输入密码不一致");
            return;
        }
        Map<String, String> map = new HashMap();
        String url = "";
        map.put("newPassword", newpwd);
        map.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        // Modes 0 and 3 use the set endpoint with no extra field, mode 1 adds the reset token, and
        // mode 2 adds the current password.
        switch (from) {
            case 0:
                url = UrlUtils.ACCOUNT_SET_PAY_PWD;
                break;
            case 1:
                url = UrlUtils.ACCOUNT_FORGET_PASSWORD;
                map.put("rand", rand);
                break;
            case 2:
                //修改后密码
                url = UrlUtils.ACCOUNT_MODIFY_PWD;
                map.put("oldPassword", oldpwd_ok);
                break;
            case 3:
                url = UrlUtils.ACCOUNT_SET_PAY_PWD;
                break;
        }
        OkhttpUtils.getInstance(this).doPostkey(url, map, new OkhttpListener() {
            @Override
            public void Ok(String result) {
                if (JSONUtil.isStatus(result)) {
                    // Only modes 0 and 3 mark the password as set; WalletActivity reads this flag
                    // ("1") to allow recharge and withdrawal.
                    if (from == 0 || from == 3) {
                        //之前没有设置过密码
                        SpUtil.getInstance().savaString("account_setPayPwd", "1");
                    }
                    showCustomizeDialog(true, "");
                } else {
                    try {
                        // Clears the entry after a server rejection; any exception here is ignored
                        // so the error dialog still shows.
                        if (keyboardView != null) {
                            keyboardView.clearPassWord();
                        }
                    } catch (Exception e) {
                    }
                    // Only mode 0 resets the flag to "0" on failure; the other modes leave it as
                    // it was.
                    if (from == 0) {
                        SpUtil.getInstance().savaString("account_setPayPwd", "0");
                    }
                    showCustomizeDialog(false, JSONUtil.getMessage(result));

                }
            }

            // A network failure shows nothing, and the send button stays enabled.
            @Override
            public void No(Exception e) {

            }
        });

    }

    /**
     * 自定义对话框
     */
    private void showCustomizeDialog(boolean isSucess, String str) {
        AlertDialog.Builder customizeDialog = new AlertDialog.Builder(this);
        final View dialogView = LayoutInflater.from(this)
                .inflate(R.layout.dialog_set_pay_pass, null);
        customizeDialog.setView(dialogView);
        TextView tv_quxioa = dialogView.findViewById(R.id.tv_quxioa);
        TextView tv_tips = dialogView.findViewById(R.id.tv_tips);
        ImageView image = dialogView.findViewById(R.id.image);
        // Success shows a fixed message; failure shows the text passed in, such as the server
        // message.
        if (isSucess) {
            tv_tips.setText("密码设置成功");
            image.setImageResource(R.mipmap.recharge_success);
        } else {
            tv_tips.setText(str);
            image.setImageResource(R.mipmap.recharge_success_no);
        }
        tv_quxioa.setText("关闭");
        AlertDialog dialog = customizeDialog.show();
        // Outside touches cannot dismiss the dialog, so the close button's navigation always runs.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        // A transparent window background lets the inflated layout supply its own shape.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        tv_quxioa.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dialog.dismiss();
                if (isSucess) {
                    // In mode 3 NewPayActivity is opened with the passed amount before the
                    // collected activities are finished, so payment resumes after the password is
                    // set.
                    if (from == 3) {
                        Bundle bundle = null;
                        bundle = new Bundle();
                        bundle.putString("amount", amount);
                        openActivity(NewPayActivity.class, bundle);
                    }
                    // Finishes every activity held by ActivityCollector, then this one; on failure
                    // only this screen closes.
                    ActivityCollector.finishAll();
                    finish();
                } else {
                    finish();
                }
            }
        });
    }
}
