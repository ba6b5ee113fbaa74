/*
 * Supplies the pull-to-refresh base with a SlideAndDragListView as its scrolling child;
 * createRefreshableView builds that list, and pulling and refreshing are left to the base.
 */
package com.zy.zh.zyzh.view.PullToreFresh;

import android.content.Context;
import android.util.AttributeSet;

import com.yydcdut.sdlv.SlideAndDragListView;

/**
 * Pull-to-refresh over a SlideAndDragListView (rows with slide-out menus that can be dragged).
 */
public class PullToRefreshMenuListView extends PullToRefreshAdapterViewBase<SlideAndDragListView> {

    public PullToRefreshMenuListView(Context context) {
        this(context, null);
    }

    public PullToRefreshMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected SlideAndDragListView createRefreshableView(Context context, AttributeSet attrs) {
        SlideAndDragListView listView = new SlideAndDragListView(context, attrs);
        // Replaces any id the shared attributes gave the list with android.R.id.list, so the
        // layout's id is not held by both this view and the list inside.
        listView.setId(android.R.id.list);
        return listView;
    }
}
