/*
 * Lists payment channels for a pay-way chooser, one row per PayModeVOListBean with its
 * description, logo and a check box. It runs in two modes: after setScanned(true), rows whose
 * channel is not supported are dimmed by a mask and ignore clicks; otherwise the row at pos is
 * checked. Row clicks and check-box checks both reach the ItemClickListener with the adapter
 * position. The 电子账户 row can show an account-status view instead of a check box, and a click on it
 * calls onPopDismiss.
 */
package com.zy.zh.zyzh.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.zy.zh.zyzh.NewAccount.Item.CodePayChannelItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.StringUtil;

import java.util.List;

public class PayWayListAdapter extends RecyclerView.Adapter<PayWayListAdapter.ViewHolder> {

    private Context context;
    private List<CodePayChannelItem.PayModeVOListBean> list;
    private boolean supportForThirdAcc; // 是否支持电子账户支付
    private boolean wheOpenThirdAcct; // 是否已开通电子账户

    private ItemClickListener mItemClickListener;
    /**
     * Index of the checked row in the non-scanned mode; each bound position is compared against
     * it.
     */
    private int pos;
    /**
     * When true, a row's look and clickability follow its channel's isSupportPayWay flag instead
     * of pos.
     */
    private boolean isScanned;
    /**
     * notifyDataSetChanged rebinds every row, so the check moves: setPos(2) unchecks the previous
     * row and checks the third.
     */
    public void setPos(int i){
        this.pos = i;
        notifyDataSetChanged();
    }
    public PayWayListAdapter(Context context, List<CodePayChannelItem.PayModeVOListBean> list, int pos) {
        this.context = context;
        this.list = list;
        this.pos = pos;
    }

    /**
     * Does not refresh the list, so rows already bound keep their state until they are bound
     * again.
     */
    public void setSupportForThirdAcc(boolean supportForThirdAcc, boolean wheOpenThirdAcct) {
        this.supportForThirdAcc = supportForThirdAcc;
        this.wheOpenThirdAcct = wheOpenThirdAcct;
    }

    /**
     * Also does not refresh; the mode takes effect on the next bind.
     */
    public void setScanned(boolean isScanned){
        this.isScanned = isScanned;
    }


    public void setItemClickListener(ItemClickListener listener){
        this.mItemClickListener = listener;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.bottom_payway_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // In scanned mode only the mask alpha and clickability are set, and the check box state is
        // left as it was. An alpha of 0.7 dims unsupported channels, while 0 hides the mask.
        if (isScanned){
            if (list.get(position).isSupportPayWay()){
                holder.mask.setAlpha(0f);
                holder.itemView.setClickable(true);
                holder.paySelect.setClickable(true);
                holder.payTv.setTextColor(context.getResources().getColor(R.color.textColor));
            }else {
                holder.mask.setAlpha(0.7f);
                holder.itemView.setClickable(false);
                holder.paySelect.setClickable(false);
                holder.payTv.setTextColor(context.getResources().getColor(R.color.textColor));
            }
        }else {
            // In non-scanned mode only the row whose position equals pos is checked; pos 1 checks
            // just the second row.
            holder.paySelect.setChecked(pos == position);
        }

        holder.payTv.setText(list.get(position).getPayModeDesc());
        // A row whose description contains 电子账户 shows account_status in place of the check box
        // only when that account is supported but not yet opened. Every other row shows the check
        // box.
        if (list.get(position).getPayModeDesc().contains("电子账户")) {
            if (supportForThirdAcc && !wheOpenThirdAcct) {
                holder.account_status.setVisibility(View.VISIBLE);
                holder.paySelect.setVisibility(View.GONE);
            } else {
                holder.paySelect.setVisibility(View.VISIBLE);
                holder.account_status.setVisibility(View.GONE);
            }
        } else {
            holder.paySelect.setVisibility(View.VISIBLE);
            holder.account_status.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click passes in non-scanned mode, or in scanned mode only for a supported
                // channel. The index sent is getAdapterPosition, the holder's current place, while
                // the support check uses the position captured at bind.
                if ((!isScanned || (list.get(position).isSupportPayWay() && isScanned))){
                    mItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
        // The listener is replaced on each bind, and only a change to checked is reported, so
        // unchecking a box calls nothing.
        holder.paySelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked){
                    mItemClickListener.onItemClick(holder.itemView, holder.getAdapterPosition());
                }
            }
        });
        // Wallet-type channels (电子账户, 微信, 支付宝) take their logo from getLogoUrl, and all others
        // take it from getBankLogoUrl. An empty URL in either case falls back to the balance icon.
        if (list.get(position).getPayModeDesc().contains("电子账户") || list.get(position).getPayModeDesc().contains("微信") ||list.get(position).getPayModeDesc().contains("支付宝")){
            if (!StringUtil.isEmpty(list.get(position).getLogoUrl())){
                Picasso.with(context).load(list.get(position).getLogoUrl()).into(holder.payIv);
            }else {
                holder.payIv.setImageResource(R.mipmap.icon_payway_balance);
            }
        }else {
            if (!StringUtil.isEmpty(list.get(position).getBankLogoUrl())){
                Picasso.with(context).load(list.get(position).getBankLogoUrl()).into(holder.payIv);
            }else {
                holder.payIv.setImageResource(R.mipmap.icon_payway_balance);
            }
        }

        // A click on account_status goes to onPopDismiss with that view, not to onItemClick.
        holder.account_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemClickListener.onPopDismiss(holder.account_status);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Inner class holding the row's five views, each found once per inflation.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        ImageView payIv;
        CheckBox paySelect;
        TextView payTv;
        TextView account_status;
        View mask;
        public ViewHolder(View view){
            super(view);
            mask = view.findViewById(R.id.mask);
            payIv = (ImageView) view.findViewById(R.id.payway_iv);
            paySelect = (CheckBox) view.findViewById(R.id.payway_select);
            payTv = (TextView) view.findViewById(R.id.payway_tv);
            account_status = (TextView) view.findViewById(R.id.account_status);

        }
    }
    /**
     * onItemClick receives the row view and its adapter position; onPopDismiss receives the
     * account-status view that was clicked.
     */
    public interface ItemClickListener{
        void onItemClick(View view, int index);
        void onPopDismiss(View view);
    }
}
