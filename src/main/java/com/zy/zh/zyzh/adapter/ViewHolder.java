package com.zy.zh.zyzh.adapter;

import android.content.Context;
import android.view.View;

/**
 * Row holder of CommonAdapter: it tags itself on its row view and knows the position the row
 * shows.
 */
public class ViewHolder {
    private final View convertView;
    private int position;

    public ViewHolder(Context context, View convertView) {
        this.convertView = convertView;
        convertView.setTag(this);
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
