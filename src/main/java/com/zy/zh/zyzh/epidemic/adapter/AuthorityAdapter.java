/*
 * Draws each authority menu entry as an icon and a name taken from the caller's list, and reuses
 * row views through a ViewHolder stored in each view's tag.
 */
package com.zy.zh.zyzh.epidemic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.epidemic.item.AuthorityItem;

import java.util.List;

/**
 * @Title: AuthorityAdapter
 * @ProjectName Zyzh
 * @Description: 权限适配器
 */
public class AuthorityAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * The caller's list object is kept by reference, so changes the caller makes to it appear on
     * the next redraw.
     */
    private List<AuthorityItem.MenuListBean> list;

    public AuthorityAdapter(Context context, List<AuthorityItem.MenuListBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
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
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when no recycled view is given; otherwise the holder in its
        // tag is reused, which assumes every recycled view came from this method.
        if (view == null) {
            view = inflater.inflate(R.layout.epidemic_item, null);
            holder = new ViewHolder();
            holder.data_iv = view.findViewById(R.id.data_iv);
            holder.data_tv = view.findViewById(R.id.data_tv);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.data_tv.setText(list.get(position).getName());
        // Any failure while loading the icon still lets the row show its name; load
        // errors show white.
        try {
            Picasso.with(context).load(list.get(position).getIconUrl()).error(R.color.white).into(holder.data_iv);
        } catch (Exception e) {
            // Cancel any request still bound to this ImageView so that a late load cannot
            // overwrite the white fill.
            Picasso.with(context).cancelRequest(holder.data_iv);
            holder.data_iv.setImageResource(R.color.white);
        }
        return view;
    }

    class ViewHolder {
        ImageView data_iv;
        TextView data_tv;
    }
}
