/*
 * Binds government service entries to RecyclerView rows that show service name, department, a
 * declare label and a subscribe label. Row taps are reported to a listener set through
 * setOnItemClicker. Each MyViewHolder records the declare view's layout-defined text, background
 * and colors when it is created. onBindViewHolder uses these to switch a row to a gray "not
 * declarable" look for star level 1 and to restore the original look when the same holder is later
 * bound to another item.
 */
package com.zy.zh.zyzh.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zy.zh.zyzh.GovernmentService.Item.GovernmentListItem;
import com.zy.zh.zyzh.R;

import java.util.List;

public class GovernmentListAdapter extends RecyclerView.Adapter<GovernmentListAdapter.MyViewHolder> {

    private Context context;
    private List<GovernmentListItem> datas;
    private OnItemClicker onItemClicker;

    public GovernmentListAdapter(Context context, List<GovernmentListItem> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public GovernmentListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false keeps the layout's RecyclerView layout
        // params. RecyclerView then attaches the view itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.government_list_item, parent, false);
        GovernmentListAdapter.MyViewHolder viewHolder = new GovernmentListAdapter.MyViewHolder(itemView);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(GovernmentListAdapter.MyViewHolder holder, final int position) {
        GovernmentListItem item = datas.get(position);
        holder.name_tv.setText(item.getServiceName());
        holder.department_tv.setText(item.getDeptName());
        String starLevel = item.getStarLevel();
        String isSubscribe = item.getIsSubscribe();
        // Only a starLevel of exactly "1" takes the gray branch; null or any other value uses the
        // layout defaults. Calling equals on the literal means a null level does not throw.
        if ("1".equals(starLevel)) {
            holder.declare_tv.setText("不可申报");
            holder.declare_tv.setBackgroundResource(R.drawable.shape_gray_bg1);
            holder.declare_tv.setTextColor(Color.parseColor("#c0c0c0"));
        } else {
            holder.declare_tv.setText(holder.declareText);
            holder.declare_tv.setBackgroundDrawable(holder.declareBg);
            holder.declare_tv.setTextColor(holder.declareColors);
        }
        // The subscribe label is set to the same fixed text for every item, whatever the item's
        // subscription value.
        holder.subscribe_tv.setText("可预约");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the index given to this bind. Each rebind installs a new listener
                // with the current index.
                onItemClicker.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name_tv, department_tv, declare_tv, subscribe_tv;
        /**
         * Copies of the declare view's initial state, used to undo the gray styling when a holder
         * is rebound.
         */
        CharSequence declareText;
        Drawable declareBg;
        ColorStateList declareColors;

        public MyViewHolder(View itemView) {
            super(itemView);
            name_tv = (TextView) itemView.findViewById(R.id.name_tv);
            department_tv = (TextView) itemView.findViewById(R.id.department_tv);
            declare_tv = (TextView) itemView.findViewById(R.id.declare_tv);
            // Read right after lookup and before any bind changes the view, so these hold the
            // values from government_list_item.
            declareText = declare_tv.getText();
            declareBg = declare_tv.getBackground();
            declareColors = declare_tv.getTextColors();
            subscribe_tv = (TextView) itemView.findViewById(R.id.subscribe_tv);
        }
    }

    /**
     * Replaces any earlier listener; the row click handlers call whichever listener is set when
     * the tap happens.
     */
    public void setOnItemClicker(OnItemClicker onItemClicker){
        this.onItemClicker=onItemClicker;
    }

    public interface OnItemClicker{
        void onItemClick(int position);
    }
}
