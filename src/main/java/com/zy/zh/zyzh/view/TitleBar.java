/*
 * Builds its children in code: a left and a right horizontal container and a centred title, each
 * as tall as the bar. Callers set the title and add a back button or right-hand views later; those
 * go into the containers, which keep them vertically centred.
 */
package com.zy.zh.zyzh.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zy.zh.zyzh.R;

/**
 * 标题栏: a 48dp bar with the title centred, an optional back button at the left and optional
 * views at the right.
 */
public class TitleBar extends RelativeLayout {
    private final TextView mTitleView;
    private final LinearLayout mLeftLayout;
    private final LinearLayout mRightLayout;
    private final int mBarHeight;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 48dp rounded to whole pixels, e.g. 144 px at density 3; this one height is used for the
        // containers, the title and the back button.
        mBarHeight = dp(48);
        setMinimumHeight(mBarHeight);

        mLeftLayout = new LinearLayout(context);
        mLeftLayout.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, mBarHeight);
        leftParams.addRule(ALIGN_PARENT_LEFT);
        leftParams.addRule(CENTER_VERTICAL);
        addView(mLeftLayout, leftParams);

        mRightLayout = new LinearLayout(context);
        mRightLayout.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, mBarHeight);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        rightParams.addRule(CENTER_VERTICAL);
        addView(mRightLayout, rightParams);

        mTitleView = new TextView(context);
        mTitleView.setTextColor(Color.BLACK);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mTitleView.setSingleLine(true);
        mTitleView.setGravity(Gravity.CENTER);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, mBarHeight);
        titleParams.addRule(CENTER_IN_PARENT);
        // The title is added last, so it is drawn over the side containers where they overlap;
        // centred in the whole bar, it stays centred whatever sits at the sides.
        addView(mTitleView, titleParams);
    }

    public void setTitle(String title) {
        mTitleView.setText(title);
    }

    /**
     * Adds the back arrow at the left; a tap calls listener.
     */
    public ImageButton addBackButton(View.OnClickListener listener) {
        ImageButton back = new ImageButton(getContext());
        back.setImageResource(R.mipmap.top_back);
        back.setBackgroundColor(Color.TRANSPARENT);
        back.setOnClickListener(listener);
        // The button is mBarHeight square, so its tap area is as tall as the bar; buttons added
        // more than once sit side by side.
        mLeftLayout.addView(back, new LinearLayout.LayoutParams(mBarHeight, mBarHeight));
        return back;
    }

    /**
     * Adds view at the right end of the bar.
     */
    public void addRightView(View view) {
        // The view keeps its own layout params; each new one is placed to the right of those
        // already added.
        mRightLayout.addView(view);
    }

    private int dp(float value) {
        // Adding 0.5 before truncating rounds positive values to the nearest pixel.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
