/*
 * Keeps its own copy of the rows in mDataList and offers list edits that redraw the AdapterView
 * after each change. Null arguments are ignored and cause no redraw.
 */
package com.zy.zh.zyzh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class CommonBaseAdapter<T> extends BaseAdapter {
    protected Context context;
    protected LayoutInflater mInflater;
    /**
     * Filled by copying elements, so later changes to the caller's list do not affect the adapter
     * until update is called.
     */
    protected List<T> mDataList = new ArrayList<>();

    public CommonBaseAdapter(Context context, List<T> list) {
        this.context = context;
        if (list != null)
            mDataList.addAll(list);

        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public T getItem(int position) {
        // Out-of-range positions return null instead of throwing.
        if (position < 0 || position >= getCount())
            return null;
        return mDataList.get(position);
    }

    public void update(List<T> list) {
        mDataList.clear();

        if (list != null)
            mDataList.addAll(list);

        notifyDataSetChanged();
    }

    public void add(T entity) {
        if (null != entity) {
            mDataList.add(entity);
            notifyDataSetChanged();
        }
    }

    public void add(List<T> entity) {
        if (null != entity) {
            mDataList.addAll(entity);
            notifyDataSetChanged();
        }
    }

    /**
     * An entity that is already present, judged by equals, is skipped, so the front never gets a
     * duplicate.
     */
    public void appendStart(T entity) {
        if (null != entity) {
            if (mDataList.contains(entity))
                return;

            mDataList.add(0, entity);
            notifyDataSetChanged();
        }
    }

    public void appendStart(List<T> entity) {
        if (null != entity) {
            // Equal elements are removed first, so the given items move to the front instead of
            // appearing twice. An empty list still triggers a redraw.
            mDataList.removeAll(entity);
            mDataList.removeAll(entity);
            mDataList.addAll(0, entity);
            notifyDataSetChanged();
        }
    }

    public void removeOne(T entity) {
        if (null != entity) {
            mDataList.remove(entity);
            notifyDataSetChanged();
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
