/*
 * Lists the order's people as rows of name and ID number, reusing a recycled row view when one is
 * given.
 */
package com.zy.zh.zyzh.adapter.ApplyCard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.activity.mypage.ApplyCard.Item.bankCardUserItem;

import java.util.List;

/**
 * The people of a card order (commom_order_payment_item): name and ID number.
 */
public class CommomOrderPaymentAdapter extends BaseAdapter {
    private final Context context;
    private final List<bankCardUserItem> list;

    public CommomOrderPaymentAdapter(Context context, List<bankCardUserItem> list) {
        this.context = context;
        this.list = list;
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
        // Inflates only when no recycled view is given; the text views are looked up again on
        // every bind instead of being cached, and both texts are reset each time so a recycled row
        // keeps no old values.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.commom_order_payment_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(list.get(position).getName());
        ((TextView) convertView.findViewById(R.id.tv_idCode)).setText(list.get(position).getIdentityCode());
        return convertView;
    }
}
