/*
 * Renders order rows on top of BaseBaseAdapter, which supplies the item store, the inflater and
 * the view lookup helpers. addResult runs the base handling first. It then decodes the inherited
 * array field into NewOrderListItem objects with Gson and appends them. getView binds the subject,
 * status, body, logo, creation time, amount and an optional status description into each row.
 */
package com.zy.zh.zyzh.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;
import com.zy.zh.zyzh.Item.NewOrderListItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.beas.BaseBaseAdapter;

import java.lang.reflect.Type;
import java.util.List;

public class NewOrderAdapter extends BaseBaseAdapter<NewOrderListItem> {
    public NewOrderAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView) {
        NewOrderListItem mItem=getItem(position);
        ViewHolder holder;
        if(convertView==null){
            holder=new ViewHolder();
            convertView=inflater.inflate(R.layout.new_order_item,null);
            convertView.setTag(holder);
        }else{
            holder= (ViewHolder) convertView.getTag();
        }

        // Views are looked up again on every bind, recycled rows included, so the holder only
        // carries references for the current call.
        holder.tv_business_type=getTextView(convertView,R.id.tv_business_type);
        holder.tv_pay_status=getTextView(convertView,R.id.tv_pay_status);
        holder.tv_goods_introduction=getTextView(convertView,R.id.tv_goods_introduction);
        holder.img_business_logo=getImageView(convertView,R.id.img_business_logo);
        holder.tv_create_order_time=getTextView(convertView,R.id.tv_create_order_time);
        holder.tv_total_price=getTextView(convertView,R.id.tv_total_price);
        holder.tv_look_detail=getTextView(convertView,R.id.tv_look_detail);
        holder.tv_pay_child_status=getTextView(convertView,R.id.tv_pay_child_status);
        holder.tv_business_type.setText(mItem.getSubject());
        holder.tv_pay_status.setText(mItem.getStatusMsg());
        holder.tv_goods_introduction.setText(mItem.getBody());
        // A failing logo load falls back to news_bg so one bad URI cannot stop the row from rendering.
        // news_bg is both the placeholder and the error image.
        try{
            Picasso.with(context).load(mItem.getLogoUri()).error(R.mipmap.news_bg).placeholder(R.mipmap.news_bg).into(holder.img_business_logo);
        }catch (Exception e){
            Picasso.with(context).cancelRequest(holder.img_business_logo);
            holder.img_business_logo.setImageResource(R.mipmap.news_bg);
        }
        // Both lines use a literal prefix, and the amount is shown exactly as returned.
        holder.tv_create_order_time.setText("下单时间："+mItem.getCreateTime());
        holder.tv_total_price.setText("¥"+mItem.getPayAmount());
        //状态描述
        if(!StringUtil.isEmpty(mItem.getStatusDescribe())){
            holder.tv_pay_child_status.setVisibility(View.VISIBLE);
            holder.tv_pay_child_status.setText(mItem.getStatusDescribe());
        }else{
            // Hiding the description when it is empty collapses that line for orders that have
            // none.
            holder.tv_pay_child_status.setVisibility(View.GONE);
        }
        return convertView;

    }
    @Override
    public void addResult(int pageNo, String json) {
        super.addResult(pageNo, json);
        Type listType = new TypeToken<List<NewOrderListItem>>() {
        }.getType();
        Gson gson = new Gson();
        // Gson builds the list from the inherited array field, and addAll appends the decoded
        // orders to the items already held.
        List<NewOrderListItem> orderItems = gson.fromJson(array, listType);
        addAll(orderItems);
    }

    class ViewHolder{
        TextView tv_business_type;
        TextView tv_pay_status;
        TextView tv_create_order_time;
        ImageView img_business_logo;
        TextView tv_goods_introduction;
        TextView tv_total_price;
        TextView tv_look_detail;
        TextView  tv_pay_child_status;
    }
}
