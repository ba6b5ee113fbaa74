package com.zy.zh.zyzh.activity.mypage.MySetting.dragHelper;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Told when the user takes hold of a row's drag handle, so its ItemTouchHelper starts dragging it.
 */
public interface OnStartDragListener {
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
