/*
 * Pairs two parallel arrays by index into rows of a payment kind's icon over its name, reusing a
 * recycled row view when one is given.
 */
package com.zy.zh.zyzh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zy.zh.zyzh.R;

/**
 * Utility payment kinds (convenient_pay_item): listName[i] under listIcon[i].
 */
public class ConvenientPayAdapter extends BaseAdapter {
    private final Context context;
    private final String[] listName;
    private final int[] listIcon;

    public ConvenientPayAdapter(Context context, String[] listName, int[] listIcon) {
        this.context = context;
        this.listName = listName;
        this.listIcon = listIcon;
    }

    @Override
    public int getCount() {
        // Row count comes from listName only, so listName must not be null and listIcon needs at
        // least as many entries; getItem returns the name string.
        return listName.length;
    }

    @Override
    public Object getItem(int position) {
        return listName[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Both the picture and the text are set on every bind, so a reused row never shows the
            // previous kind.
            convertView = LayoutInflater.from(context).inflate(R.layout.convenient_pay_item, parent, false);
        }
        ((ImageView) convertView.findViewById(R.id.image)).setImageResource(listIcon[position]);
        ((TextView) convertView.findViewById(R.id.name)).setText(listName[position]);
        return convertView;
    }
}
