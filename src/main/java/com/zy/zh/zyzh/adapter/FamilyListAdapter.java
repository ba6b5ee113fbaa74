/*
 * Lists the user's families as rows of one fixed picture and the family number, reusing a recycled
 * row view when one is given.
 */
package com.zy.zh.zyzh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zy.zh.zyzh.Item.FamilyListItem;
import com.zy.zh.zyzh.R;

import java.util.List;

/**
 * The user's families (family_list_item): the family picture and the family number.
 */
public class FamilyListAdapter extends BaseAdapter {
    private final Context context;
    private final List<FamilyListItem> list;

    public FamilyListAdapter(Context context, List<FamilyListItem> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows instead of throwing.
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
            convertView = LayoutInflater.from(context).inflate(R.layout.family_list_item, parent, false);
        }
        // Every row uses the same picture; only the family number text differs from row to row.
        FamilyListItem item = list.get(position);
        ((ImageView) convertView.findViewById(R.id.image)).setImageResource(R.mipmap.icon);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(item.getHomeNumber());
        return convertView;
    }
}
