package com.garneren.lib.keyboard;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The safe keyboard collecting a 6-digit pay password. The digits stay inside the keyboard; the
 * listener gets the count after each digit (addPassWord), delete (removePassWord) and
 * clearPassWord(), each with the maximum 6, and onPasswordInputFinish(password, weak) when the
 * sixth digit is typed, weak being true for repeated or consecutive digits (111111, 123456, 654321),
 * which the set-password screen refuses. Further digits are ignored until the password is cleared or shortened.
 */
public class PwdKeyboardView extends KeyboardView {

    public static final int MAX_LENGTH = 6;

    private final StringBuilder password = new StringBuilder();
    private PwdKeyBoardListener listener;

    public PwdKeyboardView(Context context) {
        super(context);
    }

    public PwdKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPwdBoardListener(PwdKeyBoardListener listener) {
        this.listener = listener;
    }

    public void clearPassWord() {
        password.setLength(0);
        if (listener != null) {
            listener.clearPassWord(0, MAX_LENGTH);
        }
    }

    @Override
    protected void onKey(String key) {
        if (password.length() >= MAX_LENGTH) {
            return;
        }
        password.append(key);
        if (listener != null) {
            listener.addPassWord(password.length(), MAX_LENGTH);
            if (password.length() == MAX_LENGTH) {
                listener.onPasswordInputFinish(password.toString(), isRepeatedOrConsecutive(password));
            }
        }
    }

    @Override
    protected void onDelete() {
        if (password.length() == 0) {
            return;
        }
        password.deleteCharAt(password.length() - 1);
        if (listener != null) {
            listener.removePassWord(password.length(), MAX_LENGTH);
        }
    }

    private static boolean isRepeatedOrConsecutive(CharSequence digits) {
        boolean repeated = true, rising = true, falling = true;
        for (int i = 1; i < digits.length(); i++) {
            int step = digits.charAt(i) - digits.charAt(i - 1);
            repeated &= step == 0;
            rising &= step == 1;
            falling &= step == -1;
        }
        return repeated || rising || falling;
    }
}
