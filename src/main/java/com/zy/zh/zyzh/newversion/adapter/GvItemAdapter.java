/*
 * Lays out a grid of menu entries in one of several styles chosen by the menu code passed to the
 * constructor. Each entry shows an icon, a bold name and, in some styles, a description. The same
 * code drives the span lookup installed on a GridLayoutManager, the layout inflated for each row
 * and the extra binding done per row. getItemViewType returns the position, so every row is its
 * own view type and onCreateViewHolder can choose a layout from the position. Taps are passed by
 * position to the callback set with setOnItemClicker.
 */
package com.zy.zh.zyzh.newversion.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.forward.androids.utils.Util;

import com.squareup.picasso.Picasso;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.CommonUtils;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.ZyzhTextUtils;
import com.zy.zh.zyzh.entity.MenuData;
import com.zy.zh.zyzh.view.RoundRelativeLayout;

import java.util.List;

public class GvItemAdapter extends RecyclerView.Adapter<GvItemAdapter.MyViewHolder> {
    private Context context;
    private List<MenuData.DataBean.RecommendMenuGroupVosBean.AppActivityMenuVosBean> list;
    /**
     * Style code read by the span lookup, onCreateViewHolder and onBindViewHolder. Codes 1, 2, 3,
     * 7, 8 and 10 are handled specially.
     */
    private int menu;
    OnItemClicker onItemClicker;

    public GvItemAdapter(Context context, List<MenuData.DataBean.RecommendMenuGroupVosBean.AppActivityMenuVosBean> list, int menu) {
        this.context = context;
        this.list = list;
        this.menu = menu;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // The lookup is only installed for a grid manager; with any other layout manager these
        // span rules do not apply.
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Here type equals the position. Menu 2 gives every cell a third of the row,
                    // and 7, 8 and 10 give every cell one span. All other codes make each position
                    // divisible by 4 fill the whole row, and the rest take a third. So with a span
                    // count of 3, position 0 fills row one, positions 1 to 3 share row two and
                    // position 4 fills row three.
                    int type = getItemViewType(position);
                    int span = gridManager.getSpanCount();
                    if (menu == 2) {
                        return span / 3;
                    } else if (7 == menu || 8 == menu || 10 == menu) {
                        return 1;
                    } else {
                        return (type % 4 == 0) || (0 == type) ? span : span / 3;
                    }
                }
            });
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        switch (menu) {
            case 1:
                // viewType is the position, so in style 1 positions 0, 4, 8 and so on get the
                // vertical layout that matches their full-width span. All other positions get the
                // horizontal one.
                view = (viewType % 4 == 0) || (0 == viewType) ? LayoutInflater.from(context).inflate(R.layout.item_gv_v, parent, false)
                        : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gv_h, parent, false);
                break;
            case 2:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gv_h, parent, false);
                break;
            case 3:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gv_v, parent, false);
                break;
            case 7:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gv_style4, parent, false);
                break;
            case 8:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gv_style5, parent, false);
                break;
            case 10:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gv_style7, parent, false);
                break;
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gv_h, parent, false);
        }
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // 已配置时设置背景圆角和颜色
        if (SpUtil.getInstance().getBoolean("isConfig")) {
            holder.rl_bg.setRectAdius(5);
            holder.rl_bg.setBackgroundColor(Color.parseColor(SpUtil.getInstance().getString("config_index_server")));
        }

        // Only rows drawn with the vertical item layout get the description here: style 1 at
        // positions divisible by 4, and every style 3 row.
        if (menu == 1 && (position % 4 == 0 || position == 0) || menu == 3) {
            holder.gv_item_tv_content.setText(list.get(position).getDescription());
        }

        if (7 == menu || 8 == menu || 10 == menu) {
            GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            // Even positions get a 4dp right margin and odd ones a 4dp left margin, so the two
            // columns sit 8dp apart with no extra space at the outer edges. Both get an 8dp top
            // margin. The cast needs the RecyclerView to use a GridLayoutManager.
            if (0 == position % 2) {
                lp.setMargins(0, Util.dp2px(context, 8), Util.dp2px(context, 4), 0);
            } else {
                lp.setMargins(Util.dp2px(context, 4), Util.dp2px(context, 8), 0, 0);
            }
            holder.itemView.setLayoutParams(lp);
            if (7 == menu) {
                String bgColor = "";
                // A configured colour wins over the item's own colour. A null or empty result
                // falls back to a fixed pale tint, so Color.parseColor below always receives a
                // value.
                if (CommonUtils.getIsConfig(context)) {
                    bgColor = SpUtil.getInstance().getString("config_immediately_into");
                } else {
                    bgColor = list.get(position).getColor();
                }
                if (TextUtils.isEmpty(bgColor)) {
                    bgColor = "#FCF3F0";
                }
                Long.parseLong(bgColor.replace("#", ""), 16);
                int color;
                // 根据字符串转化成color<int值
                color = Color.parseColor(bgColor);
                // 用这种方式,才能真正设置颜色(里面要设置的就是color的int值，
                // 而colorString.xml里面存的是字符串，这二者是有本质区别的)
                holder.gv_item_tv_content.setTextColor(color);
                // 设置外边框：TextView的背景圆角度数和颜色值
                GradientDrawable drawable = new GradientDrawable();
                // 设置弧度
                int radius = 90;
                drawable.setCornerRadius(radius);
                // 设置边框宽度和颜色
                int border = 3;
                // The text and the 3px outline share one colour. The 90px corner radius fully
                // rounds the ends of any text view up to 180px tall.
                drawable.setStroke(border, color);
                // 把背景设置给TextView
                holder.gv_item_tv_content.setBackground(drawable);
            } else {
                holder.gv_item_tv_content.setText(list.get(position).getDescription());
            }
        }

        holder.gv_item_tv.setText(list.get(position).getName());
        ZyzhTextUtils.setTextBold(holder.gv_item_tv);
        // The image load is skipped for an empty URL, leaving the ImageView with whatever its
        // layout provides.
        if (list.get(position).getPicUrl().length() > 0)
            Picasso.with(context)
                    .load(list.get(position).getPicUrl())
                    .into(holder.gv_item_iv);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no null check, so setOnItemClicker has to be called before a cell is
                // tapped.
                onItemClicker.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // There is no null guard, so the constructor must receive a non-null list.
        return list.size();
    }

    public interface OnItemClicker {
        void onItemClick(int position);
    }

    public void setOnItemClicker(OnItemClicker mOnItemClicker) {
        this.onItemClicker = mOnItemClicker;
    }

    // 自定义布局渲染结构
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView gv_item_iv;
        private TextView gv_item_tv;
        private TextView gv_item_tv_content;
        private RoundRelativeLayout rl_bg;

        public MyViewHolder(View itemView) {
            super(itemView);
            gv_item_iv = itemView.findViewById(R.id.gv_item_iv);
            gv_item_tv = itemView.findViewById(R.id.gv_item_tv);
            gv_item_tv_content = itemView.findViewById(R.id.gv_item_tv_content);
            rl_bg = itemView.findViewById(R.id.rl_bg);
        }
    }
}
