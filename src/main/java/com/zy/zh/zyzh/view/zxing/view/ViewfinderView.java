/*
 * Draws a scanner overlay: a translucent mask outside a centred square sized to 70% of the shorter
 * side, eight corner bars, and a line that steps down through the square. Each onDraw recomputes
 * the square through getFramingRect, moves slideTop, and asks for another redraw of the square's
 * area, so the animation keeps running. The frame Rect is reused and returned to callers, so its
 * contents change on every call.
 */
package com.zy.zh.zyzh.view.zxing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * 扫描框: darkens the camera picture outside a centred square (the part the scanner reads), marks
 * the square's corners and runs a line down through it while scanning.
 */
public class ViewfinderView extends View {
    /**
     * Milliseconds between redraw requests, about 50 frames a second.
     */
    private static final long ANIMATION_DELAY = 20L;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int maskColor = Color.parseColor("#60000000");
    private final int cornerColor = Color.parseColor("#2D8CF0");
    private final Rect frame = new Rect();
    private int slideTop;

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The square the scanner reads, in this view's coordinates: 70% of the shorter side, centred.
     */
    public Rect getFramingRect() {
        // For example, a 1080x1920 view gives side 756, left 162 and top 582.
        int side = (int) (Math.min(getWidth(), getHeight()) * 0.7f);
        int left = (getWidth() - side) / 2;
        int top = (getHeight() - side) / 2;
        frame.set(left, top, left + side, top + side);
        return frame;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Before layout the size is zero, and returning here also skips the redraw request.
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        Rect frame = getFramingRect();
        int width = getWidth();
        int height = getHeight();
        paint.setColor(maskColor);
        // The side bands end at frame.bottom + 1, where the bottom band starts, so the bands meet
        // without overlapping.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, paint);
        canvas.drawRect(0, frame.bottom + 1, width, height, paint);

        // the corners
        int length = frame.width() / 12;
        // With side 756, the bars are 63 long and 12 thick.
        int thick = Math.max(4, length / 5);
        paint.setColor(cornerColor);
        canvas.drawRect(frame.left, frame.top, frame.left + length, frame.top + thick, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + thick, frame.top + length, paint);
        canvas.drawRect(frame.right - length, frame.top, frame.right, frame.top + thick, paint);
        canvas.drawRect(frame.right - thick, frame.top, frame.right, frame.top + length, paint);
        canvas.drawRect(frame.left, frame.bottom - thick, frame.left + length, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - length, frame.left + thick, frame.bottom, paint);
        canvas.drawRect(frame.right - length, frame.bottom - thick, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.right - thick, frame.bottom - length, frame.right, frame.bottom, paint);

        // the moving line
        if (slideTop < frame.top || slideTop >= frame.bottom - thick) {
            slideTop = frame.top;
        } else {
            slideTop += Math.max(2, frame.height() / 100);
        }
        canvas.drawRect(frame.left + thick, slideTop, frame.right - thick, slideTop + thick / 2f + 1, paint);
        postInvalidateDelayed(ANIMATION_DELAY, frame.left, frame.top, frame.right, frame.bottom);
    }
}
