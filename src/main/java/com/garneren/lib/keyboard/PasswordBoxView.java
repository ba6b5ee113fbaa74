/*
 * Draws a row of password cells: a white fill, a grey outer border, vertical dividers into equal
 * segments, and one black dot for each filled cell from the left. onMeasure keeps cells close to
 * square, either widening from the height or shrinking the height to fit the width. Callers change
 * the dot and segment counts through setDotsAndSegments, which redraws the row.
 */
package com.garneren.lib.keyboard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 密码输入框
 */

public class PasswordBoxView extends View {
    private Paint borderPaint, dividerPaint, dotPaint;
    private float height, width;
    /**
     * In pixels, shared by the border and divider paints and by every inset and size formula
     * below.
     */
    private float strokeWidth = 1.5f;
    private int filledDots = 0;
    private int segments = 6;//分割数

    RectF boxRect = new RectF(0, 0, 1, 1);
    Context context;

    public PasswordBoxView(Context context) {
        this(context, null);
    }

    public PasswordBoxView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PasswordBoxView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initPaints();
        // 默认宽高
        height = dpToPx(getContext(), 50) + strokeWidth * 2;
        // The default width is 50dp per segment plus one stroke for each of the segments+1
        // vertical lines (7 lines for 6 segments).
        width = dpToPx(getContext(), 50 * segments) + strokeWidth * (segments + 1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthTemp = getMeasuredWidth();
        int heightTemp = getMeasuredHeight();

        if (widthTemp > 0) {
            width = widthTemp;
        }
        if (heightTemp > 0) {
            height = heightTemp;
        }
        // Width needed if every cell is square with the inner height; for example, height 52 and
        // stroke 1.5 give 49*6+1.5*7=304.5. If only 300 is available, height becomes
        // (300-10.5)/6=48.25; otherwise width shrinks to 304.5.
        float width1 = (height - strokeWidth * 2) * segments + strokeWidth * (segments + 1);
        if (width1 > width) {
            height = (width - strokeWidth * (segments + 1)) / segments;
        } else {
            width = width1;
        }
        // Fractional sizes are truncated to whole pixels here.
        setMeasuredDimension((int) width, (int) height);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.WHITE);
        drawBorder(canvas);
        drawDividers(canvas);
        drawDots(canvas);
    }

    private void initPaints() {
        setFocusable(true);
        // Border paint
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStrokeWidth(strokeWidth);
        borderPaint.setColor(Color.parseColor("#999999"));
        borderPaint.setStyle(Paint.Style.STROKE);

        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(Color.parseColor("#999999"));
        dividerPaint.setStrokeWidth(strokeWidth);

        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        dotPaint.setColor(Color.parseColor("#000000"));
        dotPaint.setStrokeWidth(12);

    }

    private void drawDots(Canvas canvas) {
        float cy = height / 2;
        // Half a segment, so dot i is centred at (i+0.5)*width/segments.
        float offset = width / segments / 2;
        for (int i = 0; i < filledDots; i++) {
            // Radius is a fixed 15px; the paint uses the default fill style, so its stroke width
            // does not change the circle.
            canvas.drawCircle(offset + i * width / segments, cy, 15, dotPaint);
        }
    }

    private void drawDividers(Canvas canvas) {
        for (int i = 1; i < segments; i++) {
            // Draws segments-1 lines, inset vertically by the stroke so they meet the border.
            float offset = i * width / segments;
            canvas.drawLine(offset, strokeWidth, offset, height - strokeWidth, dividerPaint);
        }
    }

    private void drawBorder(Canvas canvas) {
        // Inset by the stroke width so the outline is not clipped at the view's edges.
        boxRect.left = strokeWidth;
        boxRect.top = strokeWidth;
        boxRect.right = width - strokeWidth;
        boxRect.bottom = height - strokeWidth;
        // Zero corner radii give a plain rectangle.
        canvas.drawRoundRect(boxRect, 0, 0, borderPaint);
    }


    public void setDotsAndSegments(int dots, int segments) {
        this.filledDots = dots;
        this.segments = segments;
        // This only redraws; onMeasure uses segments, so the size follows a new segment count only
        // on the next layout pass.
        invalidate();
    }

    public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 50dp at density 2.75
        // gives 137.5+0.5, which becomes 138.
        return (int) (dp * scale + 0.5f);
    }
}
