/*
 * Rows are recycled through the ViewHolder kept in each view's tag. Every getView sets the text,
 * color and check-mark visibility again, so no state from a reused row remains. The selection is a
 * plain index into the list; setPos only stores it, and rows change on their next getView.
 */
package com.zy.zh.zyzh.adapter.ApplyCard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zy.zh.zyzh.Item.AreaItem;
import com.zy.zh.zyzh.R;

import java.util.List;

/**
 * Area picker rows (add_area_item): the area's name, and the row at setPos (the area chosen
 * before, -1 for none) in blue with the check mark.
 */
public class AddAreaAdapter extends BaseAdapter {
    private final Context context;
    private final List<AreaItem> list;
    /**
     * -1 matches no position, so no row is highlighted.
     */
    private int pos = -1;

    public AddAreaAdapter(Context context, List<AreaItem> list) {
        this.context = context;
        this.list = list;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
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
            // With attachToRoot false, the ListView adds the row itself, while parent still
            // supplies the layout params.
            convertView = LayoutInflater.from(context).inflate(R.layout.add_area_item, parent, false);
            holder = new ViewHolder();
            holder.text = convertView.findViewById(R.id.text);
            holder.image = convertView.findViewById(R.id.image);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.text.setText(list.get(position).getSysAreaName());
        // Both branches set color and visibility because a recycled row may come from the selected
        // one.
        boolean selected = position == pos;
        holder.text.setTextColor(context.getResources().getColor(selected ? R.color.blue_deep : R.color.textColor));
        holder.image.setImageResource(R.mipmap.icon_ok);
        holder.image.setVisibility(selected ? View.VISIBLE : View.GONE);
        return convertView;
    }

    private static class ViewHolder {
        TextView text;
        ImageView image;
    }
}
