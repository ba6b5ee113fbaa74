/*
 * Displays a fixed list of bank applications for one financing project: institution name, applied
 * amount, rate range and a colored status label. Unlike the paged adapters, it extends BaseAdapter
 * directly and takes its list in the constructor. getCount follows that list, and getView reads it
 * by position. Each row is recycled through a ViewHolder in the view's tag, and a switch on the
 * apply status sets both the label text and its color.
 */
package com.zy.zh.zyzh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zy.zh.zyzh.Item.bandApplyDTOSItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.OnMultiClickListener;

import java.util.List;

public class FinancingProgressInfoAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Held by reference from the constructor, so changes to the caller's list show up in getCount
     * and getView on the next layout pass.
     */
    private List<bandApplyDTOSItem> list;

    public FinancingProgressInfoAdapter(Context context, List<bandApplyDTOSItem> list) {
        this.context = context;
        this.list = list;
        this.inflater = LayoutInflater.from(this.context);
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
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder holder = null;
        if (view == null) {
            // Inflates the row and caches its views once. A recycled view returns its holder from
            // the tag instead.
            view = View.inflate(context, R.layout.financing_progress_info_item, null);
            holder = new ViewHolder();
            holder.tv_bank = (TextView) view.findViewById(R.id.tv_bank);
            holder.tv_chat = (ImageView) view.findViewById(R.id.tv_chat);
            holder.tv_type = (TextView) view.findViewById(R.id.tv_type);
            holder.tv_num = (TextView) view.findViewById(R.id.tv_num);
            holder.tv_interest = (TextView) view.findViewById(R.id.tv_interest);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.tv_bank.setText(list.get(position).getMechanismName());
        holder.tv_num.setText(list.get(position).getApplyMoney() + "万");
        // The rate range is percent-formatted, so "3-5" becomes "3%-5%".
        holder.tv_interest.setText(list.get(position).getApplyRate().replace("-", "%-") + "%");
        // Status codes 1 and 2 both show the orange in-progress label, 3 shows the green success
        // label and 4 shows the failure label. Any other code leaves tv_type with the text and
        // color the recycled row had before.
        switch (list.get(position).getApplyStatus()) {
            case "1":
                holder.tv_type.setText("对接中");
                holder.tv_type.setTextColor(context.getResources().getColor(R.color.orange));
                break;
            case "2":
                holder.tv_type.setText("对接中");
                holder.tv_type.setTextColor(context.getResources().getColor(R.color.orange));
                break;
            case "3":
                holder.tv_type.setText("合作成功");
                holder.tv_type.setTextColor(context.getResources().getColor(R.color.green));
                break;
            case "4":
                holder.tv_type.setText("合作失败");
                holder.tv_type.setTextColor(context.getResources().getColor(R.color.money_tip));
                // A failed application replaces the amount and rate just set with dashes. The
                // other cases depend on those two views being rewritten at the start of every
                // bind, so a reused row never keeps the dashes.
                holder.tv_num.setText("--");
                holder.tv_interest.setText("--");
                break;
        }
        holder.tv_chat.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {

            }
        });
        return view;
    }


    public class ViewHolder {
        public TextView tv_bank, tv_type, tv_interest, tv_num;
        public ImageView tv_chat;
    }

}
