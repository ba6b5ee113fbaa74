/*
 * Lists loan applications filed by enterprises, showing product name and code, enterprise name,
 * rate range, amount, term, start date and a colored status. It shares the my_loan_list_item
 * layout with LoanApplicationListAdapter, so getView writes the tv_qy caption itself on every
 * bind. addResult decodes the inherited array JSON into LoanApplicationListItem objects and
 * appends them. getView reuses rows through a ViewHolder kept in the view's tag.
 */
package com.zy.zh.zyzh.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zy.zh.zyzh.Item.LoanApplicationListItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.beas.BaseBaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class LoanAplicationListAdapter extends BaseBaseAdapter<LoanApplicationListItem> {

    public LoanAplicationListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View view) {
        ViewHolder holder = null;
        LoanApplicationListItem item = getItem(position);
        if (view == null) {
            // Inflates the shared row layout and caches its nine views in the holder. Reused views
            // fetch the holder from the tag.
            view = View.inflate(context, R.layout.my_loan_list_item, null);
            holder = new ViewHolder();
            holder.tv_name = (TextView) view.findViewById(R.id.tv_name);
            holder.tv_code = (TextView) view.findViewById(R.id.tv_code);
            holder.tv_time = (TextView) view.findViewById(R.id.tv_time);
            holder.tv_type = (TextView) view.findViewById(R.id.tv_type);
            holder.tv_jg = (TextView) view.findViewById(R.id.tv_jg);
            holder.tv_lx = (TextView) view.findViewById(R.id.tv_lx);
            holder.tv_je = (TextView) view.findViewById(R.id.tv_je);
            holder.tv_data = (TextView) view.findViewById(R.id.tv_data);
            holder.tv_qy = (TextView) view.findViewById(R.id.tv_qy);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // The caption is set in code because the personal applicant list uses the same layout with
        // a different caption.
        holder.tv_qy.setText("申请企业");
        holder.tv_name.setText(item.getProductName());
        holder.tv_code.setText("产品代码：" + item.getProductCode());
        holder.tv_jg.setText(item.getQyName());
        // Percent-formats the rate range, so "4.5-6" becomes "4.5%-6%".
        holder.tv_lx.setText(item.getFinancingInteretRate().replace("-","%-") + "%");
        // The amount is shown in units of ten thousand and the period in months, as suffixes on
        // the raw values.
        holder.tv_je.setText(item.getFinancingMoney() + "万");
        holder.tv_data.setText(item.getApplicationPeriod() + "个月");
        holder.tv_time.setText(item.getStartDate());
        // Status codes map as follows: 1 pending (orange), 2 accepted and 3 success (green), 5 not
        // accepted and 4 failed (money_tip color). Any other code keeps the recycled row's earlier
        // label and color.
        switch (item.getStatus()) {
            case "1":
                holder.tv_type.setText("待审核");
                holder.tv_type.setTextColor(context.getResources().getColor(R.color.orange));
                break;
            case "2":
                holder.tv_type.setTextColor(context.getResources().getColor(R.color.green));
                holder.tv_type.setText("已受理");
                break;
            case "3":
                holder.tv_type.setTextColor(context.getResources().getColor(R.color.green));
                holder.tv_type.setText("合作成功");
                break;
            case "5":
                holder.tv_type.setTextColor(context.getResources().getColor(R.color.money_tip));
                holder.tv_type.setText("未受理");
                break;
            case "4":
                holder.tv_type.setTextColor(context.getResources().getColor(R.color.money_tip));
                holder.tv_type.setText("合作失败");
                break;
        }
        return view;
    }

    public class ViewHolder {
        public TextView tv_name, tv_code, tv_time, tv_type, tv_je, tv_data, tv_jg, tv_lx, tv_qy;
    }

    @Override
    public void addResult(int page, String result) {
        super.addResult(page, result);
        // Reads the inherited array field after the base call rather than the result argument.
        List<LoanApplicationListItem> items = new Gson().fromJson(LoanAplicationListAdapter.this.array, new TypeToken<List<LoanApplicationListItem>>() {
        }.getType());
        // A null decode, for example when array is null, is replaced by an empty list so addAll
        // always gets a list.
        if (items != null) {
            addAll(items);
        } else {
            addAll(new ArrayList<LoanApplicationListItem>());
        }
    }
}
