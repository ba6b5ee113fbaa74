/*
 * Callback for a tap on a list row, with its view and index.
 */
package com.zy.zh.zyzh.newversion.imp;

import android.view.View;

public interface MyOnItemClickListener {

    void onItemClick(View view, int position);
}
