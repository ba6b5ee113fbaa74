// Stand-in for the camera demo module com.rmondjone.camera (OverCameraView): the layer over the
// preview that draws the focus square where the user touched, while focusing.
package com.rmondjone.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

public class OverCameraView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF mFocusRect;
    private boolean mFocusing;

    public OverCameraView(Context context) {
        super(context);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.GREEN);
        mPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setFoucuing(boolean focusing) {
        mFocusing = focusing;
    }

    /** Takes the focus square away. */
    public void disDrawTouchFocusRect() {
        mFocusRect = null;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && !mFocusing) {
            float half = 40 * getResources().getDisplayMetrics().density;
            mFocusRect = new RectF(event.getX() - half, event.getY() - half, event.getX() + half, event.getY() + half);
            mFocusing = true;
            invalidate();
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mFocusRect != null) {
            canvas.drawRect(mFocusRect, mPaint);
        }
    }
}
