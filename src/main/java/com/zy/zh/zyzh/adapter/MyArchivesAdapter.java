/*
 * Binds a list of ArchivesItem health-history records to rows of the my_archives_item layout.
 * getCount follows the list's size. getView either inflates a new row and stores its views in a
 * ViewHolder kept as the row's tag, or takes that holder back from a recycled row. It then fills
 * the row with a category label chosen from the item's health type code, a caption for the time
 * field, the message text and the hospital time.
 */
package com.zy.zh.zyzh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zy.zh.zyzh.Item.ArchivesItem;
import com.zy.zh.zyzh.R;

import java.util.List;

public class MyArchivesAdapter extends BaseAdapter {
    /**
     * The list is kept by reference, so getCount and getView always read its current contents.
     */
    private List<ArchivesItem> list;
    private LayoutInflater inflater;
    private Context context;

    public MyArchivesAdapter(Context context, List<ArchivesItem> list) {
        this.context = context;
        this.list = list;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.my_archives_item, null);
            holder = new ViewHolder();
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_volue = (TextView) convertView.findViewById(R.id.tv_volue);
            holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            holder.tv_time_volue = (TextView) convertView.findViewById(R.id.tv_time_volue);
            holder.relative = (RelativeLayout) convertView.findViewById(R.id.relative);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The time block's visibility and its caption are reset on every bind, because a recycled
        // row may still be hidden or carry another type's caption. The branches below change them
        // again for types 0, 2, 6 and 10.
        holder.relative.setVisibility(View.VISIBLE);
        holder.tv_time.setText("时间");
        // The health type is a string code, so "0" and "10" are separate values. Type 0 changes
        // the caption to a diagnosis-time label, and type 10 changes it to a disease label.
        if (list.get(position).getHealthType().equals("0")) {//0,既往病史
            holder.tv_name.setText("疾病史 ");
            holder.tv_time.setText("确诊时间");
        } else if (list.get(position).getHealthType().equals("1")) {//1,外伤史
            holder.tv_name.setText("外伤史");
        } else if (list.get(position).getHealthType().equals("2")) {//2,传染病史（没有时间）
            holder.tv_name.setText("传染病史");
            holder.relative.setVisibility(View.GONE);
        } else if (list.get(position).getHealthType().equals("3")) {//3,预防接种史
            holder.tv_name.setText("预防接种史");
        } else if (list.get(position).getHealthType().equals("4")) {//4,手术史
            holder.tv_name.setText("手术史");
        } else if (list.get(position).getHealthType().equals("5")) {//5,输血史
            holder.tv_name.setText("输血史");
        } else if (list.get(position).getHealthType().equals("6")) {//6,药物过敏史（没有时间）
            holder.tv_name.setText("药物过敏史");
            holder.relative.setVisibility(View.GONE);
        } else if (list.get(position).getHealthType().equals("8")) {//8,婚育史
            holder.tv_name.setText("婚育史");
        } else if (list.get(position).getHealthType().equals("9")) {//9,月经史
            holder.tv_name.setText("月经史");
        } else if (list.get(position).getHealthType().equals("10")) {//10,家族史
            holder.tv_name.setText("家族史 ");
            holder.tv_time.setText("疾病");
        }


        // The message and hospital time are written for every type, including types 2 and 6, whose
        // time block is hidden.
        holder.tv_volue.setText(list.get(position).getHealthMessage());
        holder.tv_time_volue.setText(list.get(position).getHospitalTime());
        return convertView;
    }

    /**
     * Cached in the row's tag so findViewById runs once per inflated row rather than on each bind.
     */
    class ViewHolder {
        private TextView tv_name;
        private TextView tv_volue;
        private TextView tv_time;
        private TextView tv_time_volue;
        private RelativeLayout relative;

    }
}
