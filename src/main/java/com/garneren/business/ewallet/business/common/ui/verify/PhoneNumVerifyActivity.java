/*
 * Base screen for verifying a phone number with a six-character code. initData reads phoneNum and
 * bindCardNo from the bundle, builds a tip with the formatted number highlighted, and asks the
 * presenter for data. initView binds an in-app KeyboardView to the CodeInputView and enables the
 * next button only while the input holds exactly six characters once spaces are removed. The
 * resend label follows the countdown callbacks, and a CloseEvent on the event bus finishes the
 * page. Subclasses implement sendVerifyCode and override onFetchCodeClick and onNextClick, which
 * do nothing here.
 */
package com.garneren.business.ewallet.business.common.ui.verify;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garneren.business.ewallet.R;
import com.garneren.business.ewallet.base.BaseActivity2;
import com.garneren.business.ewallet.base.EwalletBaseActivity;
import com.garneren.business.ewallet.business.RouterManager;
import com.garneren.business.ewallet.business.base.listener.CountDownListener;
import com.garneren.business.ewallet.business.common.presenter.CommonPresenter;
import com.garneren.business.ewallet.common.event.CloseEvent;
import com.garneren.business.ewallet.common.event.EventMessage;
import com.garneren.business.ewallet.common.utils.Util;
import com.garneren.business.ewallet.common.widget.CodeInputView;
import com.garneren.business.ewallet.config.Constants;
import com.garneren.business.ewallet.toolbar.EwalletToolbar;
import com.garneren.lib.keyboard.KeyboardView;

/**
 * P must be a CommonPresenter, since requestData casts the presenter field to that type.
 */
public abstract class PhoneNumVerifyActivity<P extends CommonPresenter> extends BaseActivity2<P> implements View.OnClickListener, CountDownListener {
    protected EwalletToolbar toolbar;
    protected RelativeLayout phoneNumRl;
    protected RelativeLayout tipRl;
    protected TextView nameText;
    protected CodeInputView codeInput;
    protected TextView countText;
    protected TextView helpText;
    protected Button nextBtn;
    protected KeyboardView keyboard;
    /**
     * formattedPhoneNum starts empty, so the help URL gains no "null" suffix when no number was
     * passed; phoneNum itself starts null.
     */
    protected String phoneNum, formattedPhoneNum = "";
    protected String bindCardNo;

    /**
     * Latest typed code with spaces removed; it stays null until the first text change.
     */
    protected String verifyCodeText;

    @Override
    protected EwalletBaseActivity.EventSubscriber registerEventBus() {
        return new EwalletBaseActivity.EventSubscriber() {
            @Override
            public void onEvent(EventMessage t) {
                // Only a CloseEvent closes this page; other events are ignored.
                if (t instanceof CloseEvent) {
                    finish();
                }
            }
        };
    }

    @Override
    protected int layoutResId() {
        return R.layout.ewallet_activity_account_phone_num_verify;
    }

    @Override
    protected void initView() {
        toolbar = (EwalletToolbar) findViewById(R.id.ewallet_activity_toolbar);
        phoneNumRl = (RelativeLayout) findViewById(R.id.ewallet_phone_num_verify_rl);
        tipRl = (RelativeLayout) findViewById(R.id.ewallet_phone_num_verify_tip_rl);
        nameText = (TextView) findViewById(R.id.ewallet_phone_num_verify_name);
        codeInput = (CodeInputView) findViewById(R.id.ewallet_phone_num_verify_code);
        countText = (TextView) findViewById(R.id.ewallet_phone_num_verify_count);
        helpText = (TextView) findViewById(R.id.ewallet_phone_num_verify_help);
        nextBtn = (Button) findViewById(R.id.ewallet_phone_num_verify_next);
        keyboard = (KeyboardView) findViewById(R.id.ewallet_phone_num_verify_kv);
        toolbar.setTitle(getString(R.string.ewallet_phone_num_tip));
        toolbar.showUnderDivider(false);
        toolbar.addBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        countText.setOnClickListener(this);
        helpText.setOnClickListener(this);
        nextBtn.setOnClickListener(this);
        // Typing comes from the in-app KeyboardView bound to codeInput; the listener below
        // forwards the keyboard's focus changes to codeInput.
        keyboard.bindInput(this, codeInput);

        // Caps the raw text at six characters, the same length refreshNextButton requires.
        codeInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        keyboard.setFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                codeInput.onFocusChange(v, hasFocus);
            }
        });
        codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit recomputes verifyCodeText and the button state.
                onCodeChanged(s.toString());
            }
        });
        // Sets the button's initial state before any text is typed.
        refreshNextButton();
    }

    @Override
    protected void initData(Bundle bundle) {
        // Bundle.getString returns null for a missing key, so either value may be null.
        phoneNum = bundle.getString("phoneNum");
        bindCardNo = bundle.getString("bindCardNo");
        StringBuilder sb = new StringBuilder();
        String prefix = getString(R.string.ewallet_send_verification_code_prefix);
        String suffix = getString(R.string.ewallet_send_verification_suffix);
        sb.append(prefix);
        // With no number, the tip is just prefix plus suffix, and the span range below becomes
        // empty.
        if (!TextUtils.isEmpty(phoneNum)) {
            formattedPhoneNum = Util.formatPhoneNum(phoneNum);
            sb.append(formattedPhoneNum);
        }
        sb.append(suffix);
        String tip = sb.toString();
        SpannableString span = new SpannableString(tip);
        // The range covers exactly the formatted number, from the end of the prefix to the start
        // of the suffix. Example: a 5-char prefix, 13-char number and 4-char suffix give 5 to 18
        // in a 22-char string.
        span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.ewallet_third_text)), prefix.length(), span.length() - suffix.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The second argument true makes the size 17 in dp rather than pixels.
        span.setSpan(new AbsoluteSizeSpan(17, true), prefix.length(), span.length() - suffix.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        nameText.setText(span);
        requestData();
    }

    protected void onCodeChanged(String text) {
        // Example: "12 345" becomes "12345", five characters, so the button stays disabled.
        verifyCodeText = text.replace(" ", "");
        refreshNextButton();
    }

    protected void refreshNextButton() {
        // Enabled only at exactly six characters; empty input, or input still null, disables it.
        if (Util.isEmpty(verifyCodeText) || verifyCodeText.length() != 6) {
            nextBtn.setEnabled(false);
        } else {
            nextBtn.setEnabled(true);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == countText) {
            onFetchCodeClick();
        } else if (v == helpText) {
            // Appends formattedPhoneNum, empty when no number was passed, to
            // Constants.OPENACCOUNT_UNRECEIVED_CODE and opens it with an empty title.
            RouterManager.gotoWeb(this, "", Constants.OPENACCOUNT_UNRECEIVED_CODE + formattedPhoneNum);
        } else if (v == nextBtn) {
            onNextClick();
        }
    }

    /**
     * Hook for the resend label; it does nothing here, and subclasses supply the request.
     */
    protected void onFetchCodeClick() {

    }

    /**
     * Hook for the next button; it can only fire while the button is enabled with a six-character
     * code.
     */
    protected void onNextClick() {

    }

    @Override
    public void onCountDown(int countDown) {
        String text = countDown + getString(R.string.ewallet_second_retry);
        countText.setText(text);
        // A disabled label takes no clicks, so onFetchCodeClick cannot run until onCountDownFinish
        // enables it again.
        countText.setEnabled(false);
    }

    @Override
    public void onCountDownFinish() {
        String text = getString(R.string.ewallet_fetch_again);
        countText.setText(text);
        // The label becomes clickable again so the user can ask for a new code.
        countText.setEnabled(true);
    }

    /**
     * Called at the end of initData, once the tip text is set.
     */
    protected void requestData() {
        ((CommonPresenter) presenter).requestData();
    }

    // 发送验证码
    @Override
    public abstract void sendVerifyCode(String bank_card_no);
}
