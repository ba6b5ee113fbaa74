/*
 * Shows project status entries in a RecyclerView, each in a project_status_item row. A row holds
 * the start date, project name, company name, formatted interest rate, amount in 万 and period in
 * 个月. Holders look up their six text views once, and each bind only sets text. Tapping a row sends
 * the position captured at bind time to the OnItemClicker passed to setOnItemClicker. That setter
 * has to be called before any row is tapped, because the click handler calls the listener
 * directly.
 */
package com.zy.zh.zyzh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zy.zh.zyzh.Item.ProjectStatusItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.FormatUtil;

import java.util.List;

public class ProjectStatusAdapter extends RecyclerView.Adapter<ProjectStatusAdapter.MyViewHolder>{
    private Context context;
    private List<ProjectStatusItem> datas;
    private OnItemClicker onItemClicker;

    public ProjectStatusAdapter(Context context, List<ProjectStatusItem> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public ProjectStatusAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the inflated row takes parent's layout params without being
        // added to it; RecyclerView attaches it when laying out.
        View view = LayoutInflater.from(context).inflate(R.layout.project_status_item, parent, false);
        ProjectStatusAdapter.MyViewHolder holder = new ProjectStatusAdapter.MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ProjectStatusAdapter.MyViewHolder holder, final int position) {
        // The entry is read once and reused for all six fields instead of indexing datas per
        // field.
        ProjectStatusItem item = datas.get(position);
        holder.time_tv.setText(item.getStartDate());
        holder.title_tv.setText(item.getProjectName());
        holder.name_tv.setText(item.getQyName());
        holder.rate_tv.setText(FormatUtil.formatInterestRate(item.getTheInterestRate()));
        // For example, an amount of 30 becomes "30万" and a period of 6 on the next line becomes
        // "6个月".
        holder.money_tv.setText(item.getTheFinancingAmount() + "万");
        holder.limit_tv.setText(item.getApplicationPeriod() + "个月");
        // Rebinding replaces the listener, so a recycled holder always reports its current
        // position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClicker.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder{
        TextView time_tv;
        TextView title_tv;
        TextView name_tv;
        TextView rate_tv;
        TextView money_tv;
        TextView limit_tv;
        public MyViewHolder(View itemView) {
            super(itemView);
            time_tv = itemView.findViewById(R.id.time_tv);
            title_tv = itemView.findViewById(R.id.title_tv);
            name_tv = itemView.findViewById(R.id.name_tv);
            rate_tv = itemView.findViewById(R.id.rate_tv);
            money_tv = itemView.findViewById(R.id.money_tv);
            limit_tv = itemView.findViewById(R.id.limit_tv);
        }
    }

    public interface OnItemClicker{
        void onItemClick(int position);
    }

    public void setOnItemClicker(OnItemClicker onItemClicker) {
        this.onItemClicker = onItemClicker;
    }
}
