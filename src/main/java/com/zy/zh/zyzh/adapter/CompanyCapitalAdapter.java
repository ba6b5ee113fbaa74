/*
 * Binds CompanyReportItem.CapitalListBean entries into company_capital_item rows of a
 * RecyclerView, one row per bean. Each row shows the shareholder name, its first character as a
 * separate label, and two groups of three fields: subscribed amount, date and way, then actual
 * amount, date and way. The list is held by reference, so callers must notify the adapter after
 * changing it.
 */
package com.zy.zh.zyzh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.zh.zyzh.Item.CompanyReportItem;
import com.zy.zh.zyzh.R;

import java.util.List;

public class CompanyCapitalAdapter extends RecyclerView.Adapter<CompanyCapitalAdapter.MyViewHolder> {

    private List<CompanyReportItem.CapitalListBean> datas;

    private Context context;

    public CompanyCapitalAdapter(Context context, List<CompanyReportItem.CapitalListBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.company_capital_item, viewGroup, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder viewHolder, int i) {
        CompanyReportItem.CapitalListBean bean = datas.get(i);
        // Takes the first character; for example, the name "Abc" gives "A". An empty name throws
        // StringIndexOutOfBoundsException, so every bean needs a non-empty shareholder name.
        viewHolder.holder_tv1.setText(bean.getShareholders().substring(0, 1));
        viewHolder.holder_tv2.setText(bean.getShareholders());

        viewHolder.content_tv1.setText(bean.getSubscribedMoney());
        viewHolder.content_tv2.setText(bean.getSubscribedDate());
        viewHolder.content_tv3.setText(bean.getSubscribedWay());

        viewHolder.content_tv4.setText(bean.getActualMoney());
        viewHolder.content_tv5.setText(bean.getActualDate());
        viewHolder.content_tv6.setText(bean.getActualWay());

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Static, so the holder keeps no reference to the adapter. It caches the eight text views,
     * which are looked up once per inflated row.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView holder_tv1;
        TextView holder_tv2;

        TextView content_tv1;
        TextView content_tv2;
        TextView content_tv3;
        TextView content_tv4;
        TextView content_tv5;
        TextView content_tv6;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            holder_tv1 = itemView.findViewById(R.id.holder_tv1);
            holder_tv2 = itemView.findViewById(R.id.holder_tv2);

            content_tv1 = itemView.findViewById(R.id.content_tv1);
            content_tv2 = itemView.findViewById(R.id.content_tv2);
            content_tv3 = itemView.findViewById(R.id.content_tv3);
            content_tv4 = itemView.findViewById(R.id.content_tv4);
            content_tv5 = itemView.findViewById(R.id.content_tv5);
            content_tv6 = itemView.findViewById(R.id.content_tv6);
        }
    }
}
