/*
 * Lists entry and exit records with time, name, mobile, direction and area, colouring each name by
 * body temperature, and opens a details panel under rows whose isShow flag is set. The panel data
 * comes from the single DataCompanyInOutInfoItem set by setDataCompanyInOutInfoItem, which redraws
 * the list. Rows are recycled through a ViewHolder, so getView resets the panel and backgrounds on
 * every call.
 */
package com.zy.zh.zyzh.epidemic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zy.zh.zyzh.Item.DataCompanyInOutInfoItem;
import com.zy.zh.zyzh.Item.DataCompanyInOutItem;
import com.zy.zh.zyzh.R;

import java.util.List;

/**
 * @Title: DataCompanyInOutAdapter
 * @ProjectName Zyzh
 * @Description: 入园统计
 */
public class DataCompanyInOutAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Context context;
    private List<DataCompanyInOutItem> list;
    /**
     * Detail record shared by every expanded row; it must be set before any record with isShow
     * true is drawn, because getView reads it without a null check.
     */
    private DataCompanyInOutInfoItem item;

    public DataCompanyInOutAdapter(Context context, List<DataCompanyInOutItem> list) {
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
        // Returns the position, not the record.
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
            view = inflater.inflate(R.layout.data_village_info_item, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_name1 = view.findViewById(R.id.tv_name1);
            viewHolder.tv_name2 = view.findViewById(R.id.tv_name2);
            viewHolder.tv_name3 = view.findViewById(R.id.tv_name3);
            viewHolder.tv_name4 = view.findViewById(R.id.tv_name4);
            viewHolder.tv_name5 = view.findViewById(R.id.tv_name5);
            viewHolder.linear1 = view.findViewById(R.id.linear1);
            viewHolder.tv_area = view.findViewById(R.id.tv_area);
            viewHolder.tv_country = view.findViewById(R.id.tv_country);
            viewHolder.tv_village = view.findViewById(R.id.tv_village);
            viewHolder.tv_address = view.findViewById(R.id.tv_address);
            viewHolder.tv_patient = view.findViewById(R.id.tv_patient);
            viewHolder.tv_epidemic = view.findViewById(R.id.tv_epidemic);
            viewHolder.linear = view.findViewById(R.id.linear);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.linear.setVisibility(View.GONE);
        // Keeps the creation time without its first five and last three characters; a 19-character
        // value gives the 11 characters at indexes 5 to 15, and a value shorter than 8 characters
        // throws.
        viewHolder.tv_name1.setText(list.get(position).getCreateDateTime().substring(5).substring(0, list.get(position).getCreateDateTime().substring(5).length() - 3));
        viewHolder.tv_name2.setText(list.get(position).getName());
        // Temperatures above 37.2 colour the name with money_tip, and all others, including
        // exactly 37.2, with green.
        if (list.get(position).getAnimalHeat() > 37.2) {
            viewHolder.tv_name2.setTextColor(context.getResources().getColor(R.color.money_tip));
        } else {
            viewHolder.tv_name2.setTextColor(context.getResources().getColor(R.color.green));
        }
        viewHolder.tv_name3.setText(list.get(position).getMobile());
        // Flag 0 means entering and 1 means leaving; any other value keeps the recycled view's
        // previous text.
        if ("0".equals(list.get(position).getFlag())) {
            viewHolder.tv_name4.setText("入园");
        } else if ("1".equals(list.get(position).getFlag())) {
            viewHolder.tv_name4.setText("出园");
        }
        viewHolder.tv_name5.setText(list.get(position).getEnterpriseAreaName());
        viewHolder.tv_name1.setBackgroundResource(R.color.white);
        viewHolder.tv_name2.setBackgroundResource(R.color.white);
        viewHolder.tv_name3.setBackgroundResource(R.color.white);
        viewHolder.tv_name4.setBackgroundResource(R.color.white);
        viewHolder.tv_name5.setBackgroundResource(R.color.white);
        if (list.get(position).isShow()) {
            viewHolder.linear.setVisibility(View.VISIBLE);
            viewHolder.tv_area.setText(item.getAreaName());
            viewHolder.tv_village.setText(item.getVillage());
            viewHolder.tv_country.setText(item.getTownName());
            viewHolder.tv_address.setText(item.getAddress());
            // Each yes/no field is coded 0 for no and 1 for yes; any other value leaves the
            // previous text in place.
            if ("0".equals(item.getHasToEpidemicArea())) {
                viewHolder.tv_epidemic.setText("否");
            } else if ("1".equals(item.getHasToEpidemicArea())) {
                viewHolder.tv_epidemic.setText("是");
            }
            if ("0".equals(item.getHasTouchSick())) {
                viewHolder.tv_patient.setText("否");
            } else if ("1".equals(item.getHasTouchSick())) {
                viewHolder.tv_patient.setText("是");
            }
        } else {
            viewHolder.linear.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * Sets the detail record used by every expanded row and redraws the list.
     */
    public void setDataCompanyInOutInfoItem(DataCompanyInOutInfoItem item) {
        this.item = item;
        notifyDataSetChanged();
    }

    class ViewHolder {
        private LinearLayout linear;
        private LinearLayout linear1;
        private TextView tv_area, tv_country;
        private TextView tv_village, tv_address;
        private TextView tv_epidemic, tv_patient;
        private TextView tv_name1, tv_name4, tv_name5;
        private TextView tv_name2, tv_name3;
    }

}
