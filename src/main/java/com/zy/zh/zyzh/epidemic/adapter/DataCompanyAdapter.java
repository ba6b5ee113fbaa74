/*
 * Lists company records as rows with a time, name, legal person and mobile, and opens a details
 * panel under rows whose isShow flag is set. The details come from one DataCompanyInfoItem
 * supplied through setDataCompanyInfoItem, which triggers a redraw. Every expanded row shows that
 * same item, not data from its own record. Row views are recycled through a ViewHolder, so each
 * getView call resets visibility and backgrounds before filling the row.
 */
package com.zy.zh.zyzh.epidemic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zy.zh.zyzh.Item.DataCompanyInfoItem;
import com.zy.zh.zyzh.Item.DataCompanyItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.StringUtil;

import java.util.List;

/**
 * @Title: DataCompanyAdapter
 * @ProjectName Zyzh
 * @Description: 村企单位信息
 */
public class DataCompanyAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Context context;
    private List<DataCompanyItem> list;
    /**
     * Detail record shown in every expanded panel; it stays null until setDataCompanyInfoItem is
     * called, so no row may have isShow set before then.
     */
    private DataCompanyInfoItem item;

    public DataCompanyAdapter(Context context, List<DataCompanyItem> list) {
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
        // Returns the position itself rather than the record, so callers that want the record must
        // index the list they passed in.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        if (view == null) {
            view = inflater.inflate(R.layout.data_company_item, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_name1 = view.findViewById(R.id.tv_name1);
            viewHolder.tv_name2 = view.findViewById(R.id.tv_name2);
            viewHolder.tv_name3 = view.findViewById(R.id.tv_name3);
            viewHolder.tv_name4 = view.findViewById(R.id.tv_name4);
            viewHolder.tv_name5 = view.findViewById(R.id.tv_name5);
            viewHolder.linear1 = view.findViewById(R.id.linear1);
            viewHolder.tv_area = view.findViewById(R.id.tv_area);
            viewHolder.tv_country = view.findViewById(R.id.tv_country);
            viewHolder.tv_industry = view.findViewById(R.id.tv_industry);
            viewHolder.tv_address = view.findViewById(R.id.tv_address);
            viewHolder.tv_income = view.findViewById(R.id.tv_income);
            viewHolder.tv_number = view.findViewById(R.id.tv_number);
            viewHolder.tv_number1 = view.findViewById(R.id.tv_number1);
            viewHolder.tv_access = view.findViewById(R.id.tv_access);
            viewHolder.tv_visitors = view.findViewById(R.id.tv_visitors);
            viewHolder.linear = view.findViewById(R.id.linear);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // Start collapsed so that a recycled row that was expanded does not keep its panel open.
        viewHolder.linear.setVisibility(View.GONE);
        // Drops the first five and last three characters of the creation time; a 19-character
        // value keeps the 11 characters at indexes 5 to 15. A value shorter than 8 characters
        // throws StringIndexOutOfBoundsException.
        viewHolder.tv_name1.setText(list.get(position).getCreateDateTime().substring(5).substring(0, list.get(position).getCreateDateTime().substring(5).length() - 3));
        viewHolder.tv_name2.setText(list.get(position).getEnterpriseName());
        viewHolder.tv_name3.setText(list.get(position).getLegalPerson());
        viewHolder.tv_name4.setText(list.get(position).getMobile());
        viewHolder.tv_name1.setBackgroundResource(R.color.white);
        viewHolder.tv_name2.setBackgroundResource(R.color.white);
        viewHolder.tv_name3.setBackgroundResource(R.color.white);
        viewHolder.tv_name4.setBackgroundResource(R.color.white);
        // This table uses only four columns, so the fifth cell is hidden.
        viewHolder.tv_name5.setVisibility(View.GONE);
        if (list.get(position).isShow()) {
            viewHolder.linear.setVisibility(View.VISIBLE);
            viewHolder.tv_area.setText(item.getAreaName());
            // Industry codes 0 to 3 map to labels; an empty value or any other code leaves
            // whatever text the recycled view already held.
            if (!StringUtil.isEmpty(item.getIndustry())) {
                switch (item.getIndustry()) {
                    case "0":
                        viewHolder.tv_industry.setText("工业");
                        break;
                    case "1":
                        viewHolder.tv_industry.setText("建筑业");
                        break;
                    case "2":
                        viewHolder.tv_industry.setText("服务业");
                        break;
                    case "3":
                        viewHolder.tv_industry.setText("其他");
                        break;
                }
            }
            // Turnover bands are coded 1 to 4, while industry codes start at 0; an empty value or
            // any other code leaves the text unchanged.
            if (!StringUtil.isEmpty(item.getTurnover())) {
                switch (item.getTurnover()) {
                    case "1":
                        viewHolder.tv_income.setText("300万元以下");
                        break;
                    case "2":
                        viewHolder.tv_income.setText("300万-2000万元");
                        break;
                    case "3":
                        viewHolder.tv_income.setText("2000万-4亿元");
                        break;
                    case "4":
                        viewHolder.tv_income.setText("4亿元以上");
                        break;
                }
            }
            viewHolder.tv_number.setText(item.getStaffTotalNum());
            viewHolder.tv_number1.setText(item.getStaffBeginWordNum());
            viewHolder.tv_country.setText(item.getTownName());
            viewHolder.tv_address.setText(item.getAddress());
            viewHolder.tv_visitors.setText(item.getPeopleNo());
            viewHolder.tv_access.setText(item.getTimeNo());
        } else {
            viewHolder.linear.setVisibility(View.GONE);
        }

        return view;
    }

    /**
     * Replaces the detail record used by all expanded rows and redraws the list.
     */
    public void setDataCompanyInfoItem(DataCompanyInfoItem item) {
        this.item = item;
        notifyDataSetChanged();
    }

    class ViewHolder {
        private LinearLayout linear;
        private LinearLayout linear1;
        private TextView tv_area, tv_country;
        private TextView tv_industry, tv_address, tv_income;
        private TextView tv_number, tv_number1;
        private TextView tv_access, tv_visitors;
        private TextView tv_name1, tv_name4, tv_name5;
        private TextView tv_name2, tv_name3;
    }

}
