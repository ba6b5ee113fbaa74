/*
 * Records finger strokes into one Path and draws it with a round-capped stroke; each handled touch
 * event extends the path and asks for a redraw, and clear empties it. Strokes add up, since a new
 * touch-down only starts a new subpath in the same path.
 */
package com.zy.zh.zyzh.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 手写签名板: the finger's strokes are drawn in black as smooth lines on a white pad.
 */
public class SignatureView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private float lastX, lastY;

    public SignatureView(Context context) {
        this(context, null);
    }

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.WHITE);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // 4dp in pixels, e.g. 12 px at density 3.
        paint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps parents such as scrolling containers from taking over the touch while
                // signing.
                getParent().requestDisallowInterceptTouchEvent(true);
                path.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                // a quadratic curve through the midpoint keeps the stroke smooth
                path.quadTo(lastX, lastY, (x + lastX) / 2f, (y + lastY) / 2f);
                break;
            case MotionEvent.ACTION_UP:
                // The stroke ends with a straight line from the last curve end to the lift point.
                path.lineTo(x, y);
                break;
            default:
                return false;
        }
        // The last point is stored after every handled event, so the next move curves from it;
        // unhandled actions return false before this and leave it unchanged.
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    /** Wipes what was drawn, for a new signature. */
    public void clear() {
        path.reset();
        invalidate();
    }
}
