package com.zy.zh.zyzh.Util;

import android.widget.TextView;

/**
 * Count-down on a "get code" button: see BaseCountDown; setDJS sets the text shown after the
 * seconds (e.g. "后重发" gives "59s后重发").
 */
public class CountDownUtil1 extends BaseCountDown<CountDownUtil1> {

    public CountDownUtil1(TextView textView) {
        super(textView);
    }

    public void setDJS(String djs) {
        this.suffix = djs == null ? "" : djs;
    }
}
