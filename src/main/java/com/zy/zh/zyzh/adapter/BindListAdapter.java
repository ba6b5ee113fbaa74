/*
 * Shows BindListItem rows in a RecyclerView, each with a logo chosen by the item's type, its
 * nickname, its bind time and a cancel-bind text whose taps go to ItemClickListener. The host
 * passes the context and list to the constructor and can swap the list later with setItemList. It
 * must register a listener with setItemClickListener before any cancel text is tapped, because
 * onBindViewHolder calls that listener directly. Rows are inflated from item_bindlist, and their
 * views are cached in ViewHolder.
 */
package com.zy.zh.zyzh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.zy.zh.zyzh.Item.BindListItem;
import com.zy.zh.zyzh.R;

import java.util.List;

public class BindListAdapter extends RecyclerView.Adapter<BindListAdapter.ViewHolder> {


    /**
     * Held by reference, not copied. setItemList replaces it and getItemCount reads its size, so
     * it must never be null.
     */
    private List<BindListItem> itemList;
    private Context context;


    public BindListAdapter(Context context, List<BindListItem> itemList) {
        this.context = context;
        this.itemList = itemList;

    }

    /**
     * Swaps in the new list and rebinds every row. notifyDataSetChanged gives no per-item change
     * animation.
     */
    public void setItemList(List<BindListItem> itemList) {
        this.itemList = itemList;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_bindlist, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {


        // Type 5 loads login_weixin and type 6 loads ios_log. Every other type, including unknown
        // values, falls back to login_ali.
        if (itemList.get(position).getType() == 5) {
            Picasso.with(context).load(R.mipmap.login_weixin).into(viewHolder.iv_logImg);

        } else if (itemList.get(position).getType() == 6) {
            Picasso.with(context).load(R.mipmap.ios_log).into(viewHolder.iv_logImg);

        } else {
            Picasso.with(context).load(R.mipmap.login_ali).into(viewHolder.iv_logImg);

        }

        viewHolder.tv_name.setText(itemList.get(position).getNickName());

        // The bind time is shown followed by two spaces and a fixed suffix label.
        viewHolder.tv_bindTime.setText(itemList.get(position).getBindTime() + "  绑定");
        viewHolder.tv_cancelBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener receives the position captured when this row was bound, together
                // with the tapped view.
                mItemClickListener.onItemClick(position, view);
            }
        });
    }

    private BindListAdapter.ItemClickListener mItemClickListener;

    // 1.定义点击事件回调的接口
    public interface ItemClickListener {
        void onItemClick(int position, View view);
    }

    public void setItemClickListener(BindListAdapter.ItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_cancelBind;
        TextView tv_bindTime;
        TextView tv_name;
        ImageView iv_logImg;

        public ViewHolder(@NonNull View view) {
            super(view);
            tv_cancelBind = (TextView) view.findViewById(R.id.tv_cancelBind);
            tv_bindTime = (TextView) view.findViewById(R.id.tv_bindTime);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            iv_logImg = (ImageView) view.findViewById(R.id.iv_logImg);
        }
    }

}
