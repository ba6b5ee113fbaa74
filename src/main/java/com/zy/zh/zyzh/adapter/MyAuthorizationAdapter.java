/*
 * Lists door access grants as rows of name and phone, reusing a recycled row view when one is
 * given.
 */
package com.zy.zh.zyzh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zy.zh.zyzh.Item.MyAuthorizationItem;
import com.zy.zh.zyzh.R;

import java.util.List;

/**
 * Door access grants (my_authorization_list_item): the person's name and phone.
 */
public class MyAuthorizationAdapter extends BaseAdapter {
    private final Context context;
    private final List<MyAuthorizationItem> list;

    public MyAuthorizationAdapter(Context context, List<MyAuthorizationItem> list) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.my_authorization_list_item, parent, false);
        }
        // Views are looked up again on every bind; both texts are reset so recycled rows never
        // show the previous grant.
        MyAuthorizationItem item = list.get(position);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(item.getName());
        ((TextView) convertView.findViewById(R.id.tv_phone)).setText(item.getPhone());
        return convertView;
    }
}
