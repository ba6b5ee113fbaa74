package com.zy.zh.zyzh.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the cells of a grid.
 * <ul>
 * <li>(spanCount, spacing, includeEdge): a plain grid of spanCount columns with spacing px between
 * cells, and at the outer edges too when includeEdge is true.</li>
 * <li>(context, style): the menu grids of three columns. Style 1 puts a full-row cell at positions
 * 0, 4, 8 ... with three cells after each; style 2 has only third-width cells. Cells are 8dp
 * apart.</li>
 * </ul>
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int spacing;
    private final boolean includeEdge;
    /**
     * 0 for the plain grid, else the menu style (1 or 2).
     */
    private final int style;

    public SpaceItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.style = 0;
    }

    public SpaceItemDecoration(Context context, int style) {
        this.spanCount = 3;
        this.spacing = (int) (8 * context.getResources().getDisplayMetrics().density + 0.5f);
        this.includeEdge = false;
        this.style = style;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position < 0) {
            return;
        }
        int column;
        int row;
        if (style == 1) {
            if (position % 4 == 0) {
                // full-row cell
                outRect.set(0, position == 0 ? 0 : spacing, 0, 0);
                return;
            }
            column = position % 4 - 1;
            row = 1; // always below a full-row cell
        } else {
            column = position % spanCount;
            row = position / spanCount;
        }
        if (includeEdge) {
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            outRect.top = row == 0 ? spacing : 0;
            outRect.bottom = spacing;
        } else {
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            outRect.top = row > 0 ? spacing : 0;
        }
    }
}
