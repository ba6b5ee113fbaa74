/*
 * Drives an on-screen KeyboardView that types one character into each EditText of a row, filling
 * boxes left to right and moving a blue highlight to the next empty box. The view comes from the
 * activity layout and swaps between two keyboards: provinceKeyboard is used while the first box is
 * empty, and numberKeyboard once it is filled. Every key press goes through the shared listener,
 * whose onKey reads and writes editTexts and may enable or disable btn. The last box may be
 * hidden; the row then ends one box earlier. hideSoftInputMethod stops the system keyboard from
 * opening for mEdit.
 */
package com.zy.zh.zyzh.Util;

import android.app.Activity;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Build;
import android.os.Handler;
import android.text.InputType;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.zy.zh.zyzh.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class KeyboardUtil2 {
    private Activity mActivity;
    private KeyboardView mKeyboardView;
    private Keyboard provinceKeyboard;
    private Keyboard numberKeyboard;
    private EditText mEdit;
    /**
     * Row of input boxes, each holding one character; a box counts as filled when its text is not
     * empty, and boxes are expected to be filled with no gaps.
     */
    private EditText[] editTexts;
    private TextView btn;
    /**
     * When true, key handling never touches btn's background or enabled state.
     */
    private boolean isHas = false;

    /**
     * The activity layout must contain R.id.keyboard_view, or the calls on mKeyboardView below
     * fail; typing starts on the province keyboard.
     */
    public KeyboardUtil2(Activity mActivity, EditText[] editText, EditText edit, TextView btn, boolean isHas) {
        this.mActivity = mActivity;
        this.mEdit = edit;
        this.editTexts = editText;
        this.btn = btn;
        this.isHas = isHas;
        provinceKeyboard = new Keyboard(mActivity, R.xml.province_abbreviation);
        numberKeyboard = new Keyboard(mActivity, R.xml.number_or_letters);
        mKeyboardView = (KeyboardView) mActivity.findViewById(R.id.keyboard_view);
        mKeyboardView.setKeyboard(provinceKeyboard);
        mKeyboardView.setEnabled(true);
        // Turns off the enlarged key preview popup on press.
        mKeyboardView.setPreviewEnabled(false);
        mKeyboardView.setOnKeyboardActionListener(listener);
    }

    //切换键盘
    public void isClick(boolean isNum) {

        // Public entry for switching keyboards: true selects numberKeyboard, false selects
        // provinceKeyboard.
        changeKeyboard(isNum);
    }

    /**
     * 进行键盘的切换
     *
     * @param isNum true 数字字母键盘, false 省份简称键盘
     */
    private void changeKeyboard(boolean isNum) {
        if (isNum) {
            mKeyboardView.setKeyboard(numberKeyboard);
        } else {
            mKeyboardView.setKeyboard(provinceKeyboard);
        }
    }

    /**
     * 是否显示整个键盘
     */
    public boolean isShow() {
        return mKeyboardView.getVisibility() == View.VISIBLE;
    }

    /**
     * 显示键盘
     */
    public void showKeyboard() {
        int visibility = mKeyboardView.getVisibility();
        // Both GONE and INVISIBLE count as hidden, so a view hidden either way is shown again.
        if (visibility == View.GONE || visibility == View.INVISIBLE) {
            mKeyboardView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyboard() {
        if (mKeyboardView.getVisibility() == View.VISIBLE) {
            // INVISIBLE rather than GONE, so the keyboard keeps its layout space while hidden.
            mKeyboardView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 隐藏系统键盘
     */
    public void hideSoftInputMethod() {
        // The window flag alone does not stop a focused EditText from opening the IME, so the
        // per-view switch below is also turned off; this acts only on mEdit, not on editTexts.
        mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        int currentVersion = Build.VERSION.SDK_INT;
        String methodName = null;
        // API 16 and up use the public method name and API 14 and 15 use the older one; below 14
        // methodName stays null.
        if (currentVersion >= 16) {
            // 4.1
            methodName = "setShowSoftInputOnFocus";
        } else if (currentVersion >= 14) {
            // 4.0
            methodName = "setSoftInputShownOnFocus";
        }
        // Without a usable method, TYPE_NULL makes mEdit accept no IME input at all.
        if (methodName == null) {
            mEdit.setInputType(InputType.TYPE_NULL);
        } else {
            Class<EditText> cls = EditText.class;
            Method setShowSoftInputOnFocus;
            try {
                // Reflection lets the same code call whichever name exists on this API level;
                // other failures are printed and then ignored.
                setShowSoftInputOnFocus = cls.getMethod(methodName, boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(mEdit, false);
            } catch (NoSuchMethodException e) {
                mEdit.setInputType(InputType.TYPE_NULL);
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Only onKey does any work; presses, releases, swipes and text input are ignored.
     */
    private KeyboardView.OnKeyboardActionListener listener = new KeyboardView.OnKeyboardActionListener() {
        @Override
        public void swipeUp() {
        }

        @Override
        public void swipeRight() {
        }

        @Override
        public void swipeLeft() {
        }

        @Override
        public void swipeDown() {
        }

        @Override
        public void onText(CharSequence text) {
        }

        @Override
        public void onRelease(int primaryCode) {
        }

        @Override
        public void onPress(int primaryCode) {
        }

        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            // Any exception from the handling below is caught and logged, so a bad key press never
            // escapes this listener.
            try {
                // Switching to numberKeyboard is allowed only after the first box holds a
                // character.
                if (primaryCode == Keyboard.KEYCODE_SHIFT) {
                    if (!StringUtil.isEmpty(editTexts[0].getText().toString())) {
                        changeKeyboard(true);
                    }
                } else if (primaryCode == Keyboard.KEYCODE_MODE_CHANGE) {
                    // Switching back to provinceKeyboard is allowed only while the first box is
                    // empty.
                    if (StringUtil.isEmpty(editTexts[0].getText().toString())) {
                        changeKeyboard(false);
                    }
                } else if (primaryCode == -3) { // 删除键
                    // Key code -3 is handled as delete; an empty row or an empty first box means
                    // there is nothing to remove.
                    if (editTexts == null || editTexts.length <= 0) {
                        return;
                    }
                    if (StringUtil.isEmpty(editTexts[0].getText().toString())) {
                        return;
                    }
                    // Finds the first empty box i and clears box i-1, moving the blue highlight
                    // back onto it. Example with 7 visible boxes, 3 of them filled: i is 3, so box
                    // 2 is cleared and turns blue, and box 3 turns gray. When every box is full,
                    // no i is found and the block further down clears the last box instead.
                    for (int i = 0; i < editTexts.length; i++) {
                        if (!StringUtil.isEmpty(editTexts[i].getText().toString())) {
                            continue;
                        }
                        if (editTexts[editTexts.length - 1].getVisibility() == View.VISIBLE) {
                            if (i > 0 && i < editTexts.length) {
                                editTexts[i - 1].setText("");
                                editTexts[i - 1].setBackgroundResource(R.drawable.shape_stroke_blue);
                                editTexts[i].setBackgroundResource(R.drawable.shape_stroke_gray);
                            }
                        } else {
                            // With the last box hidden, i equal to length-1 means every visible
                            // box is full; that case is also left to the block below, which clears
                            // box length-2.
                            if (i > 0 && i < editTexts.length - 1) {
                                editTexts[i - 1].setText("");
                                editTexts[i - 1].setBackgroundResource(R.drawable.shape_stroke_blue);
                                editTexts[i].setBackgroundResource(R.drawable.shape_stroke_gray);
                            }
                        }
                        break;
                    }
                    // If this delete emptied the first box, the view returns to the province
                    // keyboard after 500 ms, posted on the current thread's looper.
                    if (StringUtil.isEmpty(editTexts[0].getText().toString())) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                changeKeyboard(false);
                            }
                        }, 500);
                    }
                    // Handles a full row, the case the loop above leaves alone: clears the last
                    // visible box and highlights it.
                    if (editTexts[editTexts.length - 1].getVisibility() == View.VISIBLE) {
                        if (!StringUtil.isEmpty(editTexts[editTexts.length - 1].getText().toString())) {
                            editTexts[editTexts.length - 1].setText("");
                            editTexts[editTexts.length - 1].setBackgroundResource(R.drawable.shape_stroke_blue);
                        }
                    } else {
                        if (!StringUtil.isEmpty(editTexts[editTexts.length - 2].getText().toString())) {
                            editTexts[editTexts.length - 2].setText("");
                            editTexts[editTexts.length - 2].setBackgroundResource(R.drawable.shape_stroke_blue);
                        }
                    }
                    // Any delete leaves the row incomplete, so the button is disabled again.
                    if (!isHas) {
                        btn.setBackgroundResource(R.drawable.shape_btn_no);
                        btn.setEnabled(false);
                    }
                } else {
                    try {

                        // Writes the key into the first empty box, grays that box and highlights
                        // the next one; a full row ignores the key.
                        for (int i = 0; i < editTexts.length; i++) {
                            if (!StringUtil.isEmpty(editTexts[i].getText().toString())) {
                                continue;
                            }
                            if (editTexts[editTexts.length - 1].getVisibility() == View.VISIBLE) {
                                if (i == editTexts.length - 1) {
                                    // The key code is taken as the character itself, so code 65
                                    // writes "A".
                                    editTexts[i].setText(Character.toString((char) primaryCode));
                                    editTexts[i].setBackgroundResource(R.drawable.shape_stroke_gray);
                                } else {
                                    editTexts[i].setText(Character.toString((char) primaryCode));
                                    editTexts[i].setBackgroundResource(R.drawable.shape_stroke_gray);
                                    editTexts[i + 1].setBackgroundResource(R.drawable.shape_stroke_blue);
                                }
                            } else {
                                // With the last box hidden, reaching it means every visible box is
                                // full, so nothing is written.
                                if (i == editTexts.length - 1) {
                                    break;
                                }
                                if (i == editTexts.length - 2) {
                                    editTexts[i].setText(Character.toString((char) primaryCode));
                                    editTexts[i].setBackgroundResource(R.drawable.shape_stroke_gray);
                                } else {
                                    editTexts[i].setText(Character.toString((char) primaryCode));
                                    editTexts[i].setBackgroundResource(R.drawable.shape_stroke_gray);
                                    editTexts[i + 1].setBackgroundResource(R.drawable.shape_stroke_blue);
                                }
                            }
                            // After the first character is written, typing continues on the
                            // number-and-letter keyboard.
                            if (i == 0) {
                                changeKeyboard(true);
                            }
                            break;
                        }


                        // The button is enabled only once the last visible box is filled, for
                        // example box 6 of 8 when box 7 is hidden.
                        if (!isHas) {
                            if (editTexts[editTexts.length - 1].getVisibility() == View.VISIBLE) {
                                if (!StringUtil.isEmpty(editTexts[editTexts.length - 1].getText().toString())) {
                                    btn.setBackgroundResource(R.drawable.shape_but_1);
                                    btn.setEnabled(true);
                                }
                            } else {
                                if (!StringUtil.isEmpty(editTexts[editTexts.length - 2].getText().toString())) {
                                    btn.setBackgroundResource(R.drawable.shape_but_1);
                                    btn.setEnabled(true);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            } catch (Exception e) {
                // Exceptions from the shift, mode or delete branches end up here and are written
                // to the debug log.
                LogUtil.showLog("=================" + e.getMessage());
            }

        }
    };
}
