/*
 * Lists cameras as rows of a check box and a name, with the box mirroring each item's bo flag. The
 * box is made unclickable and unfocusable, so the row tap is what toggles it, and the ViewHolder
 * is public so code outside can reach the box through the row's tag.
 */
package com.zy.zh.zyzh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zy.zh.zyzh.Item.AppCamerasItem;
import com.zy.zh.zyzh.R;

import java.util.List;

/**
 * Cameras to grant (a check box and the camera's name per row, set_week_item). The row tap
 * toggles the box (through the ViewHolder tag); the box itself takes no touches.
 */
public class MonitorAuthorIzationListAdapter extends BaseAdapter {
    private final Context context;
    private final List<AppCamerasItem> list;

    public MonitorAuthorIzationListAdapter(Context context, List<AppCamerasItem> list) {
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
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.set_week_item, parent, false);
            holder = new ViewHolder();
            holder.checkBox = convertView.findViewById(R.id.checkbox);
            // Set once at inflate time, since the holder keeps the same box for every later bind
            // of this row view.
            holder.checkBox.setClickable(false);
            holder.checkBox.setFocusable(false);
            holder.tvName = convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvName.setText(list.get(position).getCameraName());
        // Rebound from bo every time, so a box toggled without also updating bo shows the old
        // value again once its row is rebound.
        holder.checkBox.setChecked(list.get(position).isBo());
        return convertView;
    }

    /**
     * Public, with public fields, because it is the row's tag and code outside this class reads
     * the box from it.
     */
    public static class ViewHolder {
        public CheckBox checkBox;
        public TextView tvName;
    }
}
