package com.zy.zh.zyzh.Util;

import android.widget.TextView;

/**
 * Count-down on a "get code" (or submit) button: see BaseCountDown. The idle text after the count
 * is setmHintText's (default "重新获取"); the backgrounds for the usable and counting states can be
 * set.
 */
public class CountDownUtil extends BaseCountDown<CountDownUtil> {

    public CountDownUtil(TextView textView) {
        super(textView);
    }

    public void setmHintText(String hintText) {
        this.hintText = hintText;
    }

    public void setUsableBg(int bgId) {
        this.usablecolorbg = bgId;
    }

    public void setUnusablebg(int bgId) {
        this.unusablecolorbg = bgId;
    }
}
