/*
 * Shows the screen for entering a verification code while signing. The layout from layoutResId
 * holds a toolbar, a reminder text, a code input row with a countdown and a delete icon, an
 * agreement checkbox with a prefix and an agreement text, and a virtual keyboard. initView looks
 * each of these up by id and stores it in a field. No listeners, texts or timers are set here, and
 * createPresenter returns null, so the fields hold only view references.
 */
package com.garneren.business.ewallet.business.pay.handler;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garneren.business.ewallet.R;
import com.garneren.business.ewallet.base.BasePresenter2;
import com.garneren.business.ewallet.toolbar.EwalletToolbar;
import com.garneren.lib.keyboard.VirtualKeyboardView;

public class SignSendVerifyCodeView extends BasePayView {
    private LinearLayout containLl;

    private EwalletToolbar toolbar;
    private TextView remindTv;
    private RelativeLayout inputLl;

    private EditText codeEt;
    private TextView countDownTv;
    private ImageView delIv;

    private ImageView agreeCheckBox;
    private TextView agreePrefixTv;
    private TextView agreeTv;
    private VirtualKeyboardView keyboard;

    @Override
    protected int layoutResId() {
        return R.layout.ewallet_sign_send_verify_code_view;
    }

    @Override
    protected void initView() {
        containLl = (LinearLayout) findViewById(R.id.ewallet_send_verify_code_view_contain_ll);
        toolbar = (EwalletToolbar) findViewById(R.id.ewallet_send_verify_code_toolbar);
        remindTv = (TextView) findViewById(R.id.ewallet_send_verify_code_remind_tv);

        inputLl = (RelativeLayout) findViewById(R.id.ewallet_send_verify_code_input_ll);
        codeEt = (EditText) findViewById(R.id.ewallet_send_verify_code_et);
        countDownTv = (TextView) findViewById(R.id.ewallet_send_verify_code_count_down);
        delIv = (ImageView) findViewById(R.id.ewallet_send_verify_code_del_iv);
        // The agreement checkbox is an ImageView rather than a CheckBox, so it keeps no checked
        // state of its own; any agreed or unagreed state has to be tracked elsewhere and shown by
        // changing its image.
        agreeCheckBox = (ImageView) findViewById(R.id.ewallet_sign_send_vcode_checkbox_agree);
        agreePrefixTv = (TextView) findViewById(R.id.ewallet_sign_send_vcode_tv_agree_pre);
        agreeTv = (TextView) findViewById(R.id.ewallet_sign_send_vcode_tv_agree);
        keyboard = (VirtualKeyboardView) findViewById(R.id.ewallet_send_verify_code_view_keyboard);
    }

    @Override
    protected BasePresenter2 createPresenter() {
        // No presenter is supplied for this view.
        return null;
    }

}
