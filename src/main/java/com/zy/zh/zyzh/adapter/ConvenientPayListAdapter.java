/*
 * Shows each utility account as a row of icon, institution and account number. The icon is picked
 * by the adapter-wide type rather than per item, so every row of one adapter shows the same icon.
 */
package com.zy.zh.zyzh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zy.zh.zyzh.Item.ConvenientPayListItem;
import com.zy.zh.zyzh.R;

import java.util.List;

/**
 * A user's utility accounts (convenient_pay_list_item): the kind's icon (type 0 water, 1
 * electricity, 2 gas), the institution and the account number.
 */
public class ConvenientPayListAdapter extends BaseAdapter {
    /**
     * Order matters: the index is the type value, so entries 0, 1 and 2 belong to water,
     * electricity and gas.
     */
    private static final int[] ICONS = {R.mipmap.order_sf, R.mipmap.convenient_df, R.mipmap.account_rq};
    private final Context context;
    private final List<ConvenientPayListItem> list;
    private final int type;

    public ConvenientPayListAdapter(Context context, List<ConvenientPayListItem> list, int type) {
        this.context = context;
        this.list = list;
        this.type = type;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows instead of throwing.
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
            convertView = LayoutInflater.from(context).inflate(R.layout.convenient_pay_list_item, parent, false);
        }
        // The icon index is bounds-checked first: a type outside 0 to 2, such as 5 or -1, falls
        // back to index 0, the water icon, instead of throwing.
        ConvenientPayListItem item = list.get(position);
        ((ImageView) convertView.findViewById(R.id.image)).setImageResource(ICONS[type >= 0 && type < ICONS.length ? type : 0]);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(item.getMechanism());
        ((TextView) convertView.findViewById(R.id.tv_account_num)).setText(item.getAccountNo());
        return convertView;
    }
}
