/*
 * Fills a grid from three parallel arrays, one cell per entry of names. Each cell shows the icon,
 * name and tip found at the same index. Cells are recycled through a ViewHolder kept in the view
 * tag.
 */
package com.zy.zh.zyzh.FinancialService.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zy.zh.zyzh.R;

/**
 * 金融服务首页功能宫格：每格一个图标、名称和说明，三个数组按下标一一对应
 */
public class FinancialServiceHomeGridViewAdapter extends BaseAdapter {
    private Context context;
    private String[] names;
    private String[] tips;
    private int[] icons;

    public FinancialServiceHomeGridViewAdapter(Context context, String[] names, String[] tips, int[] icons) {
        this.context = context;
        this.names = names;
        this.tips = tips;
        this.icons = icons;
    }

    @Override
    public int getCount() {
        // The count comes from names alone. tips and icons must be at least as long, or getView
        // throws ArrayIndexOutOfBoundsException.
        return names.length;
    }

    @Override
    public Object getItem(int position) {
        // The cell's name string is its only item object.
        return names[position];
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.financial_service_home_girdview_item, null);
            holder = new ViewHolder();
            holder.image = convertView.findViewById(R.id.image);
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            holder.tv_tips = convertView.findViewById(R.id.tv_tips);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // icons holds drawable resource ids that are set straight onto the ImageView.
        holder.image.setImageResource(icons[position]);
        holder.tv_name.setText(names[position]);
        holder.tv_tips.setText(tips[position]);
        return convertView;
    }

    class ViewHolder {
        ImageView image;
        TextView tv_name, tv_tips;
    }
}
