/*
 * Lists a family's members as rows of photo and phone number. It reuses a layout whose name, tip
 * and user-icon views are hidden once when a row is inflated.
 */
package com.zy.zh.zyzh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zy.zh.zyzh.Item.MemberItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.ImageUtil;

import java.util.List;

/**
 * The members of a family (my_family_list_item): photo and phone number.
 */
public class MyFamilyListAdapter extends BaseAdapter {
    private final Context context;
    private final List<MemberItem> list;

    public MyFamilyListAdapter(Context context, List<MemberItem> list) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.my_family_list_item, parent, false);
            // Hidden only on inflation; nothing in this adapter shows these views again, so
            // recycled rows keep them hidden.
            convertView.findViewById(R.id.tv_name).setVisibility(View.GONE);
            convertView.findViewById(R.id.tv_tips).setVisibility(View.GONE);
            convertView.findViewById(R.id.image_user).setVisibility(View.GONE);
        }
        MemberItem item = list.get(position);
        // The photo URL goes to ImageUtil with R.mipmap.icon on every bind, so a recycled row gets
        // the current member's photo.
        ImageUtil.getDownImageUrl(item.getPhoto(), (ImageView) convertView.findViewById(R.id.image), R.mipmap.icon);
        ((TextView) convertView.findViewById(R.id.tv_phone)).setText(item.getPhone());
        return convertView;
    }
}
