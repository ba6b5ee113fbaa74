/*
 * Shows project items in a RecyclerView, one project_list_item row per entry, filling five text
 * views from the item at the bound position. The interest rate goes through
 * FormatUtil.formatInterestRate. The amount and the period keep their raw values and get a unit
 * suffix appended. A tap on a row passes that row's bound position to the OnItemClicker stored by
 * setOnItemClicker. The click handler calls the stored listener directly, so setOnItemClicker must
 * be called before rows can be tapped.
 */
package com.zy.zh.zyzh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zy.zh.zyzh.Item.ProjectItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.FormatUtil;

import java.util.List;

public class ProjectListAdapter extends RecyclerView.Adapter<ProjectListAdapter.MyViewHolder>{
    private Context context;
    private List<ProjectItem> datas;
    private OnItemClicker onItemClicker;

    public ProjectListAdapter(Context context, List<ProjectItem> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public ProjectListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against parent so its layout params resolve, with attachToRoot false
        // because RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.project_list_item, parent, false);
        ProjectListAdapter.MyViewHolder holder = new ProjectListAdapter.MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ProjectListAdapter.MyViewHolder holder, final int position) {
        holder.title_tv.setText(datas.get(position).getTheProjectNeme());
        holder.company_tv.setText(datas.get(position).getQyName());
        holder.rate_tv.setText(FormatUtil.formatInterestRate(datas.get(position).getTheInterestRate()));
        // The unit is joined by string concatenation, so an amount of 500 shows as "500万"; the
        // next line does the same for months, so 12 becomes "12个月".
        holder.money_tv.setText(datas.get(position).getTheFinancingAmount() + "万");
        holder.limit_tv.setText(datas.get(position).getApplicationPeriod() + "个月");
        // A fresh listener is set on every bind, so a recycled holder drops the listener from its
        // earlier position and reports the position it now shows.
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
        TextView title_tv;
        TextView company_tv;
        TextView rate_tv;
        TextView money_tv;
        TextView limit_tv;
        public MyViewHolder(View itemView) {
            super(itemView);
            title_tv = itemView.findViewById(R.id.title_tv);
            company_tv = itemView.findViewById(R.id.company_tv);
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
