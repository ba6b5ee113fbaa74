/*
 * A keyboard input field that turns on safe input when constructed and skips the parent's view
 * setup. It binds to a SafeKeyboardPopWindow, from which the real text is read.
 */
package com.garneren.lib.keyboard;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

/**
 * 安全键盘输入框(可设置密文输入)
 */
public class SafeKeyboardEditText extends KeyboardEditText {

    public SafeKeyboardEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIsSafeInput(true);//默认安全输入
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initKeyboardPopWindow(Context context, KeyboardView.KeyboardTheme keyboardTheme) {
        // The context must be an Activity, or this cast throws ClassCastException.
        mKeyboardPopWindow = SafeKeyboardPopWindow.bindEdit((Activity) context, this, keyboardTheme);
    }

    @Override
    public String getRealSafeInputText() {
        // Depends on mKeyboardPopWindow having been created by the override above; the cast holds
        // only for that window type.
        return ((SafeKeyboardPopWindow) mKeyboardPopWindow).getSafeInputString();
    }

}
