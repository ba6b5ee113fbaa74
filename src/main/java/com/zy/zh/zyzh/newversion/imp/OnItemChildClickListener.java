/*
 * Callback for a tap on a nested row, given by group and child index.
 */
package com.zy.zh.zyzh.newversion.imp;

public interface OnItemChildClickListener {

    void onItemClick(int groupItemPosition, int childItemPosition);
}
