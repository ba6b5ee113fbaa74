/*
 * Reserves space below rows in getItemOffsets and paints the divider into that space in onDraw;
 * both apply the same rule, rows with an adapter position from 0 to itemCount - 2 get a divider,
 * so the drawn strips fall in the gaps.
 */
package com.zy.zh.zyzh.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal divider of the given height (px) under every row of a vertical list but the last,
 * drawn with the given drawable (a light grey line by default).
 */
public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Drawable mDivider;
    private final int mDividerHeight;

    public SimpleDividerItemDecoration(Context context, int dividerHeight) {
        this(context, new ColorDrawable(Color.parseColor("#EEEEEE")), dividerHeight);
    }

    public SimpleDividerItemDecoration(Context context, Drawable divider, int dividerHeight) {
        this.mDivider = divider;
        this.mDividerHeight = dividerHeight;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        // Only the bottom offset is set; with 5 rows positions 0 to 3 get mDividerHeight and
        // position 4 gets 0. A row with no adapter position (-1) or a missing adapter (count 0)
        // gets none.
        outRect.set(0, 0, 0, position >= 0 && position < count - 1 ? mDividerHeight : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The divider spans the list's width inside its side padding.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Same test as getItemOffsets, so no strip is painted where no space was reserved.
            if (position < 0 || position >= count - 1) continue;
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The strip starts below the row's bottom margin, where the space added by
            // getItemOffsets begins.
            int top = child.getBottom() + params.bottomMargin;
            mDivider.setBounds(left, top, right, top + mDividerHeight);
            mDivider.draw(c);
        }
    }
}
