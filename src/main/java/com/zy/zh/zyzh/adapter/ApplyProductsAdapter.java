/*
 * Draws the repayment periods as a vertical time line: each row has a green dot, a connector
 * segment above and one below it, and the period's amount and date. Which segments show depends on
 * the row's place in the list, so the line starts at the first dot and ends at the last.
 */
package com.zy.zh.zyzh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zy.zh.zyzh.Item.ApplyProductsItem;
import com.zy.zh.zyzh.R;

import java.util.List;

/**
 * Repayment plan (apply_products_item): each period's amount and date on a time line (the line above the first dot and below the last one left out).
 */
public class ApplyProductsAdapter extends BaseAdapter {
    private final Context context;
    private final List<ApplyProductsItem> list;

    public ApplyProductsAdapter(Context context, List<ApplyProductsItem> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.apply_products_item, parent, false);
        }
        ApplyProductsItem item = list.get(position);
        ((ImageView) convertView.findViewById(R.id.image)).setImageResource(R.drawable.circle_solid_green);
        // INVISIBLE rather than GONE keeps the segment's space, so the dot stays in the same place
        // on every row; for 3 periods, position 0 hides view_top, position 2 hides view_btn and
        // position 1 shows both.
        convertView.findViewById(R.id.view_top).setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        // Compared with getCount at bind time, so a single period hides both segments, and after
        // the list grows the old last row regains its lower segment only when it is rebound.
        convertView.findViewById(R.id.view_btn).setVisibility(position == getCount() - 1 ? View.INVISIBLE : View.VISIBLE);
        ((TextView) convertView.findViewById(R.id.tv_num)).setText(item.getNum());
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(item.getTime());
        return convertView;
    }
}
