/*
 * Shows financing applications as list rows, each with the applicant name followed by 申请融资, the
 * application date, and the amount followed by 万. Pages of results arrive as JSON strings through
 * addResult. It first runs the base adapter's handling of the page, then parses the inherited
 * array field into ProductsInfoListItem objects and appends them.
 */
package com.zy.zh.zyzh.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zy.zh.zyzh.Item.ProductsInfoListItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.beas.BaseBaseAdapter;

import java.util.List;

/**
 * 融资产品列表
 */
public class ProductsInfoListAdapter extends BaseBaseAdapter<ProductsInfoListItem> {

    public ProductsInfoListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView) {
        // Item lookup goes through the base adapter by position.
        ProductsInfoListItem items = getItem(position);

        ViewHolder holder;
        if (convertView==null){
            convertView = inflater.inflate(R.layout.products_info_list_item,null);
            holder = new ViewHolder();
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            holder.tv_time = convertView.findViewById(R.id.tv_time);
            holder.tv_num = convertView.findViewById(R.id.tv_num);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The amount is appended unchanged with the unit 万, so an amount of 50 shows 50万.
        holder.tv_name.setText(items.getApplyName()+"申请融资");
        holder.tv_time.setText(items.getApplyData());
        holder.tv_num.setText(items.getApplyAmount()+"万");

        return convertView;
    }

    @Override
    public void addResult(int page, String result) {
        // The base adapter handles the page first, and only after that call is the array field
        // read below.
        super.addResult(page, result);

        // parses the base adapter's array field
        Gson gson = new Gson();
        // The TypeToken supplies the generic List<ProductsInfoListItem> type for Gson, and the raw
        // List cast lets the result be passed to addAll.
        addAll((List) gson.fromJson(array, new TypeToken<List<ProductsInfoListItem>>() {
        }.getType()));

    }

    class ViewHolder{
        TextView tv_name,tv_time,tv_num;
    }

}
