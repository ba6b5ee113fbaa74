package com.zy.zh.zyzh.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * ListView whose height is fixed to its rows (and dividers), at most setFixItemCount's number of
 * rows plus the given remainder (a peek at the next row, which the list then scrolls to). The
 * height is recalculated by resetListViewHeight after the row count changes.
 */
public class FixItemListView extends ListView {
    /**
     * -1: every row is shown.
     */
    private int fixItemCount = -1;
    private int remainderPx;

    public FixItemListView(Context context) {
        super(context);
    }

    public FixItemListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixItemListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows at most count rows, plus remainderDp of the next one when there are more.
     */
    public void setFixItemCount(Context context, int count, int remainderDp) {
        this.fixItemCount = Math.max(0, count);
        this.remainderPx = (int) (Math.max(0, remainderDp) * context.getResources().getDisplayMetrics().density + 0.5f);
        resetListViewHeight();
    }

    /**
     * Measures the rows of the adapter and sets the layout height to their total (within the
     * fixed count).
     */
    public void resetListViewHeight() {
        ListAdapter adapter = getAdapter();
        ViewGroup.LayoutParams params = getLayoutParams();
        if (adapter == null || params == null) {
            return;
        }
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        int widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST);
        int count = adapter.getCount();
        boolean limited = fixItemCount >= 0 && count > fixItemCount;
        int shown = limited ? fixItemCount : count;
        int totalHeight = 0;
        for (int i = 0; i < shown; i++) {
            View item = adapter.getView(i, null, this);
            item.measure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            totalHeight += item.getMeasuredHeight();
        }
        totalHeight += getDividerHeight() * Math.max(0, shown - 1) + getPaddingTop() + getPaddingBottom();
        if (limited) {
            totalHeight += getDividerHeight() + remainderPx;
        }
        params.height = totalHeight;
        setLayoutParams(params);
    }
}
