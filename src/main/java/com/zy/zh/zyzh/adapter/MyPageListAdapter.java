/*
 * Draws each MyMenuItem.DataBean as a row: a recycled row is reused or my_page_list_item is
 * inflated, then the remote icon, the fixed forward arrow and the name are written; every call
 * sets all three, so a reused row carries nothing from its previous item.
 */
package com.zy.zh.zyzh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zy.zh.zyzh.Item.MyMenuItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.ImageUtil;

import java.util.List;

/**
 * The 我的 page's menu rows (my_page_list_item): icon, name and the forward arrow.
 */
public class MyPageListAdapter extends BaseAdapter {
    private final Context context;
    private final List<MyMenuItem.DataBean> list;

    public MyPageListAdapter(Context context, List<MyMenuItem.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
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
            // Only a missing convertView costs an inflation; scrolling reuses rows that left the
            // screen.
            convertView = LayoutInflater.from(context).inflate(R.layout.my_page_list_item, parent, false);
        }
        MyMenuItem.DataBean item = list.get(position);
        // ImageUtil fetches the icon from the item's URL into the image view; it runs on every
        // bind so a reused row asks for the current item's icon.
        ImageUtil.getDownImageUrl(item.getIconUrl(), (ImageView) convertView.findViewById(R.id.image));
        ((ImageView) convertView.findViewById(R.id.image_next)).setImageResource(R.mipmap.image_next);
        ((TextView) convertView.findViewById(R.id.name)).setText(item.getName());
        return convertView;
    }
}
