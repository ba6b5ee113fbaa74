/*
 * Feeds a fixed set of seven amounts to an AdapterView, each cell showing its amount with a
 * currency suffix, and can highlight one chosen cell. changeState stores the selected index and
 * redraws. setType picks the colour scheme: type 0 draws every cell alike, and any other type
 * draws the selected cell with white text on a pressed background. setType does not redraw by
 * itself, so a new scheme appears only after the next changeState or data-set change.
 */
package com.zy.zh.zyzh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zy.zh.zyzh.R;

public class CellularPhoneReplenishingAdapter extends BaseAdapter {
    /**
     * Amounts are kept as strings. getItem returns them unchanged, and getView appends the 元
     * suffix.
     */
    private String[] name = {"20", "30", "50", "100", "200", "300", "500"};
    /**
     * -1 means nothing is selected, so no cell gets the selected styling until changeState is
     * called.
     */
    private int selectionPosition = -1;
    private int type;
    private Context context;
    private LayoutInflater inflater;

    public CellularPhoneReplenishingAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Both branches return seven, so the count does not depend on type.
        if (type == 0) {
            return name.length;
        } else {
            return name.length;
        }

    }

    @Override
    public Object getItem(int position) {
        if (null != name) {
            return name[position];
        }
        return 0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated with a null parent, so the layout parameters on the XML root are not
            // applied.
            convertView = inflater.inflate(R.layout.cellular_phone_item, null);
            holder = new ViewHolder();
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            holder.tv_tips = convertView.findViewById(R.id.tv_tips);
            holder.linear = convertView.findViewById(R.id.linear);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tv_name.setText(name[position] + "元");
        // Every branch sets tips visibility, text colour and background, so a recycled cell never
        // keeps the styling of its previous position.
        if (selectionPosition == position) {
            if (type == 0) {
                holder.tv_tips.setVisibility(View.GONE);
                holder.tv_name.setTextColor(context.getResources().getColor(R.color.authorization_text_tips_bg));
                holder.linear.setBackgroundResource(R.drawable.shape_linear_bg);
            } else {
                holder.tv_name.setTextColor(context.getResources().getColor(R.color.white));
                holder.linear.setBackgroundResource(R.drawable.shape_linear_press_bg);
                holder.tv_tips.setVisibility(View.GONE);
            }

        } else {

            if (type == 0) {
                holder.tv_tips.setVisibility(View.GONE);
                holder.tv_name.setTextColor(context.getResources().getColor(R.color.authorization_text_tips_bg));
                holder.linear.setBackgroundResource(R.drawable.shape_linear_bg);
            } else {
                holder.tv_tips.setVisibility(View.GONE);
                holder.tv_name.setTextColor(context.getResources().getColor(R.color.ez_c1));
                holder.linear.setBackgroundResource(R.drawable.shape_linear_blue_bg);
            }


        }
        return convertView;

    }

    //改变选中项的位置，并更新页面
    public void changeState(int pos) {
        selectionPosition = pos;
        notifyDataSetChanged();
    }

    class ViewHolder {
        TextView tv_name;
        TextView tv_tips;
        LinearLayout linear;

    }
}
