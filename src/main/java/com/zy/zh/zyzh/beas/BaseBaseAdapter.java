package com.zy.zh.zyzh.beas;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zy.zh.zyzh.Util.StringUtil;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of the paged lists (BaseListFragment): rows are appended page by page. addResult(page,
 * response) takes the envelope of one page and leaves its "data" text (the JSON array of the
 * page's rows) in array; subclasses call super.addResult first, then parse array into addAll.
 * isAddOver tells the list that the last page has come.
 */
public abstract class BaseBaseAdapter<T> extends BaseAdapter {
    protected Context context;
    protected LayoutInflater inflater;
    public List<T> list = new ArrayList<>();
    /** the "data" text of the last page handed to addResult (null when it had none) */
    protected String array;
    private boolean isAddOver = false;

    public BaseBaseAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * The row view of position (convertView is a recycled row or null).
     */
    public abstract View getView(int position, View convertView);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getView(position, convertView);
    }

    /**
     * Reads one page: array becomes the envelope's "data" text, read like JSONUtil.getData (null
     * when missing or empty).
     */
    public void addResult(int page, String result) {
        array = null;
        try {
            String data = new JSONObject(result).getString("data");
            array = StringUtil.isEmpty(data) ? null : data;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void addAll(List<T> items) {
        if (items != null) {
            list.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        list.clear();
        notifyDataSetChanged();
    }

    public List<T> getList() {
        return list;
    }

    public boolean isAddOver() {
        return isAddOver;
    }

    public void setIsAddOver(boolean isAddOver) {
        this.isAddOver = isAddOver;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public TextView getTextView(View view, int id) {
        return (TextView) view.findViewById(id);
    }

    public ImageView getImageView(View view, int id) {
        return (ImageView) view.findViewById(id);
    }
}
