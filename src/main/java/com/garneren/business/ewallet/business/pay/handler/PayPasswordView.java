/*
 * Builds the password input in code as a white vertical stack of prompt, boxes, forget link and
 * keyboard, top to bottom in the order they are added. The keyboard holds the typed digits. Each
 * add, remove or clear it reports redraws the boxes with its count, and its finish event hands the
 * whole password to the single OnPasswordListener. Callers pick the prompt with setPwdMode, may
 * show the forget link, and call clearPassword to start over.
 */
package com.garneren.business.ewallet.business.pay.handler;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.citycard.cashier.widget.EwalletPassWordView;
import com.garneren.lib.keyboard.PwdKeyBoardListener;
import com.garneren.lib.keyboard.PwdKeyboardView;

/**
 * The password step's input: a prompt, the six password boxes, an optional "忘记密码?" link and
 * the safe keyboard. The prompt follows the mode (MODE_PAY: pay password, MODE_CARD: card
 * password); the listener gets the password once six digits are typed.
 */
public class PayPasswordView extends LinearLayout {

    public static final int MODE_PAY = 1;
    public static final int MODE_CARD = 2;

    public interface OnPasswordListener {
        void onPasswordComplete(String password);
    }

    private final TextView promptView;
    private final EwalletPassWordView boxesView;
    private final TextView forgetView;
    private final PwdKeyboardView keyboardView;
    private OnPasswordListener listener;

    public PayPasswordView(Context context) {
        this(context, null);
    }

    public PayPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        // 16 dp converted to pixels for the current screen, e.g. 48 px at density 3; the forget
        // link uses half of it above and below.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());

        promptView = new TextView(context);
        promptView.setGravity(Gravity.CENTER);
        promptView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        promptView.setTextColor(Color.parseColor("#333333"));
        promptView.setPadding(padding, padding, padding, padding);
        addView(promptView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        boxesView = new EwalletPassWordView(context);
        LayoutParams boxesParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        boxesParams.gravity = Gravity.CENTER_HORIZONTAL;
        addView(boxesView, boxesParams);

        forgetView = new TextView(context);
        forgetView.setText("忘记密码?");
        forgetView.setGravity(Gravity.END);
        forgetView.setTextColor(Color.parseColor("#3B68E9"));
        forgetView.setPadding(padding, padding / 2, padding, padding / 2);
        // GONE rather than INVISIBLE, so the link takes no space until showForget(true).
        forgetView.setVisibility(GONE);
        addView(forgetView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        keyboardView = new PwdKeyboardView(context);
        addView(keyboardView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Every keyboard change passes (length, maxLength) straight to the boxes, e.g. (3, 6)
        // after three digits, so the boxes never keep a count of their own.
        keyboardView.setPwdBoardListener(new PwdKeyBoardListener() {
            @Override
            public void onPasswordInputFinish(String completePassword, boolean isRepeated) {
                // Without a listener the finished password is dropped, and isRepeated is not
                // passed on.
                if (listener != null) {
                    listener.onPasswordComplete(completePassword);
                }
            }

            @Override
            public void clearPassWord(int length, int maxLength) {
                boxesView.refresh(length, maxLength);
            }

            @Override
            public void addPassWord(int length, int maxLength) {
                boxesView.refresh(length, maxLength);
            }

            @Override
            public void removePassWord(int length, int maxLength) {
                boxesView.refresh(length, maxLength);
            }
        });
        // Sets the default prompt, so a view built without a setPwdMode call still asks for the
        // pay password.
        setPwdMode(MODE_PAY);
    }

    public void setOnPasswordListener(OnPasswordListener listener) {
        this.listener = listener;
    }

    public void setPwdMode(int mode) {
        // Any mode other than MODE_CARD, not only MODE_PAY, shows the pay-password prompt.
        promptView.setText(mode == MODE_CARD ? "请输入卡密码" : "请输入支付密码");
    }

    /**
     * Shows the "忘记密码?" link (hidden by default); its taps go to the given listener.
     */
    public void showForget(boolean show) {
        forgetView.setVisibility(show ? VISIBLE : GONE);
    }

    public void setOnForgetClickListener(View.OnClickListener listener) {
        forgetView.setOnClickListener(listener);
    }

    public void clearPassword() {
        // The digits live in the keyboard, so clearing goes through it.
        keyboardView.clearPassWord();
    }

    public PwdKeyboardView getKeyboardView() {
        return keyboardView;
    }
}
