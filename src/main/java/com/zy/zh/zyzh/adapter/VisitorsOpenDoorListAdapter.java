/*
 * Shows visitor door-access entries, one per row, on top of the BaseBaseAdapter base, which
 * supplies the item lookup, the inflater and the text-view helper used here. getView reuses a
 * ViewHolder kept as the row's tag and overwrites each text field on every bind, using an empty
 * string when a value is empty. New results arrive through addResult, which lets the base handle
 * them first and then appends the parsed JSON list as items with addAll.
 */
package com.zy.zh.zyzh.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zy.zh.zyzh.Item.VisitorsOpenDoorListItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.beas.BaseBaseAdapter;

import java.util.List;

public class VisitorsOpenDoorListAdapter extends BaseBaseAdapter<VisitorsOpenDoorListItem> {



    public VisitorsOpenDoorListAdapter(Context context) {
        super(context);

    }

    @Override
    public View getView(int position, View convertView) {
        // Fetched once from the base adapter, so every field below is read from the same entry.
        VisitorsOpenDoorListItem item = getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.visitors_open_door_item, null);
            holder = new ViewHolder();
            holder.tv_name =(TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_phone =(TextView) convertView.findViewById(R.id.tv_phone);
            holder.tv_visit_time =(TextView) convertView.findViewById(R.id.tv_visit_time);
            holder.tv_address = getTextView(convertView, R.id.tv_address);
            holder.tv_send_time = getTextView(convertView, R.id.tv_send_time);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (!StringUtil.isEmpty(item.getName())){
            holder.tv_name.setText(item.getName());
        } else {
            holder.tv_name.setText("");
        }
        if (!StringUtil.isEmpty(item.getPhone())){
            // The phone number is wrapped in parentheses, for example 123 is shown as (123); the
            // visit and submit times below each get a fixed label in front.
            holder.tv_phone.setText("("+item.getPhone()+")");
        } else {
            holder.tv_phone.setText("");
        }
        if (!StringUtil.isEmpty(item.getVisitorTime())){
            holder.tv_visit_time.setText("预计到访："+item.getVisitorTime());
        } else {
            holder.tv_visit_time.setText("");
        }
        // Codes "1" to "6" each pick a visit-purpose label placed after the remark and a colon.
        // Any other code leaves the label empty.
        holder.tv_address.setText("");
        if (!StringUtil.isEmpty(item.getVisitorAim())){
            // Matched as an exact string, so a code sent as "01" or with spaces matches no case
            // and leaves the label empty.
            switch (item.getVisitorAim()){
                case "1":
                    holder.tv_address.setText(item.getRemark()+"："+"一般来访");
                    break;
                case "2":
                    holder.tv_address.setText(item.getRemark()+"："+"亲朋来访");
                    break;
                case "3":
                    holder.tv_address.setText(item.getRemark()+"："+"商业来访");
                    break;
                case "4":
                    holder.tv_address.setText(item.getRemark()+"："+"保洁服务");
                    break;
                case "5":
                    holder.tv_address.setText(item.getRemark()+"："+"建筑装修");
                    break;
                case "6":
                    holder.tv_address.setText(item.getRemark()+"："+"中介看房");
                    break;
            }
        }
        if (!StringUtil.isEmpty(item.getCreateTime())){
            holder.tv_send_time.setText("提交时间："+item.getCreateTime());
        } else {
            holder.tv_send_time.setText("");
        }
        return convertView;
    }

    class ViewHolder {
        TextView tv_address,tv_send_time,tv_name,tv_phone,tv_visit_time;
    }


    /**
     * The base handling of page and result runs first. The shared array is then parsed and
     * handed to addAll.
     */
    @Override
    public void addResult(int page, String result) {
        super.addResult(page, result);

        // The anonymous TypeToken subclass keeps the full List<VisitorsOpenDoorListItem> type at
        // runtime, so Gson builds typed items rather than generic maps.
        List<VisitorsOpenDoorListItem> addList =
                new Gson().fromJson(array, new TypeToken<List<VisitorsOpenDoorListItem>>() {}.getType());
        addAll(addList);
    }

}
