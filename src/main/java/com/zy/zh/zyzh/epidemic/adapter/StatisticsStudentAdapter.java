/*
 * Binds DataStudentItem.DataListBean records to statistics_item rows with five columns: creation
 * time, name, temperature, other symptoms and enterprise name. getView inflates only when no view
 * is handed back, and otherwise takes the cached ViewHolder from the tag. All five columns are
 * rewritten on every bind, so reused views carry no earlier text.
 */
package com.zy.zh.zyzh.epidemic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.epidemic.item.DataStudentItem;

import java.util.List;

public class StatisticsStudentAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference; the adapter reads it live, so changes need notifyDataSetChanged to show.
     */
    private List<DataStudentItem.DataListBean> list;
    private LayoutInflater inflater;

    public StatisticsStudentAdapter(Context context, List<DataStudentItem.DataListBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    /**
     * Returns the boxed position, not the record.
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
        // A null convertView means a fresh row: inflate it once and cache the five TextViews in
        // the tag.
        if(convertView == null){
            convertView = inflater.inflate(R.layout.statistics_item,null);
            viewHolder = new ViewHolder();
            viewHolder.tv_name1 = (TextView)convertView.findViewById(R.id.tv_name1);
            viewHolder.tv_name2 = (TextView)convertView.findViewById(R.id.tv_name2);
            viewHolder.tv_name3 = (TextView)convertView.findViewById(R.id.tv_name3);
            viewHolder.tv_name4 = (TextView)convertView.findViewById(R.id.tv_name4);
            viewHolder.tv_name5 = (TextView)convertView.findViewById(R.id.tv_name5);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder)convertView.getTag();
        }
        // The creation time is shown untrimmed; the third column carries the temperature value as
        // the bean returns it.
        viewHolder.tv_name1.setText(list.get(position).getCreateDateTime());
        viewHolder.tv_name2.setText(list.get(position).getName());
        viewHolder.tv_name3.setText(list.get(position).getAnimalHeat());
        viewHolder.tv_name4.setText(list.get(position).getOtherSymptoms());
        viewHolder.tv_name5.setText(list.get(position).getEnterpriseName());
        return convertView;
    }

    /**
     * Static holder for the five column views, found once per inflated row.
     */
    private static class ViewHolder{
        private TextView tv_name1;
        private TextView tv_name2;
        private TextView tv_name3;
        private TextView tv_name4;
        private TextView tv_name5;
    }
}
