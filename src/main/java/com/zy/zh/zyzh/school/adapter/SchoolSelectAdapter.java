/*
 * Adapter for the school-name suggestion list: each row is a popup_item_school layout whose
 * item_tv shows one SchoolInfoItem's enterpriseName. getItem returns the SchoolInfoItem itself and
 * getItemId the row position, so a selection handler can read enterpriseId from the clicked item.
 */
package com.zy.zh.zyzh.school.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.school.Item.SchoolInfoItem;

import java.util.List;

/**
 * 输入学校名称时的下拉提示：每行一个学校名称
 */
public class SchoolSelectAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<SchoolInfoItem> list;

    public SchoolSelectAdapter(Context context, List<SchoolInfoItem> list) {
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
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated against the parent without attaching, so the row keeps its layout's root
            // params; a recycled view is reused as it is.
            convertView = inflater.inflate(R.layout.popup_item_school, parent, false);
        }
        // No ViewHolder here: item_tv is looked up again on every bind.
        TextView item_tv = convertView.findViewById(R.id.item_tv);
        item_tv.setText(list.get(position).getEnterpriseName());
        return convertView;
    }
}
