/*
 * Appends one InputFilter after the field's existing filters, so filters set earlier, such as a
 * length limit, keep working. The new filter drops every character isEmoji flags from each
 * insertion. It builds a new string only once a flagged character turns up. Otherwise it returns
 * null, which tells the framework to keep the inserted text unchanged.
 */
package com.zy.zh.zyzh.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 禁止输入表情的输入框: typed or pasted emoji (surrogate pairs and symbol characters) are dropped.
 */
public class ForbidEmojiEditText extends AppCompatEditText {

    public ForbidEmojiEditText(Context context) {
        super(context);
        init();
    }

    public ForbidEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ForbidEmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        InputFilter[] old = getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuilder sb = null;
                for (int i = start; i < end; i++) {
                    char c = source.charAt(i);
                    if (isEmoji(c)) {
                        if (sb == null) {
                            // The builder starts with the clean prefix before the first flagged
                            // character, and later clean characters are appended. Example: a, b, a
                            // character in 0x2600 to 0x27BF, then c gives "abc".
                            sb = new StringBuilder(source.subSequence(start, i));
                        }
                    } else if (sb != null) {
                        sb.append(c);
                    }
                }
                // When every inserted character is flagged, the empty string is returned and
                // nothing is inserted.
                return sb == null ? null : sb.toString();
            }
        };
        setFilters(filters);
    }

    private static boolean isEmoji(char c) {
        // Each char is tested alone, so both halves of any surrogate pair are dropped. That
        // removes every character outside the Basic Multilingual Plane, not only emoji.
        return Character.isSurrogate(c)
                || (c >= 0x2600 && c <= 0x27BF)   // 杂项符号、装饰符号
                || (c >= 0x2B00 && c <= 0x2BFF)
                || c == 0xFE0F || c == 0x200D || c == 0x20E3;
    }
}
