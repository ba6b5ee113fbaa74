package com.garneren.lib.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText typed with the library's safe keyboard instead of the system one. The constructor
 * builds the keyboard popup (initKeyboardPopWindow, in the theme of the keyboardTheme attribute: 0
 * white, 1 black) and then runs initView(). In safe input mode the field shows only dots and
 * getRealSafeInputText() returns what was typed.
 */
public class KeyboardEditText extends AppCompatEditText {

    protected PopupWindow mKeyboardPopWindow;
    private boolean isSafeInput;

    public KeyboardEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        android.content.res.TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.KeyboardTheme);
        int theme = a.getInt(R.styleable.KeyboardTheme_keyboardTheme, 0);
        a.recycle();
        initKeyboardPopWindow(context, theme == 1 ? KeyboardView.KeyboardTheme.BLACK : KeyboardView.KeyboardTheme.WHITE);
        initView();
    }

    protected void initView() {
    }

    protected void initKeyboardPopWindow(Context context, KeyboardView.KeyboardTheme keyboardTheme) {
        if (context instanceof android.app.Activity) {
            mKeyboardPopWindow = SafeKeyboardPopWindow.bindEdit((android.app.Activity) context, this, keyboardTheme);
        }
    }

    public void setIsSafeInput(boolean isSafeInput) {
        this.isSafeInput = isSafeInput;
    }

    public boolean isSafeInput() {
        return isSafeInput;
    }

    public String getRealSafeInputText() {
        if (mKeyboardPopWindow instanceof SafeKeyboardPopWindow) {
            return ((SafeKeyboardPopWindow) mKeyboardPopWindow).getSafeInputString();
        }
        return getText() == null ? "" : getText().toString();
    }
}
