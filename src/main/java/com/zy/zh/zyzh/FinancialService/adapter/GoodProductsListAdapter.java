/*
 * Adapts a list of ProductDtosItem into list rows, each showing organ name, product name,
 * financing amount, interest rate and term. Row views are recycled through a ViewHolder stored in
 * each view's tag. Range strings containing "-" are reformatted before display.
 */
package com.zy.zh.zyzh.FinancialService.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zy.zh.zyzh.Item.ProductDtosItem;
import com.zy.zh.zyzh.R;

import java.util.List;

public class GoodProductsListAdapter extends BaseAdapter {
    private List<ProductDtosItem> list;
    private Context context;

    private LayoutInflater inflater;

    public GoodProductsListAdapter(Context context, List<ProductDtosItem> list) {
        super();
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
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row is inflated only when no recycled view is supplied. Its child views are looked
        // up once and cached in the tag, and later calls reuse the holder from the tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.good_products_list_item, null);
            holder = new ViewHolder();
            holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.tv_rate = (TextView) convertView.findViewById(R.id.tv_rate);
            holder.tv_bank = convertView.findViewById(R.id.tv_bank);
            holder.tv_money = convertView.findViewById(R.id.tv_money);
            holder.tv_data = convertView.findViewById(R.id.tv_data);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_bank.setText(list.get(position).getOrganName());
        holder.tv_title.setText(list.get(position).getProductName());
        // For a range amount, only the part after the first "-" is shown, so "10-50" displays as
        // "50". A value without "-" is shown unchanged.
        if(list.get(position).getFinancingMoney()!=null&&list.get(position).getFinancingMoney().contains("-")){
            holder.tv_money.setText(list.get(position).getFinancingMoney().split("-")[1]);
        }else{
            holder.tv_money.setText(list.get(position).getFinancingMoney());
        }

        // For a range rate, each bound gets a percent sign, so "4.35-6.5" displays as
        // "4.35%-6.5%". A single value such as "5" becomes "5%".
        if(list.get(position).getFinancingInteretRate()!=null&&list.get(position).getFinancingInteretRate().contains("-")){
            holder.tv_rate.setText(list.get(position).getFinancingInteretRate().split("-")[0]+"%"+"-"+list.get(position).getFinancingInteretRate().split("-")[1]+"%");
        }else{
            holder.tv_rate.setText(list.get(position).getFinancingInteretRate()+"%");
        }
        // The term is wrapped in the label text and month unit, so a value of 12 displays as
        // "期限12月".
        holder.tv_data.setText("期限"+list.get(position).getTheFinancing()+"月");


        return convertView;
    }

    public class ViewHolder {
        public TextView tv_title, tv_rate, tv_bank, tv_money, tv_data;

    }

}
