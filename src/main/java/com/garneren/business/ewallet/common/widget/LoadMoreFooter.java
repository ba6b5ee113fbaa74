/*
 * Holds the footer's state and builds and fills its row. createView makes a centred grey TextView
 * that is 44 dp high and spans the list width. bind writes the text for the current status into a
 * view that createView built. Status and the hide-end flag are plain fields, so setting them
 * changes nothing on screen until bind runs again.
 */
package com.garneren.business.ewallet.common.widget;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The load-more row at the end of a BaseRecyclerAdapter list. The adapter moves it between its
 * states; setHideEndView(true) keeps the "no more" text out of sight (a short list that fits on one
 * screen needs no end marker).
 */
public class LoadMoreFooter {

    /**
     * setStatus stores these codes, and any value other than 2-4 binds the same way as
     * STATUS_DEFAULT.
     */
    public static final int STATUS_DEFAULT = 1;
    public static final int STATUS_LOADING = 2;
    public static final int STATUS_FAIL = 3;
    public static final int STATUS_END = 4;

    private int status = STATUS_DEFAULT;
    private boolean hideEndView;

    public void setHideEndView(boolean hideEndView) {
        this.hideEndView = hideEndView;
    }

    public boolean isHideEndView() {
        return hideEndView;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public View createView(ViewGroup parent) {
        TextView view = new TextView(parent.getContext());
        // 44 dp is converted with the parent's display density, so density 3 gives 132 px; the
        // cast truncates.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44,
                parent.getResources().getDisplayMetrics());
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        view.setTextColor(Color.parseColor("#999999"));
        return view;
    }

    public void bind(View view) {
        // Only views built by createView are TextViews, so bind must be given one of those.
        TextView text = (TextView) view;
        switch (status) {
            case STATUS_LOADING:
                text.setText("正在加载…");
                text.setVisibility(View.VISIBLE);
                break;
            case STATUS_FAIL:
                text.setText("加载失败，点击重试");
                text.setVisibility(View.VISIBLE);
                break;
            case STATUS_END:
                text.setText("没有更多了");
                // INVISIBLE keeps the row's 44 dp height, unlike GONE, so the list does not shrink
                // when the end text is hidden.
                text.setVisibility(hideEndView ? View.INVISIBLE : View.VISIBLE);
                break;
            default:
                text.setText("");
                // The default status shows an empty but visible row, which keeps the footer's
                // space.
                text.setVisibility(View.VISIBLE);
                break;
        }
    }
}
