/*
 * Adds a clear button to an edit field by putting a delete drawable in the right compound-drawable
 * slot. setDrawable decides that slot from the hasFocus flag and the text length. It runs at init,
 * after each text change and on each focus change. onTouchEvent recognises the icon by checking
 * that the slot holds this same drawable instance. When a release lands inside the icon's
 * horizontal span, it clears the text.
 */
package com.zy.zh.zyzh.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 带删除按钮的输入框: the delete icon shows at the right end while the field has focus and text;
 * a tap on it clears the text.
 */
public class EditTextWithDel extends AppCompatEditText {
    /**
     * One instance is reused for the whole view life, since onTouchEvent compares the right slot
     * against it by identity.
     */
    private Drawable imgAble;
    /**
     * Starts false, so no icon is shown until the view first gains focus.
     */
    private boolean hasFocus;

    public EditTextWithDel(Context context) {
        super(context);
        init();
    }

    public EditTextWithDel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EditTextWithDel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        imgAble = getContext().getResources().getDrawable(android.R.drawable.ic_delete);
        // setCompoundDrawables needs explicit bounds. The icon is 1.2 times the text size at init
        // time, e.g. 40 px text gives a 48 px square.
        int size = (int) (getTextSize() * 1.2f);
        imgAble.setBounds(0, 0, size, size);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                setDrawable();
            }
        });
        setDrawable();
    }

    // 设置删除图片: only while focused and not empty
    private void setDrawable() {
        // The left, top and bottom drawables are passed back unchanged, so only the right slot is
        // affected.
        Drawable[] ds = getCompoundDrawables();
        boolean show = hasFocus && length() > 0;
        setCompoundDrawables(ds[0], ds[1], show ? imgAble : null, ds[3]);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        hasFocus = focused;
        setDrawable();
    }

    // 处理删除事件: a touch released on the icon clears the field
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the release is checked. Down and move events of the same gesture still reach super,
        // which places the cursor and opens the keyboard.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] == imgAble) {
            // Example: width 600, right padding 20, icon 48 gives left 532. Touches from x 532 to
            // 600 clear the field, so the right padding counts as part of the target.
            int left = getWidth() - getPaddingRight() - imgAble.getBounds().width();
            if (event.getX() >= left && event.getX() <= getWidth()) {
                // The empty text fires afterTextChanged, which hides the icon. Returning true
                // keeps super from handling this release.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
