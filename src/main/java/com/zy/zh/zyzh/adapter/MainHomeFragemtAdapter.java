/*
 * Shows service grid cells as a remote icon over the menu's name, loading each icon URL through
 * ImageUtil on every bind. Both constructors build the same adapter.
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
import com.zy.zh.zyzh.Util.ImageUtil;
import com.zy.zh.zyzh.entity.GridBean;

import java.util.List;

/**
 * Service grid cells (main_home_fragemnt_item): the menu's icon over its name.
 */
public class MainHomeFragemtAdapter extends BaseAdapter {
    private final Context context;
    private final List<GridBean> list;

    public MainHomeFragemtAdapter(Context context, List<GridBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * isAll: the grid of the all-services screen's own group; its cells look the same.
     */
    public MainHomeFragemtAdapter(Context context, List<GridBean> list, boolean isAll) {
        // isAll is accepted but not stored or read, so this delegates unchanged to the
        // two-argument constructor.
        this(context, list);
    }

    @Override
    public int getCount() {
        // A null list gives zero cells instead of throwing.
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
            convertView = LayoutInflater.from(context).inflate(R.layout.main_home_fragemnt_item, parent, false);
        }
        GridBean item = list.get(position);
        // Loaded on every bind, including recycled cells, so each cell shows its own menu's icon
        // rather than the previous one.
        ImageUtil.getDownImageUrl(item.getIconUrl(), (ImageView) convertView.findViewById(R.id.icon));
        ((TextView) convertView.findViewById(R.id.name)).setText(item.getName());
        return convertView;
    }
}
