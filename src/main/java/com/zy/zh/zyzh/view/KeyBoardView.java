/*
 * Renders a three-column keypad from a string array held in the shared keys field, read by the
 * inner adapter. setKeyBoardData swaps the array and calls notifyDataSetChanged, which is what
 * redraws the grid. Each key view's click listener passes that key's text to onKey. onKey routes
 * the backspace constant to onBackSpaceClick and everything else to onNumItemClick, then always
 * calls onTotalNum. onMeasure makes the grid as tall as all its rows.
 */
package com.zy.zh.zyzh.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

/**
 * 数字键盘: a grid of three columns showing the keys given to setKeyBoardData. The key
 * "backspace" deletes (onBackSpaceClick), every other key, an empty one too, types its text
 * (onNumItemClick); after either, onTotalNum lets the caller check what has been entered.
 */
public class KeyBoardView extends GridView {
    /**
     * Matched with equals in onKey and getView. A key with exactly this text shows an erase glyph
     * instead of the word.
     */
    public static final String BACKSPACE = "backspace";

    /**
     * setKeyBoardData turns null into an empty array, so the adapter can read keys.length without
     * a null check.
     */
    private String[] keys = new String[0];
    private OnKeyBoardItemClickListener listener;
    private final KeyAdapter adapter = new KeyAdapter();

    public KeyBoardView(Context context) {
        this(context, null);
    }

    public KeyBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumColumns(3);
        setBackgroundColor(Color.parseColor("#D2D5DB"));
        // The 1 dp spacing lets the grey background show as lines between the white keys.
        int gap = dp(1);
        setHorizontalSpacing(gap);
        setVerticalSpacing(gap);
        setStretchMode(STRETCH_COLUMN_WIDTH);
        setAdapter(adapter);
    }

    public void setKeyBoardData(String[] keys) {
        this.keys = keys == null ? new String[0] : keys;
        adapter.notifyDataSetChanged();
    }

    public void setOnKeyBoardItemClickListener(OnKeyBoardItemClickListener listener) {
        this.listener = listener;
    }

    private void onKey(View view, String key) {
        // With no listener set, keys still render but clicks do nothing.
        if (listener == null) {
            return;
        }
        if (BACKSPACE.equals(key)) {
            listener.onBackSpaceClick(view);
        } else {
            listener.onNumItemClick(view, key);
        }
        listener.onTotalNum(view);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // all rows shown, never scrolled
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }

    private int dp(float value) {
        // Rounds to the nearest pixel. Example: density 3 gives dp(54) = 162 and dp(1) = 3.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private class KeyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return keys.length;
        }

        @Override
        public Object getItem(int position) {
            return keys[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled TextView may have shown another key, so every property below is set again
            // on each call.
            TextView key = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
            final String text = keys[position];
            key.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(54)));
            key.setGravity(Gravity.CENTER);
            key.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            key.setTextColor(Color.BLACK);
            key.setText(BACKSPACE.equals(text) ? "\u232B" : text);
            // Empty keys take the background grey and look like gaps. They still respond to clicks
            // and send "" to onNumItemClick.
            key.setBackgroundColor(text.isEmpty() ? Color.parseColor("#D2D5DB") : Color.WHITE);
            // The listener captures this call's text, so a recycled view is rebound to its new
            // key.
            key.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onKey(v, text);
                }
            });
            return key;
        }
    }

    public interface OnKeyBoardItemClickListener {
        void onNumItemClick(View view, String number);

        void onBackSpaceClick(View view);

        void onTotalNum(View view);
    }
}
