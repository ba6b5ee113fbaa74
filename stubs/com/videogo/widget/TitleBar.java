// Stand-in for the EZVIZ (Ys7) open SDK (com.videogo.widget.TitleBar): the title bar of the video
// screens; here a plain container for what the layout puts in it.
package com.videogo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TitleBar extends FrameLayout {

    public TitleBar(Context context) {
        super(context);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
