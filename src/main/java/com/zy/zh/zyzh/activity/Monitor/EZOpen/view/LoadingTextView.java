/*
 * A vertical LinearLayout that inflates the loading_text_view binding into itself. Placing it in a
 * layout shows that layout's text and spinner with no further setup.
 */
package com.zy.zh.zyzh.activity.Monitor.EZOpen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.zy.zh.zyzh.databinding.LoadingTextViewBinding;

/**
 * 带文字的加载提示：转圈（LoadingView）和一行文字（如缓冲进度），布局为 loading_text_view。
 */
public class LoadingTextView extends LinearLayout {
    public LoadingTextView(Context context) {
        this(context, null);
    }

    public LoadingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // 文字由布局给出，转圈在文字下方
        LoadingTextViewBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
