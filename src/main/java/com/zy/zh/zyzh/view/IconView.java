package com.zy.zh.zyzh.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 字体图标: a TextView drawing its text as an icon glyph, centred, in the icon font
 * assets/iconfont.ttf when the app ships one; its colour follows setTextColor (the tab's
 * selected colour), its unselected look is the background picture the caller sets.
 */
public class IconView extends AppCompatTextView {
    private static Typeface iconFont;
    private static boolean iconFontLoaded;

    public IconView(Context context) {
        super(context);
        init(context);
    }

    public IconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public IconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setGravity(Gravity.CENTER);
        if (!iconFontLoaded) {
            iconFontLoaded = true;
            try {
                iconFont = Typeface.createFromAsset(context.getAssets(), "iconfont.ttf");
            } catch (RuntimeException e) {
                iconFont = null;
            }
        }
        if (iconFont != null) {
            setTypeface(iconFont);
        }
    }
}
