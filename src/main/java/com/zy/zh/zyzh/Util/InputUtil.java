/*
 * Makes an EditText an amount field: CashierInputFilterUtil with maxLength becomes its only input
 * filter, a key listener can block deleting the decimal point, and a text watcher rewrites a
 * leading dot or a leading zero.
 */
package com.zy.zh.zyzh.Util;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

public class InputUtil {
    public static void filterEditText(final EditText editText, final int maxLength) {
        editText.setFilters(new InputFilter[]{new CashierInputFilterUtil(maxLength)});
        editText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    String result = editText.getText().toString().trim();
                    if (result.contains(".")) {
                        // 光标在小数点后且长度接近上限时，禁止删除小数点
                        int index = result.indexOf(".");
                        if (editText.getSelectionStart() == index + 1) {
                            // Backspace with the cursor just after the dot would remove the dot,
                            // so the key is blocked once the length exceeds maxLength - 2. For
                            // example, with maxLength 10 and "12345678.9" (length 10, cursor at 9)
                            // the delete is blocked. Returning true consumes the key; all other
                            // keys return false and pass through.
                            if (editText.length() > maxLength - 2) {
                                return true;
                            }
                        }
                    }
                }
                return false;
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String result = editText.getText().toString();
                // ".5" becomes "0.5". setText re-enters this watcher, and the new text passes both
                // checks, so the re-entry stops there.
                if (result.startsWith(".")) {
                    result = "0" + result;
                    editText.setText(result);
                    editText.setSelection(result.length());
                }
                // Drops one leading zero per pass, and setText re-enters the watcher, so "005"
                // becomes "05" and then "5". A lone "0" and any "0.x" text are kept.
                if (result.length() > 1 && result.startsWith("0") && !result.startsWith("0.")) {
                    result = result.substring(1);
                    editText.setText(result);
                    editText.setSelection(editText.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
}
