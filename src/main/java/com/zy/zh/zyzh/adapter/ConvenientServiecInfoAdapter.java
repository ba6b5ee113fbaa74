/*
 * Stacks a service's pictures, given as URL strings, one per row; each row's image view is filled
 * from its URL through ImageUtil.
 */
package com.zy.zh.zyzh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.ImageUtil;

import java.util.List;

/**
 * The pictures of a convenience service (convenient_service_info_item), one under another.
 */
public class ConvenientServiecInfoAdapter extends BaseAdapter {
    private final Context context;
    private final List<String> images;

    public ConvenientServiecInfoAdapter(Context context, List<String> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so no URL is requested.
        return images == null ? 0 : images.size();
    }

    @Override
    public Object getItem(int position) {
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.convenient_service_info_item, parent, false);
        }
        ImageView image = convertView.findViewById(R.id.image);
        // Lets the view resize to the picture's aspect ratio, so each picture takes its natural
        // height instead of a fixed box.
        image.setAdjustViewBounds(true);
        // The URL and the row's image view go to ImageUtil together, which fills the view; this
        // happens on every bind because recycled rows carry the previous picture.
        ImageUtil.getDownImageUrl(images.get(position), image);
        return convertView;
    }
}
