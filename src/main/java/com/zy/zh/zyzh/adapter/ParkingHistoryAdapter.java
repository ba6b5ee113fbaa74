/*
 * Shows parking history entries, one row per ParkingHistoryListBean, each giving the plate number
 * and the entry time exactly as the bean returns them. Rows are inflated from map_history_item and
 * have no click handling.
 */
package com.zy.zh.zyzh.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.zh.zyzh.Item.ParkingHistoryItem;
import com.zy.zh.zyzh.R;

import java.util.List;

public class ParkingHistoryAdapter extends RecyclerView.Adapter<ParkingHistoryAdapter.ViewHolder>{

    private Context context;
    private List<ParkingHistoryItem.ParkingHistoryListBean> poiList;

    /**
     * The caller's list object is kept, not copied; getItemCount and onBindViewHolder read it
     * directly, so changes to it need an adapter notify to show.
     */
    public ParkingHistoryAdapter(Context context, List<ParkingHistoryItem.ParkingHistoryListBean> poiList) {
        this.context = context;
        this.poiList = poiList;
    }

    @SuppressLint("NewApi")
    @NonNull
    @Override
    public ParkingHistoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.map_history_item, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Both strings are set as returned, with no formatting of the entry time.
        holder.plateNum.setText(poiList.get(position).getPlateNum());
        holder.enterTime.setText(poiList.get(position).getEnterTime());
    }

    @Override
    public int getItemCount() {
        return poiList.size();
    }

    /**
     * A non-static inner class, so each holder keeps a reference to the adapter; its two text
     * views are found once per inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView plateNum;
        TextView enterTime;
        public ViewHolder(View itemView) {
            super(itemView);
            plateNum = (TextView) itemView.findViewById(R.id.plateNum);
            enterTime = (TextView) itemView.findViewById(R.id.enterTime);
        }
    }
}
