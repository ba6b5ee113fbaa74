/*
 * Feeds an AdapterView with bank rows for choosing a payment method, each RechargeItem shown as a
 * logo and a bank name. The logo is loaded from the item's URL through Picasso when one is
 * present; otherwise BankCardUtil picks a local image from the bank name. Rows are recycled, and
 * the holder stored in each row's tag avoids repeated view lookups.
 */
package com.zy.zh.zyzh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.zy.zh.zyzh.NewAccount.Item.RechargeItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.BankCardUtil;
import com.zy.zh.zyzh.Util.StringUtil;

import java.util.List;

/**
 * 支付方式选择
 */
public class PaymentBankListAdapter extends BaseAdapter {

    private List<RechargeItem> list;
    private LayoutInflater inflater;
    private Context context;

    public PaymentBankListAdapter(Context context, List<RechargeItem> list) {
        this.context = context;
        this.list = list;
        // The inflater is created once from the context and reused for every new row.
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int location) {
        // Returns the position itself as an Integer rather than the RechargeItem, so callers read
        // the item from their own list.
        return location;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means a new row: inflate payment_bank_item, find its two views and
        // store the holder as the tag. Later calls for a recycled row reuse that tag.
        if (convertView == null)
        {
            convertView = inflater.inflate(R.layout.payment_bank_item, null);
            holder = new ViewHolder();
            holder.bank_ic = (ImageView) convertView.findViewById(R.id.bank_ic);
            holder.bank_tv = (TextView) convertView.findViewById(R.id.bank_tv);

            convertView.setTag(holder);
        }
        else
        {
            holder = (ViewHolder) convertView.getTag();
        }
        // A non-empty getBankLogo is loaded remotely; otherwise a drawable resource chosen by bank
        // name is set directly.
        if (!StringUtil.isEmpty(list.get(position).getBankLogo())){
            Picasso.with(context).load(list.get(position).getBankLogo()).into(holder.bank_ic);
        }else {
            holder.bank_ic.setImageResource(BankCardUtil.getBankImg(list.get(position).getBankName()));
        }
        try {
            holder.bank_tv.setText(list.get(position).getBankName());
        } catch (Exception e) {
            holder.bank_tv.setText(list.get(position).getBankName());
        }

        return convertView;
    }

    /**
     * Per-row cache of the logo and name views.
     */
    class ViewHolder
    {
        private ImageView bank_ic;
        private TextView bank_tv;
    }
}
