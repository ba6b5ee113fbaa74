/*
 * Lists the GridBean menu entries that match a search as rows of search_view_item, reusing
 * recycled rows and filling tv_name with each entry's name; the caller owns the list and refreshes
 * the view with notifyDataSetChanged after changing it.
 */
package com.zy.zh.zyzh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zy.zh.zyzh.entity.GridBean;
import com.zy.zh.zyzh.R;

import java.util.List;

/**
 * Services found by the search (search_view_item): their names.
 */
public class SearchViewAdapter extends BaseAdapter {
    private final Context context;
    private final List<GridBean> list;

    public SearchViewAdapter(Context context, List<GridBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list yields no rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Only new rows are inflated; recycled ones are refilled below.
            convertView = LayoutInflater.from(context).inflate(R.layout.search_view_item, parent, false);
        }
        GridBean item = list.get(position);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(item.getName());
        return convertView;
    }
}
