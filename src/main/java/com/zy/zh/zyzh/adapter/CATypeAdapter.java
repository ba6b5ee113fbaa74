/*
 * Pairs two parallel arrays by index into rows of an icon over a label, reusing a recycled row
 * view when one is given.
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
 * CA certificate kinds (ca_type_item): name[i] under icon[i].
 */
public class CATypeAdapter extends BaseAdapter {
    private final Context context;
    private final String[] name;
    private final int[] icon;

    public CATypeAdapter(Context context, String[] name, int[] icon) {
        this.context = context;
        this.name = name;
        this.icon = icon;
    }

    @Override
    public int getCount() {
        // Count comes from name alone, so name must not be null and icon needs at least as many
        // entries; getItem returns the label, not the icon.
        return name.length;
    }

    @Override
    public Object getItem(int position) {
        return name[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Views are looked up again on every bind; both the icon and the text are reset, so
            // recycled rows show only the current entry.
            convertView = LayoutInflater.from(context).inflate(R.layout.ca_type_item, parent, false);
        }
        ((ImageView) convertView.findViewById(R.id.image)).setImageResource(icon[position]);
        ((TextView) convertView.findViewById(R.id.text)).setText(name[position]);
        return convertView;
    }
}
