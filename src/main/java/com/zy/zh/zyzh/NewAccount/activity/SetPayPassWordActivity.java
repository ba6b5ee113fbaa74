/*
 * First step of setting, resetting or changing the payment password. The window is marked secure,
 * and the request values come from the intent. The custom keyboard reports each length change to
 * the dot view. When input finishes, a password the keyboard flags as repeated is cleared with a
 * toast. Otherwise the entered password and the intent values are passed to
 * SetPayPassWordNextActivity.
 */
package com.zy.zh.zyzh.NewAccount.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.citycard.cashier.widget.EwalletPassWordView;
import com.garneren.lib.keyboard.PwdKeyBoardListener;
import com.garneren.lib.keyboard.PwdKeyboardView;
import com.zy.zh.zyzh.App.ActivityCollector;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.beas.BaseActivity;

/**
 * 设置支付密码
 */
public class SetPayPassWordActivity extends BaseActivity {

    /**
     * Defaults to 0 when absent. Value 3 also uses the set-password title, and any value outside 0
     * to 3 leaves the title unset.
     */
    private int from;//from=0 设置支付密码  =1 重置密码  =2 改支付密码
    private EwalletPassWordView pwd;
    private PwdKeyboardView keyboardView;
    private TextView tv_send, tv_bot_tips;
    /**
     * rand, amount and oldpwd_ok are read from the intent and passed on unchanged to the next
     * step.
     */
    private String rand, amount, oldpwd_ok;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 关键代码，表示该窗口为加密窗口
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_set_pay_password);
        // The screen is registered with ActivityCollector right after its layout is set.
        ActivityCollector.addActivity(this);
        from = getIntent().getIntExtra("from", 0);
        amount = getIntent().getStringExtra("amount");
        rand = getIntent().getStringExtra("rand");
        oldpwd_ok = getIntent().getStringExtra("oldpwd_ok");

        switch (from) {
            case 0:
                setTitle("设置支付密码");
                break;
            case 1:
                setTitle("重置密码");
                break;
            case 2:
                setTitle("修改支付密码");
                break;
            case 3:
                setTitle("设置支付密码");
                break;
        }
        initBarBack();
        init();
    }

    private void init() {
        tv_bot_tips = getTextView(R.id.tv_bot_tips);
        tv_send = getTextView(R.id.tv_send);
        // The send button is not used on this screen, so it is hidden.
        tv_send.setVisibility(View.GONE);
        tv_bot_tips.setText("支付密码不能是重复、连续的数字");
        pwd = findViewById(R.id.ewallet_password_view);
        // The listener reads keyboardView, which is assigned a few lines below. This works because
        // a click can only happen after init has returned.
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
            public void onPasswordInputFinish(String pwd, boolean isRepeated) {
                if (isRepeated) {   //密码重复 --》提示
                    keyboardView.clearPassWord();   //清空密码
                    showToast("支付密码不能是重复、连续的数字");
                } else {   //密码符合规则跳转到下个界面
                    Bundle bundle = new Bundle();
                    bundle.putString("rand", rand);
                    bundle.putInt("from", from);
                    bundle.putString("oldpwd", pwd);
                    bundle.putString("oldpwd_ok", oldpwd_ok);

                    // amount is forwarded only when present, so the next screen can tell whether
                    // it was supplied.
                    if (!StringUtil.isEmpty(amount))
                        bundle.putString("amount", amount);
                    openActivity(SetPayPassWordNextActivity.class, bundle);
                }
            }

            @Override
            public void addPassWord(int length, int maxLength) {
                // Each key press, deletion or clear redraws the dots from the current and maximum
                // length reported by the keyboard.
                pwd.refresh(length, maxLength);
                LogUtil.showLog(length + "keyboardViewadd" + maxLength);
            }

            @Override
            public void removePassWord(int length, int maxLength) {
                pwd.refresh(length, maxLength);
                LogUtil.showLog(length + "keyboardViewremove" + maxLength);
            }

            @Override
            public void clearPassWord(int length, int maxLength) {
                pwd.refresh(length, maxLength);
            }
        });

    }

}
