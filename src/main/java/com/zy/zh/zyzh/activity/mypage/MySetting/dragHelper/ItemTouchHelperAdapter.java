package com.zy.zh.zyzh.activity.mypage.MySetting.dragHelper;

/**
 * A list adapter whose rows the user reorders by dragging (SimpleItemTouchHelperCallback).
 */
public interface ItemTouchHelperAdapter {
    /** The dragged row moved from one position to another. */
    void onItemMove(int fromPosition, int toPosition);
}
