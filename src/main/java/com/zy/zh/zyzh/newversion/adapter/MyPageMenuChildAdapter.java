/*
 * Binds one group's menu entries as name-and-image cells and reports taps on a cell's background
 * layout to the listener handed in by setList, as (pos1, cell position). setList must be called
 * before the adapter is attached, because getItemCount and binding read the list directly.
 */
package com.zy.zh.zyzh.newversion.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.ImageUtil;
import com.zy.zh.zyzh.newversion.imp.OnItemChildClickListener;
import com.zy.zh.zyzh.newversion.item.LifeAndMyItem;

import java.util.List;

public class MyPageMenuChildAdapter extends RecyclerView.Adapter<MyPageMenuChildAdapter.ViewHolder> {

    private Context mContext;
    private List<LifeAndMyItem.AppLifeGroupDTOListBean.LifeMenuDTOListBean> list;
    private OnItemChildClickListener onItemChildClickListener;
    /**
     * Position of the parent row, set by setList and passed unchanged as the first index of every
     * click.
     */
    private int pos1;
    public MyPageMenuChildAdapter(Context context) {
        this.mContext = context;
    }

    public void setOnItemChildClickListener() {
    }

    /**
     * Sets the data, the listener and the row index together. The listener is called without a
     * null check, so pass a non-null one.
     */
    public void setList(List<LifeAndMyItem.AppLifeGroupDTOListBean.LifeMenuDTOListBean> list, OnItemChildClickListener onItemChildClickListener, int pos1) {
        this.list = list;
        this.onItemChildClickListener = onItemChildClickListener;
        this.pos1=pos1;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_my_page_menu_child, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.titleTextView.setText(list.get(position).getName());

        ImageUtil.getDownImageUrl(list.get(position).getImageUrl(), holder.imageView);

        // position is captured at bind time, so the callback gets pos1 and this cell's index; for
        // example, the third cell of row 1 reports (1, 2).
        holder.bgLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemChildClickListener.onItemClick(pos1,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {

        TextView titleTextView;
        ImageView imageView;
        LinearLayout bgLinearLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            titleTextView = (TextView) itemView.findViewById(R.id.tv_item_my_page_menu_child);
            imageView = (ImageView) itemView.findViewById(R.id.img_item_my_page_menu_child);
            bgLinearLayout = (LinearLayout) itemView.findViewById(R.id.ll_menu);
        }
    }
}
