/*
 * A single-layout adapter. createItemHolder inflates layoutResId for every non-footer row, and
 * bindItem passes each row and its item to the subclass's convert, leaving out the position.
 */
package com.garneren.lib.adapter.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * BaseRecyclerAdapter whose rows all come from one layout and are filled by convert().
 */
public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends BaseRecyclerAdapter<T, VH> {

    private final int layoutResId;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        super(data);
        this.layoutResId = layoutResId;
    }

    protected abstract void convert(VH helper, T item);

    @Override
    @SuppressWarnings("unchecked")
    protected VH createItemHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false keeps the row layout's own layout params, while
        // RecyclerView does the attaching itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        return (VH) new BaseViewHolder(view);
    }

    @Override
    protected void bindItem(VH holder, T item, int position) {
        convert(holder, item);
    }
}
