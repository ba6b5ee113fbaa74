/*
 * Shows a list of MaterialsItem entries in a RecyclerView, one row per entry, each row inflated
 * from online_material_item and showing only the material name. The adapter keeps the caller's
 * list object itself (assignment does not copy it), so the row count and contents are read from
 * that list whenever RecyclerView asks for them.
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

import com.zy.zh.zyzh.GovernmentService.Item.MaterialsItem;
import com.zy.zh.zyzh.R;

import java.util.List;

public class OnlineMaterialAdapter extends RecyclerView.Adapter<OnlineMaterialAdapter.MyViewHolder>{
    private List<MaterialsItem> datas;
    private Context context;
    private OnItemClicker onItemClicker;

    /**
     * The list is kept by reference, so after adding or removing entries in it the caller must
     * notify the adapter for RecyclerView to pick up the new size.
     */
    public OnlineMaterialAdapter(Context context,List<MaterialsItem> datas) {
        this.context = context;
        this.datas = datas;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row's layout parameters resolve against
        // the RecyclerView, which attaches the view itself later.
        View view = LayoutInflater.from(context).inflate(R.layout.online_material_item, parent, false);
        return new MyViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        MaterialsItem materialsItem = datas.get(position);
        // Binding sets only the name text; nothing else in the row is changed per position.
        holder.name_tv.setText(materialsItem.getMaterialName());
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name_tv;
        TextView download_tv;
        public MyViewHolder(@NonNull View view) {
            super(view);
            // Only the name view is looked up once per inflated row; the holder is then reused for
            // every position the row shows.
            name_tv = (TextView) view.findViewById(R.id.name_tv);
        }
    }

    public void setOnItemClicker(OnItemClicker onItemClicker) {
        this.onItemClicker = onItemClicker;
    }

    public interface OnItemClicker {
        void onItemClick(int positon);
    }
}
