/*
 * Callback that MyListView fires with the first visible position when scrolling settles on a new
 * row.
 */
package com.zy.zh.zyzh.activity.door.mobiledoor;

public interface onSelectionChangeLisenter {
    void onSelectionChange(int position);
}
