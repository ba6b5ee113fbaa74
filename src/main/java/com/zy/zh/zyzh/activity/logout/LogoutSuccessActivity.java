/*
 * Shows the result screen after an account is cancelled, then leaves it on its own. init reads a
 * LogoutFeedbackBean from the intent extra "bean", builds a hint from the name and registration
 * time, and starts a five-second countdown. Each tick decrements the time field and redraws the
 * counter through mHandler. When the countdown finishes, or the user presses either back control,
 * logoutSuccess cancels the timer, calls the application's exit, opens the login screen and
 * finishes this activity and those below it with the same affinity.
 */
package com.zy.zh.zyzh.activity.logout;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.beans.logout.LogoutFeedbackBean;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.login.NewLoginActivity;
import com.zy.zh.zyzh.myUtils.AgreementClickable;

public class LogoutSuccessActivity extends BaseActivity {
    @BindView(R.id.tv_logout_success_hint)
    TextView hintTextView;
    @BindView(R.id.tv_logout_success_time)
    TextView timeTextView;
    /**
     * Starts at 6 and is decremented before each redraw, so the tick fired at start shows （5S）.
     */
    private int time = 6;
    private CountDownTimer downTimer;

    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                timeTextView.setText("\uFF08" + time + "S\uFF09");
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logout_success);
        ButterKnife.bind(this);

        initBarBack2(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                logoutSuccess();
            }
        });
        setTitle("注销登录账号");

        init();
    }

    private void init() {
        LogoutFeedbackBean bean = (LogoutFeedbackBean) getIntent().getSerializableExtra("bean");
        // This local shadows the time field. parseInt throws NumberFormatException if regTime is
        // not numeric, and values of zero or below are shown as 1.
        int time = Integer.parseInt(bean.getRegTime());
        if(time <= 0)
            time = 1;
        String text = String.format(getString(R.string.setting_logout_success_hint), bean.getName(), "" + time);
        SpannableString spannableString = new SpannableString(text);
        // Span offsets come from the name length alone and only line up with the layout of the
        // format string. With a 2-character name, the first span covers characters 3 to 5 and the
        // second starts at 11.
        spannableString.setSpan(new AgreementClickable(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }), 3, bean.getName().length()+3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AgreementClickable(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }), bean.getName().length()+9, bean.getName().length() + 10 + bean.getRegTime().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        hintTextView.setText(spannableString);
        hintTextView.setMovementMethod(LinkMovementMethod.getInstance());

        startTimer();
    }

    private void startTimer() {
        // The countdown runs 5000 ms with 1000 ms ticks, and onFinish takes the same exit path as
        // the back controls.
        downTimer  = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                time--;
                mHandler.sendEmptyMessage(1);
            }

            @Override
            public void onFinish() {
                logoutSuccess();
            }
        };
        downTimer.start();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and routed into the exit path instead of just closing this screen.
        if((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            logoutSuccess();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void logoutSuccess() {
        // Cancelling first keeps a pending onFinish from calling this method a second time after a
        // manual exit.
        if(downTimer != null) {
            downTimer.cancel();
            downTimer = null;
        }
        MyApp.getApplication().exit();
        Bundle bundle = new Bundle();
        bundle.putBoolean("mysetting", true);
        openActivity(NewLoginActivity.class, bundle);
        finishAffinity();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown if the activity is destroyed some other way, so onFinish cannot open
        // the login screen afterwards.
        if(downTimer != null) {
            downTimer.cancel();
            downTimer = null;
        }
    }
}
