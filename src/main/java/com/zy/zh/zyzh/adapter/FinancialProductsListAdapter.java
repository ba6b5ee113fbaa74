/*
 * Shows a paged list of financial products, one row per ProductDtosItem, with institution name,
 * product name, rate range, amount and term. addResult decodes the inherited array JSON into items
 * and appends them through the BaseBaseAdapter base. getView then fills each recycled row through
 * a ViewHolder kept in the view's tag.
 */
package com.zy.zh.zyzh.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zy.zh.zyzh.Item.ProductDtosItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.beas.BaseBaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class FinancialProductsListAdapter extends BaseBaseAdapter<ProductDtosItem> {

    public FinancialProductsListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View view) {
        ViewHolder holder=null;
        ProductDtosItem item=getItem(position);
        // A new row is inflated and its views are looked up only once. The holder is stored as the
        // view's tag, so a recycled row skips the findViewById calls.
        if (view == null) {
            view = View.inflate(context, R.layout.financial_products_list_item, null);
            holder = new ViewHolder();
            holder.tv_bank = (TextView) view.findViewById(R.id.tv_bank);
            holder.tv_type = (TextView) view.findViewById(R.id.tv_type);
            holder.tv_interest = (TextView) view.findViewById(R.id.tv_interest);
            holder.tv_num = (TextView) view.findViewById(R.id.tv_num);
            holder.tv_data = (TextView) view.findViewById(R.id.tv_data);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.tv_bank.setText(item.getOrganName());
        holder.tv_type.setText(item.getProductName());
        // A rate range such as "3.5-5.2" becomes "3.5%-5.2%", and a single rate "4.35" becomes
        // "4.35%".
        holder.tv_interest.setText(item.getFinancingInteretRate().replace("-","%-")+"%");
        // The raw amount gets the ten-thousand unit and the term gets a months suffix, with no
        // number formatting.
        holder.tv_num.setText(item.getFinancingMoney()+"万");
        holder.tv_data.setText(item.getTheFinancing()+"个月");
        return view;
    }

    public class ViewHolder{
        public TextView tv_bank,tv_type,tv_interest,tv_num,tv_data;
    }

    @Override
    public void addResult(int page, String result) {
        super.addResult(page, result);
        Gson gson=new Gson();
        // Parses the inherited array field after the base call, not the result argument. Gson
        // returns null when array is null.
        List<ProductDtosItem> items=gson.fromJson(FinancialProductsListAdapter.this.array,new TypeToken<List<ProductDtosItem>>(){}.getType());
        // A null decode is turned into an empty list, so addAll always receives a list.
        if(items!=null){
            addAll(items);
        }else{
            addAll(new ArrayList<ProductDtosItem>());
        }
    }
}
