/*
 * Shows a list of banner images in a RecyclerView, one picture per row, loaded with Glide. The
 * owner hands in data with setList, picks an aspect with setType and registers a tap callback with
 * setOnItemClicker. Binding then sizes each image from the screen width, loads its picUrl and
 * reports taps by position. setList does not notify the adapter, so the caller has to refresh it
 * after swapping data.
 */
package com.zy.zh.zyzh.newversion.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.ScreenUtils;
import com.zy.zh.zyzh.entity.MenuData;

import java.util.List;

public class BottomBannerAdapter extends RecyclerView.Adapter<BottomBannerAdapter.MyViewHolder> {
    private OnItemClicker onItemClicker;
    private List<MenuData.DataBean.BannerBean.AppActivityMenuGroupVoListBean> list;
    private Context context;
    /**
     * Aspect selector read at bind time: 1 gives an 8:1 banner, and any other value gives a 4:1
     * banner.
     */
    private int type=0;
    public BottomBannerAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<MenuData.DataBean.BannerBean.AppActivityMenuGroupVoListBean> list) {
        this.list = list;
    }
    public void setType(int type){
        this.type=type;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.bottom_banner_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // 动态设置高度和宽度
        ViewGroup.LayoutParams lp = holder.banner_item_iv.getLayoutParams();
        // Width is the screen width less 32dp of side space. For example, a 1080px screen at
        // density 3 gives 1080 - 96 = 984px, so the height becomes 123px for type 1 or 246px
        // otherwise.
        lp.width= ScreenUtils.getScreenWidth(context)- ScreenUtils.dp2px(context,32);
        if(1==type)
            lp.height= lp.width/8;
        else
            lp.height= lp.width/4;
        holder.banner_item_iv.setLayoutParams(lp);

        Glide.with(context)
                .load(list.get(position).getPicUrl())
                .error(R.mipmap.project_skeleton)
                .placeholder(R.mipmap.project_skeleton)
                .into(holder.banner_item_iv);

        // Only the first row shows the first spacer view, and every later row shows the second
        // one. Both branches set both views, so a recycled holder never keeps another row's state.
        if(position==0){
            holder.banner_placehold1.setVisibility(View.VISIBLE);
            holder.banner_placehold2.setVisibility(View.GONE);
        }else{
            holder.banner_placehold1.setVisibility(View.GONE);
            holder.banner_placehold2.setVisibility(View.VISIBLE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is called without a null check, so it must be registered before any
                // banner is tapped.
                onItemClicker.onItemClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return (null == list) ? 0 : list.size();
    }

    public interface OnItemClicker {
        void onItemClick(int position);
    }

    public void setOnItemClicker(OnItemClicker onItemClicker) {
        this.onItemClicker = onItemClicker;
    }

    // 自定义布局渲染结构
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView banner_item_iv;
        View banner_placehold1,banner_placehold2;
        public MyViewHolder(View itemView) {
            super(itemView);
            banner_item_iv = itemView.findViewById(R.id.banner_item_iv);
            banner_placehold1 = itemView.findViewById(R.id.banner_placehold1);
            banner_placehold2 = itemView.findViewById(R.id.banner_placehold2);

        }
    }
}
