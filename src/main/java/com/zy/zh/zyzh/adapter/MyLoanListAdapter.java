/*
 * Paged adapter for the user's loan applications, built on BaseBaseAdapter. addResult lets the
 * base class handle each page, then parses the base's array field into MyLoanListItem objects and
 * appends them. getView reuses recycled rows through a ViewHolder kept in the row's tag. It
 * formats product, institution, rate range, amount and term, and sets the status text and colour
 * from the status code.
 */
package com.zy.zh.zyzh.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zy.zh.zyzh.Item.MyLoanListItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.beas.BaseBaseAdapter;

import java.util.List;

public class MyLoanListAdapter extends BaseBaseAdapter<MyLoanListItem> {
    public MyLoanListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView) {
        MyLoanListItem item = getItem(position);
        ViewHolder holder = null;
        if (convertView == null) {
            // View.inflate with a null root attaches nothing and does not apply the root's layout
            // parameters.
            convertView = View.inflate(context, R.layout.my_loan_list_item, null);
            holder = new ViewHolder();
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_code = (TextView) convertView.findViewById(R.id.tv_code);
            holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            holder.tv_type = (TextView) convertView.findViewById(R.id.tv_type);
            holder.tv_jg = (TextView) convertView.findViewById(R.id.tv_jg);
            holder.tv_lx = (TextView) convertView.findViewById(R.id.tv_lx);
            holder.tv_je = (TextView) convertView.findViewById(R.id.tv_je);
            holder.tv_data = (TextView) convertView.findViewById(R.id.tv_data);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_name.setText(item.getProductName());
        holder.tv_code.setText("产品代码：" + item.getProductCode());
        holder.tv_jg.setText(item.getMechanismName());
        // The rate range gets a percent sign after each bound. For example, "4.5-6" becomes
        // "4.5%-6" and then "4.5%-6%".
        holder.tv_lx.setText(item.getFinancingInteretRate().replace("-", "%-") + "%");
        // The amount is shown in units of ten thousand ("万"), and the financing term is shown in
        // months.
        holder.tv_je.setText(item.getFinancingMoney() + "万");
        holder.tv_data.setText(item.getTheFinancing() + "个月");

        holder.tv_time.setText(item.getStartDate());
        // Status codes "1" to "5" set both text and colour: pending review is orange, accepted and
        // successful are green, and failed and not accepted use the money_tip colour. Other codes
        // change neither.
        switch (item.getStatus()) {
            case "1": //待审核
                holder.tv_type.setText("待审核");
                holder.tv_type.setTextColor(context.getResources().getColor(R.color.orange));
                break;
            case "2": //已受理
                holder.tv_type.setTextColor(context.getResources().getColor(R.color.green));
                holder.tv_type.setText("已受理");
                break;
            case "3": //合作成功
                holder.tv_type.setTextColor(context.getResources().getColor(R.color.green));
                holder.tv_type.setText("合作成功");
                break;
            case "4": //合作失败
                holder.tv_type.setTextColor(context.getResources().getColor(R.color.money_tip));
                holder.tv_type.setText("合作失败");
                break;
            case "5": //未受理
                holder.tv_type.setTextColor(context.getResources().getColor(R.color.money_tip));
                holder.tv_type.setText("未受理");
                break;
        }

        return convertView;
    }

    @Override
    public void addResult(int page, String string) {
        super.addResult(page, string);
        // The anonymous TypeToken keeps the List<MyLoanListItem> element type at runtime so Gson
        // can build typed items. The parse follows the super call and reads its array field.
        addAll(new Gson().<List<MyLoanListItem>>fromJson(array, new TypeToken<List<MyLoanListItem>>() {
        }.getType()));
    }

    public class ViewHolder {
        public TextView tv_name;
        public TextView tv_time;
        public TextView tv_code;
        public TextView tv_type;
        public TextView tv_jg;
        public TextView tv_lx;
        public TextView tv_je;
        public TextView tv_data;
    }
}
