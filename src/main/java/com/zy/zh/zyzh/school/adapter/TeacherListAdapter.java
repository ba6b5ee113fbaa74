/*
 * Binds a RecyclerView of staff members, one row per QueryStaffItem, labelled from the item's
 * position code: "1" shows the class name with "班 班主任" ("class head teacher"), and "2" shows "校医"
 * ("school doctor"). Each row's tap passes its adapter position to an OnItemClicker that the
 * caller must set beforehand.
 */
package com.zy.zh.zyzh.school.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.school.Item.QueryStaffItem;

import java.util.List;

public class TeacherListAdapter extends RecyclerView.Adapter<TeacherListAdapter.MyViewHolder> {
    private Context context;
    private List<QueryStaffItem> datas;

    public TeacherListAdapter(Context context, List<QueryStaffItem> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false applies the parent's layout
        // parameters and leaves attaching the view to RecyclerView.
        View view= LayoutInflater.from(context).inflate(R.layout.teacher_item,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Other codes leave the label unchanged, and a null code throws NullPointerException in
        // the switch.
        switch (datas.get(position).getPosition()){
            case "1":
                holder.grade_serial_tv.setText(datas.get(position).getGradeName()+"班 班主任");
                break;
            case "2":
                holder.grade_serial_tv.setText("校医");
                break;
        }
        holder.itemView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Reports the position passed to this bind; a tap before setOnItemClicker throws
                // NullPointerException.
                onItemClicker.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }
    /**
     * Looks up the single label view once, when the holder is created.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder{
        TextView grade_serial_tv;
        public MyViewHolder(View itemView) {
            super(itemView);
            grade_serial_tv=itemView.findViewById(R.id.grade_serial_tv);
        }
    }
    private OnItemClicker onItemClicker;
    public void setOnItemClicker(OnItemClicker onItemClicker){
        this.onItemClicker=onItemClicker;
    }
    /**
     * The caller's handler for row taps, given the row's position in the list.
     */
    public interface OnItemClicker{
        void onItemClick( int pos);
    }
}
