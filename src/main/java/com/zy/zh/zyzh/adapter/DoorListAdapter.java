/*
 * Lists community door-access entries in a RecyclerView, each row naming a community and a door
 * next to a button. Taps on the button are passed out through the OnItemClicker set with
 * setOnItemClicker, which receives the row's adapter position.
 */
package com.zy.zh.zyzh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.zh.zyzh.Item.DoorUserItem;
import com.zy.zh.zyzh.R;

import java.util.List;

/**
 * 小区门禁
 */
public class DoorListAdapter extends RecyclerView.Adapter<DoorListAdapter.MyViewHolder> {
    private Context context;
    /**
     * Held as given rather than copied, so the item count follows the size of the caller's list.
     */
    private List<DoorUserItem.DataBean.NetworkBean> datas;
    public DoorListAdapter(Context context, List<DoorUserItem.DataBean.NetworkBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView  = LayoutInflater.from(context).inflate(R.layout.door_click_item,parent,false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        holder.door_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition gives the row's position at tap time, which stays right if
                // rows moved after binding. setOnItemClicker must have been called before any tap.
                onItemClicker.onItemClick(holder.getAdapterPosition());//通过回调，将我们的点击传出
            }
        });
        // Community and door names are joined with no separator, so a community A and a door B
        // show as AB.
        holder.door_tv.setText(datas.get(position).getCommunityName()+datas.get(position).getDoorName());
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder{
        TextView door_tv,door_btn;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            door_tv = itemView.findViewById(R.id.door_tv);
            door_btn = itemView.findViewById(R.id.door_btn);
        }
    }
    private OnItemClicker onItemClicker;
    public interface OnItemClicker{
        void onItemClick(int position);
    }
    public void setOnItemClicker(OnItemClicker onItemClicker){
        this.onItemClicker = onItemClicker;
    }

}
