/*
 * Shows epidemic-information menu entries in a ListView, each row a Picasso-loaded icon and a
 * name. getItem returns the MenuItem itself, and getView binds the name and icon into a new or
 * recycled row.
 */
package com.zy.zh.zyzh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.epidemic.item.MenuItem;

import java.util.List;

/**
 * 疫情资讯
 */
public class EpidemicAdapter extends BaseAdapter {
    private Context context;
    private List<MenuItem> list;
    private LayoutInflater inflater;

    public EpidemicAdapter(Context context, List<MenuItem> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The count is read from the constructor's list on every call.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the MenuItem at that position, so callers can fetch the entry through the
        // adapter.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated only when none is recycled; the holder saved as the tag keeps the
        // image and text views.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.epidemic_item, null);
            holder = new ViewHolder();
            //初始化
            holder.data_iv = convertView.findViewById(R.id.data_iv);
            holder.data_tv = convertView.findViewById(R.id.data_tv);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.data_tv.setText(list.get(position).getName());
        // A failed image load shows the white colour resource instead. An exception while starting
        // the load clears the recycled image to the white colour too, so the row still shows its name.
        try {
            Picasso.with(context).load(list.get(position).getIconUrl())
                    .error(R.color.white)
                    .into(holder.data_iv);
        } catch (Exception ignored) {
            // Cancelling any pending Picasso request on this ImageView keeps an earlier load from
            // overwriting the white fill set next.
            Picasso.with(context).cancelRequest(holder.data_iv);
            holder.data_iv.setImageResource(R.color.white);
        }
        return convertView;
    }

    class ViewHolder {
        ImageView data_iv;
        TextView data_tv;
    }


}
