/*
 * Draws a faint full ring with a 90-degree white arc on top, and turns the arc by reposting a
 * Runnable on the view's own queue. running is the single switch: update sets it only while the
 * view is attached and shown. The Runnable stops rescheduling itself once the flag is false.
 */
package com.zy.zh.zyzh.activity.Monitor.EZOpen.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 视频加载中的转圈：一段圆弧绕圆心不停转动，可见时转，隐藏或离开窗口时停。
 */
public class LoadingView extends View {
    /** 每帧转过的角度 */
    private static final int STEP = 12;
    /**
     * Delay between frames; at 12 degrees per 30 ms the arc takes 30 frames, about 0.9 seconds,
     * for one full turn.
     */
    private static final long FRAME_MS = 30;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * Start of the arc in degrees, kept within 0–359 by the modulo in spin.
     */
    private int startAngle;
    private boolean running;

    private final Runnable spin = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            startAngle = (startAngle + STEP) % 360;
            invalidate();
            postDelayed(this, FRAME_MS);
        }
    };

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The stroke is 3 dp in pixels, for example 6 px at density 2.
        float stroke = 3 * context.getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        // Alpha 0x33 is 51 of 255, so the track is a faint white ring behind the arc.
        trackPaint.setColor(0x33FFFFFF);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(stroke);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(Color.WHITE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Prefers 36 dp. resolveSize uses it under AT_MOST unless the limit is smaller, and uses
        // the given size under EXACTLY.
        int size = (int) (36 * getResources().getDisplayMetrics().density);
        int w = resolveSize(size, widthMeasureSpec);
        int h = resolveSize(size, heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The circle is inset by half the stroke so the stroke is not clipped. A 72 px square with
        // a 6 px stroke gives a 66 px circle starting at 3 px.
        float half = arcPaint.getStrokeWidth() / 2f;
        float d = Math.min(getWidth(), getHeight()) - 2 * half;
        float left = (getWidth() - d) / 2f;
        float top = (getHeight() - d) / 2f;
        oval.set(left, top, left + d, top + d);
        canvas.drawOval(oval, trackPaint);
        canvas.drawArc(oval, startAngle, 90, false, arcPaint);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        update();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clears the flag and removes the pending frame before detaching, so no frame is posted to
        // a view that has left the window.
        running = false;
        removeCallbacks(spin);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        update();
    }

    private void update() {
        // isShown is false if this view or any ancestor is not visible, so hiding a parent also
        // stops the spin. Each branch runs only when the state changes, so spin is never posted
        // twice.
        boolean shouldRun = isAttachedToWindow() && isShown();
        if (shouldRun && !running) {
            running = true;
            post(spin);
        } else if (!shouldRun && running) {
            running = false;
            removeCallbacks(spin);
        }
    }
}
