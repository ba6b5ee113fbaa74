/*
 * Binds one row per MonitorAuthorizationListItem: getView reuses a recycled row or inflates
 * my_monitor_authorization_dapter, then sets tv_name to the entry's name; the list is stored as
 * given, so changes appear after notifyDataSetChanged.
 */
package com.zy.zh.zyzh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zy.zh.zyzh.Item.MonitorAuthorizationListItem;
import com.zy.zh.zyzh.R;

import java.util.List;

/**
 * The people the user granted camera access to (my_monitor_authorization_dapter): their names.
 */
public class MyMonitorAuthorizationAdapter extends BaseAdapter {
    private final Context context;
    private final List<MonitorAuthorizationListItem> list;

    public MyMonitorAuthorizationAdapter(Context context, List<MonitorAuthorizationListItem> list) {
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
        // Ids are plain positions and are not stable when entries are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflating with the parent but attachToParent false keeps the parent's layout params
        // without adding the row twice; the AdapterView adds it.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.my_monitor_authorization_dapter, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(list.get(position).getName());
        return convertView;
    }
}
