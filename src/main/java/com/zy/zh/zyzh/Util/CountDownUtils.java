package com.zy.zh.zyzh.Util;

import android.widget.TextView;

/**
 * Count-down on the resend button of the pay-code SMS step: see BaseCountDown; setHintText sets the
 * idle text after the count, setDJS the text after the seconds.
 */
public class CountDownUtils extends BaseCountDown<CountDownUtils> {

    public CountDownUtils(TextView textView) {
        super(textView);
    }

    public CountDownUtils setHintText(String hintText) {
        this.hintText = hintText;
        return this;
    }

    public void setDJS(String djs) {
        this.suffix = djs == null ? "" : djs;
    }
}
