/*
 * Lists CommunityItem records as table rows with four visible columns and a collapsible detail
 * panel. getView inflates data_village_item only when no view is handed back for reuse, and caches
 * the child lookups in a ViewHolder tag. When a record's isShow() is true, the panel is filled
 * from one shared CommunityInfoItem. setCommunityInfoItem installs that record and triggers a
 * rebind, so all open rows show the same one.
 */
package com.zy.zh.zyzh.epidemic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zy.zh.zyzh.Item.CommunityInfoItem;
import com.zy.zh.zyzh.Item.CommunityItem;
import com.zy.zh.zyzh.R;

import java.util.List;

public class DataVillageAdapter extends BaseAdapter {
    private Context context;
    /**
     * Stored by reference without a copy; getCount and getView read it directly, so caller changes
     * show after notifyDataSetChanged.
     */
    private List<CommunityItem> list;
    private LayoutInflater inflater;
    /**
     * Null until setCommunityInfoItem is called; getView reads it for every row whose isShow() is
     * true, so it must be set before any record is flagged.
     */
    private CommunityInfoItem item;

    public DataVillageAdapter(Context context, List<CommunityItem> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    /**
     * Returns the boxed position, not the CommunityItem.
     */
    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Inflates and caches views only for a new row; a reused view brings its ViewHolder back
        // through the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.data_village_item, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_name1 = (TextView) convertView.findViewById(R.id.tv_name1);
            viewHolder.tv_name2 = (TextView) convertView.findViewById(R.id.tv_name2);
            viewHolder.tv_name3 = (TextView) convertView.findViewById(R.id.tv_name3);
            viewHolder.tv_name4 = (TextView) convertView.findViewById(R.id.tv_name4);
            viewHolder.tv_name5 = (TextView) convertView.findViewById(R.id.tv_name5);
            viewHolder.linear1 = (LinearLayout) convertView.findViewById(R.id.linear1);
            viewHolder.tv_area = (TextView) convertView.findViewById(R.id.tv_area);
            viewHolder.tv_country = (TextView) convertView.findViewById(R.id.tv_country);
            viewHolder.tv_village = (TextView) convertView.findViewById(R.id.tv_village);
            viewHolder.tv_address = (TextView) convertView.findViewById(R.id.tv_address);
            viewHolder.tv_access = (TextView) convertView.findViewById(R.id.tv_access);
            viewHolder.tv_visitors = (TextView) convertView.findViewById(R.id.tv_visitors);
            viewHolder.linear = (LinearLayout) convertView.findViewById(R.id.linear);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.linear.setVisibility(View.GONE);
        // Same trim as the other data adapters: the first five and last three characters are
        // removed, so a 19-character time keeps 11 characters. Shorter than 8 characters throws,
        // and null throws NullPointerException.
        viewHolder.tv_name1.setText(list.get(position).getCreateDateTime().substring(5).substring(0, list.get(position).getCreateDateTime().substring(5).length() - 3));
        viewHolder.tv_name2.setText(list.get(position).getCommunityName());
        viewHolder.tv_name3.setText(list.get(position).getHeadName());
        viewHolder.tv_name4.setText(list.get(position).getMobile());
        viewHolder.tv_name1.setBackgroundResource(R.color.white);
        viewHolder.tv_name2.setBackgroundResource(R.color.white);
        viewHolder.tv_name3.setBackgroundResource(R.color.white);
        viewHolder.tv_name4.setBackgroundResource(R.color.white);
        // The fifth column is hidden on every bind, leaving creation time, community name, head
        // name and mobile.
        viewHolder.tv_name5.setVisibility(View.GONE);
        // The panel shows area, village, town, full address and the two turnover figures, all from
        // the shared item.
        if (list.get(position).isShow()) {
            viewHolder.linear.setVisibility(View.VISIBLE);
            viewHolder.tv_area.setText(item.getAreaName());
            viewHolder.tv_village.setText(item.getVillage());
            viewHolder.tv_country.setText(item.getTown());
            viewHolder.tv_address.setText(item.getFullAddress());
            viewHolder.tv_visitors.setText(item.getTurnoverPersonNumber());
            viewHolder.tv_access.setText(item.getTurnoverCount());
        } else {
            viewHolder.linear.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Child views found once at inflation and reused through the view tag.
     */
    class ViewHolder {
        private TextView tv_name1;
        private TextView tv_name2;
        private TextView tv_name3;
        private TextView tv_name4;
        private TextView tv_name5;
        private LinearLayout linear1;
        private TextView tv_area;
        private TextView tv_country;
        private TextView tv_village;
        private TextView tv_address;
        private TextView tv_visitors;
        private TextView tv_access;
        private LinearLayout linear;
    }

    /**
     * Swaps the shared detail record and rebinds so open rows show it.
     */
    public void setCommunityInfoItem(CommunityInfoItem item) {
        this.item = item;
        notifyDataSetChanged();
    }
}
