package com.zy.zh.zyzh.view;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Formats a bank-card number field as it is typed: digits in groups of four separated by one
 * space ("6222 0212 3456 7890 123"), at most maxLength characters spaces included, cursor kept
 * after the digit just typed. It attaches itself to the field; callers override afterTextChanged
 * and call super.
 */
public class BankCardTextWatcher implements TextWatcher {
    private final EditText editText;
    private boolean isFormatting;

    public BankCardTextWatcher(EditText editText, int maxLength) {
        this.editText = editText;
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        editText.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (isFormatting) {
            return;
        }
        String text = editable.toString();
        int cursor = editText.getSelectionEnd();
        // digits before the cursor decide where it goes after formatting
        int digitsBeforeCursor = 0;
        for (int i = 0; i < Math.min(cursor, text.length()); i++) {
            if (text.charAt(i) != ' ') digitsBeforeCursor++;
        }
        String digits = text.replace(" ", "");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % 4 == 0) sb.append(' ');
            sb.append(digits.charAt(i));
        }
        String formatted = sb.toString();
        if (formatted.equals(text)) {
            return;
        }
        isFormatting = true;
        editable.replace(0, editable.length(), formatted);
        isFormatting = false;
        int newCursor = digitsBeforeCursor + (digitsBeforeCursor > 0 ? (digitsBeforeCursor - 1) / 4 : 0);
        editText.setSelection(Math.min(newCursor, editText.length()));
    }
}
