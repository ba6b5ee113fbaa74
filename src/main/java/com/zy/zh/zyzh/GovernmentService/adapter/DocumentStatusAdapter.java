/*
 * Lists the progress steps of one document in a RecyclerView, each row showing a step's node name
 * and, when present, the time it was handled. Rows come from the caller's list of schedule beans,
 * read by position on each bind.
 */
package com.zy.zh.zyzh.GovernmentService.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zy.zh.zyzh.GovernmentService.Item.DocumentDetailItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.StringUtil;

import java.util.List;

public class DocumentStatusAdapter extends RecyclerView.Adapter<DocumentStatusAdapter.MyViewHolder> {
    private Context context;
    private List<DocumentDetailItem.DeclarScheduleVoBean> datas;

    /**
     * Keeps the caller's list reference rather than a copy; later changes to that list show only
     * after the adapter is notified.
     */
    public DocumentStatusAdapter(Context context, List<DocumentDetailItem.DeclarScheduleVoBean> list) {
        this.context = context;
        this.datas = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.document_status_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        DocumentDetailItem.DeclarScheduleVoBean bean = datas.get(position);
        // The node name is set on every bind as given, so no text from an earlier item survives
        // recycling.
        holder.status_tv.setText(bean.getNodeName());
        // The time line is set only when a time is present. Otherwise time_tv is cleared so a
        // recycled holder shows no earlier text.
        if (!StringUtil.isEmpty(bean.getCreateDateTime()))
            holder.time_tv.setText("办理时间：" + bean.getCreateDateTime());
        else
            holder.time_tv.setText("");

    }

    @Override
    public int getItemCount() {
        // Returns the current list size, so an empty list shows no rows.
        return datas.size();
    }

    /**
     * Both views are looked up once, when the row is created, and reused on each later bind.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView time_tv;
        TextView status_tv;

        public MyViewHolder(View itemView) {
            super(itemView);
            time_tv = (TextView) itemView.findViewById(R.id.time_tv);
            status_tv = (TextView) itemView.findViewById(R.id.status_tv);

        }
    }
}
