/*
 * Feeds a RecyclerView with document records, one row per item showing creation time, serial
 * number, matter, department, applicant name and a status label. onBindViewHolder maps the status
 * code to a label and shows right_tv only for code "10". It then wires the row and right_tv clicks
 * to an OnItemClicker that the host supplies through setOnItemClicker. Both listeners call the
 * clicker directly, so it has to be set before any row is tapped.
 */
package com.zy.zh.zyzh.GovernmentService.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zy.zh.zyzh.GovernmentService.Item.DocumentItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.StringUtil;

import java.util.List;

public class DocumentAdapter extends RecyclerView.Adapter<DocumentAdapter.MyViewHolder> {
    private Context context;
    private List<DocumentItem> datas;
    private OnItemClicker onItemClicker;

    /**
     * Keeps the caller's list reference; binding and getItemCount both read from it, so later
     * changes show only after the adapter is notified.
     */
    public DocumentAdapter(Context context, List<DocumentItem> list) {
        this.context = context;
        this.datas = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated against parent with attachToRoot false, so the row gets the parent's layout
        // params while RecyclerView itself attaches it.
        View view = LayoutInflater.from(context).inflate(R.layout.document_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        DocumentItem item = datas.get(position);
        holder.time_tv.setText(item.getCreateDate());
        holder.serial_num_tv.setText(item.getBsNum());
        holder.matter_tv.setText(item.getServiceName());
        holder.department_tv.setText(item.getDeptName());
        holder.name_tv.setText(item.getUserName());
        // Status is a numeric string from "0" to "10". An empty or unmatched code leaves status_tv
        // empty.
        holder.status_tv.setText("");
        // right_tv is hidden on every bind and made visible only for case "10", so a recycled
        // holder never keeps the tip button from another row.
        holder.right_tv.setVisibility(View.GONE);
        if (!StringUtil.isEmpty(item.getStatus())) {
            // A switch on a String compares with equals; for example, status "3" gives 已办结, while
            // " 3" or "11" match no case and leave the label empty.
            switch (item.getStatus()) {
                case "0":
                    holder.status_tv.setText("已申报");
                    break;
                case "1":
                    holder.status_tv.setText("已预审");
                    break;
                case "2":
                    holder.status_tv.setText("办理中");
                    break;
                case "3":
                    holder.status_tv.setText("已办结");
                    break;
                case "4":
                    holder.status_tv.setText("补交材料");
                    break;
                case "5":
                    holder.status_tv.setText("预约待确认");
                    break;
                case "6":
                    holder.status_tv.setText("预约已确认");
                    break;
                case "7":
                    holder.status_tv.setText("预约已撤销");
                    break;
                case "8":
                    holder.status_tv.setText("不予受理");
                    break;
                case "9":
                    holder.status_tv.setText("暂存");
                    break;
                // "10" is the only code that also shows right_tv, whose tap reports the position
                // through onShowTip.
                case "10":
                    holder.status_tv.setText("预审不通过");
                    holder.right_tv.setVisibility(View.VISIBLE);
                    break;
            }
        }
        // New listeners are set on each bind and capture this bind's position, which replaces the
        // holder's listeners from its previous item.
        holder.right_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClicker.onShowTip(position);
            }
        });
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

    /**
     * Holds one clicker, and a later call replaces it. The listeners read the field only when
     * clicked, so setting it after binding still takes effect.
     */
    public void setOnItemClicker(OnItemClicker itemClicker) {
        this.onItemClicker = itemClicker;
    }

    /**
     * Static nested class with no reference to the adapter; it looks up all seven views once for
     * each created row.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView time_tv;
        TextView serial_num_tv;
        TextView matter_tv;
        TextView department_tv;
        TextView name_tv;
        TextView status_tv;
        TextView right_tv;

        public MyViewHolder(View itemView) {
            super(itemView);
            time_tv = (TextView) itemView.findViewById(R.id.time_tv);
            serial_num_tv = (TextView) itemView.findViewById(R.id.serial_num_tv);
            matter_tv = (TextView) itemView.findViewById(R.id.matter_tv);
            department_tv = (TextView) itemView.findViewById(R.id.department_tv);
            name_tv = (TextView) itemView.findViewById(R.id.name_tv);
            status_tv = (TextView) itemView.findViewById(R.id.status_tv);
            right_tv = (TextView) itemView.findViewById(R.id.right_tv);

        }
    }

    /**
     * onItemClick fires for a tap anywhere on the row, and onShowTip only for right_tv, which is
     * visible just for status "10".
     */
    public interface OnItemClicker {
        void  onItemClick(int position);
        void  onShowTip(int postion);
    }
}
