// Stand-in for the EZVIZ (Ys7) open SDK (com.videogo.widget.TitleBar): the title bar of the video
// screens; here a plain container for what the layout puts in it, with a title and a back button.
package com.videogo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TitleBar extends FrameLayout {

    public TitleBar(Context context) {
        super(context);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitle(String title) {
        TextView text = new TextView(getContext());
        text.setText(title);
        addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void addBackButton(View.OnClickListener listener) {
        TextView back = new TextView(getContext());
        back.setText("返回");
        back.setOnClickListener(listener);
        addView(back, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL));
    }
}
