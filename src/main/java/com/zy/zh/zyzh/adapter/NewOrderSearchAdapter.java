/*
 * Binds order rows the same way as the paged order adapter, but over a list given at construction.
 * The list is held by reference and read on every getCount and getView call. The owner therefore
 * changes it and calls notifyDataSetChanged to refresh. Each row shows the subject, status, body,
 * logo, creation time, amount and an optional status description.
 */
package com.zy.zh.zyzh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.zy.zh.zyzh.Item.NewOrderListItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.Util.ViewUtil;

import java.util.List;

public class NewOrderSearchAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Must be non-null, because getCount calls size on it.
     */
    private List<NewOrderListItem> mList;

    public NewOrderSearchAdapter(Context context, List<NewOrderListItem> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Only an empty holder is created here; its fields are filled on every bind below.
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.new_order_item, null);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // ViewUtil looks the views up on each bind, so a recycled row's holder is filled again
        // with the same views.
        holder.tv_business_type= ViewUtil.getTextView(convertView,R.id.tv_business_type);
        holder.tv_pay_status=ViewUtil.getTextView(convertView,R.id.tv_pay_status);
        holder.tv_goods_introduction=ViewUtil.getTextView(convertView,R.id.tv_goods_introduction);
        holder.img_business_logo=ViewUtil.getImageView(convertView,R.id.img_business_logo);
        holder.tv_create_order_time=ViewUtil.getTextView(convertView,R.id.tv_create_order_time);
        holder.tv_total_price=ViewUtil.getTextView(convertView,R.id.tv_total_price);
        holder.tv_look_detail=ViewUtil.getTextView(convertView,R.id.tv_look_detail);
        holder.tv_pay_child_status=ViewUtil.getTextView(convertView,R.id.tv_pay_child_status);
        holder.tv_business_type.setText(mList.get(position).getSubject());
        holder.tv_pay_status.setText(mList.get(position).getStatusMsg());
        holder.tv_goods_introduction.setText(mList.get(position).getBody());
        // A failing logo load falls back to news_bg so the row still renders. news_bg serves as both
        // placeholder and error image.
        try{
            Picasso.with(mContext).load(mList.get(position).getLogoUri()).error(R.mipmap.news_bg).placeholder(R.mipmap.news_bg).into(holder.img_business_logo);
        }catch (Exception e){
            Picasso.with(mContext).cancelRequest(holder.img_business_logo);
            holder.img_business_logo.setImageResource(R.mipmap.news_bg);
        }
        // The creation time and amount get literal prefixes and no other formatting.
        holder.tv_create_order_time.setText("下单时间："+mList.get(position).getCreateTime());
        holder.tv_total_price.setText("¥"+mList.get(position).getPayAmount());
        //状态描述
        if(!StringUtil.isEmpty(mList.get(position).getStatusDescribe())){
            holder.tv_pay_child_status.setVisibility(View.VISIBLE);
            holder.tv_pay_child_status.setText(mList.get(position).getStatusDescribe());
        }else{
            holder.tv_pay_child_status.setVisibility(View.GONE);
        }
        return convertView;
    }

    class ViewHolder {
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
