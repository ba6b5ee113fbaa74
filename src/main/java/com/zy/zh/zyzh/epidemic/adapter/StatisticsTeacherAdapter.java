/*
 * Binds DataTeacherItem.DataListBean records to statistics_item rows showing time, name, mobile,
 * temperature text and enterprise name. A whole row turns red when its temperature field reads 异常
 * (abnormal). getView inflates on first use, caches the views in a static ViewHolder tag, and sets
 * both text and colour for all five columns on each bind.
 */
package com.zy.zh.zyzh.epidemic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.epidemic.item.DataTeacherItem;

import java.util.List;

public class StatisticsTeacherAdapter extends BaseAdapter {
    private Context context;
    /**
     * Kept by reference and read live; caller changes need notifyDataSetChanged.
     */
    private List<DataTeacherItem.DataListBean> list;
    private LayoutInflater inflater;

    public StatisticsTeacherAdapter(Context context, List<DataTeacherItem.DataListBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    /**
     * Returns the boxed position, not the bean.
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
        // Inflate and cache only when nothing is handed back for reuse.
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
        viewHolder.tv_name1.setText(list.get(position).getCreateDateTime());
        viewHolder.tv_name2.setText(list.get(position).getName());
        viewHolder.tv_name3.setText(list.get(position).getMobile());
        // The temperature column holds text here, and the same text drives the colour check below.
        viewHolder.tv_name4.setText(list.get(position).getAnimalHeat());
        viewHolder.tv_name5.setText(list.get(position).getEnterpriseName());
        // Calling equals on the literal means a null temperature takes the else branch instead of
        // throwing. An exact match paints every column text_red, not only the temperature.
        if ("异常".equals(list.get(position).getAnimalHeat())) {
            viewHolder.tv_name1.setTextColor(context.getResources().getColor(R.color.text_red));
            viewHolder.tv_name2.setTextColor(context.getResources().getColor(R.color.text_red));
            viewHolder.tv_name3.setTextColor(context.getResources().getColor(R.color.text_red));
            viewHolder.tv_name4.setTextColor(context.getResources().getColor(R.color.text_red));
            viewHolder.tv_name5.setTextColor(context.getResources().getColor(R.color.text_red));
        } else {
            viewHolder.tv_name1.setTextColor(context.getResources().getColor(R.color.authorizzation_text_bg));
            viewHolder.tv_name2.setTextColor(context.getResources().getColor(R.color.authorizzation_text_bg));
            viewHolder.tv_name3.setTextColor(context.getResources().getColor(R.color.authorizzation_text_bg));
            viewHolder.tv_name4.setTextColor(context.getResources().getColor(R.color.authorizzation_text_bg));
            viewHolder.tv_name5.setTextColor(context.getResources().getColor(R.color.authorizzation_text_bg));
        }
        return convertView;
    }

    /**
     * Static holder for the five column views, found once per inflated row.
     */
    private static class ViewHolder {
        private TextView tv_name1;
        private TextView tv_name2;
        private TextView tv_name3;
        private TextView tv_name4;
        private TextView tv_name5;
    }
}
