/*
 * A ListView that resizes its rows by how far they sit from the top while the user scrolls. A row
 * whose top is at or above the list's top gets 170dp, a row more than 170dp down gets 50dp, and
 * rows in between shrink linearly. Once scrolling goes idle, isEnd stops the resizing. If a
 * visible count was set, the list then smooth-scrolls to the first visible position and reports
 * that position when it changes. A focus change before scrolling has settled can also reset row
 * heights from the list's height.
 */
package com.zy.zh.zyzh.activity.door.mobiledoor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.zy.zh.zyzh.Util.ScreenUtils;

public class MyListView extends ListView implements AbsListView.OnScrollListener {
    private static final String TAG = "XuListView";
    private float centerY = 0.0F;
    private float topY = 0.0F;
    /**
     * True once scrolling has gone idle; it blocks resizing in onScroll and onWindowFocusChanged
     * until the next scroll starts.
     */
    private boolean isEnd;
    /**
     * -1 means no visible count was set, which skips both the snapping and the focus-time
     * resizing.
     */
    private int mVisibleItemCount = -1;
    private float olditemheight = 0.0F;
    private float newitemheight = -1.0F;

    /**
     * Last position reported; starting at -1 makes the first idle state always report.
     */
    private int curPosition = -1;

    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The list listens to its own scroll events, and a ListView keeps only one such listener,
        // so setting another one turns the scaling off.
        setOnScrollListener(this);
    }

    /**
     * Only stores the count; returns true in every case.
     */
    public boolean setVisibleItemCount(int visibleItemCount) {
        mVisibleItemCount = visibleItemCount;
        return true;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (isEnd) {
            return;
        }
        if (mVisibleItemCount != -1) {
            getNewItemHeight();
            reSetItemHeight();
        }
    }

    public void reSetItemHeight(){
        for (int i = 0; i < getChildCount(); i++) {
            View item = getChildAt(i);
            ViewGroup.LayoutParams layoutParams = item.getLayoutParams();
            // Clamps the new height between half the old height and the old height: with an old
            // height of 300, a new height of 400 gives 300, 200 stays 200, and 100 gives 150.
            layoutParams.height = (int) (newitemheight>olditemheight/2? newitemheight>olditemheight?olditemheight:newitemheight : olditemheight/2);
            item.setLayoutParams(layoutParams);
        }
    }

    /**
     * 获取实时调整的itemheight
     * 保证在父容器高度已知的情况下iten高度为想要的高度
     */
    private void getNewItemHeight(){
        try {
            // With no children getChildAt returns null, so the caught exception leaves the
            // previous old height in place.
            olditemheight = getChildAt(0).getHeight();
        }catch (Exception e){
            e.printStackTrace();
        }
        // The division is done in ints before storing as float: 1000 px over 3 rows gives 333.
        newitemheight = getHeight() / mVisibleItemCount;
        if (getHeight() / mVisibleItemCount % newitemheight > 0) {
            newitemheight = (getHeight() / mVisibleItemCount % newitemheight) / mVisibleItemCount;
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE) {
            isEnd = true;
            if (mVisibleItemCount != -1) {
                // Snaps so the first visible row lines up before its position is reported.
                smoothScrollToPosition(getFirstVisiblePosition());
                int position = getFirstVisiblePosition();
                // Only reports a position that differs from the last one reported.
                if (selectionChangeLisenter != null && position != curPosition) {
                    curPosition = position;
                    selectionChangeLisenter.onSelectionChange(position);
                }
            }
        } else {
            // Any non-idle state turns resizing back on.
            isEnd = false;
        }
    }

    @Override
    public void onScroll(AbsListView view,int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (isEnd) {
            return;
        }

            // Heights are worked out in px. For example, a row whose top is 85dp down gets 50 +
            // 120 × (1 − 85/170) = 110dp.
            for (int i = 0; i < visibleItemCount; i++) {
                View childAt = getChildAt(i);
                float y = childAt.getTop();
                // Zero or negative top covers a row partly scrolled off the top, which stays at
                // full height.
                if (y <= 0) {
                    ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
                    layoutParams.height = ScreenUtils.dp2px(getContext(), 170);
                    childAt.setLayoutParams(layoutParams);
                } else if (y > 0) {
                    if (y <= ScreenUtils.dp2px(getContext(), 170)){
                        ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
                        layoutParams.height = (int) (ScreenUtils.dp2px(getContext(), 50) + (ScreenUtils.dp2px(getContext(), 120)*(1-y/(ScreenUtils.dp2px(getContext(), 170)))));
                        childAt.setLayoutParams(layoutParams);
                    }else {
                        ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
                        layoutParams.height = ScreenUtils.dp2px(getContext(), 50);
                        childAt.setLayoutParams(layoutParams);
                    }
                }
            }

    }

    /**
     * When null, no selection changes are reported.
     */
    private onSelectionChangeLisenter selectionChangeLisenter;
    public void setSelectionChangeLisenter(onSelectionChangeLisenter selectionChangeLisenter) {
        this.selectionChangeLisenter = selectionChangeLisenter;
    }


}
