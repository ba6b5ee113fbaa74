/*
 * Shows the user's reservations in a list built on BaseBaseAdapter, which supplies the inflater,
 * list, array, getItem and addAll used here. Each reserve_item row shows booking date, time slot,
 * number, service, department, name and a status label. A date header (time_tv) is shown on the
 * first row of each run of equal booking dates, grouping reservations by day. New pages arrive
 * through addResult, which passes the raw result to the superclass and then parses the inherited
 * array as JSON into MyReserveListItem objects appended to the list.
 */
package com.zy.zh.zyzh.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zy.zh.zyzh.GovernmentService.Item.MyReserveListItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.beas.BaseBaseAdapter;

import java.util.List;

public class ReserveListAdapter extends BaseBaseAdapter<MyReserveListItem> {

    private Context context;

    public ReserveListAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView) {
        ViewHolder holder;
        // The item is fetched before the holder is set up because both branches below need it for
        // the header check.
        MyReserveListItem item = getItem(position);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.reserve_item, null);
            holder = new ViewHolder();
            holder.reserve_time_tv = convertView.findViewById(R.id.reserve_time_tv);
            holder.matter_tv = convertView.findViewById(R.id.matter_tv);
            holder.department_tv = convertView.findViewById(R.id.department_tv);
            holder.name_tv = convertView.findViewById(R.id.name_tv);
            holder.status_tv = convertView.findViewById(R.id.status_tv);
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            holder.time_tv = convertView.findViewById(R.id.time_tv);
            holder.tv_status = convertView.findViewById(R.id.tv_status);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Header rule: with booking dates A, A, B the header shows on rows 0 and 2 and is hidden
        // on row 1; both visibility states are set so recycled rows do not keep a stale header.
        if (position != 0) {
            if (item.getBookingDate().equals(list.get(position-1).getBookingDate())) {
                holder.time_tv.setVisibility(View.GONE);
            } else {
                holder.time_tv.setVisibility(View.VISIBLE);
                holder.time_tv.setText(item.getBookingDate());
            }
        }else{
            holder.time_tv.setVisibility(View.VISIBLE);
            holder.time_tv.setText(item.getBookingDate());
        }
        holder.reserve_time_tv.setText(item.getBookingDate());
        holder.matter_tv.setText(item.getTimeBucket());
        holder.department_tv.setText(item.getBsNum());
        holder.name_tv.setText(item.getServiceName());
        holder.status_tv.setText(item.getDeptName());
        holder.tv_name.setText(item.getName());
        // "0" and "1" show as submitted, "-1" as failed
        switch (item.getStatus()) {
            case "0":
            case "1":
                holder.tv_status.setText("已提交");
                holder.tv_status.setTextColor(context.getResources().getColor(R.color.blue_deep));
                break;
            case "-1":
                holder.tv_status.setText("预约失败");
                holder.tv_status.setTextColor(context.getResources().getColor(R.color.money_tip));
                break;
        }
        return convertView;
    }

    @Override
    public void addResult(int page, String result) {
        // Runs first because the parse below reads the inherited array field, so whatever the
        // superclass stores there for this page is what gets parsed.
        super.addResult(page, result);
        // The anonymous TypeToken subclass keeps the generic List<MyReserveListItem> type, which
        // Gson needs to build items of that class instead of generic maps.
        addAll(new Gson().fromJson(array, new TypeToken<List<MyReserveListItem>>() {
        }.getType()));
    }

    class ViewHolder {
        TextView tv_name, tv_status;
        TextView reserve_time_tv;
        TextView matter_tv;
        TextView department_tv;
        TextView name_tv;
        TextView status_tv;
        TextView time_tv;
    }
}
