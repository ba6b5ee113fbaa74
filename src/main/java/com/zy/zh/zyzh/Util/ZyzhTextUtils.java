package com.zy.zh.zyzh.Util;

import android.text.TextPaint;
import android.widget.TextView;

/**
 * Text styling helpers.
 */
public class ZyzhTextUtils {

    /**
     * Draws the view's text in fake bold (works for every font, including the Chinese ones).
     */
    public static void setTextBold(TextView textView) {
        if (textView == null) {
            return;
        }
        TextPaint paint = textView.getPaint();
        paint.setFakeBoldText(true);
        textView.invalidate();
    }
}
