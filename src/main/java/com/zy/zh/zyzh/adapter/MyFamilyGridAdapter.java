/*
 * Shows the member kinds a household head can add as grid cells of a picture over the label. The
 * picture is chosen by matching the label text itself, so the strings in the list decide which
 * picture appears.
 */
package com.zy.zh.zyzh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zy.zh.zyzh.R;

import java.util.List;

/**
 * The kinds of member a household head can add (my_family_item): 爸爸, 妈妈, 女儿, 儿子, 爱人
 * with a man's or woman's picture, and 自定义 with the add mark.
 */
public class MyFamilyGridAdapter extends BaseAdapter {
    private final Context context;
    private final List<String> list;

    public MyFamilyGridAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list gives zero cells instead of throwing.
        return list == null ? 0 : list.size();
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
            convertView = LayoutInflater.from(context).inflate(R.layout.my_family_item, parent, false);
        }
        String name = list.get(position);
        int picture;
        // A switch on a String compares by equals, so the labels must match exactly, and a null
        // label throws.
        switch (name) {
            case "爸爸":
            case "儿子":
                picture = R.mipmap.nan_icon;
                break;
            case "妈妈":
            case "女儿":
                picture = R.mipmap.nv_icon;
                break;
            case "爱人":
                picture = R.mipmap.add_family_member_photo_ren;
                break;
            // Any label not matched above, including 自定义 and any misspelt kind, gets the add mark.
            default:
                picture = R.mipmap.edit_add;
                break;
        }
        ((ImageView) convertView.findViewById(R.id.image)).setImageResource(picture);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(name);
        return convertView;
    }
}
