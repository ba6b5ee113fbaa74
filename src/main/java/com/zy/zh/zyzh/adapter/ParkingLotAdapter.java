/*
 * Supplies the rows of a wheel picker that lists parking lots, each row showing a ParkingLotItem's
 * park name in the item_plate layout. Although the adapter is typed for String data, each row's
 * text is read by position from the list passed to the constructor.
 */
package com.zy.zh.zyzh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wx.wheelview.adapter.BaseWheelAdapter;
import com.zy.zh.zyzh.Item.ParkingLotItem;
import com.zy.zh.zyzh.R;

import java.util.List;

public class ParkingLotAdapter extends BaseWheelAdapter<String> {

    private Context mContext;
    private List<ParkingLotItem> list;

    public ParkingLotAdapter(Context mContext,List<ParkingLotItem> list) {
        super();

        this.mContext = mContext;
        this.list = list;
    }

    @Override
    protected View bindView(int position, View convertView, ViewGroup parent) {

        ViewHolder vh;
        // A null convertView means there is no view to recycle, so one is inflated and its holder
        // is stored as the tag. Otherwise the tag's holder is reused and no lookup is repeated.
        if(convertView == null) {
            vh = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_plate, null);
            vh.textView = (TextView)convertView.findViewById(R.id.item_name);
            convertView.setTag(vh);
        }else {
            vh = (ViewHolder)convertView.getTag();
        }
        // The position indexes the constructor's list directly, so it must be below that list's
        // size.
        vh.textView.setText(list.get(position).getParkName());
        return convertView;
    }

    static class ViewHolder {
        TextView textView;
    }

}
