/*
 * Lists financing projects with their name, amount, number of applying banks, project code, rate
 * range and start date. addResult decodes the inherited array JSON into FinancingProgressItem
 * objects and appends them. getView binds each item into a recycled row through a ViewHolder
 * stored in the view's tag.
 */
package com.zy.zh.zyzh.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zy.zh.zyzh.Item.FinancingProgressItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.beas.BaseBaseAdapter;

import java.util.List;

public class FinancingProgressAdapter extends BaseBaseAdapter<FinancingProgressItem> {

    public FinancingProgressAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View view) {
        ViewHolder holder=null;
        FinancingProgressItem item=getItem(position);
        if (view == null) {
            // Inflates the row and caches its six views in a holder on first use. Later binds
            // reuse the holder from the tag.
            view = View.inflate(context, R.layout.frnancing_progress_item, null);
            holder = new ViewHolder();
            holder.tv_name = (TextView) view.findViewById(R.id.tv_name);
            holder.tv_code = (TextView) view.findViewById(R.id.tv_code);
            holder.tv_time = (TextView) view.findViewById(R.id.tv_time);
            holder.tv_num = (TextView) view.findViewById(R.id.tv_num);
            holder.tv_interest = (TextView) view.findViewById(R.id.tv_interest);
            holder.tv_bankApplyNum = (TextView) view.findViewById(R.id.tv_bankApplyNum);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.tv_name.setText(item.getTheProjectNeme());
        holder.tv_num.setText(item.getTheFinancingAmount()+"万");
        // The bank count is shown with a counter suffix for institutions, and the amount above is
        // shown in units of ten thousand.
        holder.tv_bankApplyNum.setText(item.getBankApplyNum()+"家");
        holder.tv_code.setText("项目代码："+item.getProjectCode());
        // Adds a label prefix and percent-formats the rate, so "4-6" appears after the label as
        // "4%-6%".
        holder.tv_interest.setText("融资利率："+item.getTheInterestRate().replace("-","%-")+"%");
        holder.tv_time.setText(item.getStartDate());
        return view;
    }

    public class ViewHolder {
        public TextView tv_name, tv_code, tv_interest, tv_num, tv_time,tv_bankApplyNum;
    }

    @Override
    public void addResult(int page, String result) {
        super.addResult(page, result);
        Gson gson=new Gson();
        // Decodes the inherited array field, not the result argument, and passes the whole decoded
        // list to addAll in one call.
        List<FinancingProgressItem> items=gson.fromJson(FinancingProgressAdapter.this.array,new TypeToken<List<FinancingProgressItem>>(){}.getType());
        addAll(items);
    }
}
