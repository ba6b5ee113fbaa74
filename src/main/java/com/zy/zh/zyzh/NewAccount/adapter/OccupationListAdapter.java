/*
 * Feeds a list widget with occupation names. getCount sizes the list, getView writes each entry's
 * name into a reused row, and getOccupationListItem returns the chosen entry. The list is held by
 * reference, not copied, so later changes to it show only after the caller asks the adapter to
 * refresh.
 */
package com.zy.zh.zyzh.NewAccount.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zy.zh.zyzh.NewAccount.Item.OccupationListItem;
import com.zy.zh.zyzh.R;

import java.util.List;

/**
 * 职业列表（开户填写个人信息时选择职业）：每行显示职业名称，getOccupationListItem 取所选职业
 */
public class OccupationListAdapter extends BaseAdapter {

    private List<OccupationListItem> list;
    private LayoutInflater inflater;

    public OccupationListAdapter(Context context, List<OccupationListItem> list) {
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    public OccupationListItem getOccupationListItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as empty. getItem, getOccupationListItem and getView still call
        // list.get directly, so they must only receive positions below this count.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids move when entries are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated only when there is none to reuse; the holder kept in the view's tag
        // saves a findViewById on each later bind.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.occupation_list_item, parent, false);
            holder = new ViewHolder();
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_name.setText(list.get(position).getOccuptionName());
        return convertView;
    }

    private static class ViewHolder {
        TextView tv_name;
    }
}
