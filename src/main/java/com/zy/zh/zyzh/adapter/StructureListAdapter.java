/*
 * Shows each StructureListItem as a row of structure_list_item: the item name goes into tv_name
 * and its colour is picked from the item's isShow value on every bind, so a recycled row never
 * keeps a previous item's colour.
 */
package com.zy.zh.zyzh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zy.zh.zyzh.Item.StructureListItem;
import com.zy.zh.zyzh.R;

import java.util.List;

/**
 * Payment institutions (structure_list_item): their names; those that can't be chosen (isShow not "1") are greyed.
 */
public class StructureListAdapter extends BaseAdapter {
    private final Context context;
    private final List<StructureListItem> list;

    public StructureListAdapter(Context context, List<StructureListItem> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Only rows with no recycled view are inflated.
            convertView = LayoutInflater.from(context).inflate(R.layout.structure_list_item, parent, false);
        }
        StructureListItem item = list.get(position);
        TextView name = convertView.findViewById(R.id.tv_name);
        name.setText(item.getItemName());
        // Example: isShow "1" gives textColor; "0", an empty string or null all give gray, and the
        // "1".equals form needs no null check.
        name.setTextColor(context.getResources().getColor("1".equals(item.getIsShow()) ? R.color.textColor : R.color.gray));
        return convertView;
    }
}
