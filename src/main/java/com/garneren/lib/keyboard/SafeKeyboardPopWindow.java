/*
 * Typed digits go into this popup's own buffer through an anonymous KeyboardView whose key hooks
 * edit that buffer and then rewrite the whole field from it, so the field only mirrors the buffer.
 * bindEdit is the only way to build one, and building it takes over the field: its click and focus
 * listeners are replaced, and losing focus dismisses the popup. The title bar's close button
 * reaches the popup through the overridden hide().
 */
package com.garneren.lib.keyboard;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * The safe keyboard in a popup at the bottom of the activity, bound to one KeyboardEditText: it
 * opens when the field is focused or tapped. The typed text is kept here; the field shows it as
 * typed, or as one dot per character when the field is in safe input mode.
 */
public class SafeKeyboardPopWindow extends PopupWindow {

    /**
     * The real input. In safe mode the field holds only dots, so getSafeInputString reads this
     * buffer and not the field.
     */
    private final StringBuilder typed = new StringBuilder();
    private final KeyboardEditText edit;

    private SafeKeyboardPopWindow(final Activity activity, final KeyboardEditText edit, KeyboardView.KeyboardTheme theme) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.edit = edit;
        // Overriding onKey and onDelete keeps keys out of the base class's bound-input path, so
        // they change only this buffer.
        KeyboardView keyboard = new KeyboardView(activity) {
            @Override
            protected void onKey(String key) {
                typed.append(key);
                showTyped();
            }

            @Override
            protected void onDelete() {
                // Delete on an empty buffer does nothing and leaves the field untouched.
                if (typed.length() > 0) {
                    typed.deleteCharAt(typed.length() - 1);
                    showTyped();
                }
            }

            // The title-bar button calls hide(); dismissing here closes the whole popup instead of
            // only setting the keyboard view GONE inside a still-showing window.
            @Override
            public void hide() {
                dismiss();
            }
        };
        if (theme == KeyboardView.KeyboardTheme.BLACK) {
            keyboard.setBackgroundColor(Color.parseColor("#2b2b2b"));
        }
        setContentView(keyboard);
        // A background drawable lets PopupWindow dismiss itself on an outside touch together with
        // setOutsideTouchable.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setAnimationStyle(R.style.pay_pwd_pop_ainm);
        edit.setShowSoftInputOnFocus(false);
        View.OnClickListener open = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open(activity);
            }
        };
        edit.setOnClickListener(open);
        // Replaces any focus listener set earlier on the field, including one from
        // KeyboardView.bindInput.
        edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    open(activity);
                } else {
                    dismiss();
                }
            }
        });
    }

    public static SafeKeyboardPopWindow bindEdit(Activity activity, KeyboardEditText edit, KeyboardView.KeyboardTheme theme) {
        return new SafeKeyboardPopWindow(activity, edit, theme);
    }

    public String getSafeInputString() {
        return typed.toString();
    }

    private void open(Activity activity) {
        // A tap can both focus and click the field, so the isShowing check stops a second show; a
        // finishing activity gets no popup.
        if (!isShowing() && !activity.isFinishing()) {
            showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }
    }

    private void showTyped() {
        if (edit.isSafeInput()) {
            // For example, typed "123" in safe mode gives the field "•••".
            StringBuilder dots = new StringBuilder();
            for (int i = 0; i < typed.length(); i++) {
                dots.append('•');
            }
            edit.setText(dots);
        } else {
            edit.setText(typed);
        }
        // setText replaces the content, so the cursor is moved back after the last character.
        edit.setSelection(edit.length());
    }
}
