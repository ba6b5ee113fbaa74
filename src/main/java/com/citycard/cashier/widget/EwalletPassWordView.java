package com.citycard.cashier.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.garneren.lib.keyboard.PasswordBoxView;

/**
 * The pay-password boxes of the cashier: refresh(current, max) draws max boxes with a dot in the
 * first current ones (six empty boxes until the first refresh). It only draws; the digits stay with
 * the keyboard that reports the count.
 */
public class EwalletPassWordView extends PasswordBoxView {

    public EwalletPassWordView(Context context) {
        super(context);
    }

    public EwalletPassWordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void refresh(int current, int max) {
        setDotsAndSegments(current, max);
    }
}
