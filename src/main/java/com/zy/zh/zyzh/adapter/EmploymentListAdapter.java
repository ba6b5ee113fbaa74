/*
 * Shows job listings in a ListView, one row per EmploymentListItem from the list given to the
 * constructor. getView puts fixed Chinese labels before company scale, wage level and years of
 * work, and turns the listed flag into a yes or no line.
 */
package com.zy.zh.zyzh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zy.zh.zyzh.Item.EmploymentListItem;
import com.zy.zh.zyzh.R;

import java.util.List;

/**
 * 创业就业列表
 */
public class EmploymentListAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Held by reference, and getCount reads its size on each call.
     */
    private List<EmploymentListItem> list;

    public EmploymentListAdapter(Context context, List<EmploymentListItem> list) {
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
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Sets every text from list.get(position) on each call, overwriting whatever a recycled row
     * showed before.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Views are inflated only when no row is recycled; the holder kept in the tag holds the
        // looked-up TextViews for reuse.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.employment_list_item, null);
            holder = new ViewHolder();
            //初始化
            holder.tv_companyName = (TextView) convertView.findViewById(R.id.tv_companyName);
            holder.tv_duty = (TextView) convertView.findViewById(R.id.tv_duty);
            holder.tv_companyScale = (TextView) convertView.findViewById(R.id.tv_companyScale);
            holder.tv_wageLevel = (TextView) convertView.findViewById(R.id.tv_wageLevel);
            holder.tv_yearsOfWorking = (TextView) convertView.findViewById(R.id.tv_yearsOfWorking);
            holder.tv_whetherTheListed = (TextView) convertView.findViewById(R.id.tv_whetherTheListed);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_companyName.setText(list.get(position).getCompanyName());
        holder.tv_duty.setText(list.get(position).getDuty());
        // Each value follows its label, so a scale of 100 shows as 公司规模：100.
        holder.tv_companyScale.setText("公司规模："+list.get(position).getCompanyScale());
        holder.tv_wageLevel.setText("工资水平："+list.get(position).getWageLevel());
        holder.tv_yearsOfWorking.setText("工作年限："+list.get(position).getYearsOfWorking());
        // Only the string 1 reads as a listed company; any other value shows 否.
        if (list.get(position).getWhetherTheListed().equals("1")){
            holder.tv_whetherTheListed.setText("是否上市公司：是");
        }else {
            holder.tv_whetherTheListed.setText("是否上市公司：否");
        }
        return convertView;
    }

    class ViewHolder {
        /**
         * 公司名称
         */
        TextView tv_companyName;
        /**
         * 岗位
         */
        TextView tv_duty;
        /**
         * 公司规模
         */
        TextView tv_companyScale;
        /**
         * 工资水平
         */
        TextView tv_wageLevel;
        /**
         * 工作年限
         */
        TextView tv_yearsOfWorking;
        /**
         * 是否是上市公司：是 1
         */
        TextView tv_whetherTheListed;
    }


}
