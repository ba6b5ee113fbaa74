/*
 * Bridges a web-based password keyboard to native views. The page loaded from getUrl calls the
 * @JavascriptInterface methods, and each one moves onto the UI thread through the Activity
 * context, then updates masked views or notifies a PwdCallback. resetEditText or resetTextViews
 * must run first: they choose the mode and set the callback that every call uses. The views only
 * ever receive "*"; the values entered reach native code only through onInputFinish.
 */
package com.zy.zh.zyzh.Util;

import android.app.Activity;
import android.content.Context;
import android.webkit.JavascriptInterface;
import android.widget.EditText;
import android.widget.TextView;

public class KeyBoardJs {
    /**
     * type selects which branch the key callbacks take, and each reset method sets it.
     */
    private final int KBD_TYPE_TEXTVIEW = 1;
    private final int KBD_TYPE_EDITTEXT = 0;

    public interface PwdCallback {
        void onShowFinish(int height);

        void onInputFinish(String pwd, String cardNum, int count);

        void onHide();
    }

    public String getUrl() {
        // Appends the token stored under the key "toke", so the page receives it as a query
        // parameter.
        return "https://www.keyboard-host.example/pwd/index.html?token=" + SpUtilBase.getInstance().getString(context, "toke");
    }

    private int type;
    /**
     * In TextView mode, index counts filled slots from 0 to 6, and textViews[index - 1] is the
     * last slot marked.
     */
    private int index;
    private TextView[] textViews;
    private PwdCallback pwdCallback;
    private Context context;
    private EditText editText;
    /**
     * In EditText mode this holds the masked text, one "*" per key press. resetEditText replaces
     * it with a new builder.
     */
    private StringBuilder stringBuilder;

    public KeyBoardJs(Context context) {
        this.context = context;
    }

    public void resetEditText(EditText editText, PwdCallback callback) {
        this.editText = editText;
        pwdCallback = callback;
        stringBuilder = new StringBuilder();
        type = KBD_TYPE_EDITTEXT;
    }

    public void resetTextViews(TextView[] textViews, PwdCallback callback) {
        this.textViews = textViews;
        pwdCallback = callback;
        index = 0;
        type = KBD_TYPE_TEXTVIEW;
    }

    /**
     * Bridge methods are called off the UI thread, so each one posts its work with runOnUiThread.
     * This requires context to be an Activity, or the cast throws.
     */
    @JavascriptInterface
    public void onLoadFinish(int height) {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                pwdCallback.onShowFinish(height);
            }
        });
    }

    @JavascriptInterface
    public void onKBDClick(final String pwd, final String cardNum, final int count) {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (type == KBD_TYPE_TEXTVIEW) {
                    // Caps the row at six filled slots, so textViews needs at least six entries.
                    // In this mode a key press only marks a slot; onInputFinish is called from
                    // onKBDFinish.
                    if (index < 6) {
                        index++;
                        textViews[index - 1].setText("*");
                    }
                } else {
                    stringBuilder.append("*");
                    editText.setText(stringBuilder);
                    try {
                        editText.setSelection(stringBuilder.length());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // In EditText mode every key press reports the current pwd, cardNum and count,
                    // so the callback also receives partial input.
                    pwdCallback.onInputFinish(pwd, cardNum, count);
                }
            }
        });
    }

    @JavascriptInterface
    public void onKBDFinish(final String pwd, final String cardNum, final int count) {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                pwdCallback.onInputFinish(pwd, cardNum, count);
            }
        });
    }

    @JavascriptInterface
    public void onKBDDelete() {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (type == KBD_TYPE_TEXTVIEW) {
                    // The guard makes a delete on empty input do nothing, in either mode.
                    if (index > 0) {
                        index--;
                        textViews[index].setText("");
                    }
                } else {
                    try {
                        if (stringBuilder.length() > 0) {
                            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                            editText.setText(stringBuilder);
                            editText.setSelection(stringBuilder.length());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @JavascriptInterface
    public void onKBDHide() {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Clears every slot in TextView mode. Text in EditText mode is left as it is.
                if (type == KBD_TYPE_TEXTVIEW)
                    for (TextView view : textViews)
                        view.setText("");
                pwdCallback.onHide();
            }
        });
    }

    @JavascriptInterface
    public void showTip() {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Shows a toast saying the payment password is limited to six characters.
                DialogUtil.getInstance().showToast(context, "支付密码最多输入6位");
            }
        });
    }
}
