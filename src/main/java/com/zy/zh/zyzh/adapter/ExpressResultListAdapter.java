/*
 * Shows the tracking steps of a parcel query in a RecyclerView, one row per ListBean with its
 * remark and time. The list is kept as given and only read.
 */
package com.zy.zh.zyzh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.zh.zyzh.Item.ExpressResultItem;
import com.zy.zh.zyzh.R;

import java.util.List;

/**
 * 快递查询结果状态
 */
public class ExpressResultListAdapter extends RecyclerView.Adapter<ExpressResultListAdapter.MyViewHolder>{
    private Context context;
    private List<ExpressResultItem.ResultBean.ListBean> datas;
    public ExpressResultListAdapter(Context context, List<ExpressResultItem.ResultBean.ListBean> datas){
        this.context = context;
        this.datas = datas;
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent and false gives the row the parent's layout params without
        // attaching it, leaving the attach to the RecyclerView.
        View itemView  = LayoutInflater.from(context).inflate(R.layout.express_result_item,parent,false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Remark and time come from the ListBean at this position on each bind, replacing the text
        // of a recycled row.
        holder.itemInfo.setText(datas.get(position).getRemark());
        holder.itemTime.setText(datas.get(position).getDatetime());
    }

    @Override
    public int getItemCount() {
        // The count is read from the list on every call.
        return datas.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder{
        TextView itemInfo;
        TextView itemTime;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            itemInfo = itemView.findViewById(R.id.item_info);
            itemTime = itemView.findViewById(R.id.item_time);
        }
    }

}
