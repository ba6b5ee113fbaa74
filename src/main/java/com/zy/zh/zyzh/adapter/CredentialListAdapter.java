/*
 * Lists credential documents as RecyclerView rows from credential_item and forwards row clicks to
 * a listener registered through setOnItemClicker. Each bind puts the mechanism name in the title
 * and, for card type 1, the holder's name and ID number or an add prompt.
 */
package com.zy.zh.zyzh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zy.zh.zyzh.Item.KabawItem;
import com.zy.zh.zyzh.R;

import java.util.List;

public class CredentialListAdapter extends RecyclerView.Adapter<CredentialListAdapter.MyViewHolder> {

    private Context context;
    private List<KabawItem.DocumentsBean> datas;
    /**
     * Set through setOnItemClicker; row clicks call it without a null check, so it must be set
     * before any row is clicked.
     */
    private OnItemClicker onItemClicker;

    public CredentialListAdapter(Context context, List<KabawItem.DocumentsBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.credential_item, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        KabawItem.DocumentsBean itemData = datas.get(position);
        // Name and number are written only for card type 1. For other card types, this method clears
        // them and sets the title.
        if (itemData.getCardType() == 1) {
            // Status 1 shows the stored name and ID number; any other status turns the row into a
            // prompt to add one and blanks the number.
            if (itemData.getStatus() == 1) {
                holder.name_tv.setText("姓名：" + itemData.getName());
                holder.num_tv.setText(itemData.getIdCardNo());
            } else {
                holder.name_tv.setText("点击添加");
                holder.num_tv.setText("");
            }
        } else {
            holder.name_tv.setText("");
            holder.num_tv.setText("");
        }
        holder.title_tv.setText(itemData.getMechanismName());
        // position is captured when the row is bound, so the listener reports that index; the
        // listener is replaced on every rebind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClicker.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows instead of failing.
        if (datas != null) {
            return datas.size();
        } else {
            return 0;
        }
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView title_tv, name_tv, num_tv;

        public MyViewHolder(View itemView) {
            super(itemView);
            title_tv = itemView.findViewById(R.id.title_tv);
            name_tv = itemView.findViewById(R.id.name_tv);
            num_tv = itemView.findViewById(R.id.num_tv);
        }
    }

    public void setOnItemClicker(OnItemClicker onItemClicker){
        this.onItemClicker = onItemClicker;
    }

    /**
     * Receives the bound position of the clicked row.
     */
    public interface OnItemClicker{
        void onItemClick(int pos);
    }
}
