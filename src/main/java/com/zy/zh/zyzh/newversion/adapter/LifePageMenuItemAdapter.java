/*
 * Renders the menu entries of one life-page group as grid cells, with a cell layout chosen by the
 * group's style code. Binding sets the name, sketch and image. When the "isConfig" flag is stored,
 * it also applies colors from SpUtil. A tap on a cell passes its position to the OnItemClicker
 * that the parent adapter installs on every bind.
 */
package com.zy.zh.zyzh.newversion.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.newversion.item.LifeAndMyItem;
import com.zy.zh.zyzh.view.RoundRelativeLayout;

import java.util.List;

public class LifePageMenuItemAdapter extends RecyclerView.Adapter<LifePageMenuItemAdapter.ViewHolder> {


    private Context context;
    private List<LifeAndMyItem.AppLifeGroupDTOListBean.LifeMenuDTOListBean> list3;
    /**
     * Fixed for this adapter's lifetime; it picks the inflated layout and decides which optional
     * views are looked up and colored.
     */
    private int style;
    private OnItemClicker onItemClicker;

    public LifePageMenuItemAdapter(Context context, List<LifeAndMyItem.AppLifeGroupDTOListBean.LifeMenuDTOListBean> list3,int style) {
        this.context = context;
        this.list3 = list3;
        this.style=style;
    }

    public void setOnItemClicker(OnItemClicker onItemClicker) {
        this.onItemClicker = onItemClicker;
    }

    @NonNull
    @Override
    public LifePageMenuItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Style codes do not match layout suffixes one to one, e.g. style 1 inflates the style3
        // layout and style 5 the style1 layout.
        switch (style){
            case 1:
                view= LayoutInflater.from(context).inflate(R.layout.item_life_page_menu_style3,parent,false);
                break;
            case 2:
                view=LayoutInflater.from(context).inflate(R.layout.item_life_page_menu_style2,parent,false);
                break;
            case 3:
                view=LayoutInflater.from(context).inflate(R.layout.item_life_page_menu_style4,parent,false);
                break;
            case 4:
                view=LayoutInflater.from(context).inflate(R.layout.item_life_page_menu_style5,parent,false);
                break;
            case 5:
                view=LayoutInflater.from(context).inflate(R.layout.item_life_page_menu_style1,parent,false);
                break;
            case 6:
                view=LayoutInflater.from(context).inflate(R.layout.item_life_page_menu_style6,parent,false);
                break;
            // Unknown style codes fall back to the same layout as style 4.
            default:
                view=LayoutInflater.from(context).inflate(R.layout.item_life_page_menu_style5,parent,false);
                break;
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LifePageMenuItemAdapter.ViewHolder holder, int position) {
        // Configured colors apply only when "isConfig" is true. The name color is skipped for
        // style 2, and only style 5 gets a background color.
        if (SpUtil.getInstance().getBoolean("isConfig")){
            if (2!=style){
                holder.tv_menu_name.setTextColor(Color.parseColor(SpUtil.getInstance().getString("main_color")));
            }
            if(style==5){
                holder.rl_bg.setBackgroundColor(Color.parseColor(SpUtil.getInstance().getString("life_service")));
            }

        }
        holder.tv_menu_name.setText(list3.get(position).getName());
        holder.tv_menu_describe.setText(list3.get(position).getSketch());
        Glide.with(context).load(list3.get(position).getImageUrl()).into(holder.img_menu);
        // The position is stored in the tag because the click listener reads it from the view, not
        // from the bind argument.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Not null-checked; LifePageMenuAdapter always sets it right after construction.
                onItemClicker.onItemMenuClick((Integer) view.getTag());
            }
        });

    }

    @Override
    public int getItemCount() {
        // A group with no menu list shows an empty grid.
        if (list3 == null) {
            return 0;
        }
        return list3.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private RoundRelativeLayout rl_bg;
        TextView tv_menu_name,tv_menu_describe;
        ImageView img_menu;
        RelativeLayout rl_recommend;

        public ViewHolder(@NonNull View view) {
            super(view);
            tv_menu_name = (TextView) view.findViewById(R.id.tv_menu_name);
            tv_menu_describe=(TextView) view.findViewById(R.id.tv_menu_describe);
            img_menu = (ImageView) view.findViewById(R.id.img_menu);
            // rl_bg is looked up only for style 5, the only style whose bind touches it; the other
            // styles look up rl_recommend instead.
            if (style==5){
                rl_bg = (RoundRelativeLayout) view.findViewById(R.id.rl_bg);
            }else{
                rl_recommend=(RelativeLayout) view.findViewById(R.id.rl_recommend);
            }
        }
    }

    /**
     * Receives the tapped cell's position in the group's menu list.
     */
    public interface OnItemClicker {
        void onItemMenuClick(int i);
    }
}
