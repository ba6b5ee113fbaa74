/*
 * Binds the KeyboardView in the activity's layout to two key layouts, starting on the province
 * page, and writes each key into one EditText at its cursor. The listener switches to the
 * digit/letter page on shift and back to the province page on mode change. Delete removes the
 * character before the cursor. Typing the first character into an empty field from the province
 * page moves to the digit/letter page. Callers show and hide the view themselves and call
 * hideSoftInputMethod so the system keyboard stays closed.
 */
package com.zy.zh.zyzh.Util;

import android.app.Activity;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.text.InputType;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.zy.zh.zyzh.R;

/**
 * The licence-plate keyboard (R.id.keyboard_view of the activity) typing into one EditText: the
 * province page (R.xml.province_abbreviation) and the digit/letter page (R.xml.number_or_letters).
 * KeyboardUtil2 is the same keyboard for a row of one-character boxes.
 */
public class KeyboardUtil {
    private final Activity mActivity;
    private final KeyboardView mKeyboardView;
    private final Keyboard provinceKeyboard;
    private final Keyboard numberKeyboard;
    private final EditText mEdit;

    public KeyboardUtil(Activity activity, EditText edit) {
        this.mActivity = activity;
        this.mEdit = edit;
        provinceKeyboard = new Keyboard(activity, R.xml.province_abbreviation);
        numberKeyboard = new Keyboard(activity, R.xml.number_or_letters);
        // The activity must already have its content view with a KeyboardView of this id;
        // otherwise this is null and the next line throws a NullPointerException.
        mKeyboardView = (KeyboardView) activity.findViewById(R.id.keyboard_view);
        mKeyboardView.setKeyboard(provinceKeyboard);
        mKeyboardView.setEnabled(true);
        mKeyboardView.setPreviewEnabled(false);
        // The listener field initializer runs before the constructor body, so it is already set
        // here.
        mKeyboardView.setOnKeyboardActionListener(listener);
    }

    /**
     * Switches page: true the digit/letter page, false the province page.
     */
    public void isClick(boolean isNum) {
        mKeyboardView.setKeyboard(isNum ? numberKeyboard : provinceKeyboard);
    }

    public boolean isShow() {
        return mKeyboardView.getVisibility() == View.VISIBLE;
    }

    public void showKeyboard() {
        if (mKeyboardView.getVisibility() != View.VISIBLE) {
            mKeyboardView.setVisibility(View.VISIBLE);
        }
    }

    public void hideKeyboard() {
        if (mKeyboardView.getVisibility() == View.VISIBLE) {
            mKeyboardView.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps the system keyboard from opening for the EditText, which takes this keyboard's input.
     */
    public void hideSoftInputMethod() {
        mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        try {
            mEdit.setShowSoftInputOnFocus(false);
        } catch (Exception e) {
            mEdit.setInputType(InputType.TYPE_NULL);
        }
    }

    private final KeyboardView.OnKeyboardActionListener listener = new KeyboardView.OnKeyboardActionListener() {
        @Override
        public void onPress(int primaryCode) {
        }

        @Override
        public void onRelease(int primaryCode) {
        }

        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            Editable editable = mEdit.getText();
            // getSelectionStart gives -1 when the field has no cursor; clamping to 0 makes such
            // input go to the front instead of throwing.
            int start = Math.max(mEdit.getSelectionStart(), 0);
            if (primaryCode == Keyboard.KEYCODE_SHIFT) {
                isClick(true);
            } else if (primaryCode == Keyboard.KEYCODE_MODE_CHANGE) {
                isClick(false);
            } else if (primaryCode == Keyboard.KEYCODE_DELETE) {
                // A cursor at 0 has nothing before it. For example, "京A" with the cursor at 2
                // deletes index 1, leaving "京".
                if (editable != null && editable.length() > 0 && start > 0) {
                    editable.delete(start - 1, start);
                }
            } else if (primaryCode > 0) {
                // This is measured before the insert, so only the first character of an empty
                // plate triggers the page switch.
                boolean wasEmpty = editable == null || editable.length() == 0;
                if (editable != null) {
                    editable.insert(start, Character.toString((char) primaryCode));
                }
                // a province abbreviation comes first; after it the digit/letter page takes over
                if (wasEmpty && mKeyboardView.getKeyboard() == provinceKeyboard) {
                    isClick(true);
                }
            }
        }

        @Override
        public void onText(CharSequence text) {
        }

        @Override
        public void swipeLeft() {
        }

        @Override
        public void swipeRight() {
        }

        @Override
        public void swipeDown() {
        }

        @Override
        public void swipeUp() {
        }
    };
}
