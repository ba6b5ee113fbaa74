package com.zy.zh.zyzh.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * RelativeLayout whose content (background and children) is clipped to a rounded rectangle.
 * The radius, in pixels, is set with setRectAdius; a radius above half the short side gives a
 * capsule or circle.
 */
public class RoundRelativeLayout extends RelativeLayout {
    private final Path mPath = new Path();
    private final RectF mRect = new RectF();
    private float mRadius;

    public RoundRelativeLayout(Context context) {
        this(context, null);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    /**
     * Corner radius in pixels.
     */
    public void setRectAdius(float radius) {
        this.mRadius = radius;
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        if (mRadius <= 0 || getWidth() == 0 || getHeight() == 0) {
            super.draw(canvas);
            return;
        }
        float r = Math.min(mRadius, Math.min(getWidth(), getHeight()) / 2f);
        mRect.set(0, 0, getWidth(), getHeight());
        mPath.reset();
        mPath.addRoundRect(mRect, r, r, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(mPath);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }
}
