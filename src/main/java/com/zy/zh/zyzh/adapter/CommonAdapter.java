/*
 * A template BaseAdapter that inflates mLayoutId rows, creates or reuses a ViewHolder for each
 * row, and leaves filling each row to the subclass's setViewData. Subclasses may override
 * getViewHolder, setEvent and setViewDimen, which run once per newly inflated row, in that order.
 */
package com.zy.zh.zyzh.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.zy.zh.zyzh.Util.Photo_Take_Util;

import java.util.List;

public abstract class CommonAdapter<T> extends CommonBaseAdapter<T> {
    private int mLayoutId;
    public Photo_Take_Util currentUtil;
    public CommonAdapter(Context context, List<T> list) {
        super(context, list);
    }


    /**
     * getView needs this constructor, because the two-argument one leaves mLayoutId at 0.
     */
    public CommonAdapter(Context context, List<T> list, int layoutId) {
        super(context, list);
        this.mLayoutId = layoutId;
    }

    public void setViewDimen(View convertView) {
    }

    protected void setEvent(ViewHolder vh, View convertView) {
    }

    protected ViewHolder getViewHolder(View convertView)
    {
        return new ViewHolder(null, convertView);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder vh;
        if (convertView != null)
            vh = (ViewHolder) convertView.getTag();
        else
        {
            convertView = mInflater.inflate(mLayoutId, parent, false);
            vh = getViewHolder(convertView);
            setEvent(vh, convertView);
            setViewDimen(convertView);
        }

        // The position is refreshed on every call, because a reused holder still carries the
        // position it was last bound to.
        vh.setPosition(position);
        setViewData(vh, getItem(position), position);
        return convertView;
    }

    public abstract void setViewData(ViewHolder vh, T entity, int pos);
}
