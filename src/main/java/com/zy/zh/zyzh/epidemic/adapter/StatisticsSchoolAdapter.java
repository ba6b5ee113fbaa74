/*
 * Binds DataSchoolItem.DataListBean records to statistics_item rows showing creation time,
 * enterprise name, legal person and mobile. getView inflates the layout only when no view is
 * handed back for reuse, keeps its five TextViews in a static ViewHolder tag, and hides the fifth
 * column on every bind.
 */
package com.zy.zh.zyzh.epidemic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.epidemic.item.DataSchoolItem;

import java.util.List;

public class StatisticsSchoolAdapter extends BaseAdapter {
    private Context context;
    /**
     * Kept by reference; getCount and getView read it directly, so caller changes show after
     * notifyDataSetChanged.
     */
    private List<DataSchoolItem.DataListBean> list;
    private LayoutInflater inflater;

    public StatisticsSchoolAdapter(Context context, List<DataSchoolItem.DataListBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    /**
     * Returns the boxed position, not the DataListBean.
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
        // Inflate and cache only for a new row; a reused view gives back its holder through the
        // tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.statistics_item, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_name1 = (TextView) convertView.findViewById(R.id.tv_name1);
            viewHolder.tv_name2 = (TextView) convertView.findViewById(R.id.tv_name2);
            viewHolder.tv_name3 = (TextView) convertView.findViewById(R.id.tv_name3);
            viewHolder.tv_name4 = (TextView) convertView.findViewById(R.id.tv_name4);
            viewHolder.tv_name5 = (TextView) convertView.findViewById(R.id.tv_name5);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The creation time is shown as received, with no trimming.
        viewHolder.tv_name1.setText(list.get(position).getCreateDateTime());
        viewHolder.tv_name2.setText(list.get(position).getEnterpriseName());
        viewHolder.tv_name3.setText(list.get(position).getLegalPerson());
        viewHolder.tv_name4.setText(list.get(position).getMobile());
        // Hidden on each bind, so this layout always shows four columns here.
        viewHolder.tv_name5.setVisibility(View.GONE);
        return convertView;
    }

    private static class ViewHolder {
        private TextView tv_name1;
        private TextView tv_name2;
        private TextView tv_name3;
        private TextView tv_name4;
        private TextView tv_name5;
    }
}
