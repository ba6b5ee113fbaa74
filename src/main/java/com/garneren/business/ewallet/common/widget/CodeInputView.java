package com.garneren.business.ewallet.common.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Input field for codes and search words. The TextChangeListener gets the whole text on every
 * change. onFocusChange lets a custom keyboard that owns the focus show the field as active (cursor
 * shown, selected state on) or inactive.
 */
public class CodeInputView extends AppCompatEditText implements View.OnFocusChangeListener {

    public interface TextChangeListener {
        void onTextChanged(String edit);
    }

    private TextChangeListener textChangeListener;

    public CodeInputView(Context context) {
        this(context, null);
    }

    public CodeInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (textChangeListener != null) {
                    textChangeListener.onTextChanged(s.toString());
                }
            }
        });
    }

    public void setEditTextChangeListener(TextChangeListener listener) {
        this.textChangeListener = listener;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        setCursorVisible(hasFocus);
        setSelected(hasFocus);
    }
}
