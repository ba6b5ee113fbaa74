/*
 * Lists recommended startup loan products in a ListView, one row per ProductDtosItem. getView adds
 * 万 to the amount, puts percent signs into the rate range, maps the product type to the group it
 * suits and shows the guarantee line only when the product has one.
 */
package com.zy.zh.zyzh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zy.zh.zyzh.Item.ProductDtosItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.StringUtil;

import java.util.List;

/**
 * 创业金融
 */
public class FinanceLoanRecommendAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<ProductDtosItem> list;

    public FinanceLoanRecommendAdapter(Context context, List<ProductDtosItem> list) {
        this.context = context;
        this.list = list;
        inflater =  LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the index, not the product; callers take items from their own list.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A row is inflated with View.inflate only when none is recycled; the holder saved as the
        // tag avoids repeated lookups.
        if (view == null) {
            view = View.inflate(context, R.layout.finance_loan_recommend_item, null);
            holder = new ViewHolder();
            holder.tv_num = (TextView) view.findViewById(R.id.tv_num);
            holder.tv_type = (TextView) view.findViewById(R.id.tv_type);
            holder.tv_bank = (TextView) view.findViewById(R.id.tv_bank);
            holder.tv_interest = (TextView) view.findViewById(R.id.tv_interest);
            holder.tv_data = (TextView) view.findViewById(R.id.tv_data);
            holder.tv_range = (TextView) view.findViewById(R.id.tv_range);
            holder.tv_guarantee = (TextView) view.findViewById(R.id.tv_guarantee);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // An amount of 50 shows as 50万.
        holder.tv_num.setText(list.get(i).getFinancingMoney()+"万");//贷款额度
        holder.tv_type.setText(list.get(i).getProductName());//贷款种类
        holder.tv_bank.setText(list.get(i).getOrganName());//合作银行
        // Each dash in the rate gets a percent sign before it and one more is appended, so
        // 4.35-6.5 becomes 4.35%-6.5% and 5 becomes 5%.
        holder.tv_interest.setText(list.get(i).getFinancingInteretRate().replace("-","%-")+"%");//贷款利率
        holder.tv_data.setText(list.get(i).getTheFinancing());//放款时间
        // Only product type 2 counts as personal; any other value shows the small and medium
        // enterprise label.
        if (list.get(i).getProductType().equals("2")){
            holder.tv_range.setText("个人适用");//个人适用
        }else {
            holder.tv_range.setText("中小企业适用");//企业适用
        }

        // Visibility is set in both branches because a recycled row may carry the other state from
        // an earlier product; empty loan text hides the line.
        if (StringUtil.isEmpty(list.get(i).getLoan())){
            holder.tv_guarantee.setVisibility(View.GONE);
        }else {
            holder.tv_guarantee.setVisibility(View.VISIBLE);
            holder.tv_guarantee.setText(list.get(i).getLoan());
        }
        return view;
    }

    public class ViewHolder {
        /**
         * 贷款额度
         */
        public TextView tv_num;
        /**
         * 贷款类型
         */
        public TextView tv_type;
        /**
         * 合作银行
         */
        public TextView tv_bank;
        /**
         * 贷款利率
         */
        public TextView tv_interest;
        /**
         * 放款时间
         */
        public TextView tv_data;
        /**
         * 适用范围
         */
        public TextView tv_range;
        /**
         * 担保方式
         */
        public TextView tv_guarantee;
    }

}
