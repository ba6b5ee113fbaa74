/*
 * ListView adapter for the symptom list: each row shows a symptom name and a checkbox that mirrors
 * the item's bo flag. The adapter never writes bo, so a change made elsewhere shows only after the
 * list is redrawn, for example by notifyDataSetChanged. Rows are recycled through a ViewHolder
 * kept in the view's tag.
 */
package com.zy.zh.zyzh.school.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.school.Item.FeverSymptomsItem;

import java.util.List;

/**
 * 症状列表：勾选状态跟随 item 的 bo，点击整行由页面切换
 */
public class FeverSymptomsAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<FeverSymptomsItem> list;

    public FeverSymptomsAdapter(Context context, List<FeverSymptomsItem> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The list is held by reference, so a null list throws here and changes to it appear only
        // after the adapter is told the data changed.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated without a parent, so the layout's root layout params are dropped and the
            // ListView supplies its own.
            convertView = inflater.inflate(R.layout.fever_symptoms_item, null);
            holder = new ViewHolder();
            holder.checkbox = convertView.findViewById(R.id.checkbox);
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            // 勾选框只显示状态，点击交给列表的 OnItemClickListener
            holder.checkbox.setClickable(false);
            holder.checkbox.setFocusable(false);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        FeverSymptomsItem item = list.get(position);
        // The checkbox's own text is cleared; the name is shown in tv_name instead.
        holder.checkbox.setText("");
        // Set on every bind, recycled row or not, so a reused row never keeps the previous item's
        // check state.
        holder.checkbox.setChecked(item.isBo());
        holder.tv_name.setText(item.getName());
        return convertView;
    }

    private static class ViewHolder {
        private CheckBox checkbox;
        private TextView tv_name;
    }
}
