/*
 * Shows convenience-service entries as list rows with a title, an address and a thumbnail.
 * addResult passes each response to the base adapter, then parses the inherited array field as
 * JSON into items and appends them with addAll. getView binds the item at a position into a newly
 * inflated or recycled row.
 */
package com.zy.zh.zyzh.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zy.zh.zyzh.Item.ConvenientServiceInfoItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.beas.BaseBaseAdapter;

import java.util.List;

/**
 * 便民服务列表
 */
public class DeliciousListAdapter extends BaseBaseAdapter<ConvenientServiceInfoItem> {
    public DeliciousListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int i, View view) {
        DeliciousListAdapter.ViewHolder holder;
        ConvenientServiceInfoItem item = getItem(i);
        // A row is inflated only when none is recycled; its holder is stored as the tag so later
        // binds skip the view lookups.
        if (view == null) {
            view = inflater.inflate(R.layout.delicious_list_item, null);
            holder = new DeliciousListAdapter.ViewHolder();
            holder.tv_name = view.findViewById(R.id.tv_name);
            holder.tv_address = view.findViewById(R.id.tv_address);
            holder.image = view.findViewById(R.id.image);
            view.setTag(holder);
        } else {
            holder = (DeliciousListAdapter.ViewHolder) view.getTag();
        }
        holder.tv_address.setText(item.getAddress());
        holder.tv_name.setText(item.getTitle());
        try {
            // Visibility is set back to visible first because a recycled row may have been hidden
            // by an earlier failed load.
            holder.image.setVisibility(View.VISIBLE);
            Glide.with(context).load(item.getThumbnail()).into(holder.image);
        }catch (Exception e){
            holder.image.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public void addResult(int page, String result) {
        super.addResult(page, result);
        // The parse reads the inherited array field, so it has to follow the super.addResult call.
        List<ConvenientServiceInfoItem> data = new Gson().fromJson(array, new TypeToken<List<ConvenientServiceInfoItem>>() {
        }.getType());
        addAll(data);
    }

    class ViewHolder {
        TextView tv_name;
        TextView tv_address;
        ImageView image;
    }
}
