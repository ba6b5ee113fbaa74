/*
 * Shows DataVillageInOutItem records as five-column rows with an expandable detail panel. The
 * columns are time, name, phone, entry or exit, and community. getView inflates
 * data_village_info_item when no view is handed back, caches the children in a ViewHolder tag, and
 * colours the name by the recorded temperature. It also maps numeric flag codes to text. Rows
 * whose isShow() is true fill the panel from one shared DataVillageInOutInfoItem, which
 * setDataVillageInOutInfoItem installs before triggering a rebind, so all open rows show that
 * single record.
 */
package com.zy.zh.zyzh.epidemic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zy.zh.zyzh.Item.DataVillageInOutInfoItem;
import com.zy.zh.zyzh.Item.DataVillageInOutItem;
import com.zy.zh.zyzh.R;

import java.util.List;

/**
 * 进入小区表
 */
public class DataVillageInOutAdapter extends BaseAdapter {
    private Context context;
    /**
     * Stored by reference; the adapter reads it live in getCount and getView.
     */
    private List<DataVillageInOutItem> list;
    private LayoutInflater inflater;
    /**
     * Null until setDataVillageInOutInfoItem runs; getView dereferences it for any row with
     * isShow() true, so it must be set before any record is flagged.
     */
    private DataVillageInOutInfoItem item;

    public DataVillageInOutAdapter(Context context, List<DataVillageInOutItem> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    /**
     * Returns the boxed position rather than the record.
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
        // New rows are inflated once and their child views cached; reused views recover the cache
        // from the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.data_village_info_item, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_name1 = (TextView) convertView.findViewById(R.id.tv_name1);
            viewHolder.tv_name2 = (TextView) convertView.findViewById(R.id.tv_name2);
            viewHolder.tv_name3 = (TextView) convertView.findViewById(R.id.tv_name3);
            viewHolder.tv_name4 = (TextView) convertView.findViewById(R.id.tv_name4);
            viewHolder.tv_name5 = (TextView) convertView.findViewById(R.id.tv_name5);
            viewHolder.linear1 = (LinearLayout) convertView.findViewById(R.id.linear1);
            viewHolder.tv_area = (TextView) convertView.findViewById(R.id.tv_area);
            viewHolder.tv_country = (TextView) convertView.findViewById(R.id.tv_country);
            viewHolder.tv_village = (TextView) convertView.findViewById(R.id.tv_village);
            viewHolder.tv_address = (TextView) convertView.findViewById(R.id.tv_address);
            viewHolder.tv_patient = (TextView) convertView.findViewById(R.id.tv_patient);
            viewHolder.tv_epidemic = (TextView) convertView.findViewById(R.id.tv_epidemic);
            viewHolder.linear = (LinearLayout) convertView.findViewById(R.id.linear);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.linear.setVisibility(View.GONE);
        // Removes the first five and last three characters, so a 19-character time keeps original
        // indexes 5 to 15. A value under 8 characters throws, and null throws
        // NullPointerException.
        viewHolder.tv_name1.setText(list.get(position).getCreateDateTime().substring(5).substring(0, list.get(position).getCreateDateTime().substring(5).length() - 3));
        viewHolder.tv_name2.setText(list.get(position).getName());
        // The comparison is strictly greater: 37.3 gets money_tip and exactly 37.2 gets green.
        // Both branches set a colour, so a reused view never keeps the last row's colour.
        if (list.get(position).getAnimalHeat() > 37.2) {
            viewHolder.tv_name2.setTextColor(context.getResources().getColor(R.color.money_tip));
        } else {
            viewHolder.tv_name2.setTextColor(context.getResources().getColor(R.color.green));
        }
        viewHolder.tv_name3.setText(list.get(position).getMobile());
        // "1" shows 入园 (entered) and "2" shows 出园 (left). Calling equals on the literal makes a
        // null flag safe, but any other value, null included, leaves the text as it already was.
        if ("1".equals(list.get(position).getFlag())) {
            viewHolder.tv_name4.setText("入园");
        } else if ("2".equals(list.get(position).getFlag())) {
            viewHolder.tv_name4.setText("出园");
        }
        viewHolder.tv_name5.setText(list.get(position).getCommunityName());
        viewHolder.tv_name1.setBackgroundResource(R.color.white);
        viewHolder.tv_name2.setBackgroundResource(R.color.white);
        viewHolder.tv_name3.setBackgroundResource(R.color.white);
        viewHolder.tv_name4.setBackgroundResource(R.color.white);
        viewHolder.tv_name5.setBackgroundResource(R.color.white);
        if (list.get(position).isShow()) {//点击显示的详情
            viewHolder.linear.setVisibility(View.VISIBLE);
            viewHolder.tv_area.setText(item.getAreaName());
            viewHolder.tv_village.setText(item.getVillage());
            viewHolder.tv_country.setText(item.getTownName());
            viewHolder.tv_address.setText(item.getFullAddress());
            // Fever and suspected-patient codes share one mapping: "1" shows 否 (no) and "2" shows
            // 是 (yes). Other values leave the field unchanged.
            if ("1".equals(item.getFeverSerious())) {
                viewHolder.tv_epidemic.setText("否");
            } else if ("2".equals(item.getFeverSerious())) {
                viewHolder.tv_epidemic.setText("是");
            }

            if ("1".equals(item.getSuspectedPatients())) {
                viewHolder.tv_patient.setText("否");
            } else if ("2".equals(item.getSuspectedPatients())) {
                viewHolder.tv_patient.setText("是");
            }
        } else {//默认不显示的详情
            viewHolder.linear.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Child views cached at inflation; linear is the detail panel, and tv_patient and tv_epidemic
     * hold the yes/no answers.
     */
    class ViewHolder {
        private TextView tv_name1;
        private TextView tv_name2;
        private TextView tv_name3;
        private TextView tv_name4;
        private TextView tv_name5;
        private LinearLayout linear1;
        private TextView tv_area;
        private TextView tv_country;
        private TextView tv_village;
        private TextView tv_address;
        private TextView tv_patient;
        private TextView tv_epidemic;
        private LinearLayout linear;
    }

    /**
     * Installs the shared detail record and rebinds, so open rows redraw with it.
     */
    public void setDataVillageInOutInfoItem(DataVillageInOutInfoItem item) {
        this.item = item;
        notifyDataSetChanged();
    }
}
