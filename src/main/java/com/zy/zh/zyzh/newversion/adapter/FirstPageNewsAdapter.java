/*
 * Renders a news list where each row shows a title, a publish time and an optional thumbnail. Data
 * arrives through setList. Taps go to the MyOnItemClickListener given to setListener, which
 * receives the row view and its bound position. setList does not call notifyDataSetChanged, so the
 * caller must refresh the adapter itself.
 */
package com.zy.zh.zyzh.newversion.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.ImageUtil;
import com.zy.zh.zyzh.newversion.bean.MainPageNewsListBean;
import com.zy.zh.zyzh.newversion.imp.MyOnItemClickListener;
import com.zy.zh.zyzh.view.RoundImageView;

import java.util.List;

public class FirstPageNewsAdapter extends RecyclerView.Adapter<FirstPageNewsAdapter.MyViewHolder> {

    private List<MainPageNewsListBean> list;
    private MyOnItemClickListener onItemClickListener;
    public void setList(List<MainPageNewsListBean> list) {
        this.list = list;
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_first_page_news_list, parent, false);
        return new MyViewHolder(view);
    }
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.titleTextView.setText(list.get(position).getTitle());
        holder.timeTextView.setText(list.get(position).getPublishTime());
        // The thumbnail is hidden when its URL is null or empty. Visibility is set in both
        // branches, so a recycled row never keeps the previous item's picture slot visible.
        if (!TextUtils.isEmpty(list.get(position).getThumbnailUrl())) {
            holder.imageView.setVisibility(View.VISIBLE);
            ImageUtil.getDownImageUrl(list.get(position).getThumbnailUrl(), holder.imageView);
        } else {
            holder.imageView.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is invoked without a null check, so setListener has to be called
                // before rows can be tapped.
                onItemClickListener.onItemClick(holder.itemView, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any data is set.
        return null != list ?list.size():0;
    }

    protected class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView titleTextView;
        private final TextView timeTextView;
        private final RoundImageView imageView;

        public MyViewHolder(View itemView) {
            super(itemView);
            titleTextView=itemView.findViewById(R.id.tv_item_first_page_news_list_title);
            timeTextView=itemView.findViewById(R.id.tv_item_first_page_news_list_time);
            imageView=itemView.findViewById(R.id.img_item_first_page_news_list);
        }
    }

    public void setListener(MyOnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
