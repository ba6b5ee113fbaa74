/*
 * A BaseAdapter using the view-holder pattern. getView inflates layout() only when the list offers
 * no recycled row, stores the holder from createBaseHolder in that row's tag, and reuses it when
 * the row comes back. setData then binds the item on every call.
 */
package com.garneren.lib.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * ListView/GridView adapter over a list: rows are inflated from layout(), wrapped in the holder
 * createBaseHolder builds, and bound by setData. The list is shared with the caller, not copied.
 */
public abstract class ListBaseAdapter<T, H extends BaseHolder> extends BaseAdapter {

    protected final Context context;
    protected List<T> data;

    public ListBaseAdapter(Context context, List<T> data) {
        this.context = context;
        this.data = data;
    }

    public abstract H createBaseHolder(View view);

    public abstract void setData(H holder, T data, int position);

    public abstract int layout();

    @Override
    public int getCount() {
        // A null list reports zero rows, so the list view asks for no rows from it.
        return data == null ? 0 : data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever items are inserted or removed.
        return position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        H holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layout(), parent, false);
            holder = createBaseHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled row carries the holder that was stored in its tag when it was first
            // inflated.
            holder = (H) convertView.getTag();
        }
        setData(holder, getItem(position), position);
        return convertView;
    }
}
