/*
 * Helpers that read, check and adjust EditText and TextView content and show or hide the soft
 * keyboard. Most reads go through getString, which trims, so the checks treat whitespace-only
 * input as empty. The vararg checks stop at the first field that decides the result; later fields
 * are not looked at.
 */
package com.zy.zh.zyzh.Util;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ETUtil {


    public static String getString(EditText et) {
        return et.getText().toString().trim();
    }


    public static String getString(TextView et) {
        return et.getText().toString().trim();
    }

    public static String getStringText(TextView et) {
        return et.getText().toString().trim();
    }


    public static int getInt(EditText et) {
        // Keeps digits only, so "12.5元" gives 125 and "-3" gives 3. More digits than an int holds,
        // such as eleven nines, make Integer.valueOf throw NumberFormatException.
        String string = getString(et).replaceAll("[^\\d]", "");
        if (string == null || string.length() == 0) {
            return 0 ;
        }
        return Integer.valueOf(string);
    }

    public static String getHintString(EditText et) {
        return et.getHint().toString().trim();
    }


    /**
     * Only the first empty field gets the error mark and focus. With no fields given, the result
     * is true.
     */
    public static boolean isNotNull(EditText... ets) {
        for (EditText et : ets) {
            String input = et.getText().toString().trim();
            if (input == null || input.length() == 0) {
                et.setError("必填");
                et.requestFocus();
                return false;
            }
        }
        return true;
    }

    /**
     * True if any field is empty. With no fields given, the result is false.
     */
    public static boolean isEmpty(EditText... ets) {
        for (EditText et : ets) {
            String input = et.getText().toString().trim();
            if (input == null || input.length() == 0) {
                return true;
            }
        }
        return false;

    }

    public static boolean isZore(EditText... ets) {
        for (EditText et : ets) {
            // After stripping "元", empty text or a value parsing to zero counts as zero, for
            // example "0.00元". Text that is not a number, like "abc", makes Double.valueOf throw
            // NumberFormatException.
            String input = et.getText().toString().trim().replace("元", "");
                if(input==null||input.length()==0||Double.valueOf(input)==0||Double.valueOf(input)==0){
                return true;
            }
            if(input==null||Double.valueOf(input)==0||Double.valueOf(input)==0||Double.valueOf(input)==0){
                return true;
            }
        }
        return false;

    }

    public static void setEmpty(EditText... ets) {
        for (EditText et : ets) {
            et.setText("");
        }
    }


    public static boolean isMobileNO(EditText et) {
        // Matches 11 characters: 13, 17 or 18 followed by any digit; 15 followed by any digit but
        // 4; or 14 followed by a character from the class [5,7]; then 8 digits. A number starting
        // 16 or 154 fails.
        Pattern pattern = Pattern.compile("^((13[0-9])|(14[5,7])|(15[^4,\\D])|(18[0-9])|(17[0-9]))\\d{8}$");
        Matcher matcher = pattern.matcher(getString(et));
        return matcher.matches();
    }
    public static boolean isMobile(TextView et) {
        // Same rule as isMobileNO, applied to a TextView.
        Pattern pattern = Pattern.compile("^((13[0-9])|(14[5,7])|(15[^4,\\D])|(18[0-9])|(17[0-9]))\\d{8}$");
        Matcher matcher = pattern.matcher(getStringText(et));
        return matcher.matches();
    }

    // True when the touch falls outside the bounds of the given EditText.
    public static boolean isHideInput(View v, MotionEvent event) {
        // A null view or a view that is not an EditText returns false.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};

            // These are window coordinates, while event.getX() and getY() are relative to the view
            // that got the event. The two match only when that view starts at the window origin.
            v.getLocationInWindow(l);

            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();

            // The comparisons are strict, so a touch exactly on an edge counts as outside.
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);

        }
        return false;
    }



    public static void hideSoftKeyboard(Context context, View view){
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Only the view's window token is used, so any view in the window works.
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showSoftKeyboard(Context context, EditText view){
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(view, 0);
    }



    public static boolean isEquals(EditText et1, EditText et2) {
        // Two empty fields count as not equal.
        if(isEmpty(et1)||isEmpty(et2)){
            return false;
        }
        return getString(et1).equals(getString(et2));
    }

    public static void setEnd(EditText et){
        if(isEmpty(et)){
            return;
        }
        // The trimmed length is never more than the real text length, so this stays in range. With
        // trailing spaces the cursor lands before them.
        et.setSelection(getString(et).length());
    }


    public static void setETFocus(boolean isFocus, EditText... ets) {
        for (EditText et : ets) {
            et.setFocusable(isFocus);
        }
    }

    public static void setEnable(boolean isEnable,Context context, EditText... ets) {
        for (EditText et : ets) {
            et.setEnabled(isEnable);
        }
    }

    public static boolean isIdentyNum( EditText et){
        // Checks only the length of the trimmed text, 15 or 18; any characters pass.
        return  getString(et).length()==15||getString(et).length()==18;
    }
    public static boolean isCarNumber(EditText et){
        // Matches exactly 7 characters: one CJK character, one capital letter, four of capital
        // letter, digit or underscore, then one more of those or a CJK character.
        Pattern pattern = Pattern.compile("^[\u4e00-\u9fa5]{1}[A-Z]{1}[A-Z_0-9]{4}[A-Z_0-9_\u4e00-\u9fa5]$");
        Matcher matcher = pattern.matcher(getStringText(et));
        return matcher.matches();
    }





}
