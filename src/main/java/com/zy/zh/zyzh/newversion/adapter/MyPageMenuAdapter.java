/*
 * Lists the "my page" menu sections, each row showing an optional bold title over a four-column
 * grid that MyPageMenuChildAdapter builds from the row's first life group. The
 * OnItemChildClickListener stored here is handed to each child adapter along with the row
 * position, so a tap reaches it as (row, child index). setList must be called before the
 * RecyclerView asks for the item count, because getItemCount reads the list directly.
 */
package com.zy.zh.zyzh.newversion.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.ZyzhTextUtils;
import com.zy.zh.zyzh.newversion.imp.OnItemChildClickListener;
import com.zy.zh.zyzh.newversion.item.LifeAndMyItem;

import java.util.List;

/**
 * 我的，菜单
 */
public class MyPageMenuAdapter extends RecyclerView.Adapter<MyPageMenuAdapter.ViewHolder> {

    private Context mContext;
    private List<LifeAndMyItem> list;
    private OnItemChildClickListener onItemChildClickListener;
    public MyPageMenuAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Set this before rows are bound, because each child adapter receives the value current at
     * bind time.
     */
    public void setOnItemChildClickListener(OnItemChildClickListener onItemChildClickListener) {
        this.onItemChildClickListener = onItemChildClickListener;
    }

    public void setList(List<LifeAndMyItem> list) {
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_my_page_menu, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.titleTextView.setText(list.get(position).getName());
        // The title shows only when showType is exactly "1"; null, empty or any other value hides
        // it.
        if (!TextUtils.isEmpty(list.get(position).getShowType())){
            if ("1".equals(list.get(position).getShowType())){
                holder.titleTextView.setVisibility(View.VISIBLE);
            }else {
                holder.titleTextView.setVisibility(View.GONE);
            }
        }else {
            holder.titleTextView.setVisibility(View.GONE);
        }

        holder.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        // Only the first group's menus are shown, and a null or empty group list hides the grid.
        if (list.get(position).getAppLifeGroupDTOList()!=null&&list.get(position).getAppLifeGroupDTOList().size()>0){
            // A new child adapter is built on every bind and carries this row's position as the
            // first click index.
            MyPageMenuChildAdapter adapter = new MyPageMenuChildAdapter(mContext);
            adapter.setList(list.get(position).getAppLifeGroupDTOList().get(0).getLifeMenuDTOList(),onItemChildClickListener,position);
            holder.recyclerView.setAdapter(adapter);
            holder.recyclerView.setVisibility(View.VISIBLE);
        }else {
            holder.recyclerView.setVisibility(View.GONE);
        }

        ZyzhTextUtils.setTextBold(holder.titleTextView);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {

        TextView titleTextView;
        RecyclerView recyclerView;

        public ViewHolder(View itemView) {
            super(itemView);
            titleTextView = (TextView) itemView.findViewById(R.id.tv_item_my_page_menu_title);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.rv_item_my_page_menu);
        }
    }

   public interface onItemClickListener {
        void onItemClick(int pos1,int pos2);
    }
}
