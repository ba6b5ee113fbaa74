package com.zy.zh.zyzh.Util;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing between the cells of a menu grid.
 * (context, showStyle): the home menu styles, 1 with 10dp between rows, 2 with 10dp between rows
 * and 6dp between columns. (spanCount, spacing, includeEdge): spacing px between columns and rows,
 * also on the outer edges when includeEdge.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private final int rowSpacing;
    private final int columnSpacing;
    private final boolean includeEdge;

    public SpaceItemDecoration(Context context, int showStyle) {
        this.spanCount = 0;
        this.rowSpacing = ScreenUtils.dp2px(context, 10);
        this.columnSpacing = showStyle == 2 ? ScreenUtils.dp2px(context, 6) : 0;
        this.includeEdge = false;
    }

    public SpaceItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.rowSpacing = spacing;
        this.columnSpacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position < 0) {
            return;
        }
        int spans = spanCount;
        if (spans <= 0) {
            spans = parent.getLayoutManager() instanceof GridLayoutManager
                    ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
        }
        int column = position % spans;
        if (includeEdge) {
            outRect.left = columnSpacing - column * columnSpacing / spans;
            outRect.right = (column + 1) * columnSpacing / spans;
            if (position < spans) {
                outRect.top = rowSpacing;
            }
            outRect.bottom = rowSpacing;
        } else {
            outRect.left = column * columnSpacing / spans;
            outRect.right = columnSpacing - (column + 1) * columnSpacing / spans;
            if (position >= spans) {
                outRect.top = rowSpacing;
            }
        }
    }
}
