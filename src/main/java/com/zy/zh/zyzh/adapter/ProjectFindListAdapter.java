/*
 * Lists financing projects in a RecyclerView. Each row shows the amount with 万, the project name,
 * the value from getQyName, and a line 利率<rate> 贷<months>个月 in which the rate and the months are
 * colored orange by spans. Taps report the bound position to the OnItemClicker set through
 * setOnItemClicker, which must be set before rows are clicked.
 */
package com.zy.zh.zyzh.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.zh.zyzh.Item.ProjectItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.FormatUtil;

import java.util.List;

public class ProjectFindListAdapter extends RecyclerView.Adapter<ProjectFindListAdapter.MyViewHolder> {

    private Context context;
    private List<ProjectItem> datas;
    private OnItemClicker onItemClicker;

    public ProjectFindListAdapter(Context context, List<ProjectItem> datas) {
        this.context = context;
        this.datas = datas;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.project_find_item, parent, false);
        return new MyViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        holder.money_tv.setText(datas.get(position).getTheFinancingAmount()+"万");
        holder.title_tv.setText(datas.get(position).getTheProjectNeme());
        // The rate is first formatted by FormatUtil, and the length of the formatted text sets the
        // span offsets below.
        String rateStr = FormatUtil.formatInterestRate(datas.get(position).getTheInterestRate());
        String timeStr = datas.get(position).getApplicationPeriod();

        // For rateStr "4.35" and timeStr "12", the text is 利率4.35 贷12个月. The first span covers
        // indices 2 to 6 (the rate). The second starts at 2+4+2=8, past the space and 贷, and ends
        // at 10, covering "12".
        SpannableString ss = new SpannableString("利率"+rateStr+" 贷"+timeStr+"个月");
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#FFA500"));
        ss.setSpan(span, 2, 2+rateStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A separate span object is needed, because setting the same span instance again on a
        // Spannable moves it instead of adding a second one.
        ForegroundColorSpan span2 = new ForegroundColorSpan(Color.parseColor("#FFA500"));
        ss.setSpan(span2, 2+rateStr.length()+2, 2+rateStr.length()+2+timeStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        holder.rate_tv.setText(ss);
        // time_tv receives getQyName's value as given.
        holder.time_tv.setText(datas.get(position).getQyName());

        // The listener captures the position of this bind and is replaced on each rebind;
        // onItemClicker is used without a check.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClicker.onItemClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Caches the row's four text views once per inflation.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView money_tv;
        TextView title_tv;
        TextView rate_tv;
        TextView time_tv;
        public MyViewHolder(@NonNull View view) {
            super(view);
            money_tv = (TextView) view.findViewById(R.id.money_tv);
            title_tv = (TextView) view.findViewById(R.id.title_tv);
            rate_tv = (TextView) view.findViewById(R.id.rate_tv);
            time_tv = (TextView) view.findViewById(R.id.time_tv);
        }
    }

    public void setOnItemClicker(OnItemClicker onItemClicker) {
        this.onItemClicker = onItemClicker;
    }

    public interface OnItemClicker {
        void onItemClick(int position);
    }
}
