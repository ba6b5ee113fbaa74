/*
 * Binds a list of ProjectItem objects to rows of financial_project_find_item and recycles rows
 * through a ViewHolder kept in each view's tag. Each row shows the project name, the company name,
 * the financing amount with the 万 unit, and a rate formatted by FormatUtil.
 */
package com.zy.zh.zyzh.FinancialService.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zy.zh.zyzh.Item.ProjectItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.FormatUtil;

import java.util.List;

/**
 * 金融服务首页的优质项目：项目名称、企业、融资金额（万）和利率
 */
public class FinancialProjectFindAdapter extends BaseAdapter {
    private Context context;
    /**
     * Holds the caller's list by reference, so changes to it appear after notifyDataSetChanged. A
     * null list makes getCount throw NullPointerException.
     */
    private List<ProjectItem> list;

    public FinancialProjectFindAdapter(Context context, List<ProjectItem> list) {
        this.context = context;
        this.list = list;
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
        // The position doubles as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflation and the findViewById calls run only for new rows. Recycled rows reuse the
        // holder stored in the tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.financial_project_find_item, null);
            holder = new ViewHolder();
            holder.tv_type = convertView.findViewById(R.id.tv_type);
            holder.tv_hangye = convertView.findViewById(R.id.tv_hangye);
            holder.tv_money = convertView.findViewById(R.id.tv_money);
            holder.tv_bil = convertView.findViewById(R.id.tv_bil);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ProjectItem item = list.get(position);
        holder.tv_type.setText(item.getTheProjectNeme());
        holder.tv_hangye.setText(item.getQyName());
        // The unit is appended by string concatenation, so an amount of 50 shows as 50万.
        holder.tv_money.setText(item.getTheFinancingAmount() + "万");
        holder.tv_bil.setText(FormatUtil.formatInterestRate(item.getTheInterestRate()));
        return convertView;
    }

    class ViewHolder {
        TextView tv_type, tv_hangye, tv_money, tv_bil;
    }
}
