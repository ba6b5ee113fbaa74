/*
 * Binds a list of DataStatisticsItem records to five-column table rows, each with a collapsible
 * detail panel underneath. getView inflates data_statistics_item only when no view is handed back
 * for reuse. It caches the child views in a ViewHolder tag and fills the columns from the row's
 * own record. Rows whose isShow() is true open the panel and fill it from one shared
 * RegisterInfoItem, set through setRegiserInfo, so every open row shows the same details.
 */
package com.zy.zh.zyzh.epidemic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zy.zh.zyzh.Item.DataStatisticsItem;
import com.zy.zh.zyzh.Item.RegisterInfoItem;
import com.zy.zh.zyzh.R;

import java.util.List;

/**
 * 数据统计adapter
 **/
public class DataStatisticsAdapter extends BaseAdapter {
    private Context context;
    /**
     * Rows shown by the adapter; the constructor stores this reference without copying, so the
     * caller's later changes to the list appear after notifyDataSetChanged.
     */
    private List<DataStatisticsItem> list;
    private LayoutInflater inflater;
    /**
     * Detail record for open rows; it is null until setRegiserInfo is called, and getView
     * dereferences it for any row with isShow() true, so it must be set before any record is
     * flagged.
     */
    private RegisterInfoItem item;

    public DataStatisticsAdapter(Context context, List<DataStatisticsItem> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    /**
     * Returns the position itself, boxed as an Integer, not the DataStatisticsItem at that
     * position.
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
        // With no view to reuse, inflate a new row and store every child lookup in a ViewHolder
        // tag, so later binds of a reused view skip findViewById.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.data_statistics_item, null);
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
            viewHolder.tv_start = (TextView) convertView.findViewById(R.id.tv_start);
            viewHolder.tv_vehicle = (TextView) convertView.findViewById(R.id.tv_vehicle);
            viewHolder.tv_number = (TextView) convertView.findViewById(R.id.tv_number);
            viewHolder.tv_inspect = (TextView) convertView.findViewById(R.id.tv_inspect);
            viewHolder.linear = (LinearLayout) convertView.findViewById(R.id.linear);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.linear.setVisibility(View.GONE);
        // Cuts the first five and last three characters of the creation time: a 19-character value
        // becomes 14 after substring(5), and the second cut keeps 11, original indexes 5 to 15.
        // The value needs at least 8 characters or substring throws, and a null value throws
        // NullPointerException.
        viewHolder.tv_name1.setText(list.get(position).getCreateDateTime().substring(5).substring(0, list.get(position).getCreateDateTime().substring(5).length() - 3));
        viewHolder.tv_name2.setText(list.get(position).getName());
        viewHolder.tv_name3.setText(list.get(position).getMobile());
        viewHolder.tv_name4.setText(list.get(position).getAreaName());
        viewHolder.tv_name5.setText(list.get(position).getStarOffAddress());
        // Every bind sets all five column backgrounds to white, so each row gets the same
        // background whichever view is reused.
        viewHolder.tv_name1.setBackgroundResource(R.color.white);
        viewHolder.tv_name2.setBackgroundResource(R.color.white);
        viewHolder.tv_name3.setBackgroundResource(R.color.white);
        viewHolder.tv_name4.setBackgroundResource(R.color.white);
        viewHolder.tv_name5.setBackgroundResource(R.color.white);
        // Only flagged rows open the panel; all eight panel fields come from the shared item, not
        // from this row's record.
        if (list.get(position).isShow()) {
            viewHolder.linear.setVisibility(View.VISIBLE);
            viewHolder.tv_area.setText(item.getAreaName());
            viewHolder.tv_village.setText(item.getEstate());
            viewHolder.tv_country.setText(item.getRow());
            viewHolder.tv_address.setText(item.getAddress());
            viewHolder.tv_start.setText(item.getStarOffAddress());
            viewHolder.tv_vehicle.setText(item.getTrafficType());
            viewHolder.tv_number.setText(item.getTrafficSequence());
            viewHolder.tv_inspect.setText(item.getCheckpoint());
        } else {
            viewHolder.linear.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Child views found once at inflation; linear is the collapsible detail panel.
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
        private TextView tv_start;
        private TextView tv_vehicle;
        private TextView tv_number;
        private TextView tv_inspect;
        private LinearLayout linear;
    }


    /**
     * Replaces the shared detail record and triggers a rebind, so open rows redraw with the new
     * details.
     */
    public void setRegiserInfo(RegisterInfoItem item) {
        this.item = item;
        notifyDataSetChanged();
    }

}
