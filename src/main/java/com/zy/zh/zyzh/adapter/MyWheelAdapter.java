/*
 * Supplies rows for a wheel picker, showing each string from the base adapter's mList as one line
 * of text.
 */
package com.zy.zh.zyzh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wx.wheelview.adapter.BaseWheelAdapter;
import com.zy.zh.zyzh.R;

public class MyWheelAdapter extends BaseWheelAdapter<String> {
    private Context mContext;

    public MyWheelAdapter(Context context) {
        mContext = context;
    }

    @Override
    protected View bindView(final int position, final View convertView, final ViewGroup parent) {
        ViewHolder viewHolder;
        View view;
        // A new row inflates item_list and keeps its ViewHolder in the tag; a recycled row reuses
        // that holder and is returned as convertView itself.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_list, null);
            viewHolder.textView = view.findViewById(R.id.item_name);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            view = convertView;
        }
        viewHolder.textView.setText(mList.get(position));
        return view;
    }

    static class ViewHolder {
        TextView textView;
    }
}
