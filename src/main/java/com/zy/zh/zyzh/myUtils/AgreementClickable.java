package com.zy.zh.zyzh.myUtils;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.zy.zh.zyzh.R;

/**
 * A link span for agreement names and highlighted words: drawn in the app's blue without an
 * underline, a tap goes to the listener (the TextView needs LinkMovementMethod).
 */
public class AgreementClickable extends ClickableSpan {
    private final View.OnClickListener listener;

    public AgreementClickable(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View widget) {
        if (listener != null) {
            listener.onClick(widget);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(com.zy.zh.zyzh.application.MyApp.getApplication() != null
                ? com.zy.zh.zyzh.application.MyApp.getApplication().getResources().getColor(R.color.blue_deep)
                : ds.linkColor);
        ds.setUnderlineText(false);
    }
}
