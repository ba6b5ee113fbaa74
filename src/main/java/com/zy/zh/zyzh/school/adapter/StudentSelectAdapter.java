/*
 * Adapter for the student picker: each student_select_item row shows a StudentListItem's name, a
 * sex label and documentNo. Rows are recycled through a ViewHolder stored in the view's tag, and
 * every bind sets all three texts, so nothing leaks from the student a row showed before. getItem
 * returns the StudentListItem and getItemId the position.
 */
package com.zy.zh.zyzh.school.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.school.Item.StudentListItem;

import java.util.List;

/**
 * 选择学生：姓名、性别、身份证号
 */
public class StudentSelectAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<StudentListItem> list;

    public StudentSelectAdapter(Context context, List<StudentListItem> list) {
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
        ViewHolder holder;
        if (convertView == null) {
            // Inflated without a parent, so the ListView supplies the row's layout params.
            convertView = inflater.inflate(R.layout.student_select_item, null);
            holder = new ViewHolder();
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            holder.tv_sex = convertView.findViewById(R.id.tv_sex);
            holder.tv_idCode = convertView.findViewById(R.id.tv_idCode);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        StudentListItem item = list.get(position);
        holder.tv_name.setText(item.getName());
        // 与 StudentAddAdapter 相同：1男 2女 0不详
        String sex = "";
        // The constant is compared first, so a null sex does not throw; null or any unlisted code
        // leaves the label empty.
        if ("1".equals(item.getSex())) {
            sex = "男";
        } else if ("2".equals(item.getSex())) {
            sex = "女";
        } else if ("0".equals(item.getSex())) {
            sex = "不详";
        }
        // Always set, empty included, so a recycled row drops the previous student's label.
        holder.tv_sex.setText(sex);
        holder.tv_idCode.setText(item.getDocumentNo());
        return convertView;
    }

    private static class ViewHolder {
        private TextView tv_name;
        private TextView tv_sex;
        private TextView tv_idCode;
    }
}
