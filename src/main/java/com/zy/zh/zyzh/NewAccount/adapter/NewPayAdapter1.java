/*
 * Lists payment channels, each row with a logo loaded from its URL and two labels picked by the
 * channel code. Codes 1 to 5 map to wallet balance, two online-payment options, bank card and
 * electronic account, and each case sets both labels together.
 */
package com.zy.zh.zyzh.NewAccount.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.zy.zh.zyzh.NewAccount.Item.NewPayItem1;
import com.zy.zh.zyzh.R;

import java.util.List;

public class NewPayAdapter1 extends BaseAdapter{

    private Context context;
    private LayoutInflater inflater;
    private List<NewPayItem1> list;

    public NewPayAdapter1(Context context,List<NewPayItem1> list){
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the NewPayItem1, so callers must index into their own list.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null){
            convertView = inflater.inflate(R.layout.new_pay_item1,null);
            holder = new ViewHolder();
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_tips = (TextView) convertView.findViewById(R.id.tv_tips);
            // tv_tip receives the channel category and tv_name the specific method.
            holder.tv_tip = (TextView) convertView.findViewById(R.id.tv_tip);
            holder.image = (ImageView) convertView.findViewById(R.id.image);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Loaded on every bind, so a recycled row's image is replaced by this row's logo.
        Picasso.with(context).load(list.get(position).getLogoUri()).into(holder.image);

        String channel = list.get(position).getChannel();
        // A switch on strings needs a non-null channel. Codes 2 and 3 share the online-payment tip
        // and differ only in the name. A code outside 1 to 5 changes neither label, so the row
        // keeps whatever texts it already had.
        switch(channel){
            case "1":
                holder.tv_tip.setText("钱包余额");
                holder.tv_name.setText("钱包余额");
                break;
            case "2":
                holder.tv_tip.setText("线上支付");
                holder.tv_name.setText("微信");
                break;
            case "3":
                holder.tv_tip.setText("线上支付");
                holder.tv_name.setText("支付宝");
                break;
            case "4":
                holder.tv_tip.setText("银行卡支付");
                holder.tv_name.setText("银行卡");
                break;
            case "5":
                holder.tv_tip.setText("电子账户");
                holder.tv_name.setText("电子账户");
                break;
        }

        return convertView;
    }

    class ViewHolder{
        private ImageView image;
        private TextView tv_name;
        private TextView tv_tip;
        private TextView tv_tips;
    }
}
