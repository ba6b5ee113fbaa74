/*
 * Keeps drag state in fields that the touch and draw methods share. dispatchTouchEvent records
 * where a press starts, and the long-click listener turns that into a drag with a picture of the
 * pressed cell. onTouchEvent then moves the item through the adapter and tracks the finger, and
 * dispatchDraw paints the picture over the children there. While mDragPosition is
 * INVALID_POSITION, touches go to GridView as usual; drags start only with an
 * ALLAPPEditGridAdapter.
 */
package com.zy.zh.zyzh.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.zy.zh.zyzh.adapter.ALLAPPEditGridAdapter;

/**
 * 拖放GridView: a long press lifts a cell; while the finger moves, a picture of the cell follows
 * it and the cell's item moves to the place under the finger (ALLAPPEditGridAdapter.swapView,
 * its own place stays hidden); lifting the finger drops it there. All rows are shown (for use in
 * a scrolling screen).
 */
public class DragGridView extends GridView {
    private final Paint mDragPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private Bitmap mDragBitmap;
    /**
     * The dragged item's current index in the adapter; it follows the item through each swap.
     */
    private int mDragPosition = INVALID_POSITION;
    private float mTouchX, mTouchY;
    /**
     * Where the finger holds the cell, measured from its top-left corner, so the picture keeps
     * that grip as it moves.
     */
    private float mOffsetX, mOffsetY;

    public DragGridView(Context context) {
        this(context, null);
    }

    public DragGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Alpha 200 of 255 makes the lifted picture slightly see-through.
        mDragPaint.setAlpha(200);
        setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                startDrag(view, position);
                // true consumes the long press, so no item click follows it.
                return true;
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An AT_MOST height this large lets GridView measure itself at the height of all its rows
        // rather than of its parent.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }

    private ALLAPPEditGridAdapter editAdapter() {
        return getAdapter() instanceof ALLAPPEditGridAdapter ? (ALLAPPEditGridAdapter) getAdapter() : null;
    }

    private void startDrag(View view, int position) {
        ALLAPPEditGridAdapter adapter = editAdapter();
        // No drag for other adapters, nor for cells not yet laid out, since a bitmap can't have
        // zero size.
        if (adapter == null || view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        mDragBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(mDragBitmap));
        // mTouchX and mTouchY still hold the ACTION_DOWN point that dispatchTouchEvent recorded.
        mOffsetX = mTouchX - view.getLeft();
        mOffsetY = mTouchY - view.getTop();
        mDragPosition = position;
        adapter.hideView(position);
        if (getParent() != null) {
            // Keeps scrolling parents from taking the gesture while the cell is dragged.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        invalidate();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            mTouchX = ev.getX();
            mTouchY = ev.getY();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mDragPosition == INVALID_POSITION) {
            return super.onTouchEvent(ev);
        }
        mTouchX = ev.getX();
        mTouchY = ev.getY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // INVALID_POSITION, between cells or outside the grid, leaves the item where it
                // is.
                int position = pointToPosition((int) mTouchX, (int) mTouchY);
                ALLAPPEditGridAdapter adapter = editAdapter();
                if (adapter != null && position != INVALID_POSITION && position != mDragPosition) {
                    adapter.swapView(mDragPosition, position);
                    mDragPosition = position;
                }
                // Redraws so the picture follows the finger even when nothing was swapped.
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                stopDrag();
                break;
            default:
                break;
        }
        // Every event of a drag is consumed, so the grid doesn't scroll or click meanwhile.
        return true;
    }

    private void stopDrag() {
        mDragPosition = INVALID_POSITION;
        mDragBitmap = null;
        ALLAPPEditGridAdapter adapter = editAdapter();
        if (adapter != null) {
            adapter.showHideView();
        }
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mDragBitmap != null) {
            canvas.drawBitmap(mDragBitmap, mTouchX - mOffsetX, mTouchY - mOffsetY, mDragPaint);
        }
    }
}
