/*
 * Lists real-estate records in a ListView, showing seven labelled fields per record in a
 * real_estate_list_item row. One LayoutInflater is built in the constructor and reused for every
 * new row. Looked-up text views are cached in a ViewHolder stored as the row's tag. getView reads
 * the record at the given position and writes each field as a Chinese label prefix plus the value.
 */
package com.zy.zh.zyzh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zy.zh.zyzh.Item.RealEstateListItem;
import com.zy.zh.zyzh.R;

import java.util.List;

public class RealEstateListAdapter extends BaseAdapter {
    private Context context;
    private List<RealEstateListItem> list;
    private LayoutInflater inflater;

    public RealEstateListAdapter(Context context, List<RealEstateListItem> list) {
        this.context = context;
        this.list = list;

        // Created once from the constructor's context, so getView does not repeat the lookup per
        // row.
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position boxed as an Integer rather than the record, so a caller of getItem
        // gets back the index and must read the record from its own list.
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
            // Only new rows are inflated and given a holder; a recycled convertView already
            // carries its holder in the tag.
            convertView = inflater.inflate(R.layout.real_estate_list_item, null);
            holder = new ViewHolder();

            holder.tv_houseUser = convertView.findViewById(R.id.tv_houseUser);//房屋所有人
            holder.tv_oneOrMany = convertView.findViewById(R.id.tv_oneOrMany);//共有情况
            holder.tv_contractNumber = convertView.findViewById(R.id.tv_contractNumber);//合同号
            holder.tv_address = convertView.findViewById(R.id.tv_address);//房屋坐落
            holder.tv_housePurpose = convertView.findViewById(R.id.tv_housePurpose);//房屋用途
            holder.tv_houseArea = convertView.findViewById(R.id.tv_houseArea);//建筑面积
            holder.tv_registerDate = convertView.findViewById(R.id.tv_registerDate);//登记时间

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Each line is label plus value by concatenation, for example an area of 89.5 gives
        // "建筑面积：89.5".
        holder.tv_houseUser.setText("房屋所有人：" + list.get(position).getHouseUser());
        holder.tv_oneOrMany.setText("共有情况：" + list.get(position).getOneOrMany());
        holder.tv_contractNumber.setText("合同号：" + list.get(position).getContractNumber());
        holder.tv_address.setText("房屋坐落：" + list.get(position).getAddress());
        holder.tv_housePurpose.setText("房屋用途：" + list.get(position).getHousePurpose());
        holder.tv_houseArea.setText("建筑面积：" + list.get(position).getHouseArea());
        holder.tv_registerDate.setText("登记时间：" + list.get(position).getRegisterDate());
        return convertView;
    }

    class ViewHolder {
        TextView tv_houseUser;//房屋所有人
        TextView tv_oneOrMany;//共有情况
        TextView tv_contractNumber;//合同号
        TextView tv_address;//房屋坐落
        TextView tv_housePurpose;//房屋用途
        TextView tv_houseArea;//建筑面积
        TextView tv_registerDate;//登记时间
    }
}
