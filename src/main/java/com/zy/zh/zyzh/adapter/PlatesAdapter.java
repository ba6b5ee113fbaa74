/*
 * Supplies the rows of a wheel picker of plain strings, each shown in item_plate's item_name view.
 * The strings come from mList, which is inherited from BaseWheelAdapter, so this class itself
 * holds only the context.
 */
package com.zy.zh.zyzh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wx.wheelview.adapter.BaseWheelAdapter;
import com.zy.zh.zyzh.R;

public class PlatesAdapter extends BaseWheelAdapter<String> {

    private Context mContext;

    public PlatesAdapter(Context mContext) {
        super();
        this.mContext = mContext;
    }

    @Override
    protected View bindView(int position, View convertView, ViewGroup parent) {

        ViewHolder vh;
        // A new row is inflated and its holder is tagged only when there is no view to recycle;
        // otherwise the tagged holder is reused.
        if(convertView == null) {
            vh = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_plate, null);
            vh.textView = (TextView) convertView.findViewById(R.id.item_name);
            convertView.setTag(vh);
        }else {
            vh = (ViewHolder)convertView.getTag();
        }

        // The position indexes the inherited mList, so that data must be set before the wheel
        // binds rows.
        vh.textView.setText(mList.get(position));
        return convertView;
    }

    static class ViewHolder {
        TextView textView;
    }

}
