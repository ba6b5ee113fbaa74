/*
 * Clips the picture to a rounded rectangle covering the whole view: each draw builds a path from
 * the current size and a radius fixed at construction, clips the canvas to it, lets the image draw
 * and restores the canvas.
 */
package com.zy.zh.zyzh.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that draws its picture with rounded corners of 5dp.
 */
public class RoundImageView extends AppCompatImageView {
    private final Path mPath = new Path();
    private final RectF mRect = new RectF();
    private float mRadius;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 5dp in pixels, e.g. 15 px at density 3.
        mRadius = 5 * context.getResources().getDisplayMetrics().density;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // With no radius or no size there is nothing to round, so the picture is drawn unclipped.
        if (mRadius <= 0 || getWidth() == 0 || getHeight() == 0) {
            super.onDraw(canvas);
            return;
        }
        // The radius is capped at half the short side: a 20 x 24 px view with a 15 px radius uses
        // 10, so its short ends become full half-circles.
        float r = Math.min(mRadius, Math.min(getWidth(), getHeight()) / 2f);
        mRect.set(0, 0, getWidth(), getHeight());
        mPath.reset();
        mPath.addRoundRect(mRect, r, r, Path.Direction.CW);
        // restoreToCount drops the clip so it does not reach later drawing on this canvas.
        int save = canvas.save();
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
