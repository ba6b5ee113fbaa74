/*
 * Shows each ViolationRegulationsItem as a violation_regulations_item row, reusing recycled rows;
 * every bind writes the same fixed icon and three texts from the item, so nothing from a row's
 * previous item remains.
 */
package com.zy.zh.zyzh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zy.zh.zyzh.Item.ViolationRegulationsItem;
import com.zy.zh.zyzh.R;

import java.util.List;

/**
 * Vehicles whose violations were looked up (violation_regulations_item): plate number, vehicle type and the last look-up time.
 */
public class ViolationRegulationsAdapter extends BaseAdapter {
    private final Context context;
    private final List<ViolationRegulationsItem> list;

    public ViolationRegulationsAdapter(Context context, List<ViolationRegulationsItem> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list is treated as empty.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, not stable across list edits.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // New rows only; a recycled row already has the layout.
            convertView = LayoutInflater.from(context).inflate(R.layout.violation_regulations_item, parent, false);
        }
        // The icon is the same order_park image for every row; the item gives carno to tv_name,
        // cartype to tv_type and lasttime to tv_type_name.
        ViolationRegulationsItem item = list.get(position);
        ((ImageView) convertView.findViewById(R.id.image)).setImageResource(R.mipmap.order_park);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(item.getCarno());
        ((TextView) convertView.findViewById(R.id.tv_type)).setText(item.getCartype());
        ((TextView) convertView.findViewById(R.id.tv_type_name)).setText(item.getLasttime());
        return convertView;
    }
}
