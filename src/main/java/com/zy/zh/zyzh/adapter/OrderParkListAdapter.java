/*
 * Lists parking-payment orders: each ParkListItem becomes a row with a fixed title and icon, a
 * status label chosen from the item's status code, the park name, the order time and the paid
 * amount. Taps on a row are forwarded by position to the OnItemClicker given through
 * setOnItemClicker, so that listener has to be set before the list can be tapped.
 */
package com.zy.zh.zyzh.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.zh.zyzh.Item.ParkListItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.StringUtil;

import java.util.List;

public class OrderParkListAdapter extends RecyclerView.Adapter<OrderParkListAdapter.MyViewHolder>{
    private List<ParkListItem> datas;
    private Context context;
    private OnItemClicker onItemClicker;

    public OrderParkListAdapter(Context context,  List<ParkListItem> datas) {
        this.context = context;
        this.datas = datas;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.order_item, parent, false);
        return new MyViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        ParkListItem parkListBean = datas.get(position);
        holder.tv_title.setText("停车缴费");
        holder.image.setImageResource(R.mipmap.order_park);
        // The status is a string matched with equals, and a null status makes the switch throw
        // NullPointerException. Codes "0" to "4" map to failed, completed, processing, closed and
        // awaiting payment; any other code sets no text, so a recycled row keeps the label it last
        // showed.
        switch (parkListBean.getStatus()) {
            case "0":
                holder.tv_status.setText("失败");
                break;
            case "1":
                holder.tv_status.setText("已完成");
                break;
            case "2":
                holder.tv_status.setText("处理中");
                break;
            case "3":
                holder.tv_status.setText("订单关闭");
                break;
            case "4":
                holder.tv_status.setText("待支付");
                break;

        }
        holder.tv_num.setText(parkListBean.getParkName());
        holder.tv_time.setText("下单时间："+parkListBean.getCreateTime());
        // An empty paid price, as StringUtil.isEmpty judges it, is shown as ¥0.0; otherwise the
        // string is appended unchanged, e.g. "12.5" shows 金额：¥12.5.
        if (StringUtil.isEmpty(parkListBean.getPaidPrice())) {
            holder.tv_name_pay.setText("金额：¥0.0");
        } else {
            holder.tv_name_pay.setText("金额：¥"+parkListBean.getPaidPrice());
        }
        // A new listener is attached on every bind, so a recycled row reports the position it was
        // most recently bound to, not its first one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener field is used without a check, so setOnItemClicker must have been
                // called before any row is clicked.
                onItemClicker.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Holds the row's six views, looked up once per inflation so binding does no repeated
     * findViewById calls.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView tv_title;
        TextView tv_name_pay;
        TextView tv_time;
        TextView tv_num;
        TextView tv_status;
        public MyViewHolder(@NonNull View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.image);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_status = (TextView) view.findViewById(R.id.tv_status);
            tv_num = (TextView) view.findViewById(R.id.tv_num);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            tv_name_pay = (TextView) view.findViewById(R.id.tv_name_pay);
        }
    }

    public void setOnItemClicker(OnItemClicker onItemClicker) {
        this.onItemClicker = onItemClicker;
    }

    public interface OnItemClicker {
        void onItemClick(int positon);
    }
}
