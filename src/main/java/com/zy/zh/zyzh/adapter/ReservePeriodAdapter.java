/*
 * Adapts a list of reservation time slots to a ListView, one reserve_period_item row per slot
 * showing its time text. Rows are coloured by each slot's isIs flag, blue when set and green
 * otherwise. A null list is treated as empty by getCount and getItem.
 */
package com.zy.zh.zyzh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zy.zh.zyzh.Item.ReservePeriodItem;
import com.zy.zh.zyzh.R;

import java.util.List;

/**
 * @ClassName: ReservePeriodAdapter
 * @Description: 预约时间段列表
 */
public class ReservePeriodAdapter extends BaseAdapter {
    private Context mContext;
    private List<ReservePeriodItem> mList;

    public ReservePeriodAdapter(Context context, List<ReservePeriodItem> mlist){
        mContext = context;
        mList = mlist;
    }

    @Override
    public int getCount() {
        // A null list reports 0 rows, so the ListView asks for no views.
        if (mList != null) {
            return mList.size();
        }
        return 0;
    }

    @Override
    public ReservePeriodItem getItem(int position) {
        if (mList != null) {
            return mList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if(convertView == null){

            // The holder is created only with a new row and stored in the tag, so recycled rows
            // reuse it.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.reserve_period_item, null);
            holder = new ViewHolder();
            holder.periodTv = (TextView) convertView.findViewById(R.id.period_tv);
            convertView.setTag(holder);

        }else{
            holder = (ViewHolder) convertView.getTag();
        }

        if (mList != null) {
            holder.periodTv.setText(mList.get(position).getTime());

        }

        // Both backgrounds are set explicitly because a recycled row would otherwise keep the
        // colour of the slot it showed before.
        if (mList.get(position).isIs()) {
            holder.periodTv.setBackgroundResource(R.drawable.shape_blue_bg);
        }else{
            holder.periodTv.setBackgroundResource(R.drawable.shape_green_bg);
        }

        return convertView;
    }

    class ViewHolder {
        TextView periodTv;
    }
}
