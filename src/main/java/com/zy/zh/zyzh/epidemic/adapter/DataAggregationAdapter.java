/*
 * Binds a list of DataAggregationItem rows to an AdapterView, inflating one data_aggregation_item
 * layout per row that shows a 1-based sequence number, the title, the total count and today's
 * count.
 */
package com.zy.zh.zyzh.epidemic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zy.zh.zyzh.Item.DataAggregationItem;
import com.zy.zh.zyzh.R;

import java.util.List;

/**
 * 疫情防控-汇总数据：每行一项（序号、名称、总条数、今日条数）
 */
public class DataAggregationAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * The list is held by reference, not copied, so a caller that changes it must call
     * notifyDataSetChanged to refresh rows; a null list makes getCount throw.
     */
    private List<DataAggregationItem> list;

    public DataAggregationAdapter(Context context, List<DataAggregationItem> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when rows are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Views are inflated and looked up only for a new row; recycled rows reuse the holder kept
        // in the tag, so every text below must be set each time, or text from another position
        // would show.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.data_aggregation_item, null);
            holder = new ViewHolder();
            holder.tv_id = convertView.findViewById(R.id.tv_id);
            holder.tv_title = convertView.findViewById(R.id.tv_title);
            holder.tv_num = convertView.findViewById(R.id.tv_num);
            holder.tv_num1 = convertView.findViewById(R.id.tv_num_);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        DataAggregationItem item = list.get(position);
        // String.valueOf is needed because setText(int) would treat the number as a string
        // resource id; position 0 shows "1".
        holder.tv_id.setText(String.valueOf(position + 1));
        holder.tv_title.setText(item.getTitle());
        holder.tv_num.setText(item.getTotalNum());
        holder.tv_num1.setText(item.getTodayNum());
        return convertView;
    }

    private static class ViewHolder {
        private TextView tv_id;
        private TextView tv_title;
        private TextView tv_num;
        private TextView tv_num1;
    }
}
