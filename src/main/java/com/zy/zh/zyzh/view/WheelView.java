/*
 * Lays the items out as equal-height TextViews in one vertical column and sizes the scroll view to
 * 2 * offset + 1 rows, so with offset blank rows at each end every real item can scroll into the
 * middle row. Scrolling recolours the rows; on finger lift a repeating check waits for the scroll
 * to stop, then snaps to the nearest row and reports it. setOffset has to come before setItems,
 * which fixes the padding and the visible row count. itemHeight comes from measuring the first row
 * made and stays 0 until then.
 */
package com.zy.zh.zyzh.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器: a vertical wheel showing 2 * offset + 1 items (offset 1 by default) with the middle
 * one selected between two lines. After a fling or drag it snaps to the nearest item and tells
 * the listener the selected index, counted in the padded list (offset blank items come first),
 * and its text.
 */
public class WheelView extends ScrollView {

    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }

    /**
     * Milliseconds between checks of whether scrolling has stopped.
     */
    private static final int NEW_CHECK = 50;
    private final LinearLayout views;
    private final List<String> items = new ArrayList<>();
    private final Paint linePaint = new Paint();
    private int offset = 1;
    private int displayItemCount;
    /**
     * Index in the padded items list; 1 is the first real item under the default offset.
     */
    private int selectedIndex = 1;
    private int itemHeight;
    /**
     * Scroll position seen at the previous check; the scroll counts as stopped when two checks 50
     * ms apart see the same value.
     */
    private int initialY;
    private OnWheelViewListener onWheelViewListener;

    private final Runnable scrollerTask = new Runnable() {
        @Override
        public void run() {
            int newY = getScrollY();
            if (initialY != newY) {
                // still moving: look again a moment later
                initialY = newY;
                postDelayed(this, NEW_CHECK);
                return;
            }
            if (itemHeight == 0) {
                return;
            }
            // Snap example with itemHeight 96 and offset 1: a stop at 250 gives divided 2 and
            // remainder 58, above half, so it scrolls to 288 and selects index 4; a stop at 230
            // has remainder 38, goes back to 192 and selects 3.
            final int remainder = initialY % itemHeight;
            final int divided = initialY / itemHeight;
            if (remainder == 0) {
                selectedIndex = divided + offset;
                onSelectedCallBack();
            } else if (remainder > itemHeight / 2) {
                smoothScrollTo(0, initialY - remainder + itemHeight);
                selectedIndex = divided + offset + 1;
                onSelectedCallBack();
            } else {
                smoothScrollTo(0, initialY - remainder);
                selectedIndex = divided + offset;
                onSelectedCallBack();
            }
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        views = new LinearLayout(context);
        views.setOrientation(LinearLayout.VERTICAL);
        addView(views);
        linePaint.setColor(Color.parseColor("#DDDDDD"));
        linePaint.setStrokeWidth(2);
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setOnWheelViewListener(OnWheelViewListener onWheelViewListener) {
        this.onWheelViewListener = onWheelViewListener;
    }

    public void setItems(List<String> list) {
        items.clear();
        for (int i = 0; i < offset; i++) {
            // Blank rows at the start and end let the first and last real items reach the middle
            // row.
            items.add("");
        }
        if (list != null) {
            items.addAll(list);
        }
        for (int i = 0; i < offset; i++) {
            items.add("");
        }
        // With offset 2 this is 5 visible rows.
        displayItemCount = offset * 2 + 1;
        views.removeAllViews();
        for (String item : items) {
            views.addView(createView(item));
        }
        // Colours the rows for scroll position 0, where the first real item sits in the middle.
        refreshItemView(0);
    }

    /**
     * Selects position (counted in the caller's list, without the blank padding).
     */
    public void setSeletion(final int position) {
        // position is counted without padding; with offset 1, position 0 becomes index 1.
        selectedIndex = position + offset;
        // Posted so it runs after pending layout; scrolling to position * itemHeight puts that
        // item in the middle row, as offset padding rows sit above it.
        post(new Runnable() {
            @Override
            public void run() {
                smoothScrollTo(0, position * itemHeight);
            }
        });
        refreshItemView(position * itemHeight);
    }

    private TextView createView(String item) {
        TextView tv = new TextView(getContext());
        tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        tv.setSingleLine(true);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tv.setText(item);
        tv.setGravity(Gravity.CENTER);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        tv.setPadding(padding, padding, padding, padding);
        // Only the first row made is measured, with no size limits; all rows share text size and
        // padding, so its height serves for every row.
        if (itemHeight == 0) {
            tv.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            itemHeight = tv.getMeasuredHeight();
            // Asks for a new measure so onMeasure can apply the height now known.
            requestLayout();
        }
        return tv;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // exactly displayItemCount items high
        if (itemHeight > 0 && displayItemCount > 0) {
            // E.g. itemHeight 96 with 3 visible rows gives exactly 288 px.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(itemHeight * displayItemCount, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        refreshItemView(t);
    }

    // the item in the middle is dark, the others grey
    private void refreshItemView(int y) {
        if (itemHeight == 0) {
            return;
        }
        // The middle row is found from scroll y plus offset rows, rounding to the nearer row; with
        // itemHeight 96, offset 1 and y 150, 150 / 96 + 1 is 2 and the remainder 54 rounds it up
        // to 3.
        int position = y / itemHeight + offset;
        int remainder = y % itemHeight;
        if (remainder > itemHeight / 2) {
            position++;
        }
        for (int i = 0; i < views.getChildCount(); i++) {
            TextView itemView = (TextView) views.getChildAt(i);
            itemView.setTextColor(position == i ? Color.parseColor("#333333") : Color.parseColor("#BBBBBB"));
        }
    }

    @Override
    public void fling(int velocityY) {
        // Passes on a third of the fling speed, so a fling travels less far.
        super.fling(velocityY / 3);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            // Starts the stop check from the lift position; a fling that follows keeps changing
            // scrollY, so the check repeats until it settles.
            initialY = getScrollY();
            postDelayed(scrollerTask, NEW_CHECK);
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (itemHeight == 0) {
            return;
        }
        // the two lines around the selected item
        int top = getScrollY() + itemHeight * offset;
        int bottom = top + itemHeight;
        canvas.drawLine(0, top, getWidth(), top, linePaint);
        canvas.drawLine(0, bottom, getWidth(), bottom, linePaint);
    }

    private void onSelectedCallBack() {
        // The range check keeps an index outside the padded list from reaching items.get.
        if (onWheelViewListener != null && selectedIndex >= 0 && selectedIndex < items.size()) {
            onWheelViewListener.onSelected(selectedIndex, items.get(selectedIndex));
        }
    }
}
