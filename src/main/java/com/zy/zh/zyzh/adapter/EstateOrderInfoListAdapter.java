/*
 * Lists the fee items of an estate order in a ListView. Each row shows a numbered heading, the fee
 * name, the amount and which party pays, the payer being decoded from a code.
 */
package com.zy.zh.zyzh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zy.zh.zyzh.Item.PayInfoItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.StringUtil;

import java.util.List;

/**
 * 缴费信息列表
 */
public class EstateOrderInfoListAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Held by reference, so rows and count follow this list.
     */
    private List<PayInfoItem> list;

    public EstateOrderInfoListAdapter(Context context, List<PayInfoItem> list) {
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
        // Returns the position itself, not the PayInfoItem; callers read items from their own
        // list.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Sets heading, name, amount and payer on every call so a recycled row shows only the current
     * fee.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflation and view lookups happen only for a new row; recycled rows reuse the holder
        // from the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.eastate_order_info_list_item, null);
            holder = new ViewHolder();
            //初始化
            holder.tv_top = (TextView) convertView.findViewById(R.id.tv_top);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_account_num = (TextView) convertView.findViewById(R.id.tv_account_num);
            holder.tv_status = (TextView) convertView.findViewById(R.id.tv_status);
            holder.tv_pay_type = (TextView) convertView.findViewById(R.id.tv_pay_type);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Headings count from one: position 0 shows 缴费事项1： and position 2 shows 缴费事项3：.
        holder.tv_top.setText("缴费事项"+(position+1)+"：");
        holder.tv_name.setText(list.get(position).getFeeName());
        // The amount is shown as getFee returns it, with no unit or formatting added.
        holder.tv_account_num.setText(list.get(position).getFee());
        // An empty payer shows 未知. Code 0 is the transferring party and 1 the acquiring party; any
        // other code also shows 未知.
        if (StringUtil.isEmpty(list.get(position).getPayer())){
            holder.tv_pay_type.setText("未知");
        }else {
            // The switch compares payer strings with equals, so only exact 0 and 1 match; a code
            // such as 00 falls to default.
            switch (list.get(position).getPayer()){
                case "0":
                    holder.tv_pay_type.setText("权利出让方");
                    break;
                case "1":
                    holder.tv_pay_type.setText("权利取得方");
                    break;
                default:
                    holder.tv_pay_type.setText("未知");
                    break;
            }
        }

        return convertView;
    }

    class ViewHolder {
        /**
         * 缴费事项序号
         */
        TextView tv_top;
        /**
         * 费用名称
         */
        TextView tv_name;
        /**
         * 金额
         */
        TextView tv_account_num;
        /**
         * 状态
         */
        TextView tv_status;
        /**
         * 缴纳方
         */
        TextView tv_pay_type;
    }


}
