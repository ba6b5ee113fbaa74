/*
 * Lists menu groups, each row showing the group name above a four-column grid of that group's
 * menus. Every bind builds a fresh ALLAPPEditGridAdapter over the group's getMenuVoList and the
 * shared list_id. The + and − badges in all groups therefore reflect the same selection, and their
 * broadcasts go out through the same context.
 */
package com.zy.zh.zyzh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zy.zh.zyzh.Item.HomePageAppItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.view.MyGridView;

import java.util.List;

/**
 * 全部应用页面 列表数据适配器
 * 二级菜单数据适配器
 */

public class AllAppEditListAdapter extends BaseAdapter {
    private Context context;
    private List<HomePageAppItem.DataBean> strList;
    private LayoutInflater inflater;
    /**
     * Holds only the grid adapter from the latest bind; each getView overwrites it.
     */
    private ALLAPPEditGridAdapter adapter;
    private List<String> list_id;


    public AllAppEditListAdapter(Context context, List<HomePageAppItem.DataBean> strList, List<String> list_id) {
        this.context = context;
        this.strList = strList;
        this.list_id = list_id;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return strList.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder {
        private TextView tv_name;
        private MyGridView mygridView;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        if (convertView == null) {

            convertView = inflater.inflate(R.layout.all_app_list_item, null);
            holder = new ViewHolder();
            holder.mygridView = (MyGridView) convertView.findViewById(R.id.mygridView);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Column count, spacing and margins are set on every bind, whether the row view is new or
        // recycled.
        holder.mygridView.setNumColumns(4);
        holder.mygridView.setHorizontalSpacing(context.getResources().getDimensionPixelSize(R.dimen.dp_14));
        holder.mygridView.setVerticalSpacing(context.getResources().getDimensionPixelSize(R.dimen.dp_14));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(context.getResources().getDimensionPixelSize(R.dimen.dp_6), 0, context.getResources().getDimensionPixelSize(R.dimen.dp_6), 0);
        holder.mygridView.setLayoutParams(params);

        holder.tv_name.setText(strList.get(position).getName());//菜单分组名
        // A new grid adapter per bind means drag state such as its hidden cell does not carry over
        // when the row is redrawn.
        adapter = new ALLAPPEditGridAdapter(context, strList.get(position).getMenuVoList(), list_id);//分组下的菜单
        holder.mygridView.setAdapter(adapter);

        return convertView;
    }

}
